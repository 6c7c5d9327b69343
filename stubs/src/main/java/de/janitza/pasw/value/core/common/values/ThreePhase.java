// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.common.values;

import de.janitza.pasw.value.core.api.lightweight.IValueToken;

import java.util.Optional;

/**
 * Quantities of the three phases together.
 */
public enum ThreePhase implements IValueToken {
    Unbalance("%");

    private final String m_Symbol;

    ThreePhase(String symbol) {
        m_Symbol = symbol;
    }

    @Override
    public Optional<String> getSymbol() {
        return Optional.ofNullable(m_Symbol);
    }
}
