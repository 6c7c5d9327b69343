// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.device.core.value.api.tag;

import de.janitza.pasw.device.core.api.IDevice;
import de.janitza.pasw.value.core.api.tag.ITag;

/**
 * Tags a value with the device that measures it.
 */
public interface IDeviceTag extends ITag {
    IDevice getDevice();
}
