/*
 * Checks TaskWriter output by writing task lists into test_files and comparing each result line by
 * line with a stored expected file. Each test builds at most one Task with fixed fields and notes,
 * adds it to a fresh writer and calls marshal. It then passes the matching pair of names from the
 * two parallel arrays to compareFiles. setUp deletes earlier actual outputs before every test, so
 * a file left by a previous run cannot make a test pass. The seven cases cover an empty list and
 * each of the six states that TaskReader accepts.
 */
package edu.ncsu.csc216.task.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests the <code>TaskWriter</code> class.
 * 
 * 
 */
public class TaskWriterTest {

	/**
	 * Prefix shared by the actual and expected file names, so both sets live in the same
	 * directory.
	 */
	private static final String PATH = "test_files/";
	/**
	 * actFileNames and expFileNames are parallel: index i in one pairs with index i in the other,
	 * and each test uses one index for both. A new case needs an entry at the same position in
	 * each array.
	 */
	private String[] actFileNames = { "act_task_empty.xml",
			"act_task_backlog.xml", "act_task_owned.xml",
			"act_task_processing.xml", "act_task_verifying.xml",
			"act_task_done.xml", "act_task_rejected.xml" };
	private String[] expFileNames = { "exp_task_empty.xml",
			"exp_task_backlog.xml", "exp_task_owned.xml",
			"exp_task_processing.xml", "exp_task_verifying.xml",
			"exp_task_done.xml", "exp_task_rejected.xml" };

	/**
	 * Erase the actual output files, if they exist.
	 */
	@Before
	public void setUp() throws Exception {
		// If an old output exists but cannot be deleted, the test stops with IllegalStateException
		// rather than comparing against stale content.
		for (int i = 0; i < actFileNames.length; i++) {
			File f = new File(PATH + actFileNames[i]);
			if (f.exists()) {
				if (!f.delete())
					throw new IllegalStateException();
			}
		}
	}

	/**
	 * This method tests to see if the <code>expectedFile</code> is equal to the
	 * <code>actualFile</code>.
	 * 
	 * @param expectedFile
	 *            name of the expected file
	 * @param actualFile
	 *            name of the actual file
	 */
	private void compareFiles(String expectedFile, String actualFile) {
		// Both scanners close when the block ends; if either file is missing, the
		// FileNotFoundException handler fails the test.
		try (Scanner expectedIn = new Scanner(
					new File(expectedFile));
				Scanner actualIn = new Scanner(new File(actualFile))) {
			// The loop runs over the expected file's lines. If the actual file runs out first,
			// nextLine throws NoSuchElementException, which is handled below.
			while (expectedIn.hasNextLine()) {
				Assert
						.assertEquals("Expected File: " + expectedFile,
								expectedIn.nextLine(), actualIn.nextLine());
			}
			// Once every expected line has matched, any leftover actual line fails the test. For
			// example, 3 expected lines against 4 actual fails here, while 3 against 2 fails on
			// the third nextLine.
			if (actualIn.hasNextLine()) {
				Assert.fail("Expected File: " + expectedFile
						+ " Actual File has more lines than expected file.");
			}
		} catch (FileNotFoundException e) {
			Assert.fail("Expected File: " + expectedFile
					+ " FileNotFound for expected or actual file.");
		} catch (NoSuchElementException e) {
			Assert.fail("Expected File: " + expectedFile
					+ " One of the files didn't have an expected line.");
		}
	}

	/**
	 * This method writes a task list with no items in the list.
	 */
	@Test
	public void testMarshalEmptyList() {
		// Index 0 is the empty case; no task is added, so marshal writes only the list the writer
		// created in its constructor.
		String expectedFile = PATH + expFileNames[0];
		String actualFile = PATH + actFileNames[0];
		TaskWriter writer = new TaskWriter(actualFile);
		try {
			writer.marshal();
			// Existence is checked first, so a missing file gives this message instead of a
			// comparison failure.
			Assert.assertTrue(
					"TaskWriterTest.testMarshalEmptyList() - file doesn't exist, can't continue test",
					new File(actualFile).exists());
			compareFiles(expectedFile, actualFile);
		} catch (TaskIOException e) {
			// Any TaskIOException means marshal failed on input that should be valid.
			Assert
					.fail("TaskWriterTest.testMarshalEmptyList() - unexpected exception");
		}
	}

	/**
	 * This method writes a task with one item with a state of Backlog.
	 */
	@Test
	public void testMarshalBacklogTask() {
		String expectedFile = PATH + expFileNames[1];
		String actualFile = PATH + actFileNames[1];
		// The fields form a Backlog task that TaskReader would accept: positive id, type F, a
		// creator, no owner and one note.
		Task t = new Task();
		t.setId(1);
		t.setState("Backlog");
		t.setTitle("Express Carts");
		t.setType("F");
		t.setCreator("qrn");
		// Backlog tasks must have no owner, so null is set explicitly.
		t.setOwner(null);
		t.setVerified(false);
		// getNotes on the new NoteList creates its backing list, and items added through that
		// returned live list become the task's notes.
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item = new NoteItem();
		item.setNoteAuthor("qrn");
		item
				.setNoteText("Express carts always choose the shortest line. If "
						+ "there are multiple shortest lines, an express cart "
						+ "chooses the one with the smallest index.");
		notes.add(item);
		// The task is fully built before it is added, and marshal writes whatever the writer's
		// list holds at the time of the call.
		TaskWriter writer = new TaskWriter(actualFile);
		try {
			writer.addItem(t);
			writer.marshal();
			Assert.assertTrue(
					"TaskWriterTest.testMarshalBacklogTask() - file doesn't exist, can't continue test",
					new File(actualFile).exists());
			compareFiles(expectedFile, actualFile);
		} catch (TaskIOException e) {
			Assert
					.fail("TaskWriterTest.testMarshalBacklogTask() - unexpected exception");
		}

	}

	/**
	 * This method writes a task with one item with a state of Owned.
	 */
	@Test
	public void testMarshalOwnedTask() {
		String expectedFile = PATH + expFileNames[2];
		String actualFile = PATH + actFileNames[2];
		Task t = new Task();
		t.setId(2);
		t.setState("Owned");
		t.setTitle("Regular Carts");
		t.setType("F");
		t.setCreator("qrn");
		// Owned tasks require an owner, unlike the Backlog case above.
		t.setOwner("tlmoor8");
		t.setVerified(false);
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item1 = new NoteItem();
		item1.setNoteAuthor("qrn");
		item1
				.setNoteText("Regular carts always choose the shortest line "
						+ "excluding the express register line (at index 0). If "
						+ "there are multiple shortest lines, a regular cart "
						+ "chooses one with the smallest index.");
		NoteItem item2 = new NoteItem();
		item2.setNoteAuthor("tlmoor8");
		item2.setNoteText("Adding to tlmoor8 backlog.");
		// JAXB writes list elements in list order, so the expected file must show the notes in
		// this same order.
		notes.add(item1);
		notes.add(item2);
		TaskWriter writer = new TaskWriter(actualFile);
		try {
			writer.addItem(t);
			writer.marshal();
			Assert.assertTrue(
					"TaskWriterTest.testMarshalOwnedTask() - file doesn't exist, can't continue test",
					new File(actualFile).exists());
			compareFiles(expectedFile, actualFile);
		} catch (TaskIOException e) {
			Assert
					.fail("TaskWriterTest.testMarshalOwnedTask() - unexpected exception");
		}

	}

	/**
	 * This method writes a task with one item with a state of Processing.
	 */
	@Test
	public void testMarshalProcessingTest() {
		String expectedFile = PATH + expFileNames[3];
		String actualFile = PATH + actFileNames[3];
		Task t = new Task();
		t.setId(3);
		t.setState("Processing");
		t.setTitle("Java Swing");
		// KA is the one type whose Done tasks need no verification; here it appears in the
		// Processing state.
		t.setType("KA");
		t.setCreator("tlmoor8");
		t.setOwner("tlmoor8");
		t.setVerified(false);
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item1 = new NoteItem();
		item1.setNoteAuthor("tlmoor8");
		item1.setNoteText("Learn more about Swing to debug GUI.");
		NoteItem item2 = new NoteItem();
		item2.setNoteAuthor("tlmoor8");
		item2.setNoteText("Adding to tlmoor8 backlog.");
		NoteItem item3 = new NoteItem();
		item3.setNoteAuthor("tlmoor8");
		item3
				.setNoteText("Found Swing tutorials at http://docs.oracle.com/javase/tutorial/uiswing/start/.");
		notes.add(item1);
		notes.add(item2);
		notes.add(item3);
		TaskWriter writer = new TaskWriter(actualFile);
		try {
			writer.addItem(t);
			writer.marshal();
			Assert.assertTrue(
					"TaskWriterTest.testMarshalProcessingTest() - file doesn't exist, can't continue test",
					new File(actualFile).exists());
			compareFiles(expectedFile, actualFile);
		} catch (TaskIOException e) {
			Assert
					.fail("TaskWriterTest.testMarshalProcessingTest() - unexpected exception");
		}

	}

	/**
	 * This method writes a task with one item with a state of Verifying.
	 */
	@Test
	public void testMarshalVerifyingTest() {
		String expectedFile = PATH + expFileNames[4];
		String actualFile = PATH + actFileNames[4];
		Task t = new Task();
		t.setId(4);
		t.setState("Verifying");
		t.setTitle("Calculating Wait Time");
		t.setType("B");
		t.setCreator("kbvale3");
		t.setOwner("tlmoor8");
		// Verifying tasks may be unverified, because TaskReader demands verification only for Done
		// tasks.
		t.setVerified(false);
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item1 = new NoteItem();
		item1.setNoteAuthor("kbvale3");
		item1
				.setNoteText("Special carts are failing system tests associated with wait time.");
		NoteItem item2 = new NoteItem();
		item2.setNoteAuthor("tlmoor8");
		item2.setNoteText("Adding to tlmoor8 backlog.");
		NoteItem item3 = new NoteItem();
		item3.setNoteAuthor("tlmoor8");
		item3.setNoteText("Replicated failure locally in unit test.");
		NoteItem item4 = new NoteItem();
		item4.setNoteAuthor("tlmoor8");
		item4.setNoteText("Implementation complete.  Requires peer inspection.");
		notes.add(item1);
		notes.add(item2);
		notes.add(item3);
		// Four notes are written in order; the comparison would fail if the expected file ordered
		// them differently.
		notes.add(item4);
		TaskWriter writer = new TaskWriter(actualFile);
		try {
			writer.addItem(t);
			writer.marshal();
			Assert.assertTrue(
					"TaskWriterTest.testMarshalVerifyingTest() - file doesn't exist, can't continue test",
					new File(actualFile).exists());
			compareFiles(expectedFile, actualFile);
		} catch (TaskIOException e) {
			Assert
					.fail("TaskWriterTest.testMarshalVerifyingTest() - unexpected exception");
		}

	}

	/**
	 * This method writes a task with one item with a state of Done.
	 */
	@Test
	public void testMarshalDoneTask() {
		String expectedFile = PATH + expFileNames[5];
		String actualFile = PATH + actFileNames[5];
		Task t = new Task();
		t.setId(5);
		t.setState("Done");
		t.setTitle("Special Carts");
		t.setType("F");
		t.setCreator("qrn");
		t.setOwner("tlmoor8");
		// TaskReader rejects a Done task of type F that is not verified, so this must be true for
		// the output to be readable.
		t.setVerified(true);
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item1 = new NoteItem();
		item1.setNoteAuthor("qrn");
		item1.setNoteText("Special carts always choose the shortest special "
				+ "register line. If there are multiple shortest special "
				+ "register lines, a special cart chooses one with the "
				+ "smallest index.");
		NoteItem item2 = new NoteItem();
		item2.setNoteAuthor("tlmoor8");
		item2.setNoteText("Adding to tlmoor8 backlog.");
		NoteItem item3 = new NoteItem();
		item3.setNoteAuthor("tlmoor8");
		item3
				.setNoteText("Created hierarchy to prepare for other cart types.");
		NoteItem item4 = new NoteItem();
		item4.setNoteAuthor("tlmoor8");
		item4.setNoteText("Implementation complete.  Requires peer inspection.");
		NoteItem item5 = new NoteItem();
		item5.setNoteAuthor("kbvale3");
		item5.setNoteText("No problems found during inspection.");
		notes.add(item1);
		notes.add(item2);
		notes.add(item3);
		notes.add(item4);
		// Five notes, the most of any case, test that every note in the list is written.
		notes.add(item5);
		TaskWriter writer = new TaskWriter(actualFile);
		try {
			writer.addItem(t);
			writer.marshal();
			Assert.assertTrue(
					"TaskWriterTest.testMarshalDoneTask() - file doesn't exist, can't continue test",
					new File(actualFile).exists());
			compareFiles(expectedFile, actualFile);
		} catch (TaskIOException e) {
			Assert
					.fail("TaskWriterTest.testMarshalDoneTask() - unexpected exception");
		}

	}

	/**
	 * This method writes a task with one item with a state of Rejected.
	 */
	@Test
	public void testMarshalRejectedTask() {
		String expectedFile = PATH + expFileNames[6];
		String actualFile = PATH + actFileNames[6];
		Task t = new Task();
		t.setId(6);
		t.setState("Rejected");
		t.setTitle("Flatbed carts");
		t.setType("F");
		t.setCreator("qrn");
		// Like Backlog, a Rejected task must have no owner.
		t.setOwner(null);
		t.setVerified(false);
		t.setNoteList(new NoteList());
		List<NoteItem> notes = t.getNoteList().getNotes();
		NoteItem item1 = new NoteItem();
		item1.setNoteAuthor("qrn");
		item1.setNoteText("Add flatbed carts to simulation.");
		NoteItem item2 = new NoteItem();
		item2.setNoteAuthor("tlmoor8");
		item2
				.setNoteText("Rejected.  Flatbed carts won't fit through physical register stations.");
		notes.add(item1);
		notes.add(item2);
		TaskWriter writer = new TaskWriter(actualFile);
		try {
			writer.addItem(t);
			writer.marshal();
			Assert.assertTrue(
					"TaskWriterTest.testMarshalRejectedTask() - file doesn't exist, can't continue test",
					new File(actualFile).exists());
			// The comparison also catches any difference in spacing, order or line count from the
			// expected file.
			compareFiles(expectedFile, actualFile);
		} catch (TaskIOException e) {
			Assert
					.fail("TaskWriterTest.testMarshalRejectedTask() - unexpected exception");
		}
	}
}
