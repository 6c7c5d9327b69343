// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configurationitems;

import de.janitza.pasw.configuration.Element;
import de.janitza.pasw.configuration.spi.IConfigLoader;
import de.janitza.pasw.configuration.spi.IConfigSaver;
import de.janitza.pasw.configurationitems.spi.FileExtensionDescription;

import java.io.File;
import java.util.List;

/**
 * The export's output file, stored under key "OutputFile".
 */
public class ConfigurationItemOutputFile extends AbstractConfigurationItem {

    public static final String OUTPUT_FILE = "OutputFile";

    private final List<FileExtensionDescription> m_Extensions;
    private final Element<String> m_File = new Element<>(OUTPUT_FILE);

    public ConfigurationItemOutputFile(List<FileExtensionDescription> extensions) {
        m_Extensions = extensions;
        m_File.setDefaultValue("");
        putElementAndAddPCListener(m_File);
        initWithDefaults();
    }

    /**
     * The file name, with the first supported extension added when it has none.
     */
    public String getComputedFilename() {
        String name = m_File.getValue();
        if (!new File(name).getName().contains(".")) {
            name += "." + m_Extensions.get(0).getExtensions()[0];
        }
        return name;
    }

    @Override
    public String getName() {
        return OUTPUT_FILE;
    }

    @Override
    public String getDisplayName() {
        return "Output file";
    }

    @Override
    public boolean validate() {
        return !m_File.getValue().isEmpty();
    }

    @Override
    public void load(IConfigLoader loader) {
        m_File.setValue(loader.getValue(OUTPUT_FILE, m_File.getDefaultValue()));
    }

    @Override
    public void save(IConfigSaver saver) {
        saver.putValue(OUTPUT_FILE, m_File.getValue());
    }

    @Override
    protected void buildSummary() {
    }
}
