/*
 * Checks each shared-plugin source provider in the default lookup. Its plugin's version must be
 * derived from the module manifest, and its stream must yield exactly the bytes of the matching
 * .nbm file under target/de.com. The two providers must come in core, then richclient order.
 */
package de.com.lorrevex.export.provider;

import de.janitza.pasw.sharedplugins.api.nbm.INbmFileDescription;
import de.janitza.pasw.sharedplugins.api.provider.ISharedPluginSourceProvider;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.junit.Test;
import org.openide.util.Lookup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Both providers as the host finds them: name and version from the module manifest, and the
 * bytes of the archive the build packed.
 */
public class SharedPluginProviderTest {

    @Test
    public void providersHandOutTheBuiltArchivesWithNameAndVersion() throws Exception {
        // Points netbeans.dirs at the build output directory before any provider is asked for its
        // plugin.
        System.setProperty("netbeans.dirs", "target");
        Attributes manifest;
        try (InputStream in = Files.newInputStream(Path.of("src/main/resources/META-INF/MANIFEST.MF"))) {
            manifest = new Manifest(in).getMainAttributes();
        }
        String specification = manifest.getValue("OpenIDE-Module-Specification-Version");
        // If the specification and implementation versions agree, the version is the specification
        // alone. Otherwise the build version is appended: for example 1.2 with build 7 gives
        // 1.2-7.
        String version = specification.equals(manifest.getValue("OpenIDE-Module-Implementation-Version"))
                ? specification : specification + "-" + manifest.getValue("OpenIDE-Module-Build-Version");

        List<String> names = new ArrayList<>();
        for (ISharedPluginSourceProvider provider : Lookup.getDefault().lookupAll(ISharedPluginSourceProvider.class)) {
            INbmFileDescription plugin = provider.getPlugin();
            // Drops the module name and the separator after it to get the archive's base name. For
            // example, the module name followed by -NeQualExport-core gives NeQualExport-core.
            String archive = plugin.getUniqueName().substring(manifest.getValue("OpenIDE-Module").length() + 1);
            names.add(plugin.getUniqueName());
            assertEquals(version, plugin.getVersion());
            try (InputStream in = plugin.getPlugin()) {
                assertArrayEquals(Files.readAllBytes(Path.of("target/de.com", archive + ".nbm")), in.readAllBytes());
            }
        }
        // The order matters: lookupAll must yield the core provider before the richclient one.
        assertEquals(List.of(manifest.getValue("OpenIDE-Module") + "-NeQualExport-core",
                manifest.getValue("OpenIDE-Module") + "-NeQualExport-richclient"), names);
    }
}
