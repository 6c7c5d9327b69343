/*
 * Supplies localized message texts for this package through NetBeans NbBundle. Each static
 * accessor passes Bundle.class as the anchor, so the key is looked up in the Bundle resource of
 * this package. Any argument is substituted into the message as its first format parameter.
 */
package de.com.lorrevex.export.core;

import org.openide.util.NbBundle;

class Bundle {
    static String ConfigurationItemTimerangeWeeks_ErrorWeeks() {
        return NbBundle.getMessage(Bundle.class, "ConfigurationItemTimerangeWeeks.ErrorWeeks");
    }
    static String Nequal_Desc() {
        return NbBundle.getMessage(Bundle.class, "Nequal.Desc");
    }
    static String Nequal_Error_FirstharmonicNotFound() {
        return NbBundle.getMessage(Bundle.class, "Nequal.Error_FirstharmonicNotFound");
    }
    /**
     * The voltage value is inserted at the message's placeholder; the other one-argument accessors
     * work the same way with their own argument.
     */
    static String Nequal_Error_InvalidSpannungscode(Object The_voltage_value) {
        return NbBundle.getMessage(Bundle.class, "Nequal.Error_InvalidSpannungscode", The_voltage_value);
    }
    static String Nequal_Error_NoCaseForValue(Object The_value_which_could_not_be_handled) {
        return NbBundle.getMessage(Bundle.class, "Nequal.Error_NoCaseForValue", The_value_which_could_not_be_handled);
    }
    static String Nequal_Error_NoDevice() {
        return NbBundle.getMessage(Bundle.class, "Nequal.Error_NoDevice");
    }
    static String Nequal_Error_NoVersion() {
        return NbBundle.getMessage(Bundle.class, "Nequal.Error_NoVersion");
    }
    static String Nequal_Error_NotHarmonic() {
        return NbBundle.getMessage(Bundle.class, "Nequal.Error_NotHarmonic");
    }
    static String Nequal_Error_SaveXML(Object The_filename) {
        return NbBundle.getMessage(Bundle.class, "Nequal.Error_SaveXML", The_filename);
    }
    static String Nequal_Error_TooManyDevices() {
        return NbBundle.getMessage(Bundle.class, "Nequal.Error_TooManyDevices");
    }
    static String Nequal_Title() {
        return NbBundle.getMessage(Bundle.class, "Nequal.Title");
    }
    /**
     * The private constructor keeps the class a pure holder of static accessors.
     */
    private Bundle() {
    }
}
