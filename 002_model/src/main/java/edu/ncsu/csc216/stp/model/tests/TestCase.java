package edu.ncsu.csc216.stp.model.tests;

import edu.ncsu.csc216.stp.model.test_plans.TestPlan;
import edu.ncsu.csc216.stp.model.util.ILog;
import edu.ncsu.csc216.stp.model.util.Log;

/**
 * A test case of a test plan: its id, type, description and expected results, and the log of
 * the results of each time it was run. It passes when its latest result passes.
 */
public class TestCase {

	/** Test case id */
	private String testCaseId;
	/** Test type */
	private String testType;
	/** Test description */
	private String testDescription;
	/** Expected results */
	private String expectedResults;
	/** Results of each run, oldest first */
	private ILog<TestResult> testResults;
	/** Test plan that holds this test case */
	private TestPlan testPlan;

	/**
	 * Constructs a TestCase with no results
	 * @param testCaseId test case id
	 * @param testType test type
	 * @param testDescription test description
	 * @param expectedResults expected results
	 * 
	 * @throws IllegalArgumentException if any of them is null or empty
	 */
	public TestCase(String testCaseId, String testType, String testDescription, String expectedResults) {
		setTestCaseId(testCaseId);
		setTestType(testType);
		setTestDescription(testDescription);
		setExpectedResults(expectedResults);
		this.testResults = new Log<TestResult>();
	}

	/**
	 * Returns the test case id
	 * @return test case id
	 */
	public String getTestCaseId() {
		return testCaseId;
	}

	/**
	 * Sets the test case id
	 * @param testCaseId test case id
	 */
	private void setTestCaseId(String testCaseId) {
		this.testCaseId = checkField(testCaseId);
	}

	/**
	 * Returns the test type
	 * @return test type
	 */
	public String getTestType() {
		return testType;
	}

	/**
	 * Sets the test type
	 * @param testType test type
	 */
	private void setTestType(String testType) {
		this.testType = checkField(testType);
	}

	/**
	 * Returns the test description
	 * @return test description
	 */
	public String getTestDescription() {
		return testDescription;
	}

	/**
	 * Sets the test description
	 * @param testDescription test description
	 */
	private void setTestDescription(String testDescription) {
		this.testDescription = checkField(testDescription);
	}

	/**
	 * Returns the expected results
	 * @return expected results
	 */
	public String getExpectedResults() {
		return expectedResults;
	}

	/**
	 * Sets the expected results
	 * @param expectedResults expected results
	 */
	private void setExpectedResults(String expectedResults) {
		this.expectedResults = checkField(expectedResults);
	}

	/**
	 * Returns the value if it is neither null nor empty
	 * @param value value to check
	 * @return the value
	 * @throws IllegalArgumentException if value is null or empty
	 */
	private static String checkField(String value) {
		if (value == null || "".equals(value)) {
			throw new IllegalArgumentException("Invalid test information.");
		}
		return value;
	}

	/**
	 * Adds the result of a run to the end of the log
	 * @param passing true if the run passed
	 * @param actualResults actual results of the run
	 * 
	 * @throws IllegalArgumentException if actualResults is null or empty
	 */
	public void addTestResult(boolean passing, String actualResults) {
		testResults.add(new TestResult(passing, actualResults));
	}

	/**
	 * Returns true if the latest result passes; false when there is none
	 * @return true if the test case is passing
	 */
	public boolean isTestCasePassing() {
		if (testResults.size() == 0) {
			return false;
		}
		return testResults.get(testResults.size() - 1).isPassing();
	}

	/**
	 * Returns TestResult.PASS if the test case is passing, else TestResult.FAIL
	 * @return status of the test case
	 */
	public String getStatus() {
		return isTestCasePassing() ? TestResult.PASS : TestResult.FAIL;
	}

	/**
	 * Returns the results log, one line "- " + result per result, oldest first
	 * @return the results log
	 */
	public String getActualResultsLog() {
		StringBuilder log = new StringBuilder();
		for (int i = 0; i < testResults.size(); i++) {
			log.append("- ").append(testResults.get(i)).append("\n");
		}
		return log.toString();
	}

	/**
	 * Sets the test plan that holds this test case
	 * @param testPlan test plan
	 * 
	 * @throws IllegalArgumentException if testPlan is null
	 */
	public void setTestPlan(TestPlan testPlan) {
		if (testPlan == null) {
			throw new IllegalArgumentException("Invalid test plan.");
		}
		this.testPlan = testPlan;
	}

	/**
	 * Returns the test plan that holds this test case, or null if it has none
	 * @return test plan
	 */
	public TestPlan getTestPlan() {
		return testPlan;
	}

	/**
	 * Returns the test case as it is written in a test plans file: "# id,type", "* description",
	 * "* expected results", then the results log
	 * @return test case string
	 */
	@Override
	public String toString() {
		return "# " + testCaseId + "," + testType + "\n* " + testDescription + "\n* " + expectedResults + "\n"
				+ getActualResultsLog();
	}
}
