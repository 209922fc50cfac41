package edu.ncsu.csc216.ticket.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for NoteItem complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="NoteItem"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="note_text" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="note_author" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoteItem", propOrder = {
    "noteText",
    "noteAuthor"
})
public class NoteItem {

    // With field access JAXB binds these fields directly, so each field name must match its entry
    // in propOrder. That order is also the element order in the XML. The setters below accept
    // null.
    @XmlElement(name = "note_text", required = true)
    protected String noteText;
    @XmlElement(name = "note_author", required = true)
    protected String noteAuthor;

    /**
     * Gets the value of the noteText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNoteText() {
        return noteText;
    }

    /**
     * Sets the value of the noteText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNoteText(String value) {
        this.noteText = value;
    }

    /**
     * Gets the value of the noteAuthor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNoteAuthor() {
        return noteAuthor;
    }

    /**
     * Sets the value of the noteAuthor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNoteAuthor(String value) {
        // The setters do no checks. Empty or null text and author are only rejected if some caller
        // rejects them.
        this.noteAuthor = value;
    }

}
