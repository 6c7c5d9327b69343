// Stand-in for the host program, which no registry serves: its part in running the export.
package host;

import de.janitza.pasw.configuration.spi.IConfigSubComponentFactory;
import de.janitza.pasw.configuration.spi.IConfigurationItem;
import de.janitza.pasw.configuration.spi.IProvidesComponentFactory;
import de.janitza.pasw.configurationitems.ConfigurationItemOutputFile;
import de.janitza.pasw.configurationitems.spi.FileExtensionDescription;
import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.device.core.value.api.tag.IDeviceTagFactory;
import de.janitza.pasw.device.core.value.api.tag.ITimeBaseTag;
import de.janitza.pasw.device.core.value.api.tag.ITimeBaseTagFactory;
import de.janitza.pasw.scripting.gridvis.script.api.IGridVisScript;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.IDataExportProperties;
import de.janitza.pasw.sharedplugins.api.nbm.INbmFileDescription;
import de.janitza.pasw.sharedplugins.api.provider.ISharedPluginSourceProvider;
import de.janitza.pasw.value.core.api.IValue;
import de.janitza.pasw.value.core.api.builder.IValueBuilder;
import de.janitza.pasw.value.core.api.builder.IValueBuilderFactory;
import de.janitza.pasw.value.core.api.lightweight.IValueToken;
import de.janitza.pasw.value.core.common.values.Current;
import de.janitza.pasw.value.core.common.values.Flicker;
import de.janitza.pasw.value.core.common.values.ThreePhase;
import de.janitza.pasw.value.core.common.values.Type;
import de.janitza.pasw.value.core.common.values.Voltage;
import de.janitza.pasw.value.core.measure.api.EventType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.openide.util.Lookup;

/**
 * Runs the export as the host does: {@code list} shows the exports and their properties and the
 * shared plug-ins' archives, {@code run SETTINGS} exports the measured data that the settings
 * file's two CSV files hold;
 * with {@code --gui} the items' settings screens are shown first and saved back into SETTINGS.
 */
public final class DataExportHost {

    private static final int TIMEBASE = 600;

    private DataExportHost() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 1 && "list".equals(args[0])) {
            list();
        } else if ((args.length == 2 || args.length == 3 && "--gui".equals(args[2])) && "run".equals(args[0])) {
            System.exit(run(new File(args[1]), args.length == 3));
        } else {
            System.err.println("usage: DataExportHost list | run SETTINGS [--gui]");
            System.exit(2);
        }
    }

    private static void list() throws Exception {
        for (IGridVisScript script : Lookup.getDefault().lookupAll(IGridVisScript.class)) {
            IDataExportProperties properties = script.getReWiProperties();
            System.out.println(script.getDisplayName() + " (" + script.getUniqueName() + ")");
            System.out.println("  " + script.getDescription());
            System.out.println("  group " + properties.getGroup() + ", rating " + properties.getRating()
                    + ", devices " + properties.getDeviceSelectMode());
            for (FileExtensionDescription format : properties.getSupportedFormats()) {
                System.out.println("  format " + format.getDescription() + " " + String.join(", ", format.getExtensions()));
            }
        }
        for (ISharedPluginSourceProvider provider : Lookup.getDefault().lookupAll(ISharedPluginSourceProvider.class)) {
            INbmFileDescription plugin = provider.getPlugin();
            try (InputStream archive = plugin.getPlugin()) {
                System.out.println("plugin " + plugin.getUniqueName() + " " + plugin.getVersion() + ", " + archive.readAllBytes().length + " bytes");
            }
        }
    }

    /**
     * @return the exit code: 0 when exported or cancelled, 1 when an item is invalid
     */
    private static int run(File settingsFile, boolean gui) throws Exception {
        Properties settings = new Properties();
        try (Reader reader = Files.newBufferedReader(settingsFile.toPath())) {
            settings.load(reader);
        }
        File folder = settingsFile.getAbsoluteFile().getParentFile();
        Map<String, DeviceInformation> devices = new LinkedHashMap<>();
        HistoricalMeasuresProvider measures = readMeasurements(new File(folder, settings.getProperty("host.measurements")), devices);
        HistoricalEventsProvider events = readEvents(new File(folder, settings.getProperty("host.events")), devices);

        IGridVisScript script = Lookup.getDefault().lookup(IGridVisScript.class);
        List<IConfigurationItem> items = script.createConfigurationItems(new DataProvider(new ArrayList<>(devices.values()), measures, events));
        for (IConfigurationItem item : items) {
            item.load(settings::getProperty);
        }
        if (gui) {
            if (!edit(script.getDisplayName(), items)) {
                return 0;
            }
            for (IConfigurationItem item : items) {
                item.save(settings::setProperty);
            }
            try (Writer writer = Files.newBufferedWriter(settingsFile.toPath())) {
                settings.store(writer, null);
            }
        }
        for (IConfigurationItem item : items) {
            if (!item.validate()) {
                System.out.println(item.getDisplayName() + ": invalid");
                return 1;
            }
        }
        ScriptConfiguration configuration = new ScriptConfiguration(items);
        script.execute(configuration);
        System.out.println(new File(configuration.getConfigurationItem(ConfigurationItemOutputFile.class).getComputedFilename()).getAbsolutePath());
        return 0;
    }

    /**
     * Shows, in a modal dialog on the event thread, one tab per item that brings a settings screen.
     *
     * @return true when closed with OK
     */
    private static boolean edit(String title, List<IConfigurationItem> items) throws Exception {
        boolean[] ok = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            JTabbedPane tabs = new JTabbedPane();
            for (IConfigurationItem item : items) {
                JComponent component = createComponent(item);
                if (component != null) {
                    tabs.addTab(item.getDisplayName(), component);
                }
            }
            // keeps the tabs at their first size when a message makes a screen wider than the dialog
            tabs.setMinimumSize(tabs.getPreferredSize());
            ok[0] = JOptionPane.showConfirmDialog(null, tabs, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION;
        });
        return ok[0];
    }

    /**
     * The item's settings screen, made on the event thread by the factory in the item's lookup
     * whose target class the item is; null when the item brings none.
     */
    public static JComponent createComponent(IConfigurationItem item) {
        if (item instanceof IProvidesComponentFactory) {
            for (IConfigSubComponentFactory factory : ((IProvidesComponentFactory) item).getComponentFactoryLookup().lookupAll(IConfigSubComponentFactory.class)) {
                if (factory.getTargetClass().isInstance(item)) {
                    return factory.createNew(item);
                }
            }
        }
        return null;
    }

    /**
     * Reads {@code device,serial,value,type,index,time,avg,max}; makes each device named, with the
     * values it has rows for in its lookup.
     */
    private static HistoricalMeasuresProvider readMeasurements(File file, Map<String, DeviceInformation> devices) throws IOException {
        IValueBuilderFactory values = Lookup.getDefault().lookup(IValueBuilderFactory.class);
        IDeviceTagFactory deviceTags = Lookup.getDefault().lookup(IDeviceTagFactory.class);
        ITimeBaseTag timeBase = Lookup.getDefault().lookup(ITimeBaseTagFactory.class).getInstance(TIMEBASE);
        HistoricalMeasuresProvider measures = new HistoricalMeasuresProvider();
        Set<IValue> known = new HashSet<>();
        for (String[] row : rows(file)) {
            Device device = (Device) devices.computeIfAbsent(row[0], name -> {
                Device newDevice = new Device();
                DeviceInformation information = new DeviceInformation(name, row[1], newDevice);
                newDevice.add(information);
                return information;
            }).getDevice();
            IValueBuilder builder = values.of(token(row[2])).type(Type.valueOf(row[3]));
            if (!row[4].isEmpty()) {
                builder.index(Integer.parseInt(row[4]));
            }
            IValue value = builder.tagged(timeBase).tagged(deviceTags.getInstance(device)).build();
            if (known.add(value)) {
                device.add(value);
            }
            measures.add(value, new MeasurePoint(nanos(row[5]), Double.parseDouble(row[6]), Double.parseDouble(row[7])));
        }
        return measures;
    }

    /**
     * Reads {@code device,type,input,start,end,max}.
     */
    private static HistoricalEventsProvider readEvents(File file, Map<String, DeviceInformation> devices) throws IOException {
        HistoricalEventsProvider events = new HistoricalEventsProvider();
        for (String[] row : rows(file)) {
            DeviceInformation device = devices.get(row[0]);
            if (device == null) {
                throw new IOException(file + ": no measurements for device " + row[0]);
            }
            events.add(new Event(device.getDevice(), EventType.valueOf(row[1]), Type.valueOf(row[2]),
                    nanos(row[3]), nanos(row[4]), Double.parseDouble(row[5])));
        }
        return events;
    }

    /**
     * The CSV rows after the header line, their fields split at commas.
     */
    private static List<String[]> rows(File file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        List<String> lines = Files.readAllLines(file.toPath());
        for (String line : lines.subList(1, lines.size())) {
            if (!line.isBlank()) {
                rows.add(line.split(",", -1));
            }
        }
        return rows;
    }

    /**
     * {@code Voltage.Effective} and the like.
     */
    private static IValueToken token(String name) {
        String constant = name.substring(name.indexOf('.') + 1);
        switch (name.substring(0, name.indexOf('.'))) {
            case "Voltage":
                return Voltage.valueOf(constant);
            case "Current":
                return Current.valueOf(constant);
            case "Flicker":
                return Flicker.valueOf(constant);
            case "ThreePhase":
                return ThreePhase.valueOf(constant);
            default:
                throw new IllegalArgumentException("unknown value " + name);
        }
    }

    private static long nanos(String instant) {
        Instant time = Instant.parse(instant);
        return time.getEpochSecond() * 1_000_000_000L + time.getNano();
    }
}
