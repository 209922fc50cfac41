package edu.ncsu.csc216.incident.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods for the JAXB classes of the edu.ncsu.csc216.incident.xml package. JAXBContext
 * finds it by the package's name, and it declares the incident_list root element.
 */
@XmlRegistry
public class ObjectFactory {

	/** The unqualified incident_list root element */
	private final static QName INCIDENTS_QNAME = new QName("", "incident_list");

	/**
	 * Constructor for the ObjectFactory.
	 */
	public ObjectFactory() {
		//Intentionally blank
	}

	/**
	 * Create a new Incidents object.
	 * 
	 * @return Incidents
	 */
	public Incidents createIncidents() {
		return new Incidents();
	}

	/**
	 * Create a new Incident object.
	 * 
	 * @return Incident
	 */
	public Incident createIncident() {
		return new Incident();
	}

	/**
	 * Create a new JAXBElement<Incidents> instance from an Incidents object.
	 * 
	 * @param value Incidents object to make a JAXB element out of
	 * @return JAXBElement to be written as XML
	 */
	@XmlElementDecl(namespace = "", name = "incident_list")
	public JAXBElement<Incidents> createIncidents(Incidents value) {
		return new JAXBElement<Incidents>(INCIDENTS_QNAME, Incidents.class, null, value);
	}

}
