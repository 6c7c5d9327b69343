// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.legacy.api;

/**
 * The measuring inputs of a device.
 */
public enum Input {
    L1, L2, L3, L4
}
