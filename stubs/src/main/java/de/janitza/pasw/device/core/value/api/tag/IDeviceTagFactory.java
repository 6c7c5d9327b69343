// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.device.core.value.api.tag;

import de.janitza.pasw.device.core.api.IDevice;

/**
 * Found in the default lookup.
 */
public interface IDeviceTagFactory {
    IDeviceTag getInstance(IDevice device);
}
