// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.scripting.gridvis.script.api.rewi;

import de.janitza.pasw.configurationitems.spi.FileExtensionDescription;

import java.awt.Image;
import java.util.List;

/**
 * What the host shows of an export in its list.
 */
public interface IDataExportProperties {
    DataExportCategory getGroup();
    Image getPreview();
    List<FileExtensionDescription> getSupportedFormats();
    DeviceSelectMode getDeviceSelectMode();
    DataExportRating getRating();
    String getDisplayName();
    String getDescription();
}
