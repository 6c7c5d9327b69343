package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Wertetype für Rundsteuerwerte (Auflösung < 1 Hz)
 * 					
 * 
 * <p>Java-Klasse für SpectralValueType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="SpectralValueType">
 *   <complexContent>
 *     <extension base="ValueType">
 *       <attribute name="unit" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="mode" use="required" type="ValueModeType" />
 *       <attribute name="freq" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpectralValueType")
public class SpectralValueType
    extends ValueType
{

    /**
     * unit and mode may be null, because no check here enforces their required flag. A null
     * attribute is just omitted.
     */
    @XmlAttribute(name = "unit", required = true)
    protected String unit;
    @XmlAttribute(name = "mode", required = true)
    protected ValueModeType mode;
    /**
     * freq holds whole numbers only. A long is needed because unsignedInt values above 2147483647
     * do not fit in int, and the setter does not reject negative numbers. As a primitive, an unset
     * freq is written as 0.
     */
    @XmlAttribute(name = "freq", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long freq;

    /**
     * Ruft den Wert der unit-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Legt den Wert der unit-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnit(String value) {
        this.unit = value;
    }

    /**
     * Ruft den Wert der mode-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ValueModeType }
     *     
     */
    public ValueModeType getMode() {
        return mode;
    }

    /**
     * Legt den Wert der mode-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueModeType }
     *     
     */
    public void setMode(ValueModeType value) {
        this.mode = value;
    }

    /**
     * Ruft den Wert der freq-Eigenschaft ab.
     * 
     */
    public long getFreq() {
        return freq;
    }

    /**
     * Legt den Wert der freq-Eigenschaft fest.
     * 
     */
    public void setFreq(long value) {
        this.freq = value;
    }

}
