// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.api.tag;

import de.janitza.pasw.value.core.api.lightweight.ITypeToken;

/**
 * The tag form of a phase type.
 */
public interface IType extends ITag {
    ITypeToken getTypeToken();
}
