// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.device.core.historical.api.provider;

/**
 * The recorded events of the devices.
 */
public interface IHistoricalEventsProvider {
    IEventQueryBuilder createBuilder();
}
