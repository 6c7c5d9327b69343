// Stand-in for the host's export helper library, which no registry serves: only the members this plug-in calls.
package de.janitza.dataexport.common.core;

import de.janitza.pasw.value.core.api.tag.ITag;
import de.janitza.pasw.value.core.common.values.Voltage;

import java.util.function.Predicate;

/**
 * Groups of values, each as a filter on a value's tags.
 */
public enum CategoryType {
    /** Ripple-control voltage values. */
    U_RCF(tag -> tag == Voltage.Rcf);

    private final Predicate<ITag> m_Filter;

    CategoryType(Predicate<ITag> filter) {
        m_Filter = filter;
    }

    public Predicate<ITag> getCategoryType() {
        return m_Filter;
    }
}
