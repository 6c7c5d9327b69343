// Stand-in for the host program, which no registry serves: its part in running the export.
package host;

import de.janitza.pasw.value.core.measure.api.IMeasurePoint;

/**
 * One recorded interval of a value.
 */
public class MeasurePoint implements IMeasurePoint {

    private final long m_StartDate;
    private final double m_Average;
    private final double m_Maximum;

    /**
     * @param startDate the interval's start in nanoseconds since the epoch
     */
    public MeasurePoint(long startDate, double average, double maximum) {
        m_StartDate = startDate;
        m_Average = average;
        m_Maximum = maximum;
    }

    @Override
    public long getStartDate() {
        return m_StartDate;
    }

    @Override
    public double getAverage() {
        return m_Average;
    }

    @Override
    public double getMaximum() {
        return m_Maximum;
    }
}
