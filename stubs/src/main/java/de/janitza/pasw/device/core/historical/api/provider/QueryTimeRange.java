// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.device.core.historical.api.provider;

/**
 * A time range in nanoseconds since the epoch, start inclusive and end exclusive.
 */
public final class QueryTimeRange {

    private final long m_Start;
    private final long m_End;

    private QueryTimeRange(long start, long end) {
        m_Start = start;
        m_End = end;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean contains(long time) {
        return time >= m_Start && time < m_End;
    }

    public static final class Builder {

        private long m_Start;
        private long m_End;

        public Builder start(long start) {
            m_Start = start;
            return this;
        }

        public Builder end(long end) {
            m_End = end;
            return this;
        }

        public QueryTimeRange build() {
            return new QueryTimeRange(m_Start, m_End);
        }
    }
}
