/*
 * Time-range configuration item that defaults both ends to the last week. It rejects any range
 * that does not span a whole number of days divisible by seven, and on rejection it marks both
 * end-time fields as failed with a localized message.
 */
package de.com.lorrevex.export.core;

import de.janitza.pasw.configurationitems.ConfigurationItemTimerange;
import de.janitza.pasw.device.core.api.tools.StartEndPoints;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public class ConfigurationItemTimerangeWeeks extends ConfigurationItemTimerange {

    public ConfigurationItemTimerangeWeeks() {
        getStartTimeRelative().setDefaultValue(StartEndPoints.LastWeek);
        getEndTimeRelative().setDefaultValue(StartEndPoints.LastWeek);
        initWithDefaults();
    }
    
    @Override
    public boolean validate() {
        boolean valid = super.validate();
        if (valid) {
            long startTime = getActualStartTime();
            long endTime = getActualEndTime();
            valid = validateWeekDiff(startTime, endTime, ZoneId.systemDefault());
            if (valid) {
                getElement("ENDTIME").resetFailure();
                getElement("ENDTIMERELATIVE").resetFailure();
                return true;
            } else {
                getElement("ENDTIME").setFailure(true, Bundle.ConfigurationItemTimerangeWeeks_ErrorWeeks());
                getElement("ENDTIMERELATIVE").setFailure(true, Bundle.ConfigurationItemTimerangeWeeks_ErrorWeeks());
            }
        }
        return false;
    }

    /**
     * Counts wall-clock days in the given zone, and DAYS.between counts only whole days. Example:
     * start Monday 00:00:00.000, end the next Sunday 23:59:59.000; adding one second makes the end
     * Monday 00:00, giving 7 days and 7 % 7 == 0, so it passes. A range under one full day yields
     * 0 and also passes.
     */
    static boolean validateWeekDiff(long startTime, long endTime, ZoneId tz) {
        Instant startInstant = Instant.ofEpochMilli(startTime);
        Instant endInstant = Instant.ofEpochMilli(endTime+1000);

        LocalDateTime startDate = LocalDateTime.ofInstant(startInstant, tz);
        LocalDateTime endDate = LocalDateTime.ofInstant(endInstant, tz);
        long daysBetween = ChronoUnit.DAYS.between(startDate, endDate);

        long daysModOfWeek = daysBetween % 7;

        return daysModOfWeek == 0;
    }
    
}
