package edu.ncsu.csc216.stp.model.manager;

import edu.ncsu.csc216.stp.model.io.TestPlanReader;
import edu.ncsu.csc216.stp.model.io.TestPlanWriter;
import edu.ncsu.csc216.stp.model.test_plans.AbstractTestPlan;
import edu.ncsu.csc216.stp.model.test_plans.FailingTestList;
import edu.ncsu.csc216.stp.model.test_plans.TestPlan;
import edu.ncsu.csc216.stp.model.tests.TestCase;
import edu.ncsu.csc216.stp.model.util.ISortedList;
import edu.ncsu.csc216.stp.model.util.SortedList;

import java.io.File;

/**
 * Manages the test plans, sorted by name, and the Failing Tests list, which holds the failing
 * test cases of every plan. One of them is the current plan, which the edits work on.
 */
public class TestPlanManager {

	/** Test plans, sorted by name */
	private ISortedList<TestPlan> testPlans;
	/** The Failing Tests list */
	private FailingTestList failingTestList;
	/** The current test plan */
	private AbstractTestPlan currentTestPlan;
	/** True if the test plans changed since they were last saved */
	private boolean isChanged;

	/**
	 * Constructs a TestPlanManager with no test plans and the Failing Tests list current
	 */
	public TestPlanManager() {
		clearTestPlans();
	}

	/**
	 * Adds the test plans in the file whose names aren't held yet; the Failing Tests list becomes
	 * current
	 * @param testPlanFile file to load
	 * 
	 * @throws IllegalArgumentException if the file can't be read
	 */
	public void loadTestPlans(File testPlanFile) {
		ISortedList<TestPlan> loaded = TestPlanReader.readTestPlansFile(testPlanFile);
		for (int i = 0; i < loaded.size(); i++) {
			if (!testPlans.contains(loaded.get(i))) {
				testPlans.add(loaded.get(i));
			}
		}
		setCurrentTestPlan(FailingTestList.FAILING_TEST_LIST_NAME);
		isChanged = true;
	}

	/**
	 * Saves the test plans to the file
	 * @param testPlanFile file to write
	 * 
	 * @throws IllegalArgumentException if the file can't be written
	 */
	public void saveTestPlans(File testPlanFile) {
		TestPlanWriter.writeTestPlanFile(testPlanFile, testPlans);
		isChanged = false;
	}

	/**
	 * Returns true if the test plans changed since they were last saved
	 * @return true if changed
	 */
	public boolean isChanged() {
		return isChanged;
	}

	/**
	 * Adds a new test plan of that name, which becomes current
	 * @param testPlanName name of the new plan
	 * 
	 * @throws IllegalArgumentException if the name is invalid or taken
	 */
	public void addTestPlan(String testPlanName) {
		checkName(testPlanName);
		TestPlan testPlan = new TestPlan(testPlanName);
		testPlans.add(testPlan);
		currentTestPlan = testPlan;
		isChanged = true;
	}

	/**
	 * Returns the names of the Failing Tests list and then of the test plans, in sorted order
	 * @return test plan names
	 */
	public String[] getTestPlanNames() {
		String[] names = new String[testPlans.size() + 1];
		names[0] = failingTestList.getTestPlanName();
		for (int i = 0; i < testPlans.size(); i++) {
			names[i + 1] = testPlans.get(i).getTestPlanName();
		}
		return names;
	}

	/**
	 * Makes the test plan of that name current; any other name makes the Failing Tests list
	 * current, brought up to date
	 * @param testPlanName name of the plan
	 */
	public void setCurrentTestPlan(String testPlanName) {
		for (int i = 0; i < testPlans.size(); i++) {
			if (testPlans.get(i).getTestPlanName().equals(testPlanName)) {
				currentTestPlan = testPlans.get(i);
				return;
			}
		}
		getFailingTests();
		currentTestPlan = failingTestList;
	}

	/**
	 * Returns the current test plan
	 * @return current test plan
	 */
	public AbstractTestPlan getCurrentTestPlan() {
		return currentTestPlan;
	}

	/**
	 * Renames the current test plan, keeping the plans sorted
	 * @param testPlanName new name
	 * 
	 * @throws IllegalArgumentException if the Failing Tests list is current, or the name is
	 *                                  invalid or taken
	 */
	public void editTestPlan(String testPlanName) {
		if (currentTestPlan == failingTestList) {
			throw new IllegalArgumentException("The Failing Tests list may not be edited.");
		}
		checkName(testPlanName);
		int index = indexOfCurrentTestPlan();
		currentTestPlan.setTestPlanName(testPlanName);
		testPlans.add(testPlans.remove(index));
		isChanged = true;
	}

	/**
	 * Removes the current test plan; the Failing Tests list becomes current
	 * 
	 * @throws IllegalArgumentException if the Failing Tests list is current
	 */
	public void removeTestPlan() {
		if (currentTestPlan == failingTestList) {
			throw new IllegalArgumentException("The Failing Tests list may not be deleted.");
		}
		testPlans.remove(indexOfCurrentTestPlan());
		setCurrentTestPlan(FailingTestList.FAILING_TEST_LIST_NAME);
		isChanged = true;
	}

	/**
	 * Adds the test case to the current test plan; nothing changes while the Failing Tests list
	 * is current
	 * @param testCase test case to add
	 */
	public void addTestCase(TestCase testCase) {
		if (currentTestPlan instanceof TestPlan) {
			currentTestPlan.addTestCase(testCase);
			getFailingTests();
			isChanged = true;
		}
	}

	/**
	 * Adds a result to the test case at that index of the current test plan
	 * @param idx index of the test case
	 * @param passing true if the run passed
	 * @param actualResults actual results of the run
	 * 
	 * @throws IllegalArgumentException if actualResults is null or empty
	 * @throws IndexOutOfBoundsException if there is no test case at idx
	 */
	public void addTestResult(int idx, boolean passing, String actualResults) {
		currentTestPlan.addTestResult(idx, passing, actualResults);
		getFailingTests();
		isChanged = true;
	}

	/**
	 * Removes every test plan; a new Failing Tests list becomes current
	 */
	public void clearTestPlans() {
		testPlans = new SortedList<TestPlan>();
		failingTestList = new FailingTestList();
		currentTestPlan = failingTestList;
		isChanged = false;
	}

	/**
	 * Fills the Failing Tests list anew with the failing test cases of every plan
	 */
	private void getFailingTests() {
		failingTestList.clearTests();
		for (int i = 0; i < testPlans.size(); i++) {
			TestPlan testPlan = testPlans.get(i);
			for (int j = 0; j < testPlan.getTestCases().size(); j++) {
				if (!testPlan.getTestCase(j).isTestCasePassing()) {
					failingTestList.addTestCase(testPlan.getTestCase(j));
				}
			}
		}
	}

	/**
	 * Checks that the name is neither the Failing Tests list's nor that of a plan held, ignoring
	 * case
	 * @param testPlanName name to check
	 * @throws IllegalArgumentException if it is
	 */
	private void checkName(String testPlanName) {
		boolean taken = FailingTestList.FAILING_TEST_LIST_NAME.equalsIgnoreCase(testPlanName);
		for (int i = 0; i < testPlans.size(); i++) {
			taken = taken || testPlans.get(i).getTestPlanName().equalsIgnoreCase(testPlanName);
		}
		if (taken) {
			throw new IllegalArgumentException("Invalid name.");
		}
	}

	/**
	 * Returns the index of the current test plan among the plans
	 * @return index of the current test plan
	 */
	private int indexOfCurrentTestPlan() {
		int index = 0;
		while (testPlans.get(index) != currentTestPlan) {
			index++;
		}
		return index;
	}
}
