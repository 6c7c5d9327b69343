package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Modustype für die Typen von Messwerten innerhalb eines Messintervalls
 * 					
 * 
 * <p>Java-Klasse für ValueModeType.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>{@code
 * <simpleType name="ValueModeType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="avg"/>
 *     <enumeration value="min"/>
 *     <enumeration value="max"/>
 *     <enumeration value="smp"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "ValueModeType")
@XmlEnum
public enum ValueModeType {

    /**
     * The constants are uppercase, while the XML values are lowercase. The annotations set the
     * spelling that is read and written.
     */
    @XmlEnumValue("avg")
    AVG("avg"),
    @XmlEnumValue("min")
    MIN("min"),
    @XmlEnumValue("max")
    MAX("max"),
    @XmlEnumValue("smp")
    SMP("smp");
    private final String value;

    ValueModeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is a case-sensitive exact match on the XML spelling. "AVG", null or an unknown
     * mode throws IllegalArgumentException.
     */
    public static ValueModeType fromValue(String v) {
        for (ValueModeType c: ValueModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
