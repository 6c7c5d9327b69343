// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.sharedplugins.api.nbm;

import de.janitza.pasw.sharedplugins.api.exceptions.PluginException;

import java.io.InputStream;

/**
 * One module archive (.nbm) a shared plug-in hands the host.
 */
public interface INbmFileDescription {
    String getUniqueName();
    String getVersion();
    InputStream getPlugin() throws PluginException;
    byte[] getMd5() throws PluginException;
}
