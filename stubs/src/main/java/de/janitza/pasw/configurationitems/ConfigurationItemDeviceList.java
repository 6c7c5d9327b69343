// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configurationitems;

import de.janitza.pasw.configuration.Element;
import de.janitza.pasw.configuration.spi.IConfigLoader;
import de.janitza.pasw.configuration.spi.IConfigSaver;
import de.janitza.pasw.configurationitems.spi.devicelist.DeviceInformationListItem;
import de.janitza.pasw.configurationitems.spi.devicelist.IDeviceListConfigSubItem;
import de.janitza.pasw.database.DeviceInformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.ListSelectionModel;

/**
 * Device selection: the devices on offer and the selected ones, stored as their names under key
 * "Devices" (comma separated).
 */
public class ConfigurationItemDeviceList extends AbstractConfigurationItem implements IDeviceListConfigSubItem {

    public static final String DEVICES = "Devices";

    private final List<DeviceInformation> m_Devices;
    private final Element<List<DeviceInformationListItem>> m_Selected = new Element<>(DEVICES);

    public ConfigurationItemDeviceList(List<DeviceInformation> devices) {
        m_Devices = devices;
        m_Selected.setDefaultValue(new ArrayList<>());
        putElementAndAddPCListener(m_Selected);
        initWithDefaults();
    }

    @Override
    public Element<List<DeviceInformationListItem>> getSelectedElementsList() {
        return m_Selected;
    }

    public List<DeviceInformation> getSelectedDevices() {
        return m_Selected.getValue().stream().map(DeviceInformationListItem::getDeviceInformation).collect(Collectors.toList());
    }

    /**
     * A ListSelectionModel mode: any number of devices by default.
     */
    public int getSelectionMode() {
        return ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
    }

    @Override
    public String getName() {
        return DEVICES;
    }

    @Override
    public String getDisplayName() {
        return DEVICES;
    }

    @Override
    public boolean validate() {
        return !m_Selected.getValue().isEmpty();
    }

    @Override
    public void load(IConfigLoader loader) {
        List<String> names = Arrays.asList(loader.getValue(DEVICES, "").split(","));
        List<DeviceInformationListItem> selected = new ArrayList<>();
        for (DeviceInformation device : m_Devices) {
            if (names.contains(device.getName())) {
                selected.add(new DeviceInformationListItem(device));
            }
        }
        m_Selected.setValue(selected);
    }

    @Override
    public void save(IConfigSaver saver) {
        saver.putValue(DEVICES, getSelectedDevices().stream().map(DeviceInformation::getName).collect(Collectors.joining(",")));
    }

    @Override
    protected void buildSummary() {
    }
}
