// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.common.values;

import de.janitza.pasw.value.core.api.lightweight.ITypeToken;

/**
 * Phases, lines between phases, and the whole system.
 */
public enum Type implements ITypeToken {
    L1, L2, L3, L4, L2L1, L3L2, L1L3, SUM13, Overall
}
