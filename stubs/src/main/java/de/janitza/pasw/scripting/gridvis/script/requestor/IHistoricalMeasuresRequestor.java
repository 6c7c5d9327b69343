// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.scripting.gridvis.script.requestor;

import de.janitza.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider;

/**
 * A script that wants the recorded measurements.
 */
public interface IHistoricalMeasuresRequestor {
    void setHistoricalMeasuresProvider(IHistoricalMeasuresProvider provider);
}
