/*
 * Tests that IncidentWriter writes queued Incident beans to an XML file that IncidentReader reads
 * back intact. A helper builds each incident with fixed caller, category, priority and name and a
 * single work note. Each test queues incidents with addItem and then calls marshal. One test reads
 * the file back and checks the fields and the order of incidents and notes. The others check that
 * repeated writes leave no file descriptors open, and that a path in a missing folder raises
 * IncidentIOException.
 */
package edu.ncsu.csc216.incident.io;

import edu.ncsu.csc216.incident.xml.Incident;
import edu.ncsu.csc216.ticket.xml.NoteItem;
import edu.ncsu.csc216.ticket.xml.NoteList;

import java.lang.management.ManagementFactory;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import com.sun.management.UnixOperatingSystemMXBean;

/**
 * Test for IncidentWriter class.  The IncidentWriter class marshals Incident beans to an
 * XML output file that IncidentReader reads back.
 *
 */
public class IncidentWriterTest {

	/**
	 * Creates an incident with one work note.
	 * @param id The incident id
	 * @param state The incident state
	 * @param owner The incident owner
	 * @param noteText The text of its work note
	 * @return The incident
	 */
	private Incident createIncident(int id, String state, String owner, String noteText) {
		Incident incident = new Incident();
		incident.setId(id);
		incident.setCaller("ccaller1");
		incident.setCategory("Software");
		incident.setState(state);
		incident.setPriority("High");
		incident.setOwner(owner);
		incident.setName("Jenkins installation");
		// Incident.getWorkNotes returns its field as is, so the NoteList must be set before the
		// note is added through it, or the next call would throw NullPointerException.
		incident.setWorkNotes(new NoteList());
		NoteItem note = new NoteItem();
		note.setNoteText(noteText);
		note.setNoteAuthor("ccaller1");
		incident.getWorkNotes().getNotes().add(note);
		return incident;
	}

	/**
	 * Test method for writing incidents and reading the file back.
	 */
	@Test
	public void testMarshal() {
		// A second note is appended, so the read-back can check that both notes survive and that
		// they keep their order.
		Incident inProgress = createIncident(2, "In Progress", "towner1", "Installing Jenkins.");
		NoteItem second = new NoteItem();
		second.setNoteText("Jenkins is installed.");
		second.setNoteAuthor("towner1");
		inProgress.getWorkNotes().getNotes().add(second);

		IncidentWriter writer = new IncidentWriter("test-files/act_incidents.xml");
		// A null owner is written on purpose; the read-back must return it as null, not as an
		// empty string.
		writer.addItem(createIncident(1, "New", null, "Please install Jenkins."));
		writer.addItem(inProgress);
		try {
			writer.marshal();
			// The file is read back from the same path it was just written to.
			List<Incident> incidents = new IncidentReader("test-files/act_incidents.xml").getIncidents();

			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect number of incidents", 2, incidents.size());
			// Incidents come back in the order they were added, so index 0 is the incident with id
			// 1.
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect id", 1, incidents.get(0).getId());
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect state", "New", incidents.get(0).getState());
			Assert.assertNull("IncidentWriterTest.testMarshal() - incorrect owner", incidents.get(0).getOwner());
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect note text", "Please install Jenkins.",
					incidents.get(0).getWorkNotes().getNotes().get(0).getNoteText());

			Incident i2 = incidents.get(1);
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect id", 2, i2.getId());
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect caller", "ccaller1", i2.getCaller());
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect category", "Software", i2.getCategory());
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect state", "In Progress", i2.getState());
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect priority", "High", i2.getPriority());
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect owner", "towner1", i2.getOwner());
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect name", "Jenkins installation", i2.getName());
			List<NoteItem> notes = i2.getWorkNotes().getNotes();
			// Two notes prove that the whole list was written; the second is at index 1 only if
			// the order was kept.
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect work notes length", 2, notes.size());
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect note text", "Jenkins is installed.", notes.get(1).getNoteText());
			Assert.assertEquals("IncidentWriterTest.testMarshal() - incorrect note author", "towner1", notes.get(1).getNoteAuthor());
		} catch (IncidentIOException e) {
			// Any IncidentIOException from either the write or the read fails the test and reports
			// its message.
			Assert.fail("IncidentWriterTest.testMarshal() - unexpected exception " + e.getMessage());
		}
	}

	/**
	 * Test method for the output file being closed after each write.
	 * @throws IncidentIOException if writing fails
	 */
	@Test
	public void testMarshalClosesFile() throws IncidentIOException {
		// The cast throws ClassCastException on a JVM whose operating system bean isn't this Unix
		// type.
		UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		IncidentWriter writer = new IncidentWriter("test-files/act_incidents_closed.xml");
		writer.addItem(createIncident(1, "New", null, "Please install Jenkins."));
		writer.marshal();
		// The count is taken only after one write, so anything opened just on the first call isn't
		// counted; two more writes must leave it unchanged.
		long openFiles = os.getOpenFileDescriptorCount();
		writer.marshal();
		writer.marshal();
		Assert.assertEquals("IncidentWriterTest.testMarshalClosesFile() - output file left open", openFiles,
				os.getOpenFileDescriptorCount());
	}

	/**
	 * Test method for writing to a folder that doesn't exist.
	 */
	@Test
	public void testMarshalInvalidPath() {
		// The folder is never created, so marshal has to fail rather than make it.
		IncidentWriter writer = new IncidentWriter("test-files/no-such-folder/incidents.xml");
		writer.addItem(createIncident(1, "New", null, "Please install Jenkins."));
		try {
			writer.marshal();
			// Reached only if marshal returned without throwing.
			Assert.fail("IncidentWriterTest.testMarshalInvalidPath() - no exception for a missing folder");
		} catch (IncidentIOException e) {
			Assert.assertNotNull("IncidentWriterTest.testMarshalInvalidPath() - no message", e.getMessage());
		}
	}
}
