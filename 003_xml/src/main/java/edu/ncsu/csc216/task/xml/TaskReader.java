/*
 * Loads a task list from an XML file with JAXB and then rejects it unless every task passes a set
 * of consistency rules. The constructor runs two steps in a fixed order: processFile unmarshals
 * the file into the list field, and checkItems reads that list back through getTasks. Any parse,
 * I/O or rule failure becomes a TaskIOException, so a reader is returned only when every task
 * passed the checks.
 */
package edu.ncsu.csc216.task.xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;

/**
 * Uses JAXB to read tasks from an xml file and checks that each task is valid.
 */
public class TaskReader {
	/**
	 * Parsing must come first because checkItems reads the list that processFile stores; if either
	 * step throws, the constructor throws and no reader exists.
	 */
	public TaskReader(String fileName) throws TaskIOException {
		this.fileName = fileName;
		processFile();
		checkItems();
	}

	/**
	 * Checks every task read from the file: state, type, creator, owner,
	 * verification and notes must be consistent with each other.
	 * 
	 * @throws TaskIOException
	 *             if any task is invalid
	 */
	private void checkItems() throws TaskIOException {
		// A null task list counts as an invalid file, while an empty list passes because the loop
		// body never runs.
		List<Task> tasks = getTasks();
		if (tasks == null)
			throw new TaskIOException();
		for (int i = 0; i < tasks.size(); i++) {
			Task t = tasks.get(i);
			// Ids must be positive, so 0 and negative values both fail.
			if (t.getId() <= 0)
				throw new TaskIOException();
			if (t.getState() == null)
				throw new TaskIOException();
			// The state must match one of six names exactly and case-sensitively; "done" in lower
			// case fails.
			if (!(t.getState().equals("Backlog")
					|| t.getState().equals("Owned")
					|| t.getState().equals("Processing")
					|| t.getState().equals("Verifying")
					|| t.getState().equals("Done") || t.getState().equals(
					"Rejected")))
				throw new TaskIOException();
			if (t.getTitle() == null)
				throw new TaskIOException();
			if (t.getType() == null)
				throw new TaskIOException();
			// The only accepted type codes are F, B, TW and KA.
			if (!(t.getType().equals("F") || t.getType().equals("B")
					|| t.getType().equals("TW") || t.getType().equals("KA")))
				throw new TaskIOException();
			// The creator must be non-null and non-empty, whereas title and owner are checked only
			// for null.
			if (t.getCreator() == null || t.getCreator().equals(""))
				throw new TaskIOException();
			// Owned, Processing, Verifying and Done tasks need an owner; the next check requires
			// Backlog and Rejected tasks to have none.
			if ((t.getState().equals("Owned")
					|| t.getState().equals("Processing")
					|| t.getState().equals("Verifying") || t.getState().equals(
					"Done"))
					&& t.getOwner() == null)
				throw new TaskIOException();
			if ((t.getState().equals("Backlog") || t.getState().equals(
					"Rejected")) && t.getOwner() != null)
				throw new TaskIOException();
			// Done features, bugs and technical work must have been verified
			if (t.getState().equals("Done")
					&& (t.getType().equals("F") || t.getType().equals("B") || t
							.getType().equals("TW")) && !t.isVerified())
				throw new TaskIOException();
			if (t.getNoteList() == null)
				throw new TaskIOException();
			// getNotes creates an empty list when none was read, so a note_list with no notes
			// fails here instead of throwing.
			if (t.getNoteList().getNotes().size() == 0)
				throw new TaskIOException();
		}
	}

	public List<Task> getTasks() {
		return list.getTasks();
	}

	private void processFile() throws TaskIOException {
		JAXBElement<TaskList> element = null;
		try {
			String packageName = this.getClass().getPackage().getName();
			// The context is built from this package's name, which lets JAXB find ObjectFactory
			// and its task_list root declaration.
			JAXBContext jc = JAXBContext.newInstance(packageName);
			Unmarshaller u = jc.createUnmarshaller();
			// External entities and DTDs are not loaded while parsing
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// Try-with-resources closes the input stream after unmarshalling, even when parsing
			// fails.
			try (FileInputStream in = new FileInputStream(fileName)) {
				element = (JAXBElement<TaskList>) u
						.unmarshal(new SAXSource(spf.newSAXParser().getXMLReader(), new InputSource(in)));
			}
		} catch (FileNotFoundException e) {
			throw new TaskIOException(e.getMessage());
		} catch (JAXBException e) {
			throw new TaskIOException(e.getMessage());
		} catch (Exception e) {
			// Any other failure, such as parser configuration or SAX errors, is also rethrown as
			// TaskIOException with the original message.
			throw new TaskIOException(e.getMessage());
		}
		// This line is reached only after a successful unmarshal, because every catch above
		// throws.
		list = element.getValue();
	}

	private String fileName;
	private TaskList list;
}
