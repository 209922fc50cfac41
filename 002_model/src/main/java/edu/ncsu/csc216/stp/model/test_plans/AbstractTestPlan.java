package edu.ncsu.csc216.stp.model.test_plans;

import edu.ncsu.csc216.stp.model.tests.TestCase;
import edu.ncsu.csc216.stp.model.util.ISwapList;
import edu.ncsu.csc216.stp.model.util.SwapList;

import java.util.Locale;

/**
 * Base for a named list of TestCase objects. Equality and hash code depend on the name only, never
 * on the cases held.
 */
public abstract class AbstractTestPlan {
	private String testPlanName;
	private ISwapList<TestCase> testCases;
	
	public AbstractTestPlan(String testPlanName) {
		setTestPlanName(testPlanName);
		this.testCases = new SwapList<>();
	}

	/**
	 * @return the testPlanName
	 */
	public String getTestPlanName() {
		return testPlanName;
	}

	/** Sets the Test plan name
	 * @param testPlanName the testPlanName to set
	 */
	public void setTestPlanName(String testPlanName) {
		// Only null and zero length are rejected, so a name of spaces passes. The constructor also
		// validates through this method.
		if (testPlanName == null || testPlanName.length() == 0) {
			throw new IllegalArgumentException("Invalid name.");
		}
		this.testPlanName = testPlanName;
	}

	/**
	 * @return the testCases
	 */
	public ISwapList<TestCase> getTestCases() {
		// Returns the plan's own list, not a copy, so changes made by a caller change this plan.
		return testCases;
	}
	
	/** Adds a test to the list of Test cases
	 * @param test TestCase to add
	 */
	public void addTestCase(TestCase test) {		
		// Null handling is left to the list; the tests expect "Cannot add null element." from it.
		this.testCases.add(test);
	}
	
	/** Removes a test in the list of Test cases
	 * @param i index of element to remove
	 * @return TestCase that was removed
	 */
	public TestCase removeTestCase(int i) {
		return this.testCases.remove(i);
	}
	
	/** returns a test in the list of Test cases
	 * @param i index of element to return
	 * @return TestCase at the given index
	 */
	public TestCase getTestCase(int i) {
		return this.testCases.get(i);
	}
	
	/** Gets the number of failing tests in the plan
	 * @return int of how many tests are failing
	 */
	public int getNumberOfFailingTests() {
		int failures = 0;
		// An empty plan gives 0.
		for (int i = 0; i < testCases.size(); i++) {
			if (testCases.get(i).isTestCasePassing() == false) {
				failures++;
			}
		}
		return failures;
	}
	
	/**Adds a test result to the test case at the given index
	 * @param index index of the test case
	 * @param passing boolean if test passed or not
	 * @param testResult Failing message or passing test
	 */
	public void addTestResult(int index, boolean passing, String testResult) {
		// An out-of-range index fails in getTestCase before any result is added.
		this.getTestCase(index).addTestResult(passing, testResult);
	}

	/** gets test case in a 2d array
	 * @return array of test cases
	 */
	public abstract String[][] getTestCasesAsArray();

	/**
	 * HashCode method
	 * 
	 * @return int hashcode of the object
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The name is lower-cased, as equals ignores case. For "Name" this is 31 * 1 + 3373707 = 3373738.
		result = prime * result + ((testPlanName == null) ? 0 : testPlanName.toLowerCase(Locale.ROOT).hashCode());
		return result;
	}

	/**
	 * Equals method
	 * @return boolean of whether two objects are equal
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AbstractTestPlan other = (AbstractTestPlan) obj;
		if (testPlanName == null) {
			if (other.testPlanName != null)
				return false;
		} else if (!testPlanName.equalsIgnoreCase(other.testPlanName))
			return false;
		return true;
	}

}
