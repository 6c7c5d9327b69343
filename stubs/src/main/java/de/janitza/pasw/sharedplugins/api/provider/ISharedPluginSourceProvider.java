// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.sharedplugins.api.provider;

import de.janitza.pasw.sharedplugins.api.nbm.INbmFileDescription;

/**
 * Registered in META-INF/services; hands the host one archive of the plug-in.
 */
public interface ISharedPluginSourceProvider {
    INbmFileDescription getPlugin();
}
