// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.measure.api;

/**
 * One averaging interval of a value; its start in nanoseconds since the epoch.
 */
public interface IMeasurePoint {
    long getStartDate();
    double getAverage();
    double getMaximum();
}
