// Stand-in for the host program's module system, which no registry serves: this plug-in's module.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.CodeSource;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.openide.modules.Dependency;
import org.openide.modules.ModuleInfo;
import org.openide.modules.SpecificationVersion;

/**
 * The module whose classes are loaded from the same place as this class (the folder or jar of
 * the plug-in); code name and versions come from the module manifest there.
 */
public class PluginModuleInfo extends ModuleInfo {

    private final URL m_Location = PluginModuleInfo.class.getProtectionDomain().getCodeSource().getLocation();
    private final Attributes m_Attributes;

    public PluginModuleInfo() throws IOException {
        try (URLClassLoader loader = new URLClassLoader(new URL[] {m_Location}, null);
                InputStream in = loader.findResource("META-INF/MANIFEST.MF").openStream()) {
            m_Attributes = new Manifest(in).getMainAttributes();
        }
    }

    @Override
    public String getCodeName() {
        return m_Attributes.getValue("OpenIDE-Module");
    }

    @Override
    public String getCodeNameBase() {
        return getCodeName().split("/")[0];
    }

    @Override
    public int getCodeNameRelease() {
        String[] parts = getCodeName().split("/");
        return parts.length > 1 ? Integer.parseInt(parts[1]) : -1;
    }

    @Override
    public SpecificationVersion getSpecificationVersion() {
        return new SpecificationVersion(m_Attributes.getValue("OpenIDE-Module-Specification-Version"));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * The main attributes of the module manifest; getImplementationVersion and getBuildVersion
     * read theirs here.
     */
    @Override
    public Object getAttribute(String name) {
        return m_Attributes.getValue(name);
    }

    @Override
    public Object getLocalizedAttribute(String name) {
        return getAttribute(name);
    }

    @Override
    public Set<Dependency> getDependencies() {
        return Set.of();
    }

    @Override
    public boolean owns(Class<?> clazz) {
        CodeSource source = clazz.getProtectionDomain().getCodeSource();
        return source != null && m_Location.equals(source.getLocation());
    }
}
