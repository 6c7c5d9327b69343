// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.common.values;

import de.janitza.pasw.value.core.api.lightweight.IValueToken;

import java.util.Optional;

/**
 * Flicker quantities.
 */
public enum Flicker implements IValueToken {
    ST(null);

    private final String m_Symbol;

    Flicker(String symbol) {
        m_Symbol = symbol;
    }

    @Override
    public Optional<String> getSymbol() {
        return Optional.ofNullable(m_Symbol);
    }
}
