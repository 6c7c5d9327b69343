// Stand-in for the host program, which no registry serves: its part in running the export.
package host;

import de.janitza.pasw.database.DeviceInformation;
import de.janitza.pasw.device.core.historical.api.provider.IHistoricalEventsProvider;
import de.janitza.pasw.scripting.gridvis.script.api.IDataProvider;
import de.janitza.pasw.scripting.gridvis.script.requestor.IDevicesRequestor;
import de.janitza.pasw.scripting.gridvis.script.requestor.IHistoricalEventsRequestor;
import de.janitza.pasw.scripting.gridvis.script.requestor.IHistoricalMeasuresRequestor;
import de.janitza.pasw.value.core.historical.api.provider.IHistoricalMeasuresProvider;

import java.util.List;

/**
 * Hands the devices and both history providers to each requestor setter a script implements.
 */
public class DataProvider implements IDataProvider {

    private final List<DeviceInformation> m_Devices;
    private final IHistoricalMeasuresProvider m_Measures;
    private final IHistoricalEventsProvider m_Events;

    public DataProvider(List<DeviceInformation> devices, IHistoricalMeasuresProvider measures, IHistoricalEventsProvider events) {
        m_Devices = devices;
        m_Measures = measures;
        m_Events = events;
    }

    @Override
    public void provide(Object requestor) {
        if (requestor instanceof IDevicesRequestor) {
            ((IDevicesRequestor) requestor).setDevices(m_Devices);
        }
        if (requestor instanceof IHistoricalMeasuresRequestor) {
            ((IHistoricalMeasuresRequestor) requestor).setHistoricalMeasuresProvider(m_Measures);
        }
        if (requestor instanceof IHistoricalEventsRequestor) {
            ((IHistoricalEventsRequestor) requestor).setHistoricalEventsRequestor(m_Events);
        }
    }
}
