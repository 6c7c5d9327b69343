// Stand-in for the host program, which no registry serves: its part in running the export.
package host;

import de.janitza.pasw.value.core.api.IValue;
import de.janitza.pasw.value.core.api.builder.IValueBuilder;
import de.janitza.pasw.value.core.api.builder.IValueBuilderFactory;
import de.janitza.pasw.value.core.api.lightweight.ITypeToken;
import de.janitza.pasw.value.core.api.lightweight.IValueToken;
import de.janitza.pasw.value.core.api.tag.ITag;

import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * Builds values; a value without an index has index -1.
 */
public class ValueBuilderFactory implements IValueBuilderFactory {

    @Override
    public IValueBuilder of(IValueToken token) {
        return new Builder(token);
    }

    private static final class Builder implements IValueBuilder {

        private final IValueToken m_Token;
        private ITypeToken m_Type;
        private int m_Index = -1;
        private final Set<ITag> m_Tags = new HashSet<>();

        Builder(IValueToken token) {
            m_Token = token;
        }

        @Override
        public IValueBuilder index(int index) {
            m_Index = index;
            return this;
        }

        @Override
        public IValueBuilder type(ITypeToken type) {
            m_Type = type;
            return this;
        }

        @Override
        public IValueBuilder tagged(ITag tag) {
            m_Tags.add(tag);
            return this;
        }

        @Override
        public IValue build() {
            return new Value(m_Token, m_Type, m_Index, m_Tags);
        }
    }

    private static final class Value implements IValue {

        private final IValueToken m_Token;
        private final ITypeToken m_Type;
        private final int m_Index;
        private final Set<ITag> m_Tags;

        Value(IValueToken token, ITypeToken type, int index, Set<ITag> tags) {
            m_Token = token;
            m_Type = type;
            m_Index = index;
            m_Tags = new HashSet<>(tags);
        }

        @Override
        public IValueToken getToken() {
            return m_Token;
        }

        @Override
        public Optional<String> getSymbol() {
            return m_Token.getSymbol();
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Value)) {
                return false;
            }
            Value other = (Value) o;
            return m_Token == other.m_Token && m_Type == other.m_Type && m_Index == other.m_Index && m_Tags.equals(other.m_Tags);
        }

        @Override
        public int hashCode() {
            return Objects.hash(m_Token, m_Type, m_Index, m_Tags);
        }

        @Override
        public String toString() {
            return m_Token + "/" + m_Type + (m_Index < 0 ? "" : "/" + m_Index);
        }
    }
}
