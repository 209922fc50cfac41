package edu.ncsu.csc216.task.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for NoteList complex type.
 * 
 * <pre>
 * &lt;complexType name="NoteList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="note" type="{}NoteItem" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoteList", propOrder = { "note" })
public class NoteList {

	// Each NoteItem is written as one repeated note element. The field name has to stay "note" so
	// that it matches propOrder and the default element name.
	@XmlElement(required = true)
	protected List<NoteItem> note;

	/**
	 * Gets the value of the note property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the note property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNotes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link NoteItem }
	 * 
	 * 
	 */
	public List<NoteItem> getNotes() {
		// A new NoteList holds a null field, so the list is created here on first access. After
		// that, getNotes() never returns null and always returns the same live list, which is why
		// the class has no setter.
		if (note == null) {
			note = new ArrayList<NoteItem>();
		}
		return this.note;
	}

}
