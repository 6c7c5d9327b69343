/*
 * Checks that the nominal-values item derives its TRA frequency flag from whether the device
 * chosen in the single-selection list measures a ripple-control voltage value. The flag must also
 * update whenever the list loads a new selection.
 */
package de.com.lorrevex.export.core.conf;

import de.com.lorrevex.export.core.ConfigurationSingleItemDeviceList;
import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.value.core.api.builder.IValueBuilderFactory;
import de.janitza.pasw.value.core.api.lightweight.IValueToken;
import de.janitza.pasw.value.core.common.values.Type;
import de.janitza.pasw.value.core.common.values.Voltage;
import host.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.openide.util.Lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The TRA frequency rule: it follows the ripple-control values of the selected device.
 */
public class NominalValuesConfigurationItemImplTest {

    /**
     * Builds a device whose lookup holds one L1 value of the given token, so the ripple-control
     * filter finds a value only when the token is Voltage.Rcf.
     */
    private static DeviceInformation device(String name, IValueToken measured) {
        Device device = new Device();
        DeviceInformation info = new DeviceInformation(name, "1", device);
        device.add(info);
        device.add(Lookup.getDefault().lookup(IValueBuilderFactory.class).of(measured).type(Type.L1).build());
        return info;
    }

    @Test
    public void traFrequencyFollowsTheSelectedDevicesRippleControlValues() {
        ConfigurationSingleItemDeviceList devices = new ConfigurationSingleItemDeviceList(List.of(
                device("with rcf", Voltage.Rcf), device("without rcf", Voltage.Effective)));
        NominalValuesConfigurationItemImpl item = new NominalValuesConfigurationItemImpl(devices);
        List<String> events = new ArrayList<>();
        // Records property names so the test can see the list announce its change under Devices.
        item.addPropertyChangeListener(evt -> events.add(evt.getPropertyName()));
        Properties saved = new Properties();

        // Nothing is selected yet, so no device supplies ripple-control values.
        assertFalse(item.hasDeviceTRAFrequency());

        // The loader ignores both key and fallback and returns the device name. Loading therefore
        // selects that device and fires the change the item reacts to.
        devices.load((key, fallback) -> "with rcf");
        assertTrue(events.contains("Devices"));
        assertTrue(item.hasDeviceTRAFrequency());
        // Saving writes the derived flag as the string true or false under TRA_FREQUENCY.
        item.save(saved::setProperty);
        assertEquals("true", saved.getProperty(NominalValuesConfigurationItemImpl.TRA_FREQUENCY));

        devices.load((key, fallback) -> "without rcf");
        assertFalse(item.hasDeviceTRAFrequency());
        item.save(saved::setProperty);
        assertEquals("false", saved.getProperty(NominalValuesConfigurationItemImpl.TRA_FREQUENCY));
    }
}
