// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configuration.spi;

import java.beans.PropertyChangeListener;

/**
 * One settings item of an export: it loads and saves its values and checks them.
 */
public interface IConfigurationItem {
    String getName();
    String getDisplayName();
    boolean validate();
    void load(IConfigLoader loader);
    void save(IConfigSaver saver);
    void addPropertyChangeListener(PropertyChangeListener listener);
}
