package edu.ncsu.csc216.incident.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for Incidents complex type: the incidents held under the incident_list root element,
 * one incident element per incident.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Incidents", propOrder = {
	"incident"
})
public class Incidents {

	/** The incidents, each written as an incident element */
	@XmlElement(required = true)
	protected List<Incident> incident;

	/**
	 * Gets the live list of incidents, created on the first call, so that changes to it are
	 * changes to this Incidents.
	 * 
	 * @return the list of incidents
	 */
	public List<Incident> getIncidents() {
		if (incident == null) {
			incident = new ArrayList<Incident>();
		}
		return this.incident;
	}

}
