package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 							Ereignisdaten
 * 						
 * 
 * <p>Java-Klasse für EventType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="EventType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <attribute name="no" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       <attribute name="start" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       <attribute name="typ" use="required" type="EventTypeType" />
 *       <attribute name="line" use="required" type="LineType" />
 *       <attribute name="val" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       <attribute name="dur" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventType")
public class EventType {

    /**
     * All six attributes are required, and the primitive fields guarantee a value on output: an
     * unset no, val or dur is written as 0 rather than left out. no needs a long because
     * unsignedInt values above 2147483647 do not fit in int. The setter does not reject negative
     * numbers.
     */
    @XmlAttribute(name = "no", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long no;
    /**
     * Unlike the primitive fields, start, typ and line can be null. Nothing in this class enforces
     * their required flag, and a null attribute is simply omitted.
     */
    @XmlAttribute(name = "start", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar start;
    /**
     * The enum is written in its XML spelling, not its Java constant name; for example, L_12
     * becomes "l12" for line.
     */
    @XmlAttribute(name = "typ", required = true)
    protected EventTypeType typ;
    @XmlAttribute(name = "line", required = true)
    protected LineType line;
    /**
     * val and dur are plain doubles that default to 0.0. This type carries no unit attribute for
     * them.
     */
    @XmlAttribute(name = "val", required = true)
    protected double val;
    @XmlAttribute(name = "dur", required = true)
    protected double dur;

    /**
     * Ruft den Wert der no-Eigenschaft ab.
     * 
     */
    public long getNo() {
        return no;
    }

    /**
     * Legt den Wert der no-Eigenschaft fest.
     * 
     */
    public void setNo(long value) {
        this.no = value;
    }

    /**
     * Ruft den Wert der start-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStart() {
        return start;
    }

    /**
     * Legt den Wert der start-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStart(XMLGregorianCalendar value) {
        this.start = value;
    }

    /**
     * Ruft den Wert der typ-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EventTypeType }
     *     
     */
    public EventTypeType getTyp() {
        return typ;
    }

    /**
     * Legt den Wert der typ-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EventTypeType }
     *     
     */
    public void setTyp(EventTypeType value) {
        this.typ = value;
    }

    /**
     * Ruft den Wert der line-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LineType }
     *     
     */
    public LineType getLine() {
        return line;
    }

    /**
     * Legt den Wert der line-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LineType }
     *     
     */
    public void setLine(LineType value) {
        this.line = value;
    }

    /**
     * Ruft den Wert der val-Eigenschaft ab.
     * 
     */
    public double getVal() {
        return val;
    }

    /**
     * Legt den Wert der val-Eigenschaft fest.
     * 
     */
    public void setVal(double value) {
        this.val = value;
    }

    /**
     * Ruft den Wert der dur-Eigenschaft ab.
     * 
     */
    public double getDur() {
        return dur;
    }

    /**
     * Legt den Wert der dur-Eigenschaft fest.
     * 
     */
    public void setDur(double value) {
        this.dur = value;
    }

}
