package edu.ncsu.csc216.task.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for Task complex type.
 * 
 * <pre>
 * &lt;complexType name="Task"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="creator" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="owner" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="verified" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="note_list" type="{}NoteList"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Task", propOrder = { "id", "state", "title", "type",
		"creator", "owner", "verified", "noteList" })
public class Task {

	// Elements are written in propOrder order, id first and note_list last. The expected files in
	// TaskWriterTest depend on that order. An absent id reads as 0, which TaskReader rejects
	// because an id must be positive.
	@XmlElement(required = true)
	protected int id;
	// TaskReader accepts only Backlog, Owned, Processing, Verifying, Done or Rejected here, and
	// the match is case-sensitive.
	@XmlElement(required = true)
	protected String state;
	// TaskReader requires a title to be non-null but accepts an empty one.
	@XmlElement(required = true)
	protected String title;
	// TaskReader accepts only F, B, TW or KA.
	@XmlElement(required = true)
	protected String type;
	// TaskReader rejects a null or empty creator.
	@XmlElement(required = true)
	protected String creator;
	// The owner must be set in Owned, Processing, Verifying and Done, and must be null in Backlog
	// and Rejected. A null owner is left out of the written XML.
	@XmlElement(required = true)
	protected String owner;
	// An absent element reads as false. A Done task of type F, B or TW must have this set to true,
	// while KA is exempt.
	@XmlElement(required = true)
	protected boolean verified;
	// TaskReader requires this element to be present and to contain at least one note.
	@XmlElement(name = "note_list", required = true)
	protected NoteList noteList;

	/**
	 * Gets the value of the id property.
	 * 
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 */
	public void setId(int value) {
		this.id = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setState(String value) {
		this.state = value;
	}

	/**
	 * Gets the value of the title property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the value of the title property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTitle(String value) {
		this.title = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the creator property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCreator() {
		return creator;
	}

	/**
	 * Sets the value of the creator property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCreator(String value) {
		this.creator = value;
	}

	/**
	 * Gets the value of the owner property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * Sets the value of the owner property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOwner(String value) {
		this.owner = value;
	}

	/**
	 * Gets the value of the verified property.
	 * 
	 */
	public boolean isVerified() {
		return verified;
	}

	/**
	 * Sets the value of the verified property.
	 * 
	 */
	public void setVerified(boolean value) {
		this.verified = value;
	}

	/**
	 * Gets the value of the noteList property.
	 * 
	 * @return possible object is {@link NoteList }
	 * 
	 */
	public NoteList getNoteList() {
		return noteList;
	}

	/**
	 * Sets the value of the noteList property.
	 * 
	 * @param value
	 *            allowed object is {@link NoteList }
	 * 
	 */
	public void setNoteList(NoteList value) {
		this.noteList = value;
	}

}
