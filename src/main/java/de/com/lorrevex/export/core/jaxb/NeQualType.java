package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Das Quality-Report-Format
 * 					
 * 
 * <p>Java-Klasse für NeQualType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="NeQualType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="identifikationsdaten" type="IdentDataType"/>
 *         <element name="messdaten" type="MeasDataType"/>
 *         <element name="ereignisdaten" type="EventDataType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NeQualType", propOrder = {
    "version",
    "identifikationsdaten",
    "messdaten",
    "ereignisdaten"
})
public class NeQualType {

    // The four elements are written in propOrder sequence: version, identifikationsdaten,
    // messdaten, ereignisdaten. The required flag is not checked here, so a null field simply
    // produces no element.
    @XmlElement(required = true)
    protected String version;
    // Nested objects are not created on demand. Each one must be set before marshalling, or its
    // element is missing from the output.
    @XmlElement(required = true)
    protected IdentDataType identifikationsdaten;
    @XmlElement(required = true)
    protected MeasDataType messdaten;
    // This type has no root element annotation of its own. To marshal it as a document, wrap it
    // with ObjectFactory.createMessreihe.
    @XmlElement(required = true)
    protected EventDataType ereignisdaten;

    /**
     * Ruft den Wert der version-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Legt den Wert der version-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Ruft den Wert der identifikationsdaten-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link IdentDataType }
     *     
     */
    public IdentDataType getIdentifikationsdaten() {
        return identifikationsdaten;
    }

    /**
     * Legt den Wert der identifikationsdaten-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentDataType }
     *     
     */
    public void setIdentifikationsdaten(IdentDataType value) {
        this.identifikationsdaten = value;
    }

    /**
     * Ruft den Wert der messdaten-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MeasDataType }
     *     
     */
    public MeasDataType getMessdaten() {
        return messdaten;
    }

    /**
     * Legt den Wert der messdaten-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasDataType }
     *     
     */
    public void setMessdaten(MeasDataType value) {
        this.messdaten = value;
    }

    /**
     * Ruft den Wert der ereignisdaten-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EventDataType }
     *     
     */
    public EventDataType getEreignisdaten() {
        return ereignisdaten;
    }

    /**
     * Legt den Wert der ereignisdaten-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EventDataType }
     *     
     */
    public void setEreignisdaten(EventDataType value) {
        this.ereignisdaten = value;
    }

}
