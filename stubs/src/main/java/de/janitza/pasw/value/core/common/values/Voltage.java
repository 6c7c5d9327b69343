// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.common.values;

import de.janitza.pasw.value.core.api.lightweight.IValueToken;

import java.util.Optional;

/**
 * Voltage quantities.
 */
public enum Voltage implements IValueToken {
    Effective("V"),
    TotalHarmonicDisturbation_U("%"),
    HarmonicVoltage("V"),
    InterHarmonicVoltage("V"),
    Rcf("V");

    private final String m_Symbol;

    Voltage(String symbol) {
        m_Symbol = symbol;
    }

    @Override
    public Optional<String> getSymbol() {
        return Optional.ofNullable(m_Symbol);
    }
}
