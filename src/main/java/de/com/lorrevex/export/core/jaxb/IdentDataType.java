package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 						Identifikationsdatentype
 * 					
 * 
 * <p>Java-Klasse für IdentDataType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="IdentDataType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="werksidentifikator" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="werksbezeichnung" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="messort" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="bemerkung" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="strasse" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="nr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="postleitzahl" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="ort" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="koordinaten" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="messgebiet" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="kundenstruktur" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="dea" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="nennspannung" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         <element name="spannungscode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="kurzschlussleistung" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         <element name="trafrequenz" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         <element name="anlass" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="messperiode" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="messgeraet" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="serienummer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="xmlerzeuger" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="xmlerzeugungszeit" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentDataType", propOrder = {
    "werksidentifikator",
    "werksbezeichnung",
    "messort",
    "bemerkung",
    "strasse",
    "nr",
    "postleitzahl",
    "ort",
    "koordinaten",
    "messgebiet",
    "kundenstruktur",
    "dea",
    "nennspannung",
    "spannungscode",
    "kurzschlussleistung",
    "trafrequenz",
    "anlass",
    "messperiode",
    "messgeraet",
    "serienummer",
    "xmlerzeuger",
    "xmlerzeugungszeit"
})
public class IdentDataType {

    // Each required String field may still hold null, because no check in this class enforces the
    // flag. Output order follows propOrder, which here matches the field order.
    @XmlElement(required = true)
    protected String werksidentifikator;
    @XmlElement(required = true)
    protected String werksbezeichnung;
    @XmlElement(required = true)
    protected String messort;
    @XmlElement(required = true)
    protected String bemerkung;
    @XmlElement(required = true)
    protected String strasse;
    @XmlElement(required = true)
    protected String nr;
    // The postcode is stored as a number, so leading zeros are lost: 01067 is read and written
    // back as 1067. As a primitive, an unset value is written as 0 rather than omitted.
    protected long postleitzahl;
    @XmlElement(required = true)
    protected String ort;
    @XmlElement(required = true)
    protected String koordinaten;
    // messgebiet and kundenstruktur are primitive longs, so they are always written. A stored 0
    // cannot be told apart from a value that was never set.
    protected long messgebiet;
    protected long kundenstruktur;
    // dea defaults to false when never set, and its element is always written.
    protected boolean dea;
    // The double fields default to 0.0 and are always written. No unit is carried alongside them
    // in the XML.
    protected double nennspannung;
    @XmlElement(required = true)
    protected String spannungscode;
    // Like nennspannung, this value is always present in the output, as 0.0 when unset.
    protected double kurzschlussleistung;
    protected double trafrequenz;
    // anlass and messperiode follow the same rule as the other long fields: always written, and 0
    // when unset.
    protected long anlass;
    protected long messperiode;
    @XmlElement(required = true)
    protected String messgeraet;
    @XmlElement(required = true)
    protected String serienummer;
    @XmlElement(required = true)
    protected String xmlerzeuger;
    // The creation time is written in xs:dateTime lexical form. A timezone appears only if the
    // calendar has one set.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar xmlerzeugungszeit;

    /**
     * Ruft den Wert der werksidentifikator-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWerksidentifikator() {
        return werksidentifikator;
    }

    /**
     * Legt den Wert der werksidentifikator-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWerksidentifikator(String value) {
        this.werksidentifikator = value;
    }

    /**
     * Ruft den Wert der werksbezeichnung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWerksbezeichnung() {
        return werksbezeichnung;
    }

    /**
     * Legt den Wert der werksbezeichnung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWerksbezeichnung(String value) {
        this.werksbezeichnung = value;
    }

    /**
     * Ruft den Wert der messort-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessort() {
        return messort;
    }

    /**
     * Legt den Wert der messort-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessort(String value) {
        this.messort = value;
    }

    /**
     * Ruft den Wert der bemerkung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBemerkung() {
        return bemerkung;
    }

    /**
     * Legt den Wert der bemerkung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBemerkung(String value) {
        this.bemerkung = value;
    }

    /**
     * Ruft den Wert der strasse-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrasse() {
        return strasse;
    }

    /**
     * Legt den Wert der strasse-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrasse(String value) {
        this.strasse = value;
    }

    /**
     * Ruft den Wert der nr-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNr() {
        return nr;
    }

    /**
     * Legt den Wert der nr-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNr(String value) {
        this.nr = value;
    }

    /**
     * Ruft den Wert der postleitzahl-Eigenschaft ab.
     * 
     */
    public long getPostleitzahl() {
        // Returns 0 both for a missing value and for a real zero, and any leading zeros of the
        // original text are already gone.
        return postleitzahl;
    }

    /**
     * Legt den Wert der postleitzahl-Eigenschaft fest.
     * 
     */
    public void setPostleitzahl(long value) {
        // Negative numbers are accepted and written as they are.
        this.postleitzahl = value;
    }

    /**
     * Ruft den Wert der ort-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrt() {
        return ort;
    }

    /**
     * Legt den Wert der ort-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrt(String value) {
        this.ort = value;
    }

    /**
     * Ruft den Wert der koordinaten-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKoordinaten() {
        return koordinaten;
    }

    /**
     * Legt den Wert der koordinaten-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKoordinaten(String value) {
        this.koordinaten = value;
    }

    /**
     * Ruft den Wert der messgebiet-Eigenschaft ab.
     * 
     */
    public long getMessgebiet() {
        // Returns 0 when the element was never read or set.
        return messgebiet;
    }

    /**
     * Legt den Wert der messgebiet-Eigenschaft fest.
     * 
     */
    public void setMessgebiet(long value) {
        this.messgebiet = value;
    }

    /**
     * Ruft den Wert der kundenstruktur-Eigenschaft ab.
     * 
     */
    public long getKundenstruktur() {
        return kundenstruktur;
    }

    /**
     * Legt den Wert der kundenstruktur-Eigenschaft fest.
     * 
     */
    public void setKundenstruktur(long value) {
        this.kundenstruktur = value;
    }

    /**
     * Ruft den Wert der dea-Eigenschaft ab.
     * 
     */
    public boolean isDea() {
        // Named with "is" because the value is a primitive boolean. Binding uses the field, not
        // this accessor.
        return dea;
    }

    /**
     * Legt den Wert der dea-Eigenschaft fest.
     * 
     */
    public void setDea(boolean value) {
        this.dea = value;
    }

    /**
     * Ruft den Wert der nennspannung-Eigenschaft ab.
     * 
     */
    public double getNennspannung() {
        // Returns 0.0 when unset, which cannot be told apart from a measured zero.
        return nennspannung;
    }

    /**
     * Legt den Wert der nennspannung-Eigenschaft fest.
     * 
     */
    public void setNennspannung(double value) {
        this.nennspannung = value;
    }

    /**
     * Ruft den Wert der spannungscode-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpannungscode() {
        return spannungscode;
    }

    /**
     * Legt den Wert der spannungscode-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpannungscode(String value) {
        this.spannungscode = value;
    }

    /**
     * Ruft den Wert der kurzschlussleistung-Eigenschaft ab.
     * 
     */
    public double getKurzschlussleistung() {
        return kurzschlussleistung;
    }

    /**
     * Legt den Wert der kurzschlussleistung-Eigenschaft fest.
     * 
     */
    public void setKurzschlussleistung(double value) {
        this.kurzschlussleistung = value;
    }

    /**
     * Ruft den Wert der trafrequenz-Eigenschaft ab.
     * 
     */
    public double getTrafrequenz() {
        return trafrequenz;
    }

    /**
     * Legt den Wert der trafrequenz-Eigenschaft fest.
     * 
     */
    public void setTrafrequenz(double value) {
        this.trafrequenz = value;
    }

    /**
     * Ruft den Wert der anlass-Eigenschaft ab.
     * 
     */
    public long getAnlass() {
        return anlass;
    }

    /**
     * Legt den Wert der anlass-Eigenschaft fest.
     * 
     */
    public void setAnlass(long value) {
        this.anlass = value;
    }

    /**
     * Ruft den Wert der messperiode-Eigenschaft ab.
     * 
     */
    public long getMessperiode() {
        return messperiode;
    }

    /**
     * Legt den Wert der messperiode-Eigenschaft fest.
     * 
     */
    public void setMessperiode(long value) {
        this.messperiode = value;
    }

    /**
     * Ruft den Wert der messgeraet-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessgeraet() {
        return messgeraet;
    }

    /**
     * Legt den Wert der messgeraet-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessgeraet(String value) {
        this.messgeraet = value;
    }

    /**
     * Ruft den Wert der serienummer-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerienummer() {
        return serienummer;
    }

    /**
     * Legt den Wert der serienummer-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerienummer(String value) {
        this.serienummer = value;
    }

    /**
     * Ruft den Wert der xmlerzeuger-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXmlerzeuger() {
        return xmlerzeuger;
    }

    /**
     * Legt den Wert der xmlerzeuger-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXmlerzeuger(String value) {
        this.xmlerzeuger = value;
    }

    /**
     * Ruft den Wert der xmlerzeugungszeit-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getXmlerzeugungszeit() {
        // May return null if the element was absent on input, because the required flag is not
        // checked here.
        return xmlerzeugungszeit;
    }

    /**
     * Legt den Wert der xmlerzeugungszeit-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setXmlerzeugungszeit(XMLGregorianCalendar value) {
        this.xmlerzeugungszeit = value;
    }

}
