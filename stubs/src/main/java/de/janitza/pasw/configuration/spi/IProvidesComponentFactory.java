// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configuration.spi;

import org.openide.util.Lookup;

/**
 * An item whose settings screen is made by an IConfigSubComponentFactory found in this lookup.
 */
public interface IProvidesComponentFactory {
    Lookup getComponentFactoryLookup();
}
