// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.measure.api;

/**
 * Kinds of recorded events.
 */
public enum EventType {
    VoltageUnder, VoltageOutage, VoltageOver
}
