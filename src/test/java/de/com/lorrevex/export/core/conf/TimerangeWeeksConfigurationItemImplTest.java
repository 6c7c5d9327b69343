/*
 * Checks that the time-range item, loaded from a start in milliseconds and a week count, returns
 * the start unchanged. Its end must be the start plus whole calendar weeks in the default zone.
 */
package de.com.lorrevex.export.core.conf;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Properties;
import java.util.TimeZone;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The time range: a start plus whole calendar weeks in the local time zone.
 */
public class TimerangeWeeksConfigurationItemImplTest {

    @Test
    public void endIsStartPlusCalendarWeeksAcrossDaylightSaving() {
        TimeZone before = TimeZone.getDefault();
        ZoneId berlin = ZoneId.of("Europe/Berlin");
        // The default zone is set because the week arithmetic runs in it, and finally restores the
        // previous zone.
        TimeZone.setDefault(TimeZone.getTimeZone(berlin));
        try {
            // Local midnight on a Monday in the week the clocks go forward.
            ZonedDateTime start = ZonedDateTime.of(2026, 3, 23, 0, 0, 0, 0, berlin);
            Properties settings = new Properties();
            settings.setProperty(TimerangeWeeksConfigurationItemImpl.TIMERANGE_START, String.valueOf(start.toInstant().toEpochMilli()));
            settings.setProperty(TimerangeWeeksConfigurationItemImpl.TIMERANGE_WEEKS, "2");
            TimerangeWeeksConfigurationItemImpl item = new TimerangeWeeksConfigurationItemImpl();

            item.load(settings::getProperty);

            assertEquals(start.toInstant().toEpochMilli(), item.calculateStartTime());
            assertEquals(start.plusWeeks(2).toInstant().toEpochMilli(), item.calculateEndTime());
            // Two weeks span 14 * 24 = 336 hours, minus the hour lost to summer time, which gives
            // 335.
            assertEquals(14 * 24 - 1, (item.calculateEndTime() - item.calculateStartTime()) / 3_600_000L);
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
