// Stand-in for the host program, which no registry serves: its part in running the export.
package host;

import de.janitza.pasw.configuration.spi.IConfigurationItem;
import de.janitza.pasw.scripting.gridvis.script.api.IGridVisScriptConfiguration;

import java.util.List;

/**
 * The loaded items of one run, handed out by type.
 */
public class ScriptConfiguration implements IGridVisScriptConfiguration {

    private final List<IConfigurationItem> m_Items;

    public ScriptConfiguration(List<IConfigurationItem> items) {
        m_Items = items;
    }

    /**
     * The first item that is of the type, or null.
     */
    @Override
    public <T> T getConfigurationItem(Class<T> type) {
        return m_Items.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }
}
