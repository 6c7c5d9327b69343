package de.com.lorrevex.export.core.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Wertetype für interharmonische Messwerte (beliebige Ordnung)
 * 					
 * 
 * <p>Java-Klasse für InterHarmValueType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="InterHarmValueType">
 *   <complexContent>
 *     <extension base="ValueType">
 *       <attribute name="unit" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="mode" use="required" type="ValueModeType" />
 *       <attribute name="ord" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InterHarmValueType")
public class InterHarmValueType
    extends ValueType
{

    /**
     * Same unit and mode attributes as the other value types. Despite the required flag, this
     * field can be null.
     */
    @XmlAttribute(name = "unit", required = true)
    protected String unit;
    @XmlAttribute(name = "mode", required = true)
    protected ValueModeType mode;
    /**
     * BigDecimal keeps the order exactly as written, so "2.5" stays 2.5 with no binary rounding. A
     * null ord writes no attribute even though the schema requires it.
     */
    @XmlAttribute(name = "ord", required = true)
    protected BigDecimal ord;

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
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOrd() {
        return ord;
    }

    /**
     * Legt den Wert der ord-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOrd(BigDecimal value) {
        this.ord = value;
    }

}
