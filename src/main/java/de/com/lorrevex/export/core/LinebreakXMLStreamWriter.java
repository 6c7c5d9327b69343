/*
 * Wraps another StAX XMLStreamWriter, inserts newline characters between elements and otherwise
 * delegates every call unchanged. Start, empty and end element calls pass through private hooks
 * that share a nesting counter and a flag recording whether an end tag's newline was just written.
 * The hooks use these to decide whether a newline goes before the next tag. The start-document
 * overloads also append a newline after the XML declaration. Only line breaks are written, never
 * indentation spaces; the counter only tracks depth.
 */
package de.com.lorrevex.export.core;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class LinebreakXMLStreamWriter implements XMLStreamWriter {

    private final XMLStreamWriter m_Writer;
    /**
     * Current element nesting depth: raised by every start element, lowered by every end element,
     * untouched by empty elements.
     */
    private int m_Indent;
    /**
     * True right after an end element's trailing newline, so the next sibling tag does not get a
     * second one.
     */
    private boolean m_NewlineWritten = false;

    /**
     * Creates a new linebreak writer for an XMLStreamWriter, which adds line breaks around elements.
     *
     * @param writer the wrapped writer
     */
    public LinebreakXMLStreamWriter(XMLStreamWriter writer) {
        m_Writer = writer;
        m_Indent = 0;
    }

    /**
     * Skips the newline before the root (depth 0) and after an end tag that already wrote one.
     * Otherwise it breaks the line before the new tag, then enters one level deeper.
     */
    private void onStartElement() throws XMLStreamException {
        if (m_Indent > 0 && !m_NewlineWritten) {
            // The newline is emitted as ordinary character data through the public
            // writeCharacters, which forwards without adding anything.
            writeCharacters("\n");
        }
        m_NewlineWritten = false;
        m_Indent++;
    }

    /**
     * Called only after the wrapped writer has emitted the end tag, so the newline lands after it,
     * e.g. '</a>' then a line break.
     */
    private void onEndElement() throws XMLStreamException {
        m_Indent--;
        writeCharacters("\n");
        m_NewlineWritten = true;
    }

    /**
     * Applies the same newline rule as a start element, but the depth stays put because an empty
     * element has no matching end call. No newline follows it.
     */
    private void onEmptyElement() throws XMLStreamException {
        if (m_Indent > 0 && !m_NewlineWritten) {
            writeCharacters("\n");
        }
        m_NewlineWritten = false;
    }

    @Override
    public void writeStartDocument() throws XMLStreamException {
        m_Writer.writeStartDocument();
        // The newline separates the XML declaration from the root element's start tag.
        writeCharacters("\n");
    }

    @Override
    public void writeStartDocument(String version) throws XMLStreamException {
        m_Writer.writeStartDocument(version);
        writeCharacters("\n");
    }

    @Override
    public void writeStartDocument(String encoding, String version) throws XMLStreamException {
        m_Writer.writeStartDocument(encoding, version);
        writeCharacters("\n");
    }

    @Override
    public void writeStartElement(String localName) throws XMLStreamException {
        onStartElement();
        m_Writer.writeStartElement(localName);
    }

    @Override
    public void writeStartElement(String namespaceURI, String localName) throws XMLStreamException {
        onStartElement();
        m_Writer.writeStartElement(namespaceURI, localName);
    }

    @Override
    public void writeStartElement(String prefix, String localName, String namespaceURI) throws XMLStreamException {
        onStartElement();
        m_Writer.writeStartElement(prefix, localName, namespaceURI);
    }

    @Override
    public void writeEmptyElement(String namespaceURI, String localName) throws XMLStreamException {
        onEmptyElement();
        m_Writer.writeEmptyElement(namespaceURI, localName);
    }

    @Override
    public void writeEmptyElement(String prefix, String localName, String namespaceURI) throws XMLStreamException {
        onEmptyElement();
        m_Writer.writeEmptyElement(prefix, localName, namespaceURI);
    }

    @Override
    public void writeEmptyElement(String localName) throws XMLStreamException {
        onEmptyElement();
        m_Writer.writeEmptyElement(localName);
    }

    /**
     * Example: start root, start a, characters x, end a, empty b, end root produces '<root>',
     * newline, '<a>x</a>', newline, '<b/></root>', newline. The text inside a stays on the tag's
     * line.
     */
    @Override
    public void writeEndElement() throws XMLStreamException {
        m_Writer.writeEndElement();
        onEndElement();
    }

    /**
     * Adds no newline; after the root's end tag, onEndElement has already written the final line
     * break.
     */
    @Override
    public void writeEndDocument() throws XMLStreamException {
        m_Writer.writeEndDocument();
    }

    /**
     * Plain passthrough that leaves depth and flag alone, so text written between elements does
     * not change where line breaks go.
     */
    @Override
    public void writeCharacters(String text) throws XMLStreamException {
        m_Writer.writeCharacters(text);
    }

    @Override
    public void writeCharacters(char[] text, int start, int len) throws XMLStreamException {
        m_Writer.writeCharacters(text, start, len);
    }

    @Override
    public void writeCData(String data) throws XMLStreamException {
        m_Writer.writeCData(data);
    }

    @Override
    public void close() throws XMLStreamException {
        m_Writer.close();
    }

    @Override
    public void flush() throws XMLStreamException {
        m_Writer.flush();
    }

    @Override
    public void writeAttribute(String localName, String value) throws XMLStreamException {
        m_Writer.writeAttribute(localName, value);
    }

    @Override
    public void writeAttribute(String prefix, String namespaceURI, String localName, String value) throws XMLStreamException {
        m_Writer.writeAttribute(prefix, namespaceURI, localName, value);
    }

    @Override
    public void writeAttribute(String namespaceURI, String localName, String value) throws XMLStreamException {
        m_Writer.writeAttribute(namespaceURI, localName, value);
    }

    @Override
    public void writeNamespace(String prefix, String namespaceURI) throws XMLStreamException {
        m_Writer.writeNamespace(prefix, namespaceURI);
    }

    @Override
    public void writeDefaultNamespace(String namespaceURI) throws XMLStreamException {
        m_Writer.writeDefaultNamespace(namespaceURI);
    }

    @Override
    public void writeComment(String data) throws XMLStreamException {
        m_Writer.writeComment(data);
    }

    @Override
    public void writeProcessingInstruction(String target) throws XMLStreamException {
        m_Writer.writeProcessingInstruction(target);
    }

    @Override
    public void writeProcessingInstruction(String target, String data) throws XMLStreamException {
        m_Writer.writeProcessingInstruction(target, data);
    }

    @Override
    public void writeDTD(String dtd) throws XMLStreamException {
        m_Writer.writeDTD(dtd);
    }

    @Override
    public void writeEntityRef(String name) throws XMLStreamException {
        m_Writer.writeEntityRef(name);
    }

    @Override
    public String getPrefix(String uri) throws XMLStreamException {
        return m_Writer.getPrefix(uri);
    }

    @Override
    public void setPrefix(String prefix, String uri) throws XMLStreamException {
        m_Writer.setPrefix(prefix, uri);
    }

    @Override
    public void setDefaultNamespace(String uri) throws XMLStreamException {
        m_Writer.setDefaultNamespace(uri);
    }

    @Override
    public void setNamespaceContext(NamespaceContext context) throws XMLStreamException {
        m_Writer.setNamespaceContext(context);
    }

    @Override
    public NamespaceContext getNamespaceContext() {
        return m_Writer.getNamespaceContext();
    }

    @Override
    public Object getProperty(String name) throws IllegalArgumentException {
        return m_Writer.getProperty(name);
    }

}
