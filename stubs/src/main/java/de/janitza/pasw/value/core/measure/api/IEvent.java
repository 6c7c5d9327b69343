// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.measure.api;

/**
 * One recorded event; times in nanoseconds since the epoch.
 */
public interface IEvent {
    long getStartTime();
    long getEndTime();
    double getMax();
}
