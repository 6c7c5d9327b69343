// Stand-in for the host's export helper library, which no registry serves: only the members this plug-in calls.
package de.janitza.dataexport.common.core;

import de.com.lorrevex.export.core.ConfigurationSingleItemDeviceList;
import de.janitza.pasw.configurationitems.ConfigurationItemDeviceList;
import de.janitza.pasw.database.DeviceInformation;

import java.util.List;

/**
 * Device list items for exports.
 */
public final class ConfigurationItemDeviceListHelper {

    private ConfigurationItemDeviceListHelper() {
    }

    /**
     * A device list from which one device is selected; the plug-in's own single-selection list.
     */
    public static ConfigurationItemDeviceList getConfigurationItemDeviceListNeQual(List<DeviceInformation> devices) {
        return new ConfigurationSingleItemDeviceList(devices);
    }
}
