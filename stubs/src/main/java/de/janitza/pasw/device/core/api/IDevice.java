// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.device.core.api;

import org.openide.util.Lookup;

/**
 * A measuring device. Its lookup holds its DeviceInformation and the values it measures.
 */
public interface IDevice {
    Lookup getLookup();
}
