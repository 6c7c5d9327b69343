package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Wertetype für Standardmessgrößen
 * 					
 * 
 * <p>Java-Klasse für StandardValueType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="StandardValueType">
 *   <complexContent>
 *     <extension base="ValueType">
 *       <attribute name="unit" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="mode" use="required" type="ValueModeType" />
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardValueType")
public class StandardValueType
    extends ValueType
{

    /**
     * This type adds only unit and mode to the phase values from ValueType. Both are required by
     * the schema but can be null here, in which case the attribute is left out.
     */
    @XmlAttribute(name = "unit", required = true)
    protected String unit;
    /**
     * The mode is written in its XML spelling; for example, AVG becomes "avg".
     */
    @XmlAttribute(name = "mode", required = true)
    protected ValueModeType mode;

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

}
