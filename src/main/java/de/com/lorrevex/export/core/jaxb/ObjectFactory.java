package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the de.com.lorrevex.export.core.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups. Factory methods for each
 * of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * This namespace must stay identical to the one in package-info. Otherwise the root element
     * would sit in a different namespace from its qualified children.
     */
    private final static QName _Messreihe_QNAME = new QName("http://pasw.janitza.de/reporting/extreports/nequal/xml", "messreihe");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.com.lorrevex.export.core.jaxb
     * 
     */
    @SuppressWarnings("CPD-START")
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link HarmonicValueType }
     * 
     */
    public HarmonicValueType createHarmonicValueType() {
        // Each create method only calls the no-argument constructor. The new instance comes back
        // with every field unset, and primitives are at 0.
        return new HarmonicValueType();
    }

    /**
     * Create an instance of {@link IdentDataType }
     * 
     */
    public IdentDataType createIdentDataType() {
        return new IdentDataType();
    }

    /**
     * Create an instance of {@link InterHarmValueType }
     * 
     */
    public InterHarmValueType createInterHarmValueType() {
        return new InterHarmValueType();
    }

    /**
     * Create an instance of {@link EventDataType }
     * 
     */
    public EventDataType createEventDataType() {
        return new EventDataType();
    }

    /**
     * Create an instance of {@link ValueType }
     * 
     */
    public ValueType createValueType() {
        return new ValueType();
    }

    /**
     * Create an instance of {@link StandardValueType }
     * 
     */
    public StandardValueType createStandardValueType() {
        return new StandardValueType();
    }

    /**
     * Create an instance of {@link DataIntervallType }
     * 
     */
    public DataIntervallType createDataIntervallType() {
        return new DataIntervallType();
    }

    /**
     * Create an instance of {@link NeQualType }
     * 
     */
    public NeQualType createNeQualType() {
        return new NeQualType();
    }

    /**
     * Create an instance of {@link EventType }
     * 
     */
    public EventType createEventType() {
        return new EventType();
    }

    /**
     * Create an instance of {@link MeasDataType }
     * 
     */
    public MeasDataType createMeasDataType() {
        return new MeasDataType();
    }

    /**
     * Create an instance of {@link SpectralValueType }
     * 
     */
    public SpectralValueType createSpectralValueType() {
        return new SpectralValueType();
    }

    /**
     * Create an instance of {@link EventTableType }
     * 
     */
    public EventTableType createEventTableType() {
        return new EventTableType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NeQualType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pasw.janitza.de/reporting/extreports/nequal/xml", name = "messreihe")
    public JAXBElement<NeQualType> createMessreihe(NeQualType value) {
        // NeQualType carries no root element annotation, so this wrapper supplies the messreihe
        // element name. A null scope makes it a global element.
        return new JAXBElement<NeQualType>(_Messreihe_QNAME, NeQualType.class, null, value);
    }

}
