/**
 * Binds this package's JAXB elements to one namespace, with nested elements namespace-qualified
 * too.
 */
@XmlSchema(namespace = "http://pasw.janitza.de/reporting/extreports/nequal/xml", elementFormDefault = XmlNsForm.QUALIFIED)
package de.com.lorrevex.export.core.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
