// Stand-in for the host program, which no registry serves: its part in running the export.
package host;

import de.janitza.pasw.device.core.api.IDevice;
import de.janitza.pasw.device.core.historical.api.provider.IEventQueryBuilder;
import de.janitza.pasw.device.core.historical.api.provider.IHistoricalEventsProvider;
import de.janitza.pasw.device.core.historical.api.provider.QueryTimeRange;
import de.janitza.pasw.value.core.api.tag.IType;
import de.janitza.pasw.value.core.measure.api.EventType;
import de.janitza.pasw.value.core.measure.api.IEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The recorded events, answered for a device, event type, input and time range.
 */
public class HistoricalEventsProvider implements IHistoricalEventsProvider {

    private final List<Event> m_Events = new ArrayList<>();

    public void add(Event event) {
        m_Events.add(event);
    }

    @Override
    public IEventQueryBuilder createBuilder() {
        return new Query();
    }

    private final class Query implements IEventQueryBuilder {

        private IDevice m_Device;
        private EventType m_Type;
        private IType m_Input;
        private QueryTimeRange m_Range;

        @Override
        public IEventQueryBuilder device(IDevice device) {
            m_Device = device;
            return this;
        }

        @Override
        public IEventQueryBuilder type(EventType type) {
            m_Type = type;
            return this;
        }

        @Override
        public IEventQueryBuilder input(IType input) {
            m_Input = input;
            return this;
        }

        @Override
        public IEventQueryBuilder timerange(QueryTimeRange range) {
            m_Range = range;
            return this;
        }

        /**
         * The matching events whose start lies in the time range.
         */
        @Override
        public Collection<IEvent> list() {
            return m_Events.stream()
                    .filter(e -> e.getDevice() == m_Device && e.getType() == m_Type && e.getInput() == m_Input.getTypeToken() && m_Range.contains(e.getStartTime()))
                    .collect(Collectors.toList());
        }
    }
}
