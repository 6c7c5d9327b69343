// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.api.lightweight;

import de.janitza.pasw.value.core.api.tag.ITag;

import java.util.Optional;

/**
 * A kind of measured quantity, with its unit symbol.
 */
public interface IValueToken extends ITag {
    Optional<String> getSymbol();
}
