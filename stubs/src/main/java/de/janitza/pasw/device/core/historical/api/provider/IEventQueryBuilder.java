// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.device.core.historical.api.provider;

import de.janitza.pasw.device.core.api.IDevice;
import de.janitza.pasw.value.core.api.tag.IType;
import de.janitza.pasw.value.core.measure.api.EventType;
import de.janitza.pasw.value.core.measure.api.IEvent;

import java.util.Collection;

/**
 * A query for the events of one device, type and input within a time range.
 */
public interface IEventQueryBuilder {
    IEventQueryBuilder device(IDevice device);
    IEventQueryBuilder type(EventType type);
    IEventQueryBuilder input(IType input);
    IEventQueryBuilder timerange(QueryTimeRange range);
    Collection<IEvent> list();
}
