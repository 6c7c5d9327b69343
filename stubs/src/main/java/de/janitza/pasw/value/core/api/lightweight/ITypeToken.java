// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.api.lightweight;

/**
 * A phase or line of a value.
 */
public interface ITypeToken {
}
