// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configuration.spi;

/**
 * Reads stored settings; the default is returned for a key that is not stored.
 */
public interface IConfigLoader {
    String getValue(String key, String defaultValue);
}
