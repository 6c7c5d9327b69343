// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.scripting.gridvis.script.api;

/**
 * The loaded settings items of one run, handed out by type.
 */
public interface IGridVisScriptConfiguration {
    <T> T getConfigurationItem(Class<T> type);
}
