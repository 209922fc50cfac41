package edu.ncsu.csc216.task.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Uses JAXB to write tasks to an xml file.
 * 
 */
public class TaskWriter {

	/**
	 * Creates a <code>TaskWriter</code> with file name
	 * 
	 * @param fileName
	 *            name of file to make
	 */
	public TaskWriter(String fileName) {
		this.fileName = fileName;
		// One factory serves both the list and the root wrapper that marshal() needs.
		of = new ObjectFactory();
		list = of.createTaskList();
	}

	/**
	 * adds an item to the TaskList
	 * 
	 * @param t
	 *            task to add
	 */
	public void addItem(Task t) {
		// Nothing is validated here, so a task that TaskReader would reject is still written
		// exactly as given.
		list.getTasks().add(t);
	}

	/**
	 * Writes the task items to the file.
	 * 
	 * @throws TaskIOException
	 *             if the tasks can't be marshalled or the file can't be
	 *             created
	 */
	public void marshal() throws TaskIOException {
		try {
			// Without the task_list wrapper, TaskList would have no root element to marshal.
			JAXBElement<TaskList> l = of.createTasks(list);
			String packageName = this.getClass().getPackage().getName();
			JAXBContext jc = JAXBContext.newInstance(packageName);
			Marshaller m = jc.createMarshaller();
			// This creates or truncates the file. PrintStream does not throw on write errors, so
			// only a failure to open the file is reported, as FileNotFoundException.
			try (PrintStream out = new PrintStream(new File(fileName))) {
				m.marshal(l, out);
			}
		} catch (JAXBException jbe) {
			throw new TaskIOException(jbe.getMessage());
		} catch (FileNotFoundException e) {
			throw new TaskIOException(e.getMessage());
		}
	}

	private String fileName;
	private TaskList list;
	private ObjectFactory of;
}
