package de.com.lorrevex.export.core.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Quality Messdatentype
 * 					
 * 
 * <p>Java-Klasse für MeasDataType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>{@code
 * <complexType name="MeasDataType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="messintervall" type="DataIntervallType" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasDataType", propOrder = {
    "messintervall"
})
public class MeasDataType {

    // Holds one entry per messintervall element, in document order. The field is null until first
    // accessed through the getter.
    protected List<DataIntervallType> messintervall;

    /**
     * Gets the value of the messintervall property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the messintervall property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMessintervall().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataIntervallType }
     * 
     * 
     */
    public List<DataIntervallType> getMessintervall() {
        // The list is created on demand so the getter never returns null. With an empty list,
        // messdaten is still written, just with no intervals inside it.
        if (messintervall == null) {
            messintervall = new ArrayList<DataIntervallType>();
        }
        return this.messintervall;
    }

}
