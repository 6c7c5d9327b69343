/*
 * Runs the whole export end to end against the host classes. A device, its measures and its events
 * are fed into providers, the plug-in's configuration items are created from a DataProvider and
 * loaded from a Properties map, and then execute writes an XML file that the test parses with DOM.
 * Other tests check the script's registered export properties, that loading and then saving the
 * settings gives them back unchanged, and the report's local-day week check.
 */
package de.com.lorrevex.export.core;

import de.janitza.pasw.configuration.spi.IConfigurationItem;
import de.janitza.pasw.configurationitems.ConfigurationItemDeviceList;
import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.device.core.value.api.tag.IDeviceTagFactory;
import de.janitza.pasw.device.core.value.api.tag.ITimeBaseTagFactory;
import de.janitza.pasw.scripting.gridvis.script.api.IGridVisScript;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.DataExportCategory;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.DataExportRating;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.DeviceSelectMode;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.IDataExportProperties;
import de.janitza.pasw.value.core.api.IValue;
import de.janitza.pasw.value.core.api.builder.IValueBuilderFactory;
import de.janitza.pasw.value.core.api.lightweight.ITypeToken;
import de.janitza.pasw.value.core.api.lightweight.IValueToken;
import de.janitza.pasw.value.core.common.values.Current;
import de.janitza.pasw.value.core.common.values.Type;
import de.janitza.pasw.value.core.common.values.Voltage;
import de.janitza.pasw.value.core.measure.api.EventType;
import host.DataProvider;
import host.Device;
import host.Event;
import host.HistoricalEventsProvider;
import host.HistoricalMeasuresProvider;
import host.MeasurePoint;
import host.ScriptConfiguration;

import java.io.File;
import java.time.Instant;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

import javax.swing.ListSelectionModel;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.util.Lookup;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The export as the host runs it: items built and loaded from settings, then executed.
 */
public class NequalTest {

    /**
     * All test times count from this start in milliseconds. Measure points use nanoseconds, hence
     * the multiplication by 1_000_000 in point.
     */
    private static final long START_MS = Instant.parse("2026-01-05T00:00:00Z").toEpochMilli();
    /**
     * One minute in nanoseconds, the unit of a measure point's start time.
     */
    private static final long MINUTE_NS = 60_000_000_000L;

    /**
     * TemporaryFolder gives each test its own output directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder m_Folder = new TemporaryFolder();

    private final Device m_Device = new Device();
    /**
     * The name is longer than the report's device field, and the first test expects it cut to its
     * first 23 characters.
     */
    private final DeviceInformation m_DeviceInfo = new DeviceInformation("UMG Messgeraet Trafostation Nord", "7001-2345", m_Device);
    private final HistoricalMeasuresProvider m_Measures = new HistoricalMeasuresProvider();
    private final HistoricalEventsProvider m_Events = new HistoricalEventsProvider();

    /**
     * Builds a value from the lookup's builder factory, tagged with time base 600 and with the
     * test device so that it belongs to that device. Non-harmonic values use index -1, and
     * harmonics use their order as the index.
     */
    private IValue value(IValueToken token, ITypeToken type, int index) {
        return Lookup.getDefault().lookup(IValueBuilderFactory.class).of(token).index(index).type(type)
                .tagged(Lookup.getDefault().lookup(ITimeBaseTagFactory.class).getInstance(600))
                .tagged(Lookup.getDefault().lookup(IDeviceTagFactory.class).getInstance(m_Device))
                .build();
    }

    /**
     * Stores one point at the start plus the given number of minutes, converted to nanoseconds,
     * passing avg for both numeric arguments of the point.
     */
    private void point(IValue value, int minute, double avg) {
        m_Measures.add(value, new MeasurePoint(START_MS * 1_000_000L + minute * MINUTE_NS, avg, avg));
    }

    /**
     * Settings under the keys the items read. Timerange.Weeks 1 gives the 1008 intervals checked
     * in the first test, and the two NIP degree settings produce the koordinaten text it expects.
     */
    private Properties settings(File output) {
        Properties settings = new Properties();
        settings.setProperty("Devices", m_DeviceInfo.getName());
        settings.setProperty("OutputFile", output.getPath());
        settings.setProperty("Timerange.Start", String.valueOf(START_MS));
        settings.setProperty("Timerange.Weeks", "1");
        settings.setProperty("Nominal.Voltage", "230.0");
        settings.setProperty("Nequal.NominalValues.VoltageCode", "NS2");
        settings.setProperty("NIP.WID", "12345678901");
        settings.setProperty("NIP.WBEZ", "Stadtwerke");
        settings.setProperty("NIP.MESSORT", "Trafostation Nord");
        settings.setProperty("NIP.ORT", "Musterstadt");
        settings.setProperty("NIP.PLZ", "12345");
        settings.setProperty("NIP.LAENGENGRAD", "52.12345");
        settings.setProperty("NIP.BREITENGRAD", "8.5");
        return settings;
    }

    /**
     * The device info is added to the device before the items are created, and then each item
     * loads from the settings. Properties.getProperty(key, default) fits the loader's two-argument
     * function.
     */
    private List<IConfigurationItem> loadedItems(Nequal nequal, Properties settings) {
        m_Device.add(m_DeviceInfo);
        // The DataProvider hands the items the device list and both history providers.
        List<IConfigurationItem> items = nequal.createConfigurationItems(new DataProvider(List.of(m_DeviceInfo), m_Measures, m_Events));
        for (IConfigurationItem item : items) {
            item.load(settings::getProperty);
        }
        return items;
    }

    @Test
    public void exportWritesIdentificationIntervalsAndEvents() throws Exception {
        // L1 RMS voltage gets points at minutes 0, 10 and 20. The NaN at minute 20 turns up as the
        // third interval, flagged and written as 0.0.
        IValue urmsL1 = value(Voltage.Effective, Type.L1, -1);
        point(urmsL1, 0, 230.5);
        point(urmsL1, 10, 231.0);
        point(urmsL1, 20, Double.NaN);
        point(value(Current.Effective, Type.L1, -1), 0, 12.5);
        point(value(Voltage.HarmonicVoltage, Type.L1, 1), 0, 230.0);
        point(value(Voltage.HarmonicVoltage, Type.L3, 1), 0, 115.0);
        // Order 3 at 4.6 against the L1 fundamental of 230.0 gives 4.6 / 230 * 100 = 2.0, the
        // percentage checked in the hmu element below.
        point(value(Voltage.HarmonicVoltage, Type.L1, 3), 0, 4.6);
        // The event starts five minutes in and lasts 1_500_000_000 ns, which the report gives as
        // dur 1.5. It is an under-voltage on L2 with value 180.0.
        long eventStart = START_MS * 1_000_000L + 5 * MINUTE_NS;
        m_Events.add(new Event(m_Device, EventType.VoltageUnder, Type.L2, eventStart, eventStart + 1_500_000_000L, 180.0));
        // The path has no extension; the export writes the file with .xml appended, as the parse
        // below expects.
        File output = new File(m_Folder.getRoot(), "report");

        Nequal nequal = new Nequal();
        // Execution receives the loaded items through the host's script configuration.
        nequal.execute(new ScriptConfiguration(loadedItems(nequal, settings(output))));

        Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(output.getPath() + ".xml"));
        assertEquals("12345678901", text(xml, "werksidentifikator"));
        assertEquals("NS2", text(xml, "spannungscode"));
        assertEquals("UMG Messgeraet Trafosta", text(xml, "messgeraet"));
        assertEquals("7001-2345", text(xml, "serienummer"));
        // Built from NIP.LAENGENGRAD 52.12345 and NIP.BREITENGRAD 8.5, with the hemisphere letters
        // N and E because NIP.LAENGE and NIP.BREITE are not set.
        assertEquals("N5212345E00850000", text(xml, "koordinaten"));
        assertEquals("1", text(xml, "messgebiet"));
        String generator = text(xml, "xmlerzeuger");
        assertTrue(generator, generator.endsWith(" 1.0"));

        NodeList intervals = xml.getElementsByTagName("messintervall");
        // One interval per ten minutes over one week: 7 * 24 * 6 = 1008.
        assertEquals(7 * 24 * 6, intervals.getLength());
        Element first = (Element) intervals.item(0);
        // The first interval has a voltage reading, so it is not flagged.
        assertEquals("0", first.getAttribute("flagged"));
        assertEquals("230.5", text(first, "urms", "l1"));
        assertEquals("12.5", text(first, "irms", "l1"));
        // item(1) is the second hmu element in the first interval, which must carry order 3 in
        // percent.
        Element hmu3 = (Element) first.getElementsByTagName("hmu").item(1);
        assertEquals("3", hmu3.getAttribute("ord"));
        assertEquals("%", hmu3.getAttribute("unit"));
        assertEquals(2.0, Double.parseDouble(text(hmu3, "l1")), 1e-9);
        // At minute 20 the interval is flagged and urms is written as 0.0. Interval four, at
        // minute 30, has no point at all and is flagged as well.
        Element third = (Element) intervals.item(2);
        assertEquals("1", third.getAttribute("flagged"));
        assertEquals("0.0", text(third, "urms", "l1"));
        assertEquals("1", ((Element) intervals.item(3)).getAttribute("flagged"));

        // Only the one stored event appears, with typ l for under-voltage and line l2 taken from
        // Type.L2.
        NodeList events = xml.getElementsByTagName("evt");
        assertEquals(1, events.getLength());
        Element event = (Element) events.item(0);
        assertEquals("l", event.getAttribute("typ"));
        assertEquals("l2", event.getAttribute("line"));
        assertEquals(180.0, Double.parseDouble(event.getAttribute("val")), 1e-9);
        assertEquals(1.5, Double.parseDouble(event.getAttribute("dur")), 1e-6);
    }

    @Test
    public void entryListsNameDescriptionAndProperties() {
        // The script is found through the default lookup.
        IGridVisScript script = Lookup.getDefault().lookup(IGridVisScript.class);
        IDataExportProperties properties = script.getReWiProperties();

        assertEquals("nequal-export-NeQualExport", script.getUniqueName());
        assertEquals("NeQual Export", properties.getDisplayName());
        // The export properties reuse the script's own description.
        assertEquals(script.getDescription(), properties.getDescription());
        assertEquals(DataExportCategory.PowerQuality, properties.getGroup());
        assertEquals(DataExportRating.Recommended, properties.getRating());
        assertEquals(DeviceSelectMode.Single, properties.getDeviceSelectMode());
        assertEquals("xml", properties.getSupportedFormats().get(0).getExtensions()[0]);
    }

    @Test
    public void setupItemsLoadAndSaveTheirSettings() {
        // Every key here gets a value, so a key that is dropped or renamed on save makes the
        // comparison below fail.
        Properties settings = settings(new File("out.xml"));
        settings.setProperty("Nominal.Frequency", "183.3");
        settings.setProperty("Nominal.ShortCircuitPower", "12.5");
        settings.setProperty("Nequal.NominalValues.TRAFrequency", "true");
        settings.setProperty("Nequal.NominalValues.MeasurementType", "1");
        settings.setProperty("NIP.BEM", "Baustelle");
        settings.setProperty("NIP.STR", "Hauptstrasse");
        settings.setProperty("NIP.HNR", "12a");
        settings.setProperty("NIP.MG", "2");
        settings.setProperty("NIP.KDSTR", "4");
        settings.setProperty("NIP.DEA", "true");
        settings.setProperty("NIP.ANLASS", "5");
        settings.setProperty("NIP.LAENGE", "1");
        settings.setProperty("NIP.BREITE", "1");
        Nequal nequal = new Nequal();

        List<IConfigurationItem> items = loadedItems(nequal, settings);
        Properties saved = new Properties();
        for (IConfigurationItem item : items) {
            item.save(saved::setProperty);
        }

        // There are five items, and the first is the device list in single-selection mode.
        assertEquals(5, items.size());
        assertEquals(ListSelectionModel.SINGLE_SELECTION, ((ConfigurationItemDeviceList) items.get(0)).getSelectionMode());
        // Properties.equals compares all entries, so saving must write back exactly the loaded
        // keys with the same strings.
        assertEquals(settings, saved);
    }

    @Test
    public void weekRangeCountsLocalDays() {
        // The default zone is swapped and restored in finally so that other tests keep their zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            // Monday to Monday across the switch to summer time: 167 hours.
            long start = Instant.parse("2026-03-22T23:00:00Z").toEpochMilli();
            // Both instants are local Monday midnights in that zone, so a check for exactly 7 * 24
            // hours would be off by one.
            long end = Instant.parse("2026-03-29T22:00:00Z").toEpochMilli();
            assertTrue(NequalReport.validateWeekDiff(start, end));
            // With the arguments swapped the span is negative and the check fails.
            assertFalse(NequalReport.validateWeekDiff(end, start));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Text of the first element with that tag anywhere in the document.
     */
    private static String text(Document xml, String tag) {
        return xml.getElementsByTagName(tag).item(0).getTextContent();
    }

    /**
     * Follows the path one tag at a time, each step taking the first matching descendant of the
     * previous element, and returns the last element's text.
     */
    private static String text(Element parent, String... path) {
        Element element = parent;
        for (String tag : path) {
            element = (Element) element.getElementsByTagName(tag).item(0);
        }
        return element.getTextContent();
    }
}
