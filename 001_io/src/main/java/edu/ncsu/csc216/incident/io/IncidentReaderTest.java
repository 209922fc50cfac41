/*
 * Checks that IncidentReader turns a valid XML incident file into a list of incidents and that it
 * rejects each file in a numbered series of malformed ones. IncidentReader parses and validates
 * inside its constructor, so every test builds a reader inside a try block and treats an
 * IncidentIOException as the reader's verdict on the file. testValidFile compares every field of
 * the six expected records in test-files/incident1.xml. testInvalidFiles walks incident2.xml
 * through incident23.xml and requires each one to throw. Both tests depend on those files existing
 * relative to the working directory.
 */
package edu.ncsu.csc216.incident.io;

import edu.ncsu.csc216.incident.xml.Incident;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test for IncidentReader class.  The IncidentReader class processes a java.xml input
 * file by converting each input item into an Incident bean.
 *
 */
public class IncidentReaderTest {
	
	/** The constants needed to check test files */
	private static final int MIN_FILE_NUMBER = 2;
	/**
	 * With MIN_FILE_NUMBER at 2 and this inclusive upper bound of 23, 22 invalid files are tried,
	 * named incident2.xml through incident23.xml; adding another invalid file means raising this
	 * value.
	 */
	private static final int MAX_FILE_NUMBER = 23;
	/**
	 * Number of incidents expected in incident1.xml; the test reads indices 0 through 5 directly,
	 * so changing this also needs matching per-incident assertions.
	 */
	private static final int NUM_RECORDS = 6;

	/**
	 * Test method for reading a valid java.xml file.
	 */
	@Test
	public void testValidFile() {
		IncidentReader reader = null;
				
		try {
			// Construction already runs unmarshalling and every validation check, so reaching the
			// next line means the whole file passed.
			reader = new IncidentReader("test-files/incident1.xml");
			
			List<Incident> incidents = reader.getIncidents();
			
			// Checked before the indexed reads below so that a short list fails with this message
			// instead of an IndexOutOfBoundsException from incidents.get.
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect number of incidents - expected " + NUM_RECORDS,
					NUM_RECORDS, incidents.size());
			
			//Incident 1
			Incident i1 = incidents.get(0);
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect id",
					1, i1.getId());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect caller",
					"ccaller1", i1.getCaller());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect category",
					"Software", i1.getCategory());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect state",
					"New", i1.getState());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect priority",
					"Urgent", i1.getPriority());
			// A New incident must have a null owner; the reader rejects any non-null owner in that
			// state, even an empty string.
			Assert.assertNull("IncidentreaderTest.testValidFile() - incorrect owner",
					i1.getOwner());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect name",
					"Jenkins installation", i1.getName());
			// The reader requires a null on-hold reason, cancellation code and resolution code for
			// a New incident, since each is allowed only in its own state.
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect on hold reason",
					i1.getOnHoldReason());
			// The reader performs no check on the change request, so this null comes purely from
			// the file content.
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect change request",
					i1.getChangeRequest());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect cancelation code",
					i1.getCancellationCode());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect resolution code",
					i1.getResolutionCode());
			// The reader requires at least one work note on every incident, so one is the smallest
			// count a valid file can hold.
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect work notes length",
					1, i1.getWorkNotes().getNotes().size());
			
			//Incident 2
			Incident i2 = incidents.get(1);
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect id",
					2, i2.getId());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect caller",
					"ccaller1", i2.getCaller());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect category",
					"Hardware", i2.getCategory());
			// In Progress requires a non-null, non-empty owner, which towner1 satisfies.
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect state",
					"In Progress", i2.getState());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect priority",
					"High", i2.getPriority());
			Assert.assertEquals("IncidentreaderTest.testValidFile() - incorrect owner",
					"towner1", i2.getOwner());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect name",
					"Jenkins VM Hard Drive", i2.getName());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect on hold reason",
					i2.getOnHoldReason());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect change request",
					i2.getChangeRequest());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect cancelation code",
					i2.getCancellationCode());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect resolution code",
					i2.getResolutionCode());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect work notes length",
					2, i2.getWorkNotes().getNotes().size());
			
			//Incident 3
			Incident i3 = incidents.get(2);
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect id",
					3, i3.getId());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect caller",
					"student1", i3.getCaller());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect category",
					"Hardware", i3.getCategory());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect state",
					"On Hold", i3.getState());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect priority",
					"High", i3.getPriority());
			Assert.assertEquals("IncidentreaderTest.testValidFile() - incorrect owner",
					"towner2", i3.getOwner());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect name",
					"Mount data drive to VM", i3.getName());
			// On Hold is the only state where an on-hold reason is allowed, and the reason must be
			// Awaiting Caller, Awaiting Change or Awaiting Vendor.
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect on hold reason",
					"Awaiting Change", i3.getOnHoldReason());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect change request",
					i3.getChangeRequest());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect cancelation code",
					i3.getCancellationCode());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect resolution code",
					i3.getResolutionCode());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect work notes length",
					2, i3.getWorkNotes().getNotes().size());
			
			//Incident 4
			Incident i4 = incidents.get(3);
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect id",
					4, i4.getId());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect caller",
					"ccaller2", i4.getCaller());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect category",
					"Software", i4.getCategory());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect state",
					"Resolved", i4.getState());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect priority",
					"Medium", i4.getPriority());
			Assert.assertEquals("IncidentreaderTest.testValidFile() - incorrect owner",
					"towner3", i4.getOwner());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect name",
					"Permissions issue with reading files", i4.getName());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect on hold reason",
					i4.getOnHoldReason());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect change request",
					i4.getChangeRequest());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect cancelation code",
					i4.getCancellationCode());
			// Resolved and Closed are the states that require a resolution code from Permanently
			// Solved, Workaround, Not Solved or Caller Closed; incident 5 below covers Closed with
			// Caller Closed.
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect resolution code",
					"Workaround", i4.getResolutionCode());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect work notes length",
					3, i4.getWorkNotes().getNotes().size());
			
			//Incident 5
			Incident i5 = incidents.get(4);
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect id",
					5, i5.getId());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect caller",
					"student2", i5.getCaller());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect category",
					"Network", i5.getCategory());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect state",
					"Closed", i5.getState());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect priority",
					"Medium", i5.getPriority());
			Assert.assertEquals("IncidentreaderTest.testValidFile() - incorrect owner",
					"itecs", i5.getOwner());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect name",
					"Unable to use SSH on NCSU wireless", i5.getName());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect on hold reason",
					i5.getOnHoldReason());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect change request",
					i5.getChangeRequest());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect cancelation code",
					i5.getCancellationCode());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect resolution code",
					"Caller Closed", i5.getResolutionCode());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect work notes length",
					3, i5.getWorkNotes().getNotes().size());
			
			//Incident 6
			Incident i6 = incidents.get(5);
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect id",
					6, i6.getId());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect caller",
					"student3", i6.getCaller());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect category",
					"Inquiry", i6.getCategory());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect state",
					"Canceled", i6.getState());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect priority",
					"Low", i6.getPriority());
			// Canceled is not among the states that require an owner, so a null owner passes the
			// reader's owner check.
			Assert.assertNull("IncidentreaderTest.testValidFile() - incorrect owner",
					i6.getOwner());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect name",
					"What's the best pizza place near Centenntial Campus?", i6.getName());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect on hold reason",
					i6.getOnHoldReason());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect change request",
					i6.getChangeRequest());
			// Canceled alone demands a cancellation code, and it must be Duplicate, Unnecessary or
			// Not an Incident.
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect cancelation code",
					"Not an Incident", i6.getCancellationCode());
			Assert.assertNull("IncidentReaderTest.testValidFile() - incorrect resolution code",
					i6.getResolutionCode());
			Assert.assertEquals("IncidentReaderTest.testValidFile() - incorrect work notes length",
					1, i6.getWorkNotes().getNotes().size());
			
		} catch (IncidentIOException e) {
			// Any IncidentIOException from the valid file lands here, whether it came from parsing
			// or from a rule check, and the exception's message is discarded.
			Assert.fail("IncidentReaderTest.testValidFile() - an exception is thrown for a valid file ");
		} 
		
		
	}

	/**
	 * Test method for reading the invalid java.xml files.
	 */
	@Test
	public void testInvalidFiles() {
		// Files are visited in numeric order, and the first one that does not throw stops the
		// whole test, so later files go unchecked in that run.
		for (int i = MIN_FILE_NUMBER; i <= MAX_FILE_NUMBER; i++) {
			IncidentReader reader = null;
			
			// For i equal to 7 this builds test-files/incident7.xml; a missing file also counts as
			// rejected, because the reader rethrows FileNotFoundException as IncidentIOException.
			String fileName = "test-files/incident" + i + ".xml";
			
			try {
				new IncidentReader(fileName);
				// Assert.fail throws AssertionError, which the IncidentIOException catch below
				// does not intercept, so a file that parses and validates fails the test with its
				// name in the message.
				Assert.fail("IncidentReaderTest.testInvalidFiles() - " + fileName + 
						" did not lead to a failure");
				
			} catch (IncidentIOException e) {
				Assert.assertNull("IncidentReaderTest.testInvalidFiles() - " + fileName + 
						" did not lead to a failure", reader);
			}
		}
	}
}
