// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.api.builder;

import de.janitza.pasw.value.core.api.IValue;
import de.janitza.pasw.value.core.api.lightweight.ITypeToken;
import de.janitza.pasw.value.core.api.tag.ITag;

/**
 * Builds one value.
 */
public interface IValueBuilder {
    IValueBuilder index(int index);
    IValueBuilder type(ITypeToken type);
    IValueBuilder tagged(ITag tag);
    IValue build();
}
