// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.api.tag;

/**
 * Something a value is tagged with.
 */
public interface ITag {
}
