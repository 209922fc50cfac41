package edu.ncsu.csc216.stp.model.test_plans;

import edu.ncsu.csc216.stp.model.tests.TestCase;

/**
 * The Failing Tests list: the failing test cases of every test plan. Its name is fixed, and a
 * passing test case can't be added to it.
 */
public class FailingTestList extends AbstractTestPlan {

	/** Name of the Failing Tests list */
	public static final String FAILING_TEST_LIST_NAME = "Failing Tests";

	/**
	 * Constructs an empty Failing Tests list
	 */
	public FailingTestList() {
		super(FAILING_TEST_LIST_NAME);
	}

	/**
	 * Adds a failing test case to the end of the list
	 * @param testCase test case to add
	 * 
	 * @throws IllegalArgumentException if the test case is passing
	 */
	@Override
	public void addTestCase(TestCase testCase) {
		if (testCase.isTestCasePassing()) {
			throw new IllegalArgumentException("Cannot add passing test case.");
		}
		super.addTestCase(testCase);
	}

	/**
	 * Sets the name, which may only be the Failing Tests list's name in any case
	 * @param testPlanName name to set
	 * 
	 * @throws IllegalArgumentException if the name is any other
	 */
	@Override
	public void setTestPlanName(String testPlanName) {
		if (!FAILING_TEST_LIST_NAME.equalsIgnoreCase(testPlanName)) {
			throw new IllegalArgumentException("The Failing Tests list cannot be edited.");
		}
		super.setTestPlanName(testPlanName);
	}

	/**
	 * Returns a row of [id, type, name of the test case's plan or ""] for each test case
	 * @return array of test cases
	 */
	@Override
	public String[][] getTestCasesAsArray() {
		String[][] array = new String[getTestCases().size()][3];
		for (int i = 0; i < array.length; i++) {
			TestCase testCase = getTestCase(i);
			array[i][0] = testCase.getTestCaseId();
			array[i][1] = testCase.getTestType();
			array[i][2] = testCase.getTestPlan() == null ? "" : testCase.getTestPlan().getTestPlanName();
		}
		return array;
	}

	/**
	 * Removes every test case from the list
	 */
	public void clearTests() {
		while (getTestCases().size() > 0) {
			removeTestCase(getTestCases().size() - 1);
		}
	}
}
