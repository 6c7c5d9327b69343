// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.device.core.value.api.tag;

import de.janitza.pasw.value.core.api.tag.ITag;

/**
 * Tags a value with the length of its averaging interval.
 */
public interface ITimeBaseTag extends ITag {
}
