/** JAXB classes for DataCite kernel-4 metadata. */
@XmlSchema(namespace = "http://datacite.org/schema/kernel-4", elementFormDefault = XmlNsForm.QUALIFIED)
package au.edu.elnonix.shared.doiclient.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
