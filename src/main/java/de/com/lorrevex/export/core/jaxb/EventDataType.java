package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Ereignisdaten als Tabelle
 * 						
 * 
 * <p>Java-Klasse fÃ¼r EventDataType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="EventDataType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="tab_ereignisse" type="EventTableType" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventDataType", propOrder = {

})
public class EventDataType {

    // tab_ereignisse is optional, so a null value here writes no table element. The empty
    // propOrder on this class declares no fixed child order.
    @XmlElement(name = "tab_ereignisse")
    protected EventTableType tabEreignisse;

    /**
     * Ruft den Wert der tabEreignisse-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EventTableType }
     *     
     */
    public EventTableType getTabEreignisse() {
        return tabEreignisse;
    }

    /**
     * Legt den Wert der tabEreignisse-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EventTableType }
     *     
     */
    public void setTabEreignisse(EventTableType value) {
        this.tabEreignisse = value;
    }

}
