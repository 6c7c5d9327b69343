package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Default Werte type
 * 					
 * 
 * <p>Java-Klasse für ValueType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="ValueType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="l1" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         <element name="l2" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         <element name="l3" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         <element name="l12" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         <element name="l23" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         <element name="l31" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         <element name="l123" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         <element name="n" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValueType", propOrder = {

})
@XmlSeeAlso({
    // Listing the subclasses here makes a JAXB context built from ValueType also know the four
    // value types. It can then bind them when only the base type is referenced.
    StandardValueType.class,
    SpectralValueType.class,
    InterHarmValueType.class,
    HarmonicValueType.class
})
public class ValueType {

    // Each phase is a nullable Double, so a phase that was never set stays null and its element is
    // left out, where a primitive would write 0. The element names use the same spellings as the
    // LineType values, l1 through n. The empty propOrder declares no fixed element order.
    protected Double l1;
    protected Double l2;
    protected Double l3;
    protected Double l12;
    protected Double l23;
    protected Double l31;
    protected Double l123;
    protected Double n;

    /**
     * Ruft den Wert der l1-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getL1() {
        // Returns null for an absent phase. Unboxing that result into a double without a check
        // throws NullPointerException.
        return l1;
    }

    /**
     * Legt den Wert der l1-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setL1(Double value) {
        // Setting null removes the l1 element from the output rather than writing 0.
        this.l1 = value;
    }

    /**
     * Ruft den Wert der l2-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getL2() {
        return l2;
    }

    /**
     * Legt den Wert der l2-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setL2(Double value) {
        this.l2 = value;
    }

    /**
     * Ruft den Wert der l3-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getL3() {
        return l3;
    }

    /**
     * Legt den Wert der l3-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setL3(Double value) {
        this.l3 = value;
    }

    /**
     * Ruft den Wert der l12-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getL12() {
        return l12;
    }

    /**
     * Legt den Wert der l12-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setL12(Double value) {
        this.l12 = value;
    }

    /**
     * Ruft den Wert der l23-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getL23() {
        return l23;
    }

    /**
     * Legt den Wert der l23-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setL23(Double value) {
        this.l23 = value;
    }

    /**
     * Ruft den Wert der l31-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getL31() {
        return l31;
    }

    /**
     * Legt den Wert der l31-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setL31(Double value) {
        this.l31 = value;
    }

    /**
     * Ruft den Wert der l123-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getL123() {
        return l123;
    }

    /**
     * Legt den Wert der l123-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setL123(Double value) {
        this.l123 = value;
    }

    /**
     * Ruft den Wert der n-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getN() {
        // The neutral value follows the same null rule as the phase values.
        return n;
    }

    /**
     * Legt den Wert der n-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setN(Double value) {
        this.n = value;
    }

}
