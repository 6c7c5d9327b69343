// Stand-in for the host program, which no registry serves: its part in running the export.
package host;

import de.janitza.pasw.value.core.api.IValue;
import de.janitza.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider;
import de.janitza.pasw.value.core.measure.api.IMeasureList;
import de.janitza.pasw.value.core.measure.api.IMeasurePoint;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recorded points of each value, answered by time range.
 */
public class HistoricalMeasuresProvider implements IHistoricalMeasuresProvider {

    private final Map<IValue, List<IMeasurePoint>> m_Points = new HashMap<>();

    public void add(IValue value, IMeasurePoint point) {
        m_Points.computeIfAbsent(value, v -> new ArrayList<>()).add(point);
    }

    /**
     * The value's points whose start lies in [start, end), in time order.
     */
    @Override
    public IMeasureList getValues(IValue value, long start, long end) {
        MeasureList list = new MeasureList();
        for (IMeasurePoint point : m_Points.getOrDefault(value, List.of())) {
            if (point.getStartDate() >= start && point.getStartDate() < end) {
                list.add(point);
            }
        }
        list.sort(Comparator.comparingLong(IMeasurePoint::getStartDate));
        return list;
    }

    private static final class MeasureList extends ArrayList<IMeasurePoint> implements IMeasureList {
    }
}
