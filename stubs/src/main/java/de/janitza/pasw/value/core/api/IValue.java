// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.api;

import de.janitza.pasw.value.core.api.lightweight.IValueToken;

import java.util.Optional;

/**
 * A measured quantity of a device: token, phase type, index and tags. Two values built alike are
 * equal.
 */
public interface IValue {
    IValueToken getToken();
    Optional<String> getSymbol();
}
