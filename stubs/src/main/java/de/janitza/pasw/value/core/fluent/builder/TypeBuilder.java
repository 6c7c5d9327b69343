// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.value.core.fluent.builder;

import de.janitza.pasw.value.core.api.lightweight.ITypeToken;
import de.janitza.pasw.value.core.api.tag.IType;

/**
 * Builds the tag form of a phase type.
 */
public final class TypeBuilder {

    private final ITypeToken m_Token;

    private TypeBuilder(ITypeToken token) {
        m_Token = token;
    }

    public static TypeBuilder of(ITypeToken token) {
        return new TypeBuilder(token);
    }

    public IType build() {
        return () -> m_Token;
    }
}
