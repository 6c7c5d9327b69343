// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.scripting.gridvis.script.api.rewi;

/**
 * How many devices an export takes.
 */
public enum DeviceSelectMode {
    Single
}
