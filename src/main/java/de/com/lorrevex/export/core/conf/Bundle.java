/*
 * Resolves localized display names and validation messages from this package's NetBeans resource
 * bundle through NbBundle, with one static method per message key.
 */
package de.com.lorrevex.export.core.conf;

import org.openide.util.NbBundle;

class Bundle {

    static String NominalValues_DisplayName() {
        return NbBundle.getMessage(Bundle.class, "NominalValues.DisplayName");
    }

    static String TestSelection_DisplayName() {
        return NbBundle.getMessage(Bundle.class, "TestSelection.DisplayName");
    }

    /**
     * Both arguments are passed as message parameters, filling the first and second placeholders
     * of the message pattern in that order, so swapping them swaps the bounds shown to the user.
     */
    static String TestSelection_IntValueNotInRange(Object the_minimum_allowed_integer, Object the_maximum_allowed_integer) {
        return NbBundle.getMessage(Bundle.class, "TestSelection.IntValueNotInRange", new Object[]{the_minimum_allowed_integer, the_maximum_allowed_integer});
    }

    static String TestSelection_InvalidCoordinates() {
        return NbBundle.getMessage(Bundle.class, "TestSelection.InvalidCoordinates");
    }

    static String TestSelection_StringValueNotInRange(Object the_minimum_allowed_number_of_characters, Object the_maximum_allowed_number_of_characters) {
        return NbBundle.getMessage(Bundle.class, "TestSelection.StringValueNotInRange", new Object[]{the_minimum_allowed_number_of_characters, the_maximum_allowed_number_of_characters});
    }

    static String TimerangeWeeks_DisplayName() {
        return NbBundle.getMessage(Bundle.class, "TimerangeWeeks.DisplayName");
    }

    /**
     * The private constructor keeps the class a holder of static methods that cannot be
     * instantiated.
     */
    private Bundle() {
    }

}
