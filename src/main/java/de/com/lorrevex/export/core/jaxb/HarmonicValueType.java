package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Wertetype für harmonische Messwerte
 * 					
 * 
 * <p>Java-Klasse für HarmonicValueType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="HarmonicValueType">
 *   <complexContent>
 *     <extension base="ValueType">
 *       <attribute name="unit" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="mode" use="required" type="ValueModeType" />
 *       <attribute name="ord" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HarmonicValueType")
public class HarmonicValueType
    extends ValueType
{

    /**
     * The schema requires unit and mode, but nothing here stops either from being null. The phase
     * values themselves come from the inherited ValueType fields.
     */
    @XmlAttribute(name = "unit", required = true)
    protected String unit;
    @XmlAttribute(name = "mode", required = true)
    protected ValueModeType mode;
    /**
     * ord is a whole-number order covering the full xs:long range. Fractional orders belong in
     * InterHarmValueType. As a primitive, an unset ord is written as 0.
     */
    @XmlAttribute(name = "ord", required = true)
    protected long ord;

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
     * Ruft den Wert der ord-Eigenschaft ab.
     * 
     */
    public long getOrd() {
        return ord;
    }

    /**
     * Legt den Wert der ord-Eigenschaft fest.
     * 
     */
    public void setOrd(long value) {
        this.ord = value;
    }

}
