// Stand-in for the host program, which no registry serves: its part in running the export.
package host;

import de.janitza.pasw.device.core.api.IDevice;
import de.janitza.pasw.value.core.api.lightweight.ITypeToken;
import de.janitza.pasw.value.core.measure.api.EventType;
import de.janitza.pasw.value.core.measure.api.IEvent;

/**
 * One recorded event of a device on one input; times in nanoseconds since the epoch.
 */
public class Event implements IEvent {

    private final IDevice m_Device;
    private final EventType m_Type;
    private final ITypeToken m_Input;
    private final long m_StartTime;
    private final long m_EndTime;
    private final double m_Max;

    public Event(IDevice device, EventType type, ITypeToken input, long startTime, long endTime, double max) {
        m_Device = device;
        m_Type = type;
        m_Input = input;
        m_StartTime = startTime;
        m_EndTime = endTime;
        m_Max = max;
    }

    IDevice getDevice() {
        return m_Device;
    }

    EventType getType() {
        return m_Type;
    }

    ITypeToken getInput() {
        return m_Input;
    }

    @Override
    public long getStartTime() {
        return m_StartTime;
    }

    @Override
    public long getEndTime() {
        return m_EndTime;
    }

    @Override
    public double getMax() {
        return m_Max;
    }
}
