package edu.ncsu.csc216.ticket.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for Ticket complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="Ticket"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="submitter" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="owner" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="flag" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element ref="{}note_list"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ticket", propOrder = {
    "id",
    "state",
    "title",
    "submitter",
    "owner",
    "flag",
    "noteList"
})
public class Ticket {

    // id is a primitive, so a ticket without an id element keeps the default 0. TicketReader
    // rejects any id of 0 or less. Renaming any field here also requires renaming its propOrder
    // entry.
    @XmlElement(required = true)
    protected int id;
    // TicketReader accepts only the exact, case-sensitive values "New", "Assigned", "Working",
    // "Feedback" and "Closed".
    @XmlElement(required = true)
    protected String state;
    @XmlElement(required = true)
    protected String title;
    @XmlElement(required = true)
    protected String submitter;
    // The reader lets owner be null only for a "New" ticket. Every other state needs an owner.
    @XmlElement(required = true)
    protected String owner;
    // For every state except "Closed", flag must be null. For "Closed" it must be "Resolved",
    // "Inappropriate" or "Duplicate".
    @XmlElement(required = true)
    protected String flag;
    // Bound to the note_list element. The reader rejects a ticket whose note list is missing or
    // holds no notes.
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
        // No setter validates its value. The state, owner, flag and note rules are enforced only
        // when TicketReader loads a file.
        this.id = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the submitter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubmitter() {
        return submitter;
    }

    /**
     * Sets the value of the submitter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubmitter(String value) {
        this.submitter = value;
    }

    /**
     * Gets the value of the owner property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Gets the value of the flag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFlag() {
        return flag;
    }

    /**
     * Sets the value of the flag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFlag(String value) {
        this.flag = value;
    }

    /**
     * Gets the value of the noteList property.
     * 
     * @return
     *     possible object is
     *     {@link NoteList }
     *     
     */
    public NoteList getNoteList() {
        // Returns the held reference, not a copy, so changes to its notes change this ticket.
        return noteList;
    }

    /**
     * Sets the value of the noteList property.
     * 
     * @param value
     *     allowed object is
     *     {@link NoteList }
     *     
     */
    public void setNoteList(NoteList value) {
        this.noteList = value;
    }

}
