// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configuration.spi;

import javax.swing.JComponent;

/**
 * Makes the settings screen for items of the target class.
 */
public interface IConfigSubComponentFactory {
    JComponent createNew(IConfigurationItem configItem);
    Class<? extends IConfigurationItem> getTargetClass();
}
