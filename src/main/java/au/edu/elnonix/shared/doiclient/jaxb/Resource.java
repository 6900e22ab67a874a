package au.edu.elnonix.shared.doiclient.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * The DataCite kernel-4 metadata that a mint carries.
 */
@XmlRootElement
public class Resource {

	@XmlElementWrapper
	@XmlElement(name = "creator")
	public List<Creator> creators = new ArrayList<>();

	@XmlElementWrapper
	@XmlElement(name = "title")
	public List<String> titles = new ArrayList<>();

	public String publisher;
	public String publicationYear;
	public ResourceType resourceType = new ResourceType();

	/** A creator of the resource. */
	public static class Creator {
		public String creatorName;
	}

	/** The resource's type: its general type and its text. */
	public static class ResourceType {
		@XmlAttribute
		public String resourceTypeGeneral;
		@XmlValue
		public String value;
	}
}
