package edu.ncsu.csc216.incident.xml;

import edu.ncsu.csc216.ticket.xml.NoteList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for Incident complex type: one help desk incident of an incident_list file. Its
 * elements come in the order of propOrder; an element that is absent leaves its field null (0 for
 * the id). The values are checked only by IncidentReader.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Incident", propOrder = {
	"id",
	"caller",
	"category",
	"state",
	"priority",
	"owner",
	"name",
	"onHoldReason",
	"changeRequest",
	"cancellationCode",
	"resolutionCode",
	"workNotes"
})
public class Incident {

	/** The incident's id */
	@XmlElement(required = true)
	protected int id;
	/** The incident's caller */
	@XmlElement(required = true)
	protected String caller;
	/** The incident's category */
	@XmlElement(required = true)
	protected String category;
	/** The incident's state */
	@XmlElement(required = true)
	protected String state;
	/** The incident's priority */
	@XmlElement(required = true)
	protected String priority;
	/** The incident's owner */
	@XmlElement(required = true)
	protected String owner;
	/** The incident's name */
	@XmlElement(required = true)
	protected String name;
	/** The incident's on hold reason */
	@XmlElement(name = "on_hold_reason", required = true)
	protected String onHoldReason;
	/** The incident's change request */
	@XmlElement(name = "change_request", required = true)
	protected String changeRequest;
	/** The incident's cancellation code */
	@XmlElement(name = "cancellation_code", required = true)
	protected String cancellationCode;
	/** The incident's resolution code */
	@XmlElement(name = "resolution_code", required = true)
	protected String resolutionCode;
	/** The incident's work notes */
	@XmlElement(name = "work_notes", required = true)
	protected NoteList workNotes;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value the id to set
	 */
	public void setId(int value) {
		this.id = value;
	}

	/**
	 * Gets the value of the caller property.
	 * 
	 * @return the caller
	 */
	public String getCaller() {
		return caller;
	}

	/**
	 * Sets the value of the caller property.
	 * 
	 * @param value the caller to set
	 */
	public void setCaller(String value) {
		this.caller = value;
	}

	/**
	 * Gets the value of the category property.
	 * 
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Sets the value of the category property.
	 * 
	 * @param value the category to set
	 */
	public void setCategory(String value) {
		this.category = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value the state to set
	 */
	public void setState(String value) {
		this.state = value;
	}

	/**
	 * Gets the value of the priority property.
	 * 
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * Sets the value of the priority property.
	 * 
	 * @param value the priority to set
	 */
	public void setPriority(String value) {
		this.priority = value;
	}

	/**
	 * Gets the value of the owner property.
	 * 
	 * @return the owner
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * Sets the value of the owner property.
	 * 
	 * @param value the owner to set
	 */
	public void setOwner(String value) {
		this.owner = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value the name to set
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the onHoldReason property.
	 * 
	 * @return the on hold reason
	 */
	public String getOnHoldReason() {
		return onHoldReason;
	}

	/**
	 * Sets the value of the onHoldReason property.
	 * 
	 * @param value the on hold reason to set
	 */
	public void setOnHoldReason(String value) {
		this.onHoldReason = value;
	}

	/**
	 * Gets the value of the changeRequest property.
	 * 
	 * @return the change request
	 */
	public String getChangeRequest() {
		return changeRequest;
	}

	/**
	 * Sets the value of the changeRequest property.
	 * 
	 * @param value the change request to set
	 */
	public void setChangeRequest(String value) {
		this.changeRequest = value;
	}

	/**
	 * Gets the value of the cancellationCode property.
	 * 
	 * @return the cancellation code
	 */
	public String getCancellationCode() {
		return cancellationCode;
	}

	/**
	 * Sets the value of the cancellationCode property.
	 * 
	 * @param value the cancellation code to set
	 */
	public void setCancellationCode(String value) {
		this.cancellationCode = value;
	}

	/**
	 * Gets the value of the resolutionCode property.
	 * 
	 * @return the resolution code
	 */
	public String getResolutionCode() {
		return resolutionCode;
	}

	/**
	 * Sets the value of the resolutionCode property.
	 * 
	 * @param value the resolution code to set
	 */
	public void setResolutionCode(String value) {
		this.resolutionCode = value;
	}

	/**
	 * Gets the value of the workNotes property.
	 * 
	 * @return the work notes
	 */
	public NoteList getWorkNotes() {
		return workNotes;
	}

	/**
	 * Sets the value of the workNotes property.
	 * 
	 * @param value the work notes to set
	 */
	public void setWorkNotes(NoteList value) {
		this.workNotes = value;
	}

}
