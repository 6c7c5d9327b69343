// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configurationitems.spi.devicelist;

import de.janitza.pasw.configuration.Element;
import de.janitza.pasw.configuration.spi.IConfigurationItem;

import java.util.List;

/**
 * A settings item that holds the selected devices.
 */
public interface IDeviceListConfigSubItem extends IConfigurationItem {
    Element<List<DeviceInformationListItem>> getSelectedElementsList();
}
