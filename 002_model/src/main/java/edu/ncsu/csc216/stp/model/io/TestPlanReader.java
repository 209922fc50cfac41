package edu.ncsu.csc216.stp.model.io;

import edu.ncsu.csc216.stp.model.test_plans.TestPlan;
import edu.ncsu.csc216.stp.model.tests.TestCase;
import edu.ncsu.csc216.stp.model.util.ISortedList;
import edu.ncsu.csc216.stp.model.util.SortedList;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads test plans from a test plans file, the format that TestPlanWriter writes. A line
 * "! name" starts a plan and "# id,type" one of its test cases; the case's description and
 * expected results each start with "* " and may run over several lines; each "- PASS: x" or
 * "- FAIL: x" line is one of its results. A plan or test case that can't be made is skipped.
 */
public class TestPlanReader {

	/**
	 * Reads the test plans in the file
	 * @param file file to read
	 * @return the test plans, sorted by name
	 * 
	 * @throws IllegalArgumentException if the file can't be read
	 */
	public static ISortedList<TestPlan> readTestPlansFile(File file) {
		List<String> lines;
		try {
			lines = Files.readAllLines(file.toPath());
		} catch (IOException | RuntimeException e) {
			throw new IllegalArgumentException("Unable to load file.");
		}
		ISortedList<TestPlan> testPlans = new SortedList<TestPlan>();
		for (List<String> planLines : split(lines, "!")) {
			TestPlan testPlan = processTestPlan(planLines);
			if (testPlan != null && !testPlans.contains(testPlan)) {
				testPlans.add(testPlan);
			}
		}
		return testPlans;
	}

	/**
	 * Makes a test plan from its lines: its "! name" line, then its test cases
	 * @param lines lines of the plan
	 * @return the test plan, or null if its name is refused
	 */
	private static TestPlan processTestPlan(List<String> lines) {
		TestPlan testPlan;
		try {
			testPlan = new TestPlan(lines.get(0).substring(1).trim());
		} catch (IllegalArgumentException e) {
			return null;
		}
		for (List<String> testLines : split(lines.subList(1, lines.size()), "#")) {
			processTest(testPlan, testLines);
		}
		return testPlan;
	}

	/**
	 * Makes a test case from its lines and adds it to the plan; a case that can't be made is
	 * skipped
	 * @param testPlan plan to add the test case to
	 * @param lines lines of the test case, its "# id,type" line first
	 */
	private static void processTest(TestPlan testPlan, List<String> lines) {
		String header = lines.get(0).substring(1).trim();
		int comma = header.indexOf(',');
		// Each field starts on a "* " or "- " line; a line that starts with neither goes on the
		// field before it.
		List<StringBuilder> fields = new ArrayList<StringBuilder>();
		for (int i = 1; i < lines.size(); i++) {
			String line = lines.get(i);
			if (line.startsWith("* ") || line.startsWith("- ")) {
				fields.add(new StringBuilder(line));
			} else if (!fields.isEmpty()) {
				fields.get(fields.size() - 1).append("\n").append(line);
			}
		}
		try {
			if (comma < 0 || fields.size() < 2 || !fields.get(0).toString().startsWith("* ")
					|| !fields.get(1).toString().startsWith("* ")) {
				throw new IllegalArgumentException();
			}
			TestCase testCase = new TestCase(header.substring(0, comma), header.substring(comma + 1),
					fields.get(0).substring(2), fields.get(1).substring(2));
			for (int i = 2; i < fields.size(); i++) {
				String result = fields.get(i).substring(2);
				if (result.startsWith("PASS: ")) {
					testCase.addTestResult(true, result.substring("PASS: ".length()));
				} else if (result.startsWith("FAIL: ")) {
					testCase.addTestResult(false, result.substring("FAIL: ".length()));
				} else {
					throw new IllegalArgumentException();
				}
			}
			testPlan.addTestCase(testCase);
		} catch (IllegalArgumentException e) {
			// The test case is skipped, and the rest of the file is still read.
		}
	}

	/**
	 * Splits the lines into blocks, each starting with a line that starts with the marker; lines
	 * before the first such line are left out
	 * @param lines lines to split
	 * @param marker start of the first line of each block
	 * @return the blocks of lines
	 */
	private static List<List<String>> split(List<String> lines, String marker) {
		List<List<String>> blocks = new ArrayList<List<String>>();
		for (String line : lines) {
			if (line.startsWith(marker)) {
				blocks.add(new ArrayList<String>());
			}
			if (!blocks.isEmpty()) {
				blocks.get(blocks.size() - 1).add(line);
			}
		}
		return blocks;
	}
}
