package edu.ncsu.csc216.stp.model.tests;

/**
 * Immutable TestResult class for a test case
 * Contains actual results and if the test passed
 *
 */
public class TestResult {
	
	/** Pass message */
	public static final String PASS = "PASS";
	/** Fail message */
	public static final String FAIL = "FAIL";
	/** Test value */
	private boolean passing;
	/** Actual result */
	private String actualResults;
	
	/**
	 * TestResult
	 * @param pass boolean value to determine if test passed
	 * @param actual actual results string
	 * 
	 * @throws IllegalArgumentException if actual results is invalid
	 */
	public TestResult(boolean pass, String actual) {
		// Both setters are private and called only here, so a result cannot change once it is
		// built.
		this.setPassing(pass);
		this.setActualResults(actual);
	
	}
	
	/**
	 * Returns true or false if a test passes or not
	 * @return passing true or false if test passes
	 */
	public boolean isPassing() {
		return this.passing;
	}
	
	/**
	 *  Permanently set if the test is passing
	 * @param pass true if the test passed
	 */
	private void setPassing(boolean pass) {
		this.passing = pass;
	}
	
	/**
	 * Get actual results of test case
	 * @return actualResult results from test case
	 */
	public String getActualResults() {
		return this.actualResults;
	}
	
	/**
	 * Set actual results of test
	 * @param actualResults resulting string from test
	 * 
	 * @throws IllegalArgumentException if string is null or empty
	 */
	private void setActualResults(String actualResults) {
		// Null and empty text are both rejected, so toString always has actual results to show.
		if (actualResults == null || "".equals(actualResults)) {
			throw new IllegalArgumentException("Invalid test results.");
		}
		
		this.actualResults = actualResults;
	}
	
	/**
	 * Returns string with information in pass/fail order and actual results
	 * @return pass fail string
	 */
	@Override
	public String toString() {
		if (this.isPassing()) {
			// Format is the status, a colon, a space, then the results; true with "ok" gives
			// "PASS: ok".
			return new StringBuilder(PASS).append(": ").append(this.getActualResults()).toString();
		}
		
		return new StringBuilder(FAIL).append(": ").append(this.getActualResults()).toString();
	}
	
	
	
}
