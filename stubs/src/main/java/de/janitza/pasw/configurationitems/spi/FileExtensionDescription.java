// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configurationitems.spi;

/**
 * A file type an export writes: its description and extensions without the dot.
 */
public class FileExtensionDescription {

    private final String m_Description;
    private final String[] m_Extensions;

    public FileExtensionDescription(String description, String[] extensions) {
        m_Description = description;
        m_Extensions = extensions;
    }

    public String getDescription() {
        return m_Description;
    }

    public String[] getExtensions() {
        return m_Extensions;
    }
}
