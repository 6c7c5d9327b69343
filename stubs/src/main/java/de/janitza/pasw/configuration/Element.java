// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.configuration;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * One named setting value with its default, a failure flag and message, and change events fired
 * by setValue.
 */
public class Element<T> {

    private final String m_Name;
    private final PropertyChangeSupport m_Support = new PropertyChangeSupport(this);
    private T m_DefaultValue;
    private T m_Value;
    private boolean m_Failure;
    private String m_FailureMessage;

    public Element(String name) {
        m_Name = name;
    }

    public String getName() {
        return m_Name;
    }

    public T getDefaultValue() {
        return m_DefaultValue;
    }

    public void setDefaultValue(T value) {
        m_DefaultValue = value;
    }

    public T getValue() {
        return m_Value;
    }

    public void setValue(T value) {
        T old = m_Value;
        m_Value = value;
        m_Support.firePropertyChange(m_Name, old, value);
    }

    public boolean hasFailure() {
        return m_Failure;
    }

    public String getFailureMessage() {
        return m_FailureMessage;
    }

    public void setFailure(boolean failure, String message) {
        m_Failure = failure;
        m_FailureMessage = message;
    }

    public void resetFailure() {
        setFailure(false, null);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        m_Support.addPropertyChangeListener(listener);
    }
}
