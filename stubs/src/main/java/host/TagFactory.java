// Stand-in for the host program, which no registry serves: its part in running the export.
package host;

import de.janitza.pasw.device.core.api.IDevice;
import de.janitza.pasw.device.core.value.api.tag.IDeviceTag;
import de.janitza.pasw.device.core.value.api.tag.IDeviceTagFactory;
import de.janitza.pasw.device.core.value.api.tag.ITimeBaseTag;
import de.janitza.pasw.device.core.value.api.tag.ITimeBaseTagFactory;

import java.util.Objects;

/**
 * Makes device and time-base tags; tags made from the same device or time base are equal.
 */
public class TagFactory implements IDeviceTagFactory, ITimeBaseTagFactory {

    @Override
    public IDeviceTag getInstance(IDevice device) {
        return new DeviceTag(device);
    }

    @Override
    public ITimeBaseTag getInstance(int seconds) {
        return new TimeBaseTag(seconds);
    }

    private static final class DeviceTag implements IDeviceTag {

        private final IDevice m_Device;

        DeviceTag(IDevice device) {
            m_Device = device;
        }

        @Override
        public IDevice getDevice() {
            return m_Device;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DeviceTag && ((DeviceTag) o).m_Device == m_Device;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(m_Device);
        }
    }

    private static final class TimeBaseTag implements ITimeBaseTag {

        private final int m_Seconds;

        TimeBaseTag(int seconds) {
            m_Seconds = seconds;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TimeBaseTag && ((TimeBaseTag) o).m_Seconds == m_Seconds;
        }

        @Override
        public int hashCode() {
            return m_Seconds;
        }
    }
}
