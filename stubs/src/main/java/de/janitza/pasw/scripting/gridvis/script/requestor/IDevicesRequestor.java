// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.scripting.gridvis.script.requestor;

import de.janitza.pasw.database.DeviceInformation;

import java.util.List;

/**
 * A script that wants the host's devices.
 */
public interface IDevicesRequestor {
    void setDevices(List<DeviceInformation> devices);
}
