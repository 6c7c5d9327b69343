/*
 * Builds an in-memory JAXB tree for a power-quality export and writes it to an XML file. Each
 * measurement value arrives one phase at a time through doNequalTest. That method first makes sure
 * an interval exists for the value's second, then routes the value by its token to a harmonic,
 * interharmonic, ripple-control or standard-value branch. Each branch creates a new value element
 * only for a first phase (L1 or L2L1), and later phases are written into that element, so callers
 * must deliver the first phase of a value before the others. Events and identification data are
 * added through newEventTest and writeIdentificationData, and flush marshals the whole tree. The
 * "current" element fields, the interval counter and the missing-data flag are state shared across
 * all these calls.
 */
package de.com.lorrevex.export.core;

import de.com.lorrevex.export.core.api.INominalValuesConfigurationItem;
import de.com.lorrevex.export.core.api.ITestSelectionConfigurationItem;
import de.com.lorrevex.export.core.jaxb.DataIntervallType;
import de.com.lorrevex.export.core.jaxb.EventDataType;
import de.com.lorrevex.export.core.jaxb.EventTableType;
import de.com.lorrevex.export.core.jaxb.EventType;
import de.com.lorrevex.export.core.jaxb.EventTypeType;
import de.com.lorrevex.export.core.jaxb.HarmonicValueType;
import de.com.lorrevex.export.core.jaxb.IdentDataType;
import de.com.lorrevex.export.core.jaxb.InterHarmValueType;
import de.com.lorrevex.export.core.jaxb.LineType;
import de.com.lorrevex.export.core.jaxb.MeasDataType;
import de.com.lorrevex.export.core.jaxb.NeQualType;
import de.com.lorrevex.export.core.jaxb.ObjectFactory;
import de.com.lorrevex.export.core.jaxb.SpectralValueType;
import de.com.lorrevex.export.core.jaxb.StandardValueType;
import de.com.lorrevex.export.core.jaxb.ValueModeType;
import de.janitza.dataexport.common.core.ValueHelper;
import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.device.core.api.storage.StorageException;
import de.janitza.pasw.device.core.historical.api.provider.IEventQueryBuilder;
import de.janitza.pasw.device.core.historical.api.provider.IHistoricalEventsProvider;
import de.janitza.pasw.device.core.historical.api.provider.QueryTimeRange;
import de.janitza.pasw.device.core.value.api.tag.IDeviceTag;
import de.janitza.pasw.value.core.api.IValue;
import de.janitza.pasw.value.core.api.lightweight.ITypeToken;
import de.janitza.pasw.value.core.common.values.Current;
import de.janitza.pasw.value.core.common.values.Flicker;
import de.janitza.pasw.value.core.common.values.ThreePhase;
import de.janitza.pasw.value.core.common.values.Type;
import de.janitza.pasw.value.core.common.values.Voltage;
import de.janitza.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider;
import de.janitza.pasw.value.core.legacy.api.Input;
import de.janitza.pasw.value.core.measure.api.IEvent;
import de.janitza.pasw.value.core.measure.api.IMeasureList;
import de.janitza.pasw.value.core.measure.api.IMeasurePoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Klasse um Messreihen in XML-Form zu schreiben. Über <code>newInterval</code> wird ein neues
 * Intervall angelegt oder ein vorhandenes verwendet. Einem Intervall können dann Variablen hinzugefügt werden.
 * Es muss darauf geachtet werden dass vor dem hinzufügen ein neues Intervall angelegt wurde. Die fertige XML wird mit
 * <code>flush</code> ausgegeben.
 */
public class NequalWriter
{
    private static final Logger m_Logger = Logger.getLogger(NequalWriter.class.getName());

    private final ObjectFactory         m_ObjectFactory;
    private final NeQualType            m_NequalType;
    /**
     * Root element wrapping m_NequalType; flush marshals only this, so anything not attached under
     * m_NequalType never reaches the file.
     */
    private final JAXBElement<NeQualType>         m_Messreihe;
    /**
     * Current measurement-data container; newInterval creates it lazily, and newMeasurementData
     * replaces it.
     */
    private MeasDataType                m_MeasDataType;
    /**
     * Interval that new value elements are attached to; it is always the last one created by
     * newInterval, not necessarily the one matching the latest timestamp.
     */
    private DataIntervallType           m_DataIntervallType;
    /**
     * Most recently created element of each value kind; the write*Test methods fill phases into
     * these, so the matching new*Test must have run first.
     */
    private HarmonicValueType           m_HarmonicValueType;
    private InterHarmValueType          m_InterHarmValueType;
    private StandardValueType           m_StandardValueType;

    private EventDataType               m_EventDataType;
    private EventTableType              m_EventTableType;

    private SpectralValueType           m_RippleControlType;

    private final long                                  m_StartTime;
    private final long                                  m_EndTime;
    private final IHistoricalMeasuresProvider           m_HistoricalMeasuresProvider;
    private final IHistoricalEventsProvider             m_HistoricalEventsProvider;
    private final IDeviceTag                  m_Device;

    /**
     * Set once any interval is flagged and never reset for the life of the writer.
     */
    private boolean         m_Flag                                        = false;
    /**
     * Count of intervals created so far, which is also the number given to the next interval;
     * starts at 0.
     */
    private long            m_IntervalCounter                             = 0;
    /**
     * Maps an interval's start in milliseconds to its interval number. It is seeded with 0 mapped
     * to -1, so a timestamp that truncates to 0 ms (under one second in nanoseconds) never creates
     * an interval.
     */
    private final Map<Long, Long>    m_ExistingTimestamps                          = new HashMap<>();
    /**
     * Cache of full-period measure lists keyed by value, filled on first use and used to find the
     * fundamental for percentage conversion.
     */
    private final Map<IValue, IMeasureList> m_HarmonicValuesMap           = new HashMap<>();
    private final Map<IValue, IMeasureList> m_InterharmonicValuesMap      = new HashMap<>();

    /**
     * Default 1 stays in place when a setter receives 0, so the ripple-control division never uses
     * a zero voltage.
     */
    private double                                      m_Frequency     = 1d;
    private double                                      m_Voltage       = 1d;
    /**
     * True means phase-to-neutral measurement; when false, flicker phases are remapped to
     * line-to-line types.
     */
    private boolean                                     m_MeasurementTypeLN = true;

    public NequalWriter(long startTime, long endTime, IHistoricalMeasuresProvider historicalMeasuresProvider, IHistoricalEventsProvider historicalEventsProvider, IDeviceTag device)
    {
        // Start and end are in milliseconds; getValues and getEvents multiply them by 1,000,000 to
        // get nanoseconds.
        m_StartTime                     = startTime;
        m_EndTime                       = endTime;
        m_HistoricalMeasuresProvider    = historicalMeasuresProvider;
        m_HistoricalEventsProvider      = historicalEventsProvider;
        m_Device                        = device;
        m_ExistingTimestamps.put(0l, -1l);
        m_ObjectFactory                 = new ObjectFactory();
        m_NequalType                    = m_ObjectFactory.createNeQualType();
        // Fixed format version written on the root element.
        m_NequalType.setVersion("1.3");
        m_Messreihe                     = m_ObjectFactory.createMessreihe(m_NequalType);
    }

    public void setMeasurementTypeLN(boolean value)
    {
        m_MeasurementTypeLN = value;
    }

    private boolean isMeasurementTypeLN()
    {
        return m_MeasurementTypeLN;
    }

    public void setFrequency(double value)
    {
        // Zero is ignored and the previous value kept; the frequency is later rounded to a whole
        // number for the ripple-control element.
        if (value != 0)
        {
            m_Frequency = value;
        }
    }

    public void setVoltage(double value)
    {
        if (value != 0)
        {
            m_Voltage = value;
        }
    }

    public void newMeasurementData() {
        // Replaces the measurement-data element on the root, so intervals in an earlier container
        // drop out of the output, while the timestamp map and counter keep their entries.
        m_MeasDataType = m_ObjectFactory.createMeasDataType();
        m_NequalType.setMessdaten(m_MeasDataType);
    }

    public void newEventData()
    {
        // Replaces any earlier event data on the root.
        m_EventDataType = m_ObjectFactory.createEventDataType();
        m_NequalType.setEreignisdaten(m_EventDataType);
    }

    public void writeEventData()
    {
        if (m_EventDataType == null)
        {
            newEventData();
        }
        // A fresh table replaces any earlier one, so events added before this call are no longer
        // in the tree; newEvent appends to this table and needs it to exist.
        m_EventTableType = m_ObjectFactory.createEventTableType();
        m_EventDataType.setTabEreignisse(m_EventTableType);
    }

    public void newEvent(long no, XMLGregorianCalendar start, EventTypeType typ, LineType line, float val, float dur)
    {
        EventType eventType = m_ObjectFactory.createEventType();
        eventType.setNo(no);
        eventType.setStart(start);
        eventType.setTyp(typ);
        eventType.setDur(dur);
        eventType.setVal(val);
        eventType.setLine(line);
        // Appends to the table created by the last writeEventData call.
        m_EventTableType.getEvt().add(eventType);
    }

    public long getNo() {
        // Number of the interval created last.
        return m_DataIntervallType.getNo();
    }

    /**
     * Erzeugt ein neues Messintervall, falls für den Zeitstempel noch keines existiert. Optional wird das Intervall
     * mit einem Flag versehen.
     * @see setFlag()
     * @param timestamp Zeitstempel in Nanosekunden seit epoch
     * @param flagged Intervall mit flag versehen
     * @throws DatatypeConfigurationException
     */
    public void newInterval(long timestamp, boolean flagged) throws DatatypeConfigurationException
    {
        // Nanoseconds are truncated to whole seconds and then expressed in milliseconds, e.g.
        // 90_750_000_000 ns → 90 s → 90_000 ms, so every timestamp within one second shares one
        // interval.
        long timestampMillis = (timestamp / 1000000000) * 1000l; // je Sekunde ein Intervall
        // For a second that already has an interval nothing changes, including
        // m_DataIntervallType, so its values go into whichever interval was created last.
        if (!m_ExistingTimestamps.containsKey(timestampMillis))
        {
            if (m_MeasDataType == null) {
                newMeasurementData();
            }

            //Anlegen eines neuen interval
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTimeInMillis(timestampMillis);
            XMLGregorianCalendar ts = DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);

            m_DataIntervallType = m_ObjectFactory.createDataIntervallType();
            m_DataIntervallType.setNo(m_IntervalCounter);
            m_DataIntervallType.setTimestamp(ts);
            // A flagged interval is written with 1, otherwise 0.
            m_DataIntervallType.setFlagged((flagged) ? 1l : 0l);
            // The key is recorded before the counter advances, so the stored number equals the
            // interval's own number.
            m_ExistingTimestamps.put(timestampMillis, m_IntervalCounter);
            m_IntervalCounter++;
            m_MeasDataType.getMessintervall().add(m_DataIntervallType);
        }
    }

    /**
     * Flagged das aktuelle Messintervall.
     * Diese Markierung wird verwendet um fehlende Daten zu registrieren
     */
    public void setFlag() {
        m_Flag = true;
        // Marks both the writer and the current interval; there is no way to clear either flag.
        m_DataIntervallType.setFlagged(1l);
    }

    private void doHarmonicNequalTest(IValue value, NequalIValueInfo info, IMeasurePoint measurePoint, long startDate) throws StorageException
    {
        double avg= 0.0;
        // Without a measure point the caller's startDate is used to look up the fundamental
        // sample, and avg stays 0.0.
        long start = startDate;
        if (measurePoint != null)
        {
            avg = measurePoint.getAverage();
            start = measurePoint.getStartDate();
        }
        // The value's index is written as the harmonic order of the element.
        int ordinalValue = info.getIndex();
        if (isFirst(info.getType()))
        {
            newHarmonicTest(value, info, ordinalValue);
        }
        // Only a NaN average reaches this branch; a missing point gives avg 0.0 and is written as
        // 0 without setFlag here, although newInterval has already flagged that interval.
        if (Double.isNaN(avg)) {
            // Fehlende Daten markieren
            setFlag();
            writeHarmonicTest(info.getType(), 0.0d);
        }
        else {
            IValue firstharm = info.getFirstHarmonic();
            if (firstharm == null) {
                throw new RuntimeException(Bundle.Nequal_Error_FirstharmonicNotFound());
            }
            //Fülle Map mit allen Oberschwingungen bezogen auf Strom und Spannung
            if (m_HarmonicValuesMap.isEmpty()) {
                fillHarmonicValueMap();
            }
            IMeasureList firstharmoniclist = m_HarmonicValuesMap.get(firstharm);
            Optional<IMeasurePoint> firstHarmonicPoint = Optional.empty();
            // The lookup runs only on a non-empty list; otherwise firstHarmonicPoint stays empty.
            if (firstharmoniclist.size() > 0) {
                firstHarmonicPoint = ValueHelper.getFirstMeasurePoint(firstharmoniclist, start);
            }
            // A fundamental sample that exists but is NaN gives 0 and a flag; a sample that is
            // absent does not set the flag.
            if (firstHarmonicPoint.isPresent() && Double.isNaN(firstHarmonicPoint.get().getAverage())) {
                //für die Grundschwingung wurde kein Wert gefunden, dann wird der Wert auf 0 gesetzt und das Intervall geflagt
                writeHarmonicTest(info.getType(), 0.0d);
                setFlag();
            } else if (Voltage.HarmonicVoltage.equals(info.getToken())) {
                if (!firstHarmonicPoint.isPresent()) {
                    writeHarmonicTest(info.getType(), 0.0d);
                } else {
                    //Prozentwert von Spannung setzten (Oberschwingung/Grundschwingung)*100
                    double phaseValue = ((avg / firstHarmonicPoint.get().getAverage()) * 100);
                    writeHarmonicTest(info.getType(), phaseValue);
                }
            } else
            {
                // Current harmonics keep the raw average in the value's own unit.
                writeHarmonicTest(info.getType(), avg);
            }
        }
    }

    private void doRippleControlNequalTest(IValue value, NequalIValueInfo info, IMeasurePoint measurePoint) throws StorageException
    {
        double max = 0.0;
        if (measurePoint != null)
        {
            // The maximum is used rather than the average, matching the MAX mode set in
            // newRippleControlTest.
            max = measurePoint.getMaximum();
        }
        if (isFirst(info.getType()))
        {
            // Example: a frequency of 183.3 is written as 183.
            newRippleControlTest(value, info, Math.round(m_Frequency));
        }
        if (Double.isNaN(max)) {
            // Fehlende Daten markieren
            setFlag();
            writeRippleControlTest(info.getType(), 0.0d);
        }
        else {
            // Example: a maximum of 2.3 V with m_Voltage 230 gives 1.0 %; if no non-zero voltage
            // was ever set, the result is max × 100.
            writeRippleControlTest(info.getType(), max/m_Voltage*100d);
        }
    }

    /**
     * Runs one provider query per value over the whole export period for the device, filling both
     * maps in the same call, so a call from either test path reloads both maps.
     */
    private void fillHarmonicValueMap() throws StorageException {
        //fill harmonics
        for (IValue val : NequalReport.buildIValues(null, Current.HarmonicCurrent, NequalReport.TYPE4, m_Device, 1, 1)) {
            m_HarmonicValuesMap.put(val, getValues(val));
        }

        for (IValue val : NequalReport.buildIValues(null, Voltage.HarmonicVoltage, NequalReport.TYPE3_1, m_Device, 1, 1)) {
            m_HarmonicValuesMap.put(val, getValues(val));
        }
        //fill interharmonics
        for (IValue val : NequalReport.buildIValues(null, Current.InterHarmonicCurrent, NequalReport.TYPE4, m_Device, 1, 1))
        {
            m_InterharmonicValuesMap.put(val, getValues(val));
        }
        for (IValue val : NequalReport.buildIValues(null, Voltage.InterHarmonicVoltage, NequalReport.TYPE3_1, m_Device, 1, 1))
        {
            m_InterharmonicValuesMap.put(val, getValues(val));
        }
    }

    private void doInterHarmonicNequalTest(IValue value, NequalIValueInfo info, IMeasurePoint measurePoint, long startDate) throws StorageException
    {
        double avg = 0.0;
        long start = startDate;
        if (measurePoint != null)
        {
            avg = measurePoint.getAverage();
            start = measurePoint.getStartDate();
        }
        // Interharmonic order is the index minus a half, e.g. index 3 gives ord 2.5, stored as a
        // BigDecimal.
        float ordinalValue = info.getIndex() - 0.5f;
        if (isFirst(info.getType()))
        {
            newInterHarmonicTest(value, info, ordinalValue);
        }

        if (Double.isNaN(avg)) {
            // Fehlende Daten markieren
            setFlag();
            writeInterHarmonicTest(info.getType(), 0.0d);
        }
        else {
            IValue firstharm = info.getFirstHarmonic();
            if (firstharm == null) {
                throw new RuntimeException(Bundle.Nequal_Error_FirstharmonicNotFound());
            }
            // Filled by the same call that loads the harmonics.
            if (m_InterharmonicValuesMap.isEmpty()) {
                fillHarmonicValueMap();
            }
            IMeasureList firstharmoniclist = m_InterharmonicValuesMap.get(firstharm);
            IMeasurePoint firstHarmonicPoint = null;
            if (!firstharmoniclist.isEmpty())
            {
                // A null result leaves firstHarmonicPoint null; the checks below treat that like
                // an absent sample.
                firstHarmonicPoint = NequalHelper.getValueByTime(firstharmoniclist, start);
            }
            if (firstHarmonicPoint != null && Double.isNaN(firstHarmonicPoint.getAverage())) {
                //für die Grundschwingung wurde kein Wert gefunden, dann wird der Wert auf 0 gesetzt und das Intervall geflagt
                writeInterHarmonicTest(info.getType(), 0.0d);
                setFlag();
            } else if (Voltage.InterHarmonicVoltage.equals(info.getToken())) {
                if (firstHarmonicPoint == null) {
                    writeInterHarmonicTest(info.getType(), 0.0d);
                } else {
                    //Prozentwert von Spannung setzten (Oberschwingung/Grundschwingung)*100
                    double phaseValue = ((avg / firstHarmonicPoint.getAverage()) * 100);
                    writeInterHarmonicTest(info.getType(), phaseValue);
                }
            } else
            {
                writeInterHarmonicTest(info.getType(), avg);
            }
        }
    }

    private void doSimpleNequalTest(IValue value, NequalIValueInfo info, IMeasurePoint measurePoint)
    {
        double avg = 0.0;
        if (measurePoint != null)
        {
            avg = measurePoint.getAverage();
        }
        // Overall values have no first phase, so each Overall value gets its own element.
        if (isFirst(info.getType()) || info.getType() == Type.Overall)
        {
            newSimpleTest(value, info);
        }
        ITypeToken type = info.getType();
        // Only flicker elements use SMP mode, so this remaps L1/L2/L3 to line-to-line types when
        // not measuring phase-to-neutral. The mode is read from the current element, which is
        // either just created or left from the first phase.
        if (!isMeasurementTypeLN() && m_StandardValueType.getMode() == ValueModeType.SMP)
        {
            type = convertTypeForFlicker(info.getType());
        }
        if (Double.isNaN(avg)) {
            // Fehlende Daten markieren
            setFlag();
            writeSimpleTest(type, 0.0d);
        }
        else {
            writeSimpleTest(type, avg);
        }
    }

    /**
     * Picks the interval slot and the mode from the token: flicker uses SMP, and every other known
     * token uses AVG. For an unknown token the error is logged and the new element is never
     * attached, so the values written into it do not appear in the output.
     */
    private void newSimpleTest(IValue value, NequalIValueInfo info)
    {
        m_StandardValueType = m_ObjectFactory.createStandardValueType();
        if (Voltage.Effective.equals(info.getToken()))
        {
            m_DataIntervallType.setUrms(m_StandardValueType);
            m_StandardValueType.setMode(ValueModeType.AVG);
        }
        else if (Current.Effective.equals(info.getToken()))
        {
            m_DataIntervallType.setIrms(m_StandardValueType);
            m_StandardValueType.setMode(ValueModeType.AVG);
        }
        else if (Flicker.ST.equals(info.getToken()))
        {
            m_DataIntervallType.setFPst(m_StandardValueType);
            m_StandardValueType.setMode(ValueModeType.SMP);
        }
        else if (Current.TotalHarmonicDisturbation_I.equals(info.getToken()))
        {
            m_DataIntervallType.setThdi(m_StandardValueType);
            m_StandardValueType.setMode(ValueModeType.AVG);
        }
        else if (Voltage.TotalHarmonicDisturbation_U.equals(info.getToken()))
        {
            m_DataIntervallType.setThdu(m_StandardValueType);
            m_StandardValueType.setMode(ValueModeType.AVG);
        }
        else if (ThreePhase.Unbalance.equals(info.getToken()))
        {
            m_DataIntervallType.setSymu(m_StandardValueType);
            m_StandardValueType.setMode(ValueModeType.AVG);
        }
        else {
            m_Logger.log(Level.SEVERE, Bundle.Nequal_Error_NoCaseForValue(info.getToken()));
        }
        // Unit is the value's symbol, or empty when there is none.
        m_StandardValueType.setUnit(value.getSymbol().orElse(""));
    }

    public void newEventTest(long start, long end) throws DatatypeConfigurationException
    {
        // Covers three event types across four inputs, and events are numbered 0, 1, 2… across all
        // of them in EnumSet order.
        EnumSet<de.janitza.pasw.value.core.measure.api.EventType> types = EnumSet.of(de.janitza.pasw.value.core.measure.api.EventType.VoltageUnder, de.janitza.pasw.value.core.measure.api.EventType.VoltageOutage, de.janitza.pasw.value.core.measure.api.EventType.VoltageOver);
        // Any earlier event data is replaced, so each call rebuilds the event table from scratch.
        newEventData();
        int eventcounter = 0;
        writeEventData();
        for (de.janitza.pasw.value.core.measure.api.EventType type : types)
        {
            EventTypeType ett = NequalHelper.convertToNequalEventType(type);
            // EnumSet.range includes both ends, so L1 to L4.
            for (Input input : EnumSet.range(Input.L1, Input.L4))
            {
                LineType lt = NequalHelper.convertInputToLineType(input);
                List<IEvent> events = new ArrayList<>(getEvents(type, input, start, end));
                for (int i=0; i < events.size(); i++)
                {
                    GregorianCalendar gc = new GregorianCalendar();
                    // Event times are in nanoseconds; dividing by 1,000,000 gives milliseconds for
                    // the calendar.
                    gc.setTimeInMillis(events.get(i).getStartTime() / 1000000l);
                    XMLGregorianCalendar calstart = DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
                    // The difference is cast to float before dividing, e.g. 250_000_000 ns becomes
                    // 0.25 s.
                    float duration = events.get(i).getEndTime() - events.get(i).getStartTime();
                    float durationInSeconds = duration/1000000000f;
                    // The event's maximum is used as its value, narrowed to float.
                    newEvent(eventcounter, calstart, ett, lt, (float)events.get(i).getMax(), durationInSeconds);
                    eventcounter++;
                }
            }
        }
    }

    private Collection<IEvent> getEvents(de.janitza.pasw.value.core.measure.api.EventType type, Input input, long start, long end) {
        // Milliseconds are converted to nanoseconds for the query range.
        return ((IEventQueryBuilder) m_HistoricalEventsProvider.createBuilder()
            .device(m_Device.getDevice())
            .type(type)
            .input(NequalHelper.convertInputToIType(input))
            .timerange(QueryTimeRange.builder().start(start*1000000l).end(end*1000000l).build()))
            .list();
    }

    /**
     * Voltage harmonics are in percent of the fundamental, while current harmonics use the value's
     * unit; the element is appended to the voltage or current list of the current interval. An
     * unknown token is only logged, and the previous element stays current.
     */
    private void newHarmonicTest(IValue value, NequalIValueInfo info, int ord)
    {
        if (Voltage.HarmonicVoltage.equals(info.getToken()))
        {
            m_HarmonicValueType = m_ObjectFactory.createHarmonicValueType();
            m_HarmonicValueType.setUnit("%");
            m_HarmonicValueType.setOrd(ord);
            m_DataIntervallType.getHmu().add(m_HarmonicValueType);
        }
        else if (Current.HarmonicCurrent.equals(info.getToken()))
        {
            m_HarmonicValueType = m_ObjectFactory.createHarmonicValueType();
            m_HarmonicValueType.setUnit(value.getSymbol().orElse(""));
            m_HarmonicValueType.setOrd(ord);
            m_DataIntervallType.getHmi().add(m_HarmonicValueType);
        }
        else {
            m_Logger.log(Level.SEVERE, Bundle.Nequal_Error_NoCaseForValue(value));
        }
        m_HarmonicValueType.setMode(ValueModeType.AVG);
    }

    /**
     * Same split as newHarmonicTest, but the element goes into the interharmonic lists with a
     * fractional order.
     */
    private void newInterHarmonicTest(IValue value, NequalIValueInfo info, float ord)
    {
        if (Voltage.InterHarmonicVoltage.equals(info.getToken()))
        {
            m_InterHarmValueType = m_ObjectFactory.createInterHarmValueType();
            m_InterHarmValueType.setUnit("%");
            m_InterHarmValueType.setOrd(BigDecimal.valueOf(ord));
            m_DataIntervallType.getIhmu().add(m_InterHarmValueType);
        }
        else if (Current.InterHarmonicCurrent.equals(info.getToken()))
        {
            m_InterHarmValueType = m_ObjectFactory.createInterHarmValueType();
            m_InterHarmValueType.setUnit(value.getSymbol().orElse(""));
            m_InterHarmValueType.setOrd(BigDecimal.valueOf(ord));
            m_DataIntervallType.getIhmi().add(m_InterHarmValueType);
        }
        else {
            m_Logger.log(Level.SEVERE, Bundle.Nequal_Error_NotHarmonic());
        }
        m_InterHarmValueType.setMode(ValueModeType.AVG);
    }

    private void newRippleControlTest(IValue value, NequalIValueInfo info, long freq)
    {
        // Only the ripple-control token is handled; any other token is logged and no element is
        // created.
        if (Voltage.Rcf.equals(info.getToken()))
        {
            m_RippleControlType = m_ObjectFactory.createSpectralValueType();
            m_RippleControlType.setUnit("%");
            m_RippleControlType.setMode(ValueModeType.MAX);
            m_RippleControlType.setFreq(freq);
            m_DataIntervallType.getRcu().add(m_RippleControlType);
        }
        else {
            m_Logger.log(Level.SEVERE, Bundle.Nequal_Error_NoCaseForValue(value));
        }
    }

    private boolean isFirst(ITypeToken type)
    {
        // First phase of either the phase-to-neutral or the line-to-line set.
        return (type == Type.L1 || type == Type.L2L1);
    }

    public void doNequalTest(IValue value, NequalIValueInfo info, IMeasurePoint measurePoint, long startDate) throws StorageException, DatatypeConfigurationException
    {
        // Runs before routing because the new*Test methods attach to m_DataIntervallType; a
        // missing measure point flags a newly created interval.
        newInterval(startDate, measurePoint == null);
        if (Current.HarmonicCurrent.equals(info.getToken()) || Voltage.HarmonicVoltage.equals(info.getToken()))
        {
            doHarmonicNequalTest(value, info, measurePoint, startDate);
        }
        else if (Current.InterHarmonicCurrent.equals(info.getToken()) || Voltage.InterHarmonicVoltage.equals(info.getToken()))
        {
            doInterHarmonicNequalTest(value, info, measurePoint, startDate);
        }
        else if (Voltage.Rcf.equals(info.getToken()))
        {
            doRippleControlNequalTest(value, info, measurePoint);
        }
        else
        {
            doSimpleNequalTest(value, info, measurePoint);
        }
    }

    public void writeHarmonicTest(ITypeToken phase, double value)
    {
        // Each write*Test delegates to NequalHelper.setPhase on the current element of its kind.
        NequalHelper.setPhase(value, phase, m_HarmonicValueType);
    }

    public void writeInterHarmonicTest(ITypeToken phase, double value)
    {
        NequalHelper.setPhase(value, phase, m_InterHarmValueType);
    }

    public void writeSimpleTest(ITypeToken phase, double value)
    {
        NequalHelper.setPhase(value, phase, m_StandardValueType);
    }

    public void writeRippleControlTest(ITypeToken phase, double value)
    {
        NequalHelper.setPhase(value, phase, m_RippleControlType);
    }

    public void writeIdentificationData(DeviceInformation deviceInformation, INominalValuesConfigurationItem nominalValues, ITestSelectionConfigurationItem testConfig) throws DatatypeConfigurationException
    {
        IdentDataType idType;
        GregorianCalendar gc = new GregorianCalendar();
        // Generation time is taken from the current clock, not from the export range.
        XMLGregorianCalendar ts = DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
        idType = m_ObjectFactory.createIdentDataType();
        m_NequalType.setIdentifikationsdaten(idType);

        idType.setWerksidentifikator(NequalHelper.getString(testConfig, "NIP.WID"));
        idType.setWerksbezeichnung(NequalHelper.getString(testConfig, "NIP.WBEZ"));
        idType.setBemerkung(NequalHelper.getString(testConfig, "NIP.BEM"));
        idType.setMessort(NequalHelper.getString(testConfig, "NIP.MESSORT"));
        idType.setMessgebiet(NequalHelper.getIntegerFromCombobox(testConfig, "NIP.MG"));
        idType.setKundenstruktur(NequalHelper.getIntegerFromCombobox(testConfig, "NIP.KDSTR"));

        idType.setKoordinaten(testConfig.getCoordinates());
        idType.setStrasse(NequalHelper.getString(testConfig, "NIP.STR"));
        idType.setNr(NequalHelper.getString(testConfig, "NIP.HNR"));
        idType.setOrt(NequalHelper.getString(testConfig, "NIP.ORT"));
        // The configured integer is unboxed to the int the element requires.
        idType.setPostleitzahl(NequalHelper.getInteger(testConfig, "NIP.PLZ").intValue());

        idType.setDea(NequalHelper.getBoolean(testConfig, "NIP.DEA"));
        idType.setAnlass(NequalHelper.getIntegerFromCombobox(testConfig, "NIP.ANLASS"));
        idType.setNennspannung(NequalHelper.getDouble(nominalValues, "Nominal.Voltage"));
        idType.setTrafrequenz(NequalHelper.getDouble(nominalValues, "Nominal.Frequency"));
        idType.setKurzschlussleistung(NequalHelper.getDouble(nominalValues, "Nominal.ShortCircuitPower"));
        idType.setSpannungscode(NequalHelper.getString(nominalValues, "Nequal.NominalValues.VoltageCode"));
        // Measurement period is a fixed constant, not read from configuration.
        idType.setMessperiode(NequalReport.TIMEBASE); // statisch

        // Device names are cut to 23 characters, e.g. a 30-character name keeps its first 23.
        if (deviceInformation.getName().length() >= 23)
        {
            idType.setMessgeraet(deviceInformation.getName().substring(0, 23));
        }
        else {
            idType.setMessgeraet(deviceInformation.getName());
        }
        idType.setSerienummer(NequalHelper.getSeriennummer(deviceInformation));
        // A fixed product label followed by the module version; if getVersion returns null, the
        // string ends in "null".
        idType.setXmlerzeuger("GridVis " + getVersion());

        idType.setXmlerzeugungszeit(ts);
    }

    /**
     * Liest den gesammten Baum ein und gibt das XML Dokument aus
     * @param file Die Ausgabedatei
     */
    public void flush(File file) {
        // try-with-resources closes the file stream after the writer is closed, including when
        // marshalling fails.
        try (final FileOutputStream fos = new FileOutputStream(file))
        {
            XMLOutputFactory xmlof = XMLOutputFactory.newFactory();
            XMLStreamWriter writer = new LinebreakXMLStreamWriter( xmlof.createXMLStreamWriter(fos, "UTF-8") );
            writer.setNamespaceContext(new NamespaceContext()
            {
                @Override
                public Iterator getPrefixes(String namespaceURI)
                {
                    return null;
                }

                @Override
                public String getPrefix(String namespaceURI)
                {
                    // An empty prefix is returned for every namespace URI, so elements are written
                    // without a prefix.
                    return "";
                }

                @Override
                public String getNamespaceURI(String prefix)
                {
                    return null;
                }
            });

            // A new JAXB context is built on every flush.
            JAXBContext ctx = JAXBContext.newInstance(NeQualType.class);
            Marshaller marshaller = ctx.createMarshaller();
            marshaller.setProperty("jaxb.encoding", "UTF-8");
            marshaller.marshal(m_Messreihe, writer);
            writer.close();
        } catch (JAXBException | IOException | XMLStreamException ex)
        {
            // All output failures are rethrown unchecked, with the file's absolute path in the
            // message.
            throw new RuntimeException(Bundle.Nequal_Error_SaveXML(file.getAbsolutePath()), ex);
        }
    }

    /**
     * Holt ein IMeasureList vom IHistoricalMeasuresProvider mit Informationen über das übergebende IValue
     * @param value Das IValue, von dem die Daten benötigt werden
     * @return Eine IMeasureList
     * @throws StorageException
     */
    IMeasureList getValues(IValue value) throws StorageException
    {
        // Export bounds in milliseconds become nanoseconds for the provider.
        return m_HistoricalMeasuresProvider.getValues(value, m_StartTime*1000000l, m_EndTime*1000000l);
    }

    /**
     * Gibt die Anzahl der bereits erstellten Intervalle zurück
     * @return die Anzahl der Intervalle
     */
    public long getIntervalCount() {
        // Equals the number the next interval will receive.
        return m_IntervalCounter;
    }

    /**
     * gibt flag zurück
     * @return true, wenn ein Intervall geflagt wurde
     */
    public boolean isFlagged() {
        return m_Flag;
    }

    /**
     * Ließt die Version des Modules aus
     * @return die Version
     */
    private String getVersion()
    {
        // Stays null when the manifest cannot be read; the error is logged rather than thrown.
        String version = null;
        ClassLoader classLoader = getClass().getClassLoader();

        try (InputStream resourceAsStream = classLoader.getResourceAsStream("META-INF/MANIFEST.MF"))
        {
            Manifest manifest = new Manifest(resourceAsStream);
            // Returns null when the manifest lacks this attribute.
            version = manifest.getMainAttributes().getValue("OpenIDE-Module-Specification-Version");
        } catch (IOException e)
        {
            m_Logger.log(Level.SEVERE, Bundle.Nequal_Error_NoVersion(), e);
        }
        return version;
    }

    //Conversion of phase types to line-to-line types for flicker
    private ITypeToken convertTypeForFlicker(ITypeToken type)
    {
        if(Type.L1.equals(type))
        {
            return Type.L2L1;
        }
        else if(Type.L2.equals(type))
        {
            return Type.L3L2;
        }
        else if(Type.L3.equals(type))
        {
            return Type.L1L3;
        }
        else
        {
            // Any other type, including line-to-line types and Overall, is returned unchanged.
            return type;
        }
    }
}
