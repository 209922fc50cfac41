package edu.ncsu.csc216.stp.model.test_plans;

import edu.ncsu.csc216.stp.model.tests.TestCase;

/**
 * A named test plan of test cases. Plans sort by name, ignoring case, as AbstractTestPlan.equals
 * compares them; no plan may take the Failing Tests list's name.
 */
public class TestPlan extends AbstractTestPlan implements Comparable<TestPlan> {

	/**
	 * Constructs an empty TestPlan
	 * @param testPlanName name of the plan
	 * 
	 * @throws IllegalArgumentException if the name is null, empty or the Failing Tests list's name
	 */
	public TestPlan(String testPlanName) {
		super(testPlanName);
		if (FailingTestList.FAILING_TEST_LIST_NAME.equalsIgnoreCase(testPlanName)) {
			throw new IllegalArgumentException("Invalid name.");
		}
	}

	/**
	 * Adds the test case to the end of the plan and makes this plan its test plan
	 * @param testCase test case to add
	 * 
	 * @throws NullPointerException if testCase is null
	 */
	@Override
	public void addTestCase(TestCase testCase) {
		super.addTestCase(testCase);
		testCase.setTestPlan(this);
	}

	/**
	 * Returns a row of [id, type, status] for each test case
	 * @return array of test cases
	 */
	@Override
	public String[][] getTestCasesAsArray() {
		String[][] array = new String[getTestCases().size()][3];
		for (int i = 0; i < array.length; i++) {
			TestCase testCase = getTestCase(i);
			array[i][0] = testCase.getTestCaseId();
			array[i][1] = testCase.getTestType();
			array[i][2] = testCase.getStatus();
		}
		return array;
	}

	/**
	 * Compares the names of the plans, ignoring case
	 * @param other plan to compare to
	 * @return negative, zero or positive as this plan's name comes before, equals or comes after
	 *         the other's
	 */
	@Override
	public int compareTo(TestPlan other) {
		return getTestPlanName().compareToIgnoreCase(other.getTestPlanName());
	}
}
