package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Ereignistyp
 * 					
 * 
 * <p>Java-Klasse für EventTypeType.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>{@code
 * <simpleType name="EventTypeType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="l"/>
 *     <enumeration value="i"/>
 *     <enumeration value="h"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "EventTypeType")
@XmlEnum
public enum EventTypeType {

    /**
     * Unterspannung
     */
    @XmlEnumValue("l")
    L("l"),
    /**
     * Unterbrechung
     */
    @XmlEnumValue("i")
    I("i"),
    /**
     * Überspannung
     */
    @XmlEnumValue("h")
    H("h");
    private final String value;

    EventTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static EventTypeType fromValue(String v) {
        for (EventTypeType c: EventTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
