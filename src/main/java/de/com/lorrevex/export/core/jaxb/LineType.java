package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Phasentype
 * 					
 * 
 * <p>Java-Klasse für LineType.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>{@code
 * <simpleType name="LineType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="l1"/>
 *     <enumeration value="l2"/>
 *     <enumeration value="l3"/>
 *     <enumeration value="l12"/>
 *     <enumeration value="l23"/>
 *     <enumeration value="l31"/>
 *     <enumeration value="l123"/>
 *     <enumeration value="n"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "LineType")
@XmlEnum
public enum LineType {

    /**
     * The Java constant names differ from the XML strings (L_12 versus "l12"). These annotations
     * decide what is read and written.
     */
    @XmlEnumValue("l1")
    L_1("l1"),
    @XmlEnumValue("l2")
    L_2("l2"),
    @XmlEnumValue("l3")
    L_3("l3"),
    @XmlEnumValue("l12")
    L_12("l12"),
    @XmlEnumValue("l23")
    L_23("l23"),
    @XmlEnumValue("l31")
    L_31("l31"),
    @XmlEnumValue("l123")
    L_123("l123"),
    @XmlEnumValue("n")
    N("n");
    private final String value;

    LineType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is an exact, case-sensitive match. "L1", null or any unknown string throws
     * IllegalArgumentException with the input as its message.
     */
    public static LineType fromValue(String v) {
        for (LineType c: LineType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
