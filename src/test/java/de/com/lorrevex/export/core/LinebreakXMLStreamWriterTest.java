/*
 * Drives the line-breaking writer, wrapped around a plain JDK stream writer, through a small
 * document and compares its output after the XML declaration with an exact string.
 */
package de.com.lorrevex.export.core;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LinebreakXMLStreamWriterTest {

    @Test
    public void breaksLinesAroundElementsButNotInsideText() throws Exception {
        StringWriter out = new StringWriter();
        XMLStreamWriter writer = new LinebreakXMLStreamWriter(XMLOutputFactory.newFactory().createXMLStreamWriter(out));

        writer.writeStartDocument();
        writer.writeStartElement("a");
        writer.writeStartElement("b");
        writer.writeCharacters("x");
        writer.writeEndElement();
        writer.writeEmptyElement("c");
        writer.writeEndElement();
        writer.writeEndDocument();
        writer.close();

        String xml = out.toString();
        // Cutting after "?>" drops the declaration. The expected text has a newline before each
        // start and empty element and one after the document, while text and closing tags stay on
        // the same line.
        assertEquals("\n<a>\n<b>x</b>\n<c/></a>\n", xml.substring(xml.indexOf("?>") + 2));
    }
}
