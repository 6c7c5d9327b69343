// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.sharedplugins.access;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

/**
 * The services a shared plug-in registers, found through the class loader of one of its classes.
 */
public final class SharedPluginLookup {

    private SharedPluginLookup() {
    }

    public static Lookup getContext(Class<?> pluginClass) {
        return Lookups.metaInfServices(pluginClass.getClassLoader());
    }
}
