package de.com.lorrevex.export.core.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 						Messintervall nach PAS (QualitÃ¤t)
 * 					
 * 
 * <p>Java-Klasse fÃ¼r DataIntervallType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="DataIntervallType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="urms" type="StandardValueType"/>
 *         <element name="irms" type="StandardValueType"/>
 *         <element name="thdu" type="StandardValueType"/>
 *         <element name="thdi" type="StandardValueType"/>
 *         <element name="f_pst" type="StandardValueType"/>
 *         <element name="symu" type="StandardValueType"/>
 *         <element name="hmu" type="HarmonicValueType" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="hmi" type="HarmonicValueType" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="ihmu" type="InterHarmValueType" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="ihmi" type="InterHarmValueType" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="rcu" type="SpectralValueType" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *       <attribute name="no" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       <attribute name="flagged" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       <attribute name="timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataIntervallType", propOrder = {
    "urms",
    "irms",
    "thdu",
    "thdi",
    "fPst",
    "symu",
    "hmu",
    "hmi",
    "ihmu",
    "ihmi",
    "rcu"
})
public class DataIntervallType {

    // With FIELD access each field binds directly, so the field name is the XML element name
    // unless annotated. The propOrder list above fixes the output sequence and uses these Java
    // names, so renaming a field means renaming it there as well.
    protected StandardValueType urms;
    protected StandardValueType irms;
    protected StandardValueType thdu;
    protected StandardValueType thdi;
    // The Java name fPst differs from the XML name f_pst, so the element name is pinned here. The
    // propOrder list still refers to the Java name fPst.
    @XmlElement(name = "f_pst")
    protected StandardValueType fPst;
    protected StandardValueType symu;
    // These five lists stay null after unmarshalling when no matching elements are present. Read
    // them through the getters, which never return null.
    protected List<HarmonicValueType> hmu;
    protected List<HarmonicValueType> hmi;
    protected List<InterHarmValueType> ihmu;
    protected List<InterHarmValueType> ihmi;
    protected List<SpectralValueType> rcu;
    // The unsignedInt range of 0 to 4294967295 does not fit in int, whose maximum is 2147483647,
    // so a long type is needed. The boxed Long lets the attribute be absent: null writes no
    // attribute at all.
    @XmlAttribute(name = "no")
    @XmlSchemaType(name = "unsignedInt")
    protected Long no;
    // Same range rule as no. A null value means the flagged attribute is left out rather than
    // written as 0.
    @XmlAttribute(name = "flagged")
    @XmlSchemaType(name = "unsignedInt")
    protected Long flagged;
    // A null value leaves the timestamp attribute out. Otherwise it is written in xs:dateTime
    // lexical form, with a timezone only if the calendar has one set.
    @XmlAttribute(name = "timestamp")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;

    /**
     * Ruft den Wert der urms-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link StandardValueType }
     *     
     */
    public StandardValueType getUrms() {
        return urms;
    }

    /**
     * Legt den Wert der urms-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link StandardValueType }
     *     
     */
    public void setUrms(StandardValueType value) {
        this.urms = value;
    }

    /**
     * Ruft den Wert der irms-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link StandardValueType }
     *     
     */
    public StandardValueType getIrms() {
        return irms;
    }

    /**
     * Legt den Wert der irms-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link StandardValueType }
     *     
     */
    public void setIrms(StandardValueType value) {
        this.irms = value;
    }

    /**
     * Ruft den Wert der thdu-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link StandardValueType }
     *     
     */
    public StandardValueType getThdu() {
        return thdu;
    }

    /**
     * Legt den Wert der thdu-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link StandardValueType }
     *     
     */
    public void setThdu(StandardValueType value) {
        this.thdu = value;
    }

    /**
     * Ruft den Wert der thdi-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link StandardValueType }
     *     
     */
    public StandardValueType getThdi() {
        return thdi;
    }

    /**
     * Legt den Wert der thdi-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link StandardValueType }
     *     
     */
    public void setThdi(StandardValueType value) {
        this.thdi = value;
    }

    /**
     * Ruft den Wert der fPst-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link StandardValueType }
     *     
     */
    public StandardValueType getFPst() {
        return fPst;
    }

    /**
     * Legt den Wert der fPst-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link StandardValueType }
     *     
     */
    public void setFPst(StandardValueType value) {
        this.fPst = value;
    }

    /**
     * Ruft den Wert der symu-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link StandardValueType }
     *     
     */
    public StandardValueType getSymu() {
        return symu;
    }

    /**
     * Legt den Wert der symu-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link StandardValueType }
     *     
     */
    public void setSymu(StandardValueType value) {
        this.symu = value;
    }

    /**
     * Gets the value of the hmu property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hmu property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHmu().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HarmonicValueType }
     * 
     * 
     */
    @SuppressWarnings("CPD-START")
    public List<HarmonicValueType> getHmu() {
        // The list is created on first access so callers can add to it without a null check. An
        // empty list and a null field both marshal to zero hmu elements.
        if (hmu == null) {
            hmu = new ArrayList<HarmonicValueType>();
        }
        return this.hmu;
    }

    /**
     * Gets the value of the hmi property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hmi property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHmi().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HarmonicValueType }
     * 
     * 
     */
    public List<HarmonicValueType> getHmi() {
        // Same lazy creation as getHmu. The list keeps document order, so hmi entries are written
        // back in the order they were read.
        if (hmi == null) {
            hmi = new ArrayList<HarmonicValueType>();
        }
        return this.hmi;
    }

    /**
     * Gets the value of the ihmu property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ihmu property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIhmu().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InterHarmValueType }
     * 
     * 
     */
    @SuppressWarnings("CPD-START")
    public List<InterHarmValueType> getIhmu() {
        // The list is created on demand and is never null once returned. An empty list writes no
        // ihmu elements.
        if (ihmu == null) {
            ihmu = new ArrayList<InterHarmValueType>();
        }
        return this.ihmu;
    }

    /**
     * Gets the value of the ihmi property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ihmi property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIhmi().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InterHarmValueType }
     * 
     * 
     */
    public List<InterHarmValueType> getIhmi() {
        // Same lazy creation as getIhmu. An empty list leaves the ihmi elements out entirely.
        if (ihmi == null) {
            ihmi = new ArrayList<InterHarmValueType>();
        }
        return this.ihmi;
    }

    /**
     * Gets the value of the rcu property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rcu property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRcu().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SpectralValueType }
     * 
     * 
     */
    public List<SpectralValueType> getRcu() {
        // The list is created on demand. An empty list gives no rcu elements, which the schema
        // allows with minOccurs 0.
        if (rcu == null) {
            rcu = new ArrayList<SpectralValueType>();
        }
        return this.rcu;
    }

    /**
     * Ruft den Wert der no-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getNo() {
        return no;
    }

    /**
     * Legt den Wert der no-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setNo(Long value) {
        this.no = value;
    }

    /**
     * Ruft den Wert der flagged-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFlagged() {
        return flagged;
    }

    /**
     * Legt den Wert der flagged-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFlagged(Long value) {
        this.flagged = value;
    }

    /**
     * Ruft den Wert der timestamp-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Legt den Wert der timestamp-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

}
