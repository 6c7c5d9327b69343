// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configurationitems;

import de.janitza.pasw.configuration.Element;
import de.janitza.pasw.configuration.spi.IConfigurationItem;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the settings items: keeps the elements by name and passes their changes on to the
 * item's own listeners.
 */
public abstract class AbstractConfigurationItem implements IConfigurationItem {

    private final Map<String, Element<?>> m_Elements = new LinkedHashMap<>();
    private final PropertyChangeSupport m_Support = new PropertyChangeSupport(this);

    protected void putElementAndAddPCListener(Element<?> element) {
        m_Elements.put(element.getName(), element);
        element.addPropertyChangeListener(evt -> m_Support.firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue()));
    }

    @SuppressWarnings("unchecked")
    protected void initWithDefaults() {
        for (Element<?> element : m_Elements.values()) {
            ((Element<Object>) element).setValue(element.getDefaultValue());
        }
    }

    public Element<?> getElement(String name) {
        return m_Elements.get(name);
    }

    protected PropertyChangeSupport getPropertyChangeSupport() {
        return m_Support;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        m_Support.addPropertyChangeListener(listener);
    }

    protected abstract void buildSummary();
}
