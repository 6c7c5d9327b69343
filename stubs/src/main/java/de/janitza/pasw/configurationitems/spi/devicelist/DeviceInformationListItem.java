// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configurationitems.spi.devicelist;

import de.janitza.pasw.database.DeviceInformation;

/**
 * One entry of the device list.
 */
public class DeviceInformationListItem {

    private final DeviceInformation m_DeviceInformation;

    public DeviceInformationListItem(DeviceInformation deviceInformation) {
        m_DeviceInformation = deviceInformation;
    }

    public DeviceInformation getDeviceInformation() {
        return m_DeviceInformation;
    }
}
