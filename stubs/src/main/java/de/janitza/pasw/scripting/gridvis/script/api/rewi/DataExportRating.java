// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.scripting.gridvis.script.api.rewi;

/**
 * How an export is rated in the list.
 */
public enum DataExportRating {
    Recommended
}
