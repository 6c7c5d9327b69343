/*
 * Holds the export's nominal values as Elements registered with the base class: voltage,
 * frequency, short-circuit power, voltage code and measurement type. They are persisted as strings
 * through the config loader and saver. The constructor registers each element and turns any change
 * in the device list's selection into a "Devices" property change. The TRA-frequency flag is not
 * an Element: it is loaded and saved with the others, but hasDeviceTRAFrequency recomputes it from
 * the first selected device. validate considers only the voltage, frequency and short-circuit
 * power failures.
 */
package de.com.lorrevex.export.core.conf;

import de.com.lorrevex.export.core.NequalReport;
import de.com.lorrevex.export.core.api.INominalValuesConfigurationItem;
import de.janitza.dataexport.common.core.CategoryType;
import de.janitza.dataexport.common.core.ValueHelper;
import de.janitza.pasw.configuration.Element;
import de.janitza.pasw.configuration.spi.IConfigLoader;
import de.janitza.pasw.configuration.spi.IConfigSaver;
import de.janitza.pasw.configuration.spi.IProvidesComponentFactory;
import de.janitza.pasw.configurationitems.AbstractConfigurationItem;
import de.janitza.pasw.configurationitems.ConfigurationItemDeviceList;
import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.sharedplugins.access.SharedPluginLookup;
import de.janitza.pasw.value.core.api.tag.ITag;

import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;

/**
 * Configuration item holding the nominal values for the export.
 *
 */
public class NominalValuesConfigurationItemImpl extends AbstractConfigurationItem implements INominalValuesConfigurationItem, IProvidesComponentFactory {

    /**
     * These keys serve both as element names and as config keys; TRA_FREQUENCY has no element and
     * is used only as a config key.
     */
    public static final String NOMINAL_FREQUENCY = "Nominal.Frequency";
    public static final String NOMINAL_VOLTAGE = "Nominal.Voltage";
    public static final String NOMINAL_SCPOWER = "Nominal.ShortCircuitPower";
    public static final String TRA_FREQUENCY = "Nequal.NominalValues.TRAFrequency";
    public static final String VOLTAGECODE = "Nequal.NominalValues.VoltageCode";
    public static final String MEASUREMENT_TYPE = "Nequal.NominalValues.MeasurementType";

    private final Element<Double> m_Voltage;
    private final Element<Double> m_Frequency;
    private final Element<Double> m_SCPower;
    private final Element<String> m_VoltageCode;
    private final Element<Integer> m_MeasurementType;
    /**
     * Holds the result of whichever ran last, load or hasDeviceTRAFrequency, and save writes it
     * as-is.
     */
    private boolean m_TRA_Frequency = false;

    private final ConfigurationItemDeviceList m_DeviceList;

    /**
     * The device list is kept for the frequency check. Selection changes are relayed with null old
     * and new values, so listeners must re-query rather than read the event.
     */
    public NominalValuesConfigurationItemImpl(ConfigurationItemDeviceList ciDevs) {
        m_DeviceList = ciDevs;
        //react on changes in device selection
        m_DeviceList.getSelectedElementsList().addPropertyChangeListener(evt -> getPropertyChangeSupport().firePropertyChange("Devices", null, null));
        m_Voltage = new Element<>(NOMINAL_VOLTAGE);       
        m_Voltage.setDefaultValue(230d);
        m_Frequency = new Element<>(NOMINAL_FREQUENCY);
        m_Frequency.setDefaultValue(0d);
        m_SCPower = new Element<>(NOMINAL_SCPOWER);
        m_SCPower.setDefaultValue(0d);
        m_VoltageCode = new Element<>(VOLTAGECODE);
        m_VoltageCode.setDefaultValue("NS1");
        m_MeasurementType = new Element<>(MEASUREMENT_TYPE);
        m_MeasurementType.setDefaultValue(NequalReport.MEASUREMENT_TYPE_LN);
        // These registrations are what make the key-based getters below able to reach each element
        // through getElement.
        putElementAndAddPCListener(m_Voltage);
        putElementAndAddPCListener(m_Frequency);
        putElementAndAddPCListener(m_SCPower);
        putElementAndAddPCListener(m_VoltageCode);
        putElementAndAddPCListener(m_MeasurementType);
        initWithDefaults();
    }

    @Override
    public String getDisplayName() {
        return Bundle.NominalValues_DisplayName();
    }


    /**
     * ORs the failure flags together, so the result is true only when none of voltage, frequency
     * or short-circuit power has a failure; voltage code and measurement type are never checked.
     */
    @Override
    public boolean validate() {
        boolean ret = false;
        ret |= m_Voltage.hasFailure();
        ret |= m_Frequency.hasFailure();
        ret |= m_SCPower.hasFailure();
        return !ret;
    }

    @Override
    public void load(IConfigLoader icl) {
        // Each value is read as a string and falls back to the element's default rendered by
        // String.valueOf, so a missing voltage key yields "230.0" and parses back to the default.
        String voltage = icl.getValue(NOMINAL_VOLTAGE, String.valueOf(m_Voltage.getDefaultValue()));
        String frequency = icl.getValue(NOMINAL_FREQUENCY, String.valueOf(m_Frequency.getDefaultValue()));
        String scpower = icl.getValue(NOMINAL_SCPOWER, String.valueOf(m_SCPower.getDefaultValue()));
        String traFrequency = icl.getValue(TRA_FREQUENCY, String.valueOf(Boolean.FALSE));
        String measurementType = icl.getValue(MEASUREMENT_TYPE, String.valueOf(m_MeasurementType.getDefaultValue()));
        // All assignments share one try block, so a parse failure stops at that element. If
        // frequency is "abc", voltage is already updated, while frequency and every later value
        // keep their previous contents; only a warning is logged.
        try {
            m_Voltage.setValue(Double.parseDouble(voltage));
            m_Frequency.setValue(Double.parseDouble(frequency));
            m_SCPower.setValue(Double.parseDouble(scpower));
            // Boolean.parseBoolean never throws; any text other than a case-insensitive "true"
            // gives false.
            m_TRA_Frequency = Boolean.parseBoolean(traFrequency);
            m_VoltageCode.setValue(icl.getValue(VOLTAGECODE, m_VoltageCode.getDefaultValue()));
            m_MeasurementType.setValue(Integer.parseInt(measurementType));
        } catch (NumberFormatException e) {
            Logger.getLogger(NominalValuesConfigurationItemImpl.class.getName()).log(Level.WARNING, "Could not set value.", e);
        }

    }

    @Override
    public void save(IConfigSaver ics) {
        // Values are written under the same keys and with the same String.valueOf formatting that
        // load parses back, so a saved 230.0 reads back as 230.0.
        ics.putValue(NOMINAL_VOLTAGE, String.valueOf(m_Voltage.getValue()));
        ics.putValue(NOMINAL_FREQUENCY, String.valueOf(m_Frequency.getValue()));
        ics.putValue(NOMINAL_SCPOWER, String.valueOf(m_SCPower.getValue()));
        // This is the cached flag from the last load or device check, not a fresh inspection of
        // the selected devices.
        ics.putValue(TRA_FREQUENCY, String.valueOf(m_TRA_Frequency));
        ics.putValue(VOLTAGECODE, m_VoltageCode.getValue());
        ics.putValue(MEASUREMENT_TYPE, String.valueOf(m_MeasurementType.getValue()));
    }

    @Override
    public String getName() {
        return "NominalValues";
    }

    @Override
    protected void buildSummary() {
    }

    @Override
    public Lookup getComponentFactoryLookup() {
        // Component factories are looked up in the shared plugin context associated with this
        // class.
        return SharedPluginLookup.getContext(this.getClass());
    }
    
    @Override
    public Element<Double> getVoltage() {
        return m_Voltage;
    }
    @Override
    public Element<Double> getFrequency() {
        return m_Frequency;
    }
    @Override
    public Element<Double> getSCPower() {
        return m_SCPower;
    }
    @Override
    public Element<String> getVoltageCode() {
        return m_VoltageCode;
    }
    @Override
    public Element<Integer> getMeasurementType() {
        return m_MeasurementType;
    }
    
    /**
     * Each key-based getter casts the element's value to the requested type, so asking for a key
     * whose element holds another type throws ClassCastException.
     */
    public String getString(String key) {
        return (String) getElement(key).getValue();
    }
    public Integer getInteger(String key) {
        return (Integer) getElement(key).getValue();
    }
    public Double getDouble(String key) {
        return (Double) getElement(key).getValue();
    }
    public Boolean getBoolean(String key) {
        return (Boolean) getElement(key).getValue();
    }
    
    /**
     * Clears, with no message, the failure state of exactly the three elements that validate
     * inspects.
     */
    @Override
    public void setElementFailureStatus(){
        m_Voltage.setFailure(false, null);
        m_Frequency.setFailure(false, null);
        m_SCPower.setFailure(false, null);
    }
    
    /**
     * Resets the flag first, so with no selected devices the answer is false. Otherwise only the
     * first selected device is examined, and the flag becomes true if it has any values passing
     * the U_RCF category filter.
     */
    @Override
    public boolean hasDeviceTRAFrequency(){
        m_TRA_Frequency = false;
        if (!m_DeviceList.getSelectedDevices().isEmpty()) {
            DeviceInformation di = m_DeviceList.getSelectedDevices().get(0);
            Predicate<ITag> valuesFilter = CategoryType.U_RCF.getCategoryType();
            m_TRA_Frequency = !ValueHelper.getIValuesForDevice(di, valuesFilter).isEmpty();
        }        
        return m_TRA_Frequency;
    }
}
