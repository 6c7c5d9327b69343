// Stand-in for the host's export helper library, which no registry serves: only the members this plug-in calls.
package de.janitza.dataexport.common.core;

import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.device.core.api.IDevice;

/**
 * Measurement groups of devices. The stand-in host has no groups, so every device is its own
 * master.
 */
public final class UMG801Helper {

    private UMG801Helper() {
    }

    public static IDevice getMasterForMeasurementGroup(DeviceInformation deviceInformation) {
        return deviceInformation.getDevice();
    }
}
