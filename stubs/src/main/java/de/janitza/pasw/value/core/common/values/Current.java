// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.common.values;

import de.janitza.pasw.value.core.api.lightweight.IValueToken;

import java.util.Optional;

/**
 * Current quantities.
 */
public enum Current implements IValueToken {
    Effective("A"),
    TotalHarmonicDisturbation_I("%"),
    HarmonicCurrent("A"),
    InterHarmonicCurrent("A");

    private final String m_Symbol;

    Current(String symbol) {
        m_Symbol = symbol;
    }

    @Override
    public Optional<String> getSymbol() {
        return Optional.ofNullable(m_Symbol);
    }
}
