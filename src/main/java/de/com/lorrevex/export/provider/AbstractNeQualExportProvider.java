/*
 * Supplies a shared-plugin source whose nbm file and identity come from a subclass-supplied name
 * plus the owning module's metadata. getPlugin resolves the installed nbm file and the module info
 * once, then returns a description whose methods read those captured values.
 */
package de.com.lorrevex.export.provider;

import de.janitza.pasw.sharedplugins.api.exceptions.PluginException;
import de.janitza.pasw.sharedplugins.api.nbm.INbmFileDescription;
import de.janitza.pasw.sharedplugins.api.provider.ISharedPluginSourceProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.openide.modules.InstalledFileLocator;
import org.openide.modules.ModuleInfo;
import org.openide.modules.Modules;

public abstract class AbstractNeQualExportProvider implements ISharedPluginSourceProvider {

    protected abstract String getUniqueProviderName();
    
    @Override
    public INbmFileDescription getPlugin() {
        InstalledFileLocator locator = InstalledFileLocator.getDefault();
        // The relative path is built from the subclass name, e.g. NeQualExport-core gives
        // de.com/NeQualExport-core.nbm, with localized lookup off.
        final File result = locator.locate("de.com/" + getUniqueProviderName() + ".nbm", "", false);

        // Ownership is resolved from the base class, so every subclass reports the module that
        // contains this class.
        final ModuleInfo ownerOf = Modules.getDefault().ownerOf(AbstractNeQualExportProvider.class);
        
        return new INbmFileDescription() {
            @Override
            public String getUniqueName() {
                // For example, owner code name c and provider NeQualExport-core give
                // c-NeQualExport-core.
                return ownerOf.getCodeName() + "-" + getUniqueProviderName();
            }

            @Override
            public String getVersion() {
                String specVer = ownerOf.getSpecificationVersion().toString();
                // the build version is only appended when the implementation version differs
                if (ownerOf.getImplementationVersion().equals(specVer)) {
                    return specVer;
                }
                // For example, spec version 1.2 with a differing implementation version and build
                // 7 gives 1.2-7.
                return String.format("%s-%s", specVer, ownerOf.getBuildVersion());
            }

            @Override
            public InputStream getPlugin() throws PluginException {
                try {
                    return new FileInputStream(result);
                } catch (FileNotFoundException ex) {
                    throw new PluginException("Load of nbm", ex);
                }
            }

            @Override
            public byte[] getMd5() throws PluginException {
                return null;
            }
        };
    }

}
