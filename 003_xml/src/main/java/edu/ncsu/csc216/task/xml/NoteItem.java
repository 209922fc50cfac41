package edu.ncsu.csc216.task.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for NoteItem complex type.
 * 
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
@XmlType(name = "NoteItem", propOrder = { "noteText", "noteAuthor" })
public class NoteItem {

	// With FIELD access, JAXB reads and writes these fields directly. The Java names must match
	// propOrder, and the XML names come from the annotations, so note_text is always written
	// before note_author.
	@XmlElement(name = "note_text", required = true)
	protected String noteText;
	// A missing element leaves this field null. TaskReader checks that a task has notes, but never
	// checks the text or author of a note.
	@XmlElement(name = "note_author", required = true)
	protected String noteAuthor;

	/**
	 * Gets the value of the noteText property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNoteText() {
		return noteText;
	}

	/**
	 * Sets the value of the noteText property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNoteText(String value) {
		this.noteText = value;
	}

	/**
	 * Gets the value of the noteAuthor property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNoteAuthor() {
		return noteAuthor;
	}

	/**
	 * Sets the value of the noteAuthor property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNoteAuthor(String value) {
		this.noteAuthor = value;
	}

}
