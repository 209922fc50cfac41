/*
 * JUnit 4 tests that drive TicketReader end to end through its constructor, which parses the file
 * and then validates every ticket before returning. testValidXMLFile reads one well-formed file
 * and compares every field and note of its five tickets against fixed values. testInvalidXMLFiles
 * loops over a numbered range of files and requires each one to make the constructor throw
 * TicketIOException. Both tests resolve paths under test_files relative to the working directory,
 * and neither shares state with the other.
 */
package edu.ncsu.csc216.ticket.xml;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests TicketReader
 *
 */
public class TicketReaderTest {
	/**
	 * Lower bound of the invalid-file range; ticket1.xml is the valid file, so numbering for the
	 * failure cases starts at 2.
	 */
	private static final int MIN_FILE_NUMBER = 2;
	/**
	 * Inclusive upper bound, so the loop visits 17 files, ticket2.xml through ticket18.xml.
	 */
	private static final int MAX_FILE_NUMBER = 18;
	/**
	 * Declared as Object so that assertEquals resolves to its Object overload: the boxed Integer 5
	 * is compared with the boxed result of tickets.size() using equals.
	 */
	private static final Object NUM_TICKETS = 5;

	/**
	 * Tests the success case for parsing the ticket1.xml file
	 */
	@Test
	public void testValidXMLFile() {
		TicketReader reader = null;
		try {
			// The constructor both unmarshals and runs checkItems, so reaching the next line means
			// every ticket in the file already passed the state, owner, flag and note rules.
			reader = new TicketReader("test_files/ticket1.xml");
			List<Ticket> tickets = reader.getTickets();
			// The five tickets cover one state each, in file order: New, Assigned, Working,
			// Feedback, Closed, with ids 1 to 5.
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect number of tickets - expected " + NUM_TICKETS, NUM_TICKETS, tickets.size());
			
			Ticket t = tickets.get(0);
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect id", 1, t.getId());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect state", "New", t.getState());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect summary", "Automata simulation won't load", t.getTitle());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect submitter", "jdoe1", t.getSubmitter());
			// A New ticket may lack an owner, because checkItems requires an owner only for
			// Assigned, Working, Feedback and Closed; an absent owner element unmarshals to null.
			Assert.assertNull("TicketReaderTest.testValidXMLFile() - owner is not null", t.getOwner());
			// checkItems rejects a non-null flag for any state other than Closed, so every ticket
			// before the last must report null here.
			Assert.assertNull("TicketReaderTest.testValidXMLFile() - flag is not null", t.getFlag());
			// getNoteList cannot be null at this point because checkItems throws for a missing
			// note_list, and getNotes returns the live list held by the JAXB object.
			List<NoteItem> notes  = t.getNoteList().getNotes();
			// Note counts grow with each ticket (1, 2, 3, 4, then 6), and every later ticket
			// repeats the earlier notes in the same order before adding its own.
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect notes length", 1, notes.size());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "The AutomataSimulation GUI won't load when running as a Java application. The error message states that there is a major.minor error.",
				notes.get(0).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "jdoe1", notes.get(0).getNoteAuthor());
			
			t = tickets.get(1);
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect id", 2, t.getId());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect state", "Assigned", t.getState());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect summary", "Automata simulation won't load", t.getTitle());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect submitter", "jdoe1", t.getSubmitter());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect owner", "rroe", t.getOwner());
			Assert.assertNull("TicketReaderTest.testValidXMLFile() - flag is not null", t.getFlag());
			notes  = t.getNoteList().getNotes();
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect notes length", 2, notes.size());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "The AutomataSimulation GUI won't load when running as a Java application. The error message states that there is a major.minor error.",
				notes.get(0).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "jdoe1", notes.get(0).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "Please look into the major.minor issue with Automata Simulation.", notes.get(1).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "manager", notes.get(1).getNoteAuthor());
			
			t = tickets.get(2);
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect id", 3, t.getId());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect state", "Working", t.getState());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect summary", "Automata simulation won't load", t.getTitle());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect submitter", "jdoe1", t.getSubmitter());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect owner", "rroe", t.getOwner());
			Assert.assertNull("TicketReaderTest.testValidXMLFile() - flag is not null", t.getFlag());
			notes  = t.getNoteList().getNotes();
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect notes length", 3, notes.size());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "The AutomataSimulation GUI won't load when running as a Java application. The error message states that there is a major.minor error.",
				notes.get(0).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "jdoe1", notes.get(0).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "Please look into the major.minor issue with Automata Simulation.", notes.get(1).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "manager", notes.get(1).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "Accepting ticket. I will work on investigating the Java versions used to run the application.", notes.get(2).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "rroe", notes.get(2).getNoteAuthor());
			
			t = tickets.get(3);
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect id", 4, t.getId());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect state", "Feedback", t.getState());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect summary", "Automata simulation won't load", t.getTitle());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect submitter", "jdoe1", t.getSubmitter());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect owner", "rroe", t.getOwner());
			Assert.assertNull("TicketReaderTest.testValidXMLFile() - flag is not null", t.getFlag());
			notes  = t.getNoteList().getNotes();
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect notes length", 4, notes.size());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "The AutomataSimulation GUI won't load when running as a Java application. The error message states that there is a major.minor error.",
				notes.get(0).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "jdoe1", notes.get(0).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "Please look into the major.minor issue with Automata Simulation.", notes.get(1).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "manager", notes.get(1).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "Accepting ticket. I will work on investigating the Java versions used to run the application.", notes.get(2).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "rroe", notes.get(2).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "jdoe1: Please provide more information about the version of Java you used to try to run Automata Simulation.", notes.get(3).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "rroe", notes.get(3).getNoteAuthor());
			
			t = tickets.get(4);
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect id", 5, t.getId());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect state", "Closed", t.getState());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect summary", "Automata simulation won't load", t.getTitle());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect submitter", "jdoe1", t.getSubmitter());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect owner", "rroe", t.getOwner());
			// A Closed ticket must carry one of Resolved, Inappropriate or Duplicate to pass
			// checkItems; this one uses Resolved.
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - flag is not null", "Resolved", t.getFlag());
			notes  = t.getNoteList().getNotes();
			// Six notes rather than five: the Closed ticket adds both a reply from the submitter
			// and the owner's closing note after the four carried over from the Feedback ticket.
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect notes length", 6, notes.size());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "The AutomataSimulation GUI won't load when running as a Java application. The error message states that there is a major.minor error.",
				notes.get(0).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "jdoe1", notes.get(0).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "Please look into the major.minor issue with Automata Simulation.", notes.get(1).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "manager", notes.get(1).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "Accepting ticket. I will work on investigating the Java versions used to run the application.", notes.get(2).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "rroe", notes.get(2).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "jdoe1: Please provide more information about the version of Java you used to try to run Automata Simulation.", notes.get(3).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "rroe", notes.get(3).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "I'm currently using JDK 1.7 update 114", notes.get(4).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "jdoe1", notes.get(4).getNoteAuthor());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note text", "I updated the VM for Automata Simulator to use the latest version of Java 8.", notes.get(5).getNoteText());
			Assert.assertEquals("TicketReaderTest.testValidXMLFile() - incorrect note author", "rroe", notes.get(5).getNoteAuthor());
		} catch (TicketIOException e) {
			// Only TicketIOException is caught here; a failing assertion throws AssertionError,
			// which passes through this catch and reports its own message.
			Assert.fail("TicketReaderTest.testValidXMLFile() - an exception is thrown for a valid file");
		}
	}
	
	/**
	 * Tests the parser with invalid XML files (from ticket2.xml to ticket18.xml).
	 */
	@Test
	public void testInvalidXMLFiles() {
		// For example, i = 2 builds "test_files/ticket2.xml" and i = 18 builds
		// "test_files/ticket18.xml".
		for (int i = MIN_FILE_NUMBER; i <= MAX_FILE_NUMBER; i++) {
			// Re-declared on each pass so that a reader created for one file cannot carry over
			// into the null check for the next.
			TicketReader reader = null;
			String fileName = new StringBuilder()
						.append("test_files/ticket")
						.append(i)
						.append(".xml")
						.toString();
			// Any cause of TicketIOException satisfies this test, including a file that cannot be
			// opened, since processFile wraps FileNotFoundException and every other exception in
			// TicketIOException.
			try {
				// When the file is rejected, the constructor throws before the assignment happens,
				// so reader keeps its null value.
				reader = new TicketReader(fileName);
				// Reached only if the constructor returned normally; Assert.fail throws
				// AssertionError, which the catch below does not intercept, so the test stops with
				// this file named in the message.
				Assert.fail(new StringBuilder()
						.append("TicketReaderTest.testInvalidXMLFiles() - ")
						.append(fileName)
						.append(" did not lead to a failure")
						.toString());
			} catch (TicketIOException e) {
				// Confirms the assignment never took place, that is, the exception came from the
				// constructor itself and not from a later step.
				Assert.assertNull(new StringBuilder()
							.append("TicketReaderTest.testInvalidXMLFiles() - ")
							.append(fileName)
							.append(" did not lead to a failure")
							.toString(), reader);
			}
		}
	}
}
