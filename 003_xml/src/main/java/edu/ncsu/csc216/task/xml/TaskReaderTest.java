package edu.ncsu.csc216.task.xml;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests the <state>TaskReader</state> class.
 * 
 */
public class TaskReaderTest {

	/**
	 * The invalid inputs are test_files/tasks1.xml through tasks20.xml, inclusive, and each one
	 * must be rejected.
	 */
	private final static int MIN_FILE_NUMBER = 1;
	private final static int MAX_FILE_NUMBER = 20;
	/**
	 * This is the number of tasks in tasks_valid.xml. Only the first task is checked field by
	 * field.
	 */
	private final static int NUM_ITEMS = 6;

	/**
	 * This test is used to test the ability of the <code>TaskReader</code> to
	 * read a valid xml file. We use the file <code>tasks_valid.xml</code> and
	 * read in each <code>Task</code> item, and the values of those item. Then
	 * there is a general test if there are <state>NUM_ITEMS</state> items read
	 * in, that we read them all in.
	 */
	@Test
	public void testValidXMLFile() {
		TaskReader reader = null;
		try {
			reader = new TaskReader("test_files/tasks_valid.xml");
			List<Task> tasks = reader.getTasks();

			Assert
					.assertEquals(
							"TaskReaderTest.testValidXMLFile() - incorrect number of tasks - expected 6",
							NUM_ITEMS, tasks.size());

			Task t1 = tasks.get(0);
			Assert.assertEquals(
					"TaskReaderTest.testValidXMLFile() - incorrect id", 1, t1
							.getId());
			Assert.assertEquals(
					"TaskReaderTest.testValidXMLFile() - incorrect state",
					"Backlog", t1.getState());
			Assert.assertEquals(
					"TaskReaderTest.testValidXMLFile() - incorrect title",
					"Express Carts", t1.getTitle());
			Assert.assertEquals(
					"TaskReaderTest.testValidXMLFile() - incorrect type", "F",
					t1.getType());
			Assert.assertEquals(
					"TaskReaderTest.testValidXMLFile() - incorrect creator",
					"qrn", t1.getCreator());
			// A Backlog task must have no owner, so the owner is expected to be null.
			Assert.assertNull(
					"TaskReaderTest.testValidXMLFile() - owner is not null", t1
							.getOwner());

			List<NoteItem> notes1 = t1.getNoteList().getNotes();
			Assert.assertEquals(
					"TaskReaderTest.testValidXMLFile() - incorrect notes length",
					1, notes1.size());

			Assert
					.assertEquals(
							"TaskReaderTest.testValidXMLFile() - incorrect note text",
							"Express carts always choose the "
									+ "shortest line. If there are multiple shortest "
									+ "lines, an express cart chooses the one with "
									+ "the smallest index.", notes1.get(0)
									.getNoteText());
			Assert.assertEquals(
					"TaskReaderTest.testValidXMLFile() - incorrect note author",
					"qrn", notes1.get(0).getNoteAuthor());
		} catch (TaskIOException e) {
			Assert
					.fail("TaskReaderTest.testValidXMLFile() - an exception is thrown for a valid file");
		}

	}

	/**
	 * This method tests the <code>TaskReader</code> constructor to see if any
	 * invalid files will lead to a failure, the first failure being caught.
	 */
	@Test
	public void testInvalidXMLFiles() {
		// If a file is accepted, the next line fails the test, so any one accepted file ends the
		// whole loop.
		for (int i = MIN_FILE_NUMBER; i <= MAX_FILE_NUMBER; i++) {
			TaskReader reader = null;
			String fileName = "test_files/tasks" + i + ".xml";
			try {
				reader = new TaskReader(fileName);
				Assert.fail("TaskReaderTest.testInvalidXMLFiles() - " + fileName
						+ " did not lead to a failure");
			} catch (TaskIOException e) {
				// The reader stays null because the constructor throws before the assignment
				// happens.
				Assert.assertNull("TaskReaderTest.testInvalidXMLFiles() - "
						+ fileName + " did not lead to a failure", reader);
			}
		}
	}

}
