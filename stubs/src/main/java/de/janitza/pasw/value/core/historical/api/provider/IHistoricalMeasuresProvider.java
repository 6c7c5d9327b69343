// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.historical.api.provider;

import de.janitza.pasw.device.core.api.storage.StorageException;
import de.janitza.pasw.value.core.api.IValue;
import de.janitza.pasw.value.core.measure.api.IMeasureList;

/**
 * The recorded history of the values; times in nanoseconds since the epoch.
 */
public interface IHistoricalMeasuresProvider {
    IMeasureList getValues(IValue value, long start, long end) throws StorageException;
}
