/*
 * Builds Ticket objects with ordered note lists, writes them to XML through a TicketWriter, and
 * checks the output line by line against a stored expected file under test_files/. actFileNames
 * and expFileNames are parallel arrays, so the same index picks the actual output and its expected
 * file for one scenario. setUp deletes every actual file before each test, so the existence check
 * cannot pass on output left by an earlier run. Each test writes only its own actual file, so
 * results do not depend on test order. The relative PATH means tests must run from the directory
 * that holds test_files/.
 */
package edu.ncsu.csc216.ticket.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;

/**
 * Tests the TicketWriter class.
 *
 */
public class TicketWriterTest {

	/** Test file path */
	private static final String PATH = "test_files/";
	/** Actual ticket filenames */
	private String[] actFileNames = {"act_ticket_empty.xml",
			 "act_ticket_new.xml", "act_ticket_assigned.xml", 
			 "act_ticket_working.xml", "act_ticket_feedback.xml",
			 "act_ticket_closed.xml", "act_ticket_all.xml"};
	/** Expected ticket filenames */
	private String[] expFileNames = {"exp_ticket_empty.xml",
			 "exp_ticket_new.xml", "exp_ticket_assigned.xml", 
			 "exp_ticket_working.xml", "exp_ticket_feedback.xml",
			 "exp_ticket_closed.xml", "exp_ticket_all.xml"};
	
	/**
	 * Clean up the actual files if they exist before running the tests.
	 * @throws Exception if cannot clean up or can't set up the tests
	 */
	@Before
	public void setUp() throws Exception {
		// JUnit runs this before every test method, so all actual files named in the array are
		// removed each time, not only the one the next test writes.
		for (int i = 0; i < actFileNames.length; i++) {
			// Clean up the actual file
			File f = new File(PATH + actFileNames[i]);
			// File.delete returns false when it cannot remove the file; throwing here stops the
			// run rather than letting a stale file be compared. A file that does not exist is
			// simply skipped.
			if (f.exists() && !f.delete()) {
				throw new IllegalStateException();
			}

		}
	}
	
	/**
	 * Compare files line-by-line to see if they match.
	 * @param expectedFile name of expected file
	 * @param actualFile actual file created
	 */
	private void compareFiles(String expectedFile, String actualFile) {
		// try-with-resources closes both scanners even when assertEquals or fail throws partway
		// through the comparison.
		try (Scanner expectedIn = new Scanner(new File(expectedFile));
				Scanner actualIn = new Scanner(new File(actualFile))) {
			// The loop is driven by the expected file, so line n of the actual file is always
			// compared with line n of the expected one. If the actual file runs out first, its
			// nextLine throws NoSuchElementException, which is handled below.
			while (expectedIn.hasNextLine()) {
				// Add the file name to print out if we do not see a match
				assertEquals("Expected File: " + expectedFile, expectedIn.nextLine(), actualIn.nextLine());
			}
			// Once the expected file is exhausted, any remaining actual line means the writer
			// produced extra output, which the loop alone would never notice.
			if (actualIn.hasNextLine()) {
				fail("Expected File: " + expectedFile +" Actual File has more lines than expected file.");
			}
		} catch (FileNotFoundException e) {
			// Reached when either file cannot be opened; the message names the expected file,
			// since both paths share the same scenario index.
			fail("Expected File: " + expectedFile + " FileNotFound for expected or actual file.");
		} catch (NoSuchElementException e) {
			// Reached when the actual file is shorter than the expected one.
			fail("Expected File: " + expectedFile + " One of the files didn't have an expected line.");
		}
	}

	/**
	 * Tests testing a marshaling an empty Manager list produces the expected
	 * XML file contents.
	 */
	@Test
	public void testMarshalEmptyList() {
		// Index 0 pairs the empty-list scenario's expected and actual files.
		String expectedFile = PATH + expFileNames[0];
		String actualFile = PATH + actFileNames[0];
		// No addItem call is made before marshal, so the output shows how the writer serialises a
		// collection with no tickets.
		TicketWriter writer = new TicketWriter(actualFile);
		try {
             writer.marshal();
             // The existence check comes first so a missing output file fails with this message
             // instead of the generic FileNotFound failure inside compareFiles.
             assertTrue("TicketWriterTest.testMarshalEmptyList() - file doesn't " + "exist, can't continue test",
   		                 new File(actualFile).exists());
             compareFiles(expectedFile, actualFile);			
		} catch (TicketIOException e) {
			// Any TicketIOException from marshal counts as a failure, because every scenario here
			// is expected to write successfully.
			fail("TicketWriterTest.testMarshalEmptyList() - unexpected exception");
		}
	}
	
	
	/**
	 * Tests marshaling adding a new ticket and marshaling produces the expected
	 * XML file contents.
	 */
	
	@Test
	public void testMarshalNewTicket() {
		String expectedFile = PATH + expFileNames[1];
		String actualFile = PATH + actFileNames[1];
		// The ticket is filled field by field; the expected file must match these exact values, so
		// changing any string here means updating exp_ticket_new.xml too.
		Ticket t = new Ticket();
		t.setId(1);
		t.setState("New");
		t.setTitle("Automata simulation won't load");
		t.setSubmitter("kjones2");
		// Owner and flag are explicitly null, so this scenario checks how the writer serialises
		// fields that have no value.
		t.setOwner(null);
		t.setFlag(null);
		// The note list is set before getNoteList is called, and notes are added through the list
		// that getNotes returns, so the ticket holds them only if that is the NoteList's own list.
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item = new NoteItem();
		item.setNoteAuthor("kjones2");
		item.setNoteText("The AutomataSimulation GUI won't load when running as a Java application. The error message "
				+ "states that there is a major.minor error.");
		notes.add(item);
		TicketWriter writer = new TicketWriter(actualFile);
		try {
			// The ticket must be added before marshal, since marshal writes whatever the writer
			// holds at that moment.
			writer.addItem(t);
			writer.marshal();
			assertTrue("TicketWriter.testMarshalNewTicket() - file doesn't " + "exist, can't continue test",
	                new File(actualFile).exists());
			compareFiles(expectedFile, actualFile);
		} catch (TicketIOException e) {
			fail("TicketWriter.testMarshalNewTicket() - unexpected exception");
		}
		
	}
	
	
	/**
	 * Tests marshaling adding a new ticket and marshaling produces the expected
	 * XML file contents.
	 */
	
	@Test
	public void testMarshalAssignedTicket() {
		String expectedFile = PATH + expFileNames[2];
		String actualFile = PATH + actFileNames[2];
		Ticket t = new Ticket();
		// Assigned scenario: same title and submitter as the New ticket, but with owner "rlw" and
		// a second note from "manager".
		t.setId(2);
		t.setState("Assigned");
		t.setTitle("Automata simulation won't load");
		t.setSubmitter("kjones2");
		t.setOwner("rlw");
		t.setFlag(null);
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item1 = new NoteItem();
		item1.setNoteAuthor("kjones2");
		item1.setNoteText("The AutomataSimulation GUI won't load when running as a Java application. The error message "
				+ "states that there is a major.minor error.");
		NoteItem item2 = new NoteItem();
		item2.setNoteAuthor("manager");
		item2.setNoteText("Please look into the major.minor issue with Automata Simulation.");
		// Notes are added in the order they must appear in the XML; swapping these lines would
		// change the output and break the line-by-line comparison.
		notes.add(item1);
		notes.add(item2);
		TicketWriter writer = new TicketWriter(actualFile);
		try {
			writer.addItem(t);
			writer.marshal();
			assertTrue("TicketWriter.testMarshalAssignedTicket() - file doesn't " + "exist, can't continue test",
	                new File(actualFile).exists());
			compareFiles(expectedFile, actualFile);
		} catch (TicketIOException e) {
			fail("TicketWriter.testMarshalAssignedTicket() - unexpected exception");
		}
		
	}
	
	/**
	 * Tests marshaling adding a new ticket and marshaling produces the expected
	 * XML file contents.
	 */
	
	@Test
	public void testMarshalWorkingTicket() {
		String expectedFile = PATH + expFileNames[3];
		String actualFile = PATH + actFileNames[3];
		Ticket t = new Ticket();
		// Working scenario: extends the assigned ticket's history with a third note from the owner
		// accepting the ticket.
		t.setId(3);
		t.setState("Working");
		t.setTitle("Automata simulation won't load");
		t.setSubmitter("kjones2");
		t.setOwner("rlw");
		t.setFlag(null);
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item1 = new NoteItem();
		item1.setNoteAuthor("kjones2");
		item1.setNoteText("The AutomataSimulation GUI won't load when running as a Java application. The error message "
				+ "states that there is a major.minor error.");
		NoteItem item2 = new NoteItem();
		item2.setNoteAuthor("manager");
		item2.setNoteText("Please look into the major.minor issue with Automata Simulation.");
		NoteItem item3 = new NoteItem();
		item3.setNoteAuthor("rlw");
		item3.setNoteText("Accepting ticket. I will work on investigating the Java versions used to run the"
				+ " application.");
		// Three notes in this order; the expected file lists them in the same sequence.
		notes.add(item1);
		notes.add(item2);
		notes.add(item3);
		TicketWriter writer = new TicketWriter(actualFile);
		try {
			writer.addItem(t);
			writer.marshal();
			assertTrue("TicketWriter.testMarshalWorkingTicket() - file doesn't " + "exist, can't continue test",
	                new File(actualFile).exists());
			compareFiles(expectedFile, actualFile);
		} catch (TicketIOException e) {
			fail("TicketWriter.testMarshalWorkingTicket() - unexpected exception");
		}
		
	}
	
	
	/**
	 * Tests marshaling adding a new ticket and marshaling produces the expected
	 * XML file contents.
	 */
	
	@Test
	public void testMarshalFeedbackTicket() {
		String expectedFile = PATH + expFileNames[4];
		String actualFile = PATH + actFileNames[4];
		Ticket t = new Ticket();
		// Feedback scenario: a fourth note from the owner asks the submitter for more information,
		// and the flag stays null.
		t.setId(4);
		t.setState("Feedback");
		t.setTitle("Automata simulation won't load");
		t.setSubmitter("kjones2");
		t.setOwner("rlw");
		t.setFlag(null);
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item1 = new NoteItem();
		item1.setNoteAuthor("kjones2");
		item1.setNoteText("The AutomataSimulation GUI won't load when running as a Java application. The error message "
				+ "states that there is a major.minor error.");
		NoteItem item2 = new NoteItem();
		item2.setNoteAuthor("manager");
		item2.setNoteText("Please look into the major.minor issue with Automata Simulation.");
		NoteItem item3 = new NoteItem();
		item3.setNoteAuthor("rlw");
		item3.setNoteText("Accepting ticket. I will work on investigating the Java versions used to run the"
				+ " application.");
		NoteItem item4 = new NoteItem();
		item4.setNoteAuthor("rlw");
		item4.setNoteText("kjones2: Please provide more information about the version of Java you used"
				+ " to try to run Automata Simulation.");
		// Four notes, kept in the same order as in the expected file.
		notes.add(item1);
		notes.add(item2);
		notes.add(item3);
		notes.add(item4);
		TicketWriter writer = new TicketWriter(actualFile);
		try {
			writer.addItem(t);
			writer.marshal();
			assertTrue("TicketWriter.testMarshalWorkingTicket() - file doesn't " + "exist, can't continue test",
	                new File(actualFile).exists());
			compareFiles(expectedFile, actualFile);
		} catch (TicketIOException e) {
			fail("TicketWriter.testMarshalWorkingTicket() - unexpected exception");
		}
		
	}
	
	/**
	 * Tests marshaling adding a new ticket and marshaling produces the expected
	 * XML file contents.
	 */
	
	@Test
	public void testMarshalCloseTicket() {
		String expectedFile = PATH + expFileNames[5];
		String actualFile = PATH + actFileNames[5];
		Ticket t = new Ticket();
		// Closed scenario: id 5, and the only ticket in these tests whose flag is not null.
		t.setId(5);
		t.setState("Closed");
		t.setTitle("Automata simulation won't load");
		t.setSubmitter("kjones2");
		t.setOwner("rlw");
		// The flag "Resolved" exercises the writer's output for a present flag value, which the
		// earlier scenarios leave null.
		t.setFlag("Resolved");
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item1 = new NoteItem();
		item1.setNoteAuthor("kjones2");
		item1.setNoteText("The AutomataSimulation GUI won't load when running as a Java application. The error message "
				+ "states that there is a major.minor error.");
		NoteItem item2 = new NoteItem();
		item2.setNoteAuthor("manager");
		item2.setNoteText("Please look into the major.minor issue with Automata Simulation.");
		NoteItem item3 = new NoteItem();
		item3.setNoteAuthor("rlw");
		item3.setNoteText("Accepting ticket. I will work on investigating the Java versions used to run the"
				+ " application.");
		NoteItem item4 = new NoteItem();
		item4.setNoteAuthor("rlw");
		item4.setNoteText("kjones2: Please provide more information about the version of Java you used"
				+ " to try to run Automata Simulation.");
		NoteItem item5 = new NoteItem();
		item5.setNoteAuthor("kjones2");
		item5.setNoteText("I'm currently using JDK 1.7 update 114");
		NoteItem item6 = new NoteItem();
		item6.setNoteAuthor("rlw");
		item6.setNoteText("I updated the VM for Automata Simulator to use the latest version of Java 8.");
		// Six notes covering the full history from submission to resolution, added in the order
		// the expected file lists them.
		notes.add(item1);
		notes.add(item2);
		notes.add(item3);
		notes.add(item4);
		notes.add(item5);
		notes.add(item6);
		TicketWriter writer = new TicketWriter(actualFile);
		try {
			// As in the other scenarios, exactly one ticket is added before marshal, so each
			// expected file describes a single ticket.
			writer.addItem(t);
			writer.marshal();
			assertTrue("TicketWriter.testMarshalWorkingTicket() - file doesn't " + "exist, can't continue test",
	                new File(actualFile).exists());
			// compareFiles reports its own failures, so no assertion follows it here.
			compareFiles(expectedFile, actualFile);
		} catch (TicketIOException e) {
			fail("TicketWriter.testMarshalWorkingTicket() - unexpected exception");
		}
		
	}
}
