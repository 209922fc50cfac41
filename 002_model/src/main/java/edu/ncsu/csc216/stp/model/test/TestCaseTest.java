/*
 * Exercises TestCase on its own. The tests cover constructor checks on its four text fields, the
 * getters, and the results log built by addTestResult. They also cover the pass or fail answer
 * from isTestCasePassing and getStatus, the plan link set by setTestPlan, and the toString layout.
 * Each test builds fresh TestCase objects from the shared constants, so no state carries over
 * between tests.
 */
package edu.ncsu.csc216.stp.model.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.ncsu.csc216.stp.model.test_plans.TestPlan;
import edu.ncsu.csc216.stp.model.tests.TestCase;

import org.junit.jupiter.api.Test;

/**
 * Test for Test Case class
 */

class TestCaseTest {

    /** Sample Test Case ID */
    private static final String TEST_CASE_ID = "Test Case ID";
    /** Sample Test Type */
    private static final String TEST_TYPE = "Test Type";
    /** Sample Test Description */
    private static final String TEST_DESCRIPTION = "Test Description";
    /** Sample Multi-line Test Description */
    private static final String MULTI_LINE_TEST_DESCRIPTION = "Test\nDescription";
    /** Sample Expected Test Results */
    private static final String TEST_EXPECTED_RESULTS = "Expected Test Results";

    /**
     * test constructor
     */
    @Test
    void testTestCase() {
        // All four arguments are valid here; the getter checks below confirm each one is stored
        // unchanged.
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);

        assertEquals(TEST_CASE_ID, testCase.getTestCaseId());
        assertEquals(TEST_TYPE, testCase.getTestType());
        assertEquals(TEST_DESCRIPTION, testCase.getTestDescription());
        assertEquals(TEST_EXPECTED_RESULTS, testCase.getExpectedResults());

        // Each field is rejected when null or empty, tried one at a time with the other three
        // valid. That gives eight constructor calls that must each throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> new TestCase(null, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS));
        assertThrows(IllegalArgumentException.class,
                () -> new TestCase("", TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS));

        assertThrows(IllegalArgumentException.class,
                () -> new TestCase(TEST_CASE_ID, null, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS));
        assertThrows(IllegalArgumentException.class,
                () -> new TestCase(TEST_CASE_ID, "", TEST_DESCRIPTION, TEST_EXPECTED_RESULTS));

        assertThrows(IllegalArgumentException.class,
                () -> new TestCase(TEST_CASE_ID, TEST_TYPE, null, TEST_EXPECTED_RESULTS));
        assertThrows(IllegalArgumentException.class,
                () -> new TestCase(TEST_CASE_ID, TEST_TYPE, "", TEST_EXPECTED_RESULTS));

        assertThrows(IllegalArgumentException.class,
                () -> new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, null));
        assertThrows(IllegalArgumentException.class,
                () -> new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, ""));
    }

    /**
     * test getter for ID
     */
    @Test
    void testGetTestCaseId() {
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        // A second case with another ID shows the getter returns its own object's value, not a
        // shared one.
        TestCase otherCase = new TestCase("Different TestID", TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);

        assertEquals(TEST_CASE_ID, testCase.getTestCaseId());
        assertEquals("Different TestID", otherCase.getTestCaseId());
    }

    /**
     * test getter for Test Type
     */
    @Test
    void testGetTestType() {
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        // Only the type differs between the two cases, so each getter result can be traced to its
        // own argument.
        TestCase otherCase = new TestCase(TEST_CASE_ID, "Different Test Type", TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);

        assertEquals(TEST_TYPE, testCase.getTestType());
        assertEquals("Different Test Type", otherCase.getTestType());

    }

    /**
     * test getter for Description
     */
    @Test
    void testGetTestDescription() {
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        // The multi-line constant holds an embedded newline, which the getter must return
        // unchanged.
        TestCase otherCase = new TestCase(TEST_CASE_ID, TEST_TYPE, MULTI_LINE_TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);

        assertEquals(TEST_DESCRIPTION, testCase.getTestDescription());
        assertEquals(MULTI_LINE_TEST_DESCRIPTION, otherCase.getTestDescription());
    }

    /**
     * test getter for Expected Results
     */
    @Test
    void testGetExpectedResults() {
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        // Only the expected results differ between the two cases.
        TestCase otherCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, "Different Expected Results");

        assertEquals(TEST_EXPECTED_RESULTS, testCase.getExpectedResults());
        assertEquals("Different Expected Results", otherCase.getExpectedResults());
    }

    /**
     * test adding a result
     */
    @Test
    void testAddTestResult() {
        // A case with no results added yet is the starting point. Each addTestResult call appends
        // one result to the log.
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        testCase.addTestResult(false, "Actual Results 1");
        testCase.addTestResult(true, "Actual Results 2");
        testCase.addTestResult(false, "Actual Results 3");
        // Three results give three lines, each "- ", then FAIL or PASS, ": ", the text and a
        // newline. Their order is the order of the calls.
        String expectedTestResultsList = "- FAIL: Actual Results 1\n- PASS: Actual Results 2\n- FAIL: Actual Results 3\n";

        assertEquals(expectedTestResultsList, testCase.getActualResultsLog());

    }

    /**
     * test if a test has passed before boolean
     */
    @Test
    void testIsTestCasePassing() {
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        testCase.addTestResult(false, "Actual Results 1");
        testCase.addTestResult(false, "Actual Results 2");
        testCase.addTestResult(false, "Actual Results 3");

        // Three failing results and no passing one must give false.
        assertFalse(testCase.isTestCasePassing());

        TestCase otherCase = new TestCase("Different Test Case", TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        otherCase.addTestResult(false, "Actual Results 1");
        otherCase.addTestResult(false, "Actual Results 2");
        // The only passing result is the third. With the case above, it shows that a passing
        // result turns the answer to true.
        otherCase.addTestResult(true, "Actual Results 3");

        assertTrue(otherCase.isTestCasePassing());
    }

    /**
     * test getter for the status
     */
    @Test
    void testGetStatus() {
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        testCase.addTestResult(false, "Actual Results 1");
        testCase.addTestResult(false, "Actual Results 2");
        testCase.addTestResult(false, "Actual Results 3");

        // Status is the text form of the same answer: "FAIL" for the all-failing case.
        assertEquals("FAIL", testCase.getStatus());

        TestCase otherCase = new TestCase("Different Test Case", TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        otherCase.addTestResult(false, "Actual Results 1");
        otherCase.addTestResult(false, "Actual Results 2");
        otherCase.addTestResult(true, "Actual Results 3");

        // "PASS" for the case whose third result passes.
        assertEquals("PASS", otherCase.getStatus());
    }

    /**
     * test log of the actual values
     */
    @Test
    void testGetActualResultsLog() {

        // No plan is set here, so the log does not depend on the case belonging to a plan.
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);

        testCase.addTestResult(false, "Actual Results 1");
        testCase.addTestResult(true, "Actual Results 2");
        testCase.addTestResult(false, "Actual Results 3");

        // The layout is the same as in testAddTestResult: the log is the only place the results
        // show up as text.
        String expectedTestResultsList = "- FAIL: Actual Results 1\n- PASS: Actual Results 2\n- FAIL: Actual Results 3\n";

        assertEquals(expectedTestResultsList, testCase.getActualResultsLog());

    }

    /**
     * test setting a test plan
     */
    @Test
    void testSetTestPlan() {
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        TestPlan plan1 = new TestPlan("Test Plan 1");
        TestPlan plan2 = new TestPlan("Test Plan 2");

        // Setting a plan again replaces the earlier one, as the switch to plan2 below shows.
        testCase.setTestPlan(plan1);
        assertEquals(plan1, testCase.getTestPlan());
        assertEquals("Test Plan 1", testCase.getTestPlan().getTestPlanName());

        testCase.setTestPlan(plan2);
        assertEquals(plan2, testCase.getTestPlan());
        assertEquals("Test Plan 2", testCase.getTestPlan().getTestPlanName());

        // Null is refused even after a plan has been set, so a case cannot be detached by passing
        // null.
        assertThrows(IllegalArgumentException.class, () -> testCase.setTestPlan(null));
    }

    /**
     * test the test plan getter
     */
    @Test
    void testGetTestPlan() {
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        TestPlan plan = new TestPlan("Test Plan 1");

        // getTestPlan returns the same plan that was set, compared with equals.
        testCase.setTestPlan(plan);
        assertEquals(plan, testCase.getTestPlan());
    }

    /**
     * test string output
     */
    @Test
    void testToString() {
        TestCase testCase = new TestCase(TEST_CASE_ID, TEST_TYPE, MULTI_LINE_TEST_DESCRIPTION, TEST_EXPECTED_RESULTS);
        TestPlan plan = new TestPlan("Test Plan 1");
        // A plan is attached, but its name does not appear in the expected string below.
        testCase.setTestPlan(plan);

        testCase.addTestResult(false, "Actual Results 1");
        testCase.addTestResult(true, "Actual Results 2");
        testCase.addTestResult(false, "Actual Results 3");

        // The layout is "# " + ID + "," + type on the first line, then "* " + description and "* "
        // + expected results. The log lines follow after those. The description's own newline
        // passes through unchanged.
        String expectedString = "# Test Case ID,Test Type\n* Test\nDescription\n* Expected Test Results\n"
                + "- FAIL: Actual Results 1\n- PASS: Actual Results 2\n- FAIL: Actual Results 3\n";
        assertEquals(expectedString, testCase.toString());
    }

}
