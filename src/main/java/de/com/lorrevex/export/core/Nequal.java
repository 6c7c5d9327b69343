/*
 * Export script for the GridVis scripting API that offers its configuration items and then runs
 * the report for one device. createConfigurationItems first hands this object to the data
 * provider; this class fills the device list and the two historical providers only through its
 * requestor setters. It then builds the device, nominal-value, week time range, test selection and
 * XML output items. execute later reads the chosen settings back by interface type, picks the
 * first selected device and passes everything, including both providers, to NequalReport.
 */
package de.com.lorrevex.export.core;

import de.com.lorrevex.export.core.api.INominalValuesConfigurationItem;
import de.com.lorrevex.export.core.api.ITestSelectionConfigurationItem;
import de.com.lorrevex.export.core.api.ITimerangeWeeksConfigurationItem;
import de.com.lorrevex.export.core.conf.NominalValuesConfigurationItemImpl;
import de.com.lorrevex.export.core.conf.TestSelectionConfigurationItemImpl;
import de.com.lorrevex.export.core.conf.TimerangeWeeksConfigurationItemImpl;
import de.janitza.dataexport.common.core.ConfigurationItemDeviceListHelper;
import de.janitza.pasw.configuration.spi.IConfigurationItem;
import de.janitza.pasw.configurationitems.ConfigurationItemDeviceList;
import de.janitza.pasw.configurationitems.ConfigurationItemOutputFile;
import de.janitza.pasw.configurationitems.spi.devicelist.DeviceInformationListItem;
import de.janitza.pasw.configurationitems.spi.devicelist.IDeviceListConfigSubItem;
import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.device.core.historical.api.provider.IHistoricalEventsProvider;
import de.janitza.pasw.scripting.gridvis.script.api.IDataProvider;
import de.janitza.pasw.scripting.gridvis.script.api.IGridVisScript;
import de.janitza.pasw.scripting.gridvis.script.api.IGridVisScriptConfiguration;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.IDataExportProperties;
import de.janitza.pasw.scripting.gridvis.script.requestor.IDevicesRequestor;
import de.janitza.pasw.scripting.gridvis.script.requestor.IHistoricalEventsRequestor;
import de.janitza.pasw.scripting.gridvis.script.requestor.IHistoricalMeasuresRequestor;
import de.janitza.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Nequal implements IGridVisScript, IDevicesRequestor, IHistoricalMeasuresRequestor, IHistoricalEventsRequestor {

    /**
     * Devices supplied through setDevices; read when the device-list item is built.
     */
    private List<DeviceInformation> m_Devices;
    /**
     * Historical providers stored by the requestor setters and forwarded to each NequalReport;
     * both stay null until set.
     */
    private IHistoricalMeasuresProvider m_HistoricalMeasuresProvider;
    private IHistoricalEventsProvider m_HistoricalEventsProvider;

    public Nequal() {
    }

    @Override
    public List<IConfigurationItem> createConfigurationItems(IDataProvider provider) {
        // Done first because the next line reads m_Devices, and in this class only setDevices
        // assigns it.
        provider.provide(this);

        ConfigurationItemDeviceList cfgDev = ConfigurationItemDeviceListHelper.getConfigurationItemDeviceListNeQual(m_Devices);
        // The nominal-values item is given the device-list item it depends on.
        NominalValuesConfigurationItemImpl cfgNominalValues = new NominalValuesConfigurationItemImpl(cfgDev);
        TimerangeWeeksConfigurationItemImpl cfgTimerangeWeeks = new TimerangeWeeksConfigurationItemImpl();
        TestSelectionConfigurationItemImpl cfgTestSelection = new TestSelectionConfigurationItemImpl();
        ConfigurationItemOutputFile cfgOutputFile = new ConfigurationItemOutputFile(Arrays.asList(new FileExtensionDescriptionXml()));

        return Arrays.asList(cfgDev, cfgNominalValues, cfgTimerangeWeeks, cfgTestSelection, cfgOutputFile);
    }

    @Override
    public void execute(IGridVisScriptConfiguration conf) throws Exception {
        Logger logger = Logger.getLogger(Nequal.class.getName());
        // Start and finish are logged at FINE with the unique name and the current time, so they
        // appear only when that level is enabled for this logger.
        logger.log(Level.FINE, "{0}: Started export: {1}", new Object[]{getUniqueName(), new Date()});
        IDeviceListConfigSubItem cfgDevices = conf.getConfigurationItem(IDeviceListConfigSubItem.class);
        // Only the first entry of this selection is used below, and an empty list makes get(0)
        // throw IndexOutOfBoundsException.
        List<DeviceInformationListItem> selDevices = cfgDevices.getSelectedElementsList().getValue();
        INominalValuesConfigurationItem nominalValuesItem = conf.getConfigurationItem(INominalValuesConfigurationItem.class);
        ITimerangeWeeksConfigurationItem cfgTimerangeWeeks = conf.getConfigurationItem(ITimerangeWeeksConfigurationItem.class);
        ITestSelectionConfigurationItem testConfigItem = conf.getConfigurationItem(ITestSelectionConfigurationItem.class);

        ConfigurationItemOutputFile cfgOutput = conf.getConfigurationItem(ConfigurationItemOutputFile.class);
        DeviceInformation deviceInformation = selDevices.get(0).getDeviceInformation();

        // The report receives the output item's computed filename along with both providers and
        // all selected settings. Its execute call does the work between the two log lines.
        NequalReport report = new NequalReport(m_HistoricalMeasuresProvider, m_HistoricalEventsProvider, nominalValuesItem, testConfigItem, deviceInformation, cfgTimerangeWeeks, cfgOutput.getComputedFilename());
        report.execute();

        logger.log(Level.FINE, "{0}: Finished export: {1}", new Object[]{getUniqueName(), new Date()});
    }

    @Override
    public IDataExportProperties getReWiProperties() {
        return new ReWiProperties(this);
    }

    @Override
    public String getDisplayName() {
        return Bundle.Nequal_Title();
    }

    @Override
    public String getUniqueName() {
        // Concatenates to the constant 'nequal-export-NeQualExport', which also tags the log lines
        // in execute.
        return "nequal-export-" + "NeQualExport";
    }

    @Override
    public String getDescription() {
        return Bundle.Nequal_Desc();
    }

    @Override
    public void setDevices(List<DeviceInformation> devices) {
        m_Devices = devices;
    }

    @Override
    public void setHistoricalMeasuresProvider(IHistoricalMeasuresProvider measuresProv) {
        m_HistoricalMeasuresProvider = measuresProv;
    }

    /**
     * Stores the events provider that is handed to each NequalReport; the method name is fixed by
     * the requestor interface it overrides.
     */
    @Override
    public void setHistoricalEventsRequestor(IHistoricalEventsProvider eventsProv) {
        m_HistoricalEventsProvider = eventsProv;
    }


}
