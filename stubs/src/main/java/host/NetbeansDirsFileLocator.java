// Stand-in for the host program's module system, which no registry serves: its installed files.
package host;

import java.io.File;

import org.openide.modules.InstalledFileLocator;

/**
 * Finds an installed file by its relative path in the folders that the system property
 * {@code netbeans.dirs} names, separated as in a class path.
 */
public class NetbeansDirsFileLocator extends InstalledFileLocator {

    @Override
    public File locate(String relativePath, String codeNameBase, boolean localized) {
        String dirs = System.getProperty("netbeans.dirs");
        if (dirs != null) {
            for (String dir : dirs.split(File.pathSeparator)) {
                File file = new File(dir, relativePath);
                if (file.exists()) {
                    return file;
                }
            }
        }
        return null;
    }
}
