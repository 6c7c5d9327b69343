// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.api.builder;

import de.janitza.pasw.value.core.api.lightweight.IValueToken;

/**
 * Found in the default lookup; starts a value for a token.
 */
public interface IValueBuilderFactory {
    IValueBuilder of(IValueToken token);
}
