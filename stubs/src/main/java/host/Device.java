// Stand-in for the host program, which no registry serves: its part in running the export.
package host;

import de.janitza.pasw.device.core.api.IDevice;

import org.openide.util.Lookup;
import org.openide.util.lookup.AbstractLookup;
import org.openide.util.lookup.InstanceContent;

/**
 * A measuring device; its lookup holds what is added: its DeviceInformation and its values.
 */
public class Device implements IDevice {

    private final InstanceContent m_Content = new InstanceContent();
    private final Lookup m_Lookup = new AbstractLookup(m_Content);

    public void add(Object instance) {
        m_Content.add(instance);
    }

    @Override
    public Lookup getLookup() {
        return m_Lookup;
    }
}
