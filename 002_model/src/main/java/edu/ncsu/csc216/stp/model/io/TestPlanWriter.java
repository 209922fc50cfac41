package edu.ncsu.csc216.stp.model.io;

import edu.ncsu.csc216.stp.model.test_plans.TestPlan;
import edu.ncsu.csc216.stp.model.util.ISortedList;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes test plans to a test plans file: for each plan a line "! " + its name, then each of its
 * test cases as TestCase.toString() gives it.
 */
public class TestPlanWriter {

	/**
	 * Writes the test plans to the file
	 * @param file file to write
	 * @param testPlans test plans to write
	 * 
	 * @throws IllegalArgumentException if the file can't be written
	 */
	public static void writeTestPlanFile(File file, ISortedList<TestPlan> testPlans) {
		try (PrintStream out = new PrintStream(file, StandardCharsets.UTF_8)) {
			for (int i = 0; i < testPlans.size(); i++) {
				TestPlan testPlan = testPlans.get(i);
				out.print("! " + testPlan.getTestPlanName() + "\n");
				for (int j = 0; j < testPlan.getTestCases().size(); j++) {
					out.print(testPlan.getTestCase(j).toString());
				}
			}
			if (out.checkError()) {
				throw new IllegalArgumentException("Unable to save file.");
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Unable to save file.");
		}
	}
}
