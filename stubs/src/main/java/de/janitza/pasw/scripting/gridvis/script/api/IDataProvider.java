// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.scripting.gridvis.script.api;

/**
 * Hands the host's data to a script: it calls each requestor setter that the requestor implements.
 */
public interface IDataProvider {
    void provide(Object requestor);
}
