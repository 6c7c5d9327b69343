/*
 * Stores a time range as a start instant in epoch milliseconds plus a number of weeks, each in an
 * Element registered with the base class and persisted under the two key constants.
 * calculateStartTime returns the stored start unchanged, and calculateEndTime derives the end by
 * calendar arithmetic on it. validate always passes and setElementFailureStatus flags nothing, so
 * any start and week count are accepted.
 */
package de.com.lorrevex.export.core.conf;

import de.com.lorrevex.export.core.api.ITimerangeWeeksConfigurationItem;
import de.janitza.pasw.configuration.Element;
import de.janitza.pasw.configuration.spi.IConfigLoader;
import de.janitza.pasw.configuration.spi.IConfigSaver;
import de.janitza.pasw.configuration.spi.IProvidesComponentFactory;
import de.janitza.pasw.configurationitems.AbstractConfigurationItem;
import de.janitza.pasw.sharedplugins.access.SharedPluginLookup;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;

public class TimerangeWeeksConfigurationItemImpl extends AbstractConfigurationItem implements ITimerangeWeeksConfigurationItem, IProvidesComponentFactory {

    public static final String TIMERANGE_START = "Timerange.Start";
    public static final String TIMERANGE_WEEKS = "Timerange.Weeks";

    private final Element<Long> m_Start;
    private final Element<Integer> m_Weeks;

    public TimerangeWeeksConfigurationItemImpl() {
        m_Start = new Element<Long>(TIMERANGE_START);
        // The default start is the moment this object is created, so two new instances can differ,
        // and a config without a start key loads that creation time.
        m_Start.setDefaultValue(new Date().getTime());

        m_Weeks = new Element<Integer>(TIMERANGE_WEEKS);
        m_Weeks.setDefaultValue(1);

        putElementAndAddPCListener(m_Start);
        putElementAndAddPCListener(m_Weeks);

        initWithDefaults();
    }

    @Override
    public String getDisplayName() {
        return Bundle.TimerangeWeeks_DisplayName();
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void load(IConfigLoader icl) {

        String start = icl.getValue(TIMERANGE_START, String.valueOf(m_Start.getDefaultValue()));
        String weeks = icl.getValue(TIMERANGE_WEEKS, String.valueOf(m_Weeks.getDefaultValue()));

        // The start is parsed and set before the weeks. An unparsable weeks value therefore still
        // leaves the new start in place, while an unparsable start leaves both unchanged.
        try {
            m_Start.setValue(Long.parseLong(start));
            m_Weeks.setValue(Integer.parseInt(weeks));
        } catch (NumberFormatException e) {
            Logger.getLogger(TimerangeWeeksConfigurationItemImpl.class.getName()).log(Level.WARNING, "Could not set value.", e);
        }
    }

    @Override
    public void save(IConfigSaver ics) {
        ics.putValue(TIMERANGE_START, String.valueOf(m_Start.getValue()));
        ics.putValue(TIMERANGE_WEEKS, String.valueOf(m_Weeks.getValue()));
    }

    @Override
    public long calculateStartTime() {
        return m_Start.getValue().longValue();
    }

    @Override
    public long calculateEndTime() {

        // Uses the default time zone, and adds weeks as calendar weeks, keeping the local time of
        // day. A start with 2 weeks ends 14 days later at the same wall-clock time, which can
        // differ from 14×24 hours across a daylight-saving change. A negative count moves the end
        // before the start.
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTimeInMillis(m_Start.getValue().longValue());
        cal.add(Calendar.WEEK_OF_YEAR, m_Weeks.getValue().intValue());

        return cal.getTimeInMillis();
    }

    @Override
    public String getName() {
        return "TimerangeWeeks";
    }

    @Override
    public Lookup getComponentFactoryLookup() {
        return SharedPluginLookup.getContext(getClass());
    }

    @Override
    public Element<Integer> getWeeks() {
        return m_Weeks;
    }

    @Override
    public Element<Long> getStart() {
        return m_Start;
    }

    @Override
    public void setElementFailureStatus() {

    }

    @Override
    protected void buildSummary() {

    }
}
