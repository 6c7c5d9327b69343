// Stand-in for the host's export helper library, which no registry serves: only the members this plug-in calls.
package de.janitza.dataexport.common.core;

import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.value.core.api.IValue;
import de.janitza.pasw.value.core.api.tag.ITag;
import de.janitza.pasw.value.core.measure.api.IMeasureList;
import de.janitza.pasw.value.core.measure.api.IMeasurePoint;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Helpers for values and their history.
 */
public final class ValueHelper {

    private ValueHelper() {
    }

    /**
     * The first point of the time-ordered list that starts at or after the given time (ns).
     */
    public static Optional<IMeasurePoint> getFirstMeasurePoint(IMeasureList list, long time) {
        for (IMeasurePoint point : list) {
            if (point.getStartDate() >= time) {
                return Optional.of(point);
            }
        }
        return Optional.empty();
    }

    /**
     * The values the device measures (those in its lookup) whose token passes the filter.
     */
    public static List<IValue> getIValuesForDevice(DeviceInformation deviceInformation, Predicate<ITag> filter) {
        return deviceInformation.getDevice().getLookup().lookupAll(IValue.class).stream()
                .filter(value -> filter.test(value.getToken()))
                .collect(Collectors.toList());
    }
}
