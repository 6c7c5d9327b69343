// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.measure.api;

/**
 * The points of one value, in time order.
 */
public interface IMeasureList extends Iterable<IMeasurePoint> {
    boolean isEmpty();
    int size();
}
