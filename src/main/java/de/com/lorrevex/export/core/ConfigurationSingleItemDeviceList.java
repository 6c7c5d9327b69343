/*
 * Device-list configuration item, built from the given devices, whose selection mode is fixed at 0
 * and overrides whatever the inherited list reports.
 */
package de.com.lorrevex.export.core;

import de.janitza.pasw.configurationitems.ConfigurationItemDeviceList;
import de.janitza.pasw.database.DeviceInformation;

import java.util.List;

public class ConfigurationSingleItemDeviceList extends ConfigurationItemDeviceList {

    public ConfigurationSingleItemDeviceList(List<DeviceInformation> devices) {
        super(devices);
    }

    @Override
    public int getSelectionMode() {
        return 0;
    }

}
