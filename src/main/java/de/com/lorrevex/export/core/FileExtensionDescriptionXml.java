/*
 * Registers the XML output file type with the base description, giving a fixed label and the
 * single extension "xml" without a dot.
 */
package de.com.lorrevex.export.core;

import de.janitza.pasw.configurationitems.spi.FileExtensionDescription;

public class FileExtensionDescriptionXml extends FileExtensionDescription{

    private static final String DESC = "Generic XML file";
    private static final String[] ext = { "xml" };

    public FileExtensionDescriptionXml() {
        super(DESC, ext);
    }

}
