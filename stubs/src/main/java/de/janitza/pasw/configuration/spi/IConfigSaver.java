// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configuration.spi;

/**
 * Stores settings.
 */
public interface IConfigSaver {
    void putValue(String key, String value);
}
