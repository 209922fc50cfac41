package edu.ncsu.csc216.task.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the edu.ncsu.csc216.task.xml package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * The namespace is empty, so the root element is an unqualified task_list.
	 */
	private final static QName _Tasks_QNAME = new QName("", "task_list");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: edu.ncsu.csc216.task.xml
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TaskList }
	 * 
	 */
	public TaskList createTaskList() {
		return new TaskList();
	}

	/**
	 * Create an instance of {@link Task }
	 * 
	 */
	public Task createTask() {
		return new Task();
	}

	/**
	 * Create an instance of {@link NoteList }
	 * 
	 */
	public NoteList createNoteList() {
		return new NoteList();
	}

	/**
	 * Create an instance of {@link NoteItem }
	 * 
	 */
	public NoteItem createNoteItem() {
		return new NoteItem();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TaskList }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "task_list")
	public JAXBElement<TaskList> createTasks(TaskList value) {
		// TaskList is only a type, so marshalling needs this task_list wrapper to get a root
		// element. For the same reason, unmarshalling returns a JAXBElement, which TaskReader
		// casts. The null scope marks this as a global element declaration.
		return new JAXBElement<TaskList>(_Tasks_QNAME, TaskList.class, null,
				value);
	}

}
