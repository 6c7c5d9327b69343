// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.database;

import de.janitza.pasw.device.core.api.IDevice;

/**
 * A measuring device's name and serial number, and the device itself.
 */
public class DeviceInformation {

    private final String m_Name;
    private final String m_SerialNumber;
    private final IDevice m_Device;

    public DeviceInformation(String name, String serialNumber, IDevice device) {
        m_Name = name;
        m_SerialNumber = serialNumber;
        m_Device = device;
    }

    public String getName() {
        return m_Name;
    }

    public String getSerialNumber() {
        return m_SerialNumber;
    }

    public IDevice getDevice() {
        return m_Device;
    }
}
