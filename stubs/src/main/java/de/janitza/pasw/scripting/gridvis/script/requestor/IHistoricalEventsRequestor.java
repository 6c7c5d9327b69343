// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.scripting.gridvis.script.requestor;

import de.janitza.pasw.device.core.historical.api.provider.IHistoricalEventsProvider;

/**
 * A script that wants the recorded events.
 */
public interface IHistoricalEventsRequestor {
    void setHistoricalEventsRequestor(IHistoricalEventsProvider provider);
}
