/*
 * Checks TestResult, which pairs a pass or fail flag with a text of the actual results. The
 * constructor must refuse null or empty text whichever the flag. isPassing and getActualResults
 * must return what was given. toString must render "PASS: " or "FAIL: " followed by the text.
 */
package edu.ncsu.csc216.stp.model.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.ncsu.csc216.stp.model.tests.TestResult;

import org.junit.jupiter.api.Test;

/**
 * test for the test result class
 */
class TestResultTest {

    /**
     * test constructor
     */
    @Test
    void testTestResult() {
        // One failing and one passing result are checked at once, so each flag value is covered by
        // both getters.
        TestResult failing = new TestResult(false, "Actual Results 1");
        TestResult passing = new TestResult(true, "Actual Results 2");

        assertFalse(failing.isPassing());
        assertEquals("Actual Results 1", failing.getActualResults());
        assertTrue(passing.isPassing());
        assertEquals("Actual Results 2", passing.getActualResults());

        // Empty and null text are each tried with both flag values, so four constructor calls must
        // throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new TestResult(false, ""));
        assertThrows(IllegalArgumentException.class, () -> new TestResult(true, ""));
        assertThrows(IllegalArgumentException.class, () -> new TestResult(true, null));
        assertThrows(IllegalArgumentException.class, () -> new TestResult(false, null));
    }

    /**
     * test is pass boolean
     */
    @Test
    void testIsPassing() {
        TestResult failing = new TestResult(false, "Actual Results 1");
        TestResult passing = new TestResult(true, "Actual Results 2");

        // The flag is returned as given: false for the failing result, true for the passing one.
        assertFalse(failing.isPassing());
        assertTrue(passing.isPassing());
    }

    /**
     * test getter for actual results
     */
    @Test
    void testGetActualResults() {
        TestResult failing = new TestResult(false, "Actual Results 1");
        TestResult passing = new TestResult(true, "Actual Results 2");

        // The text is returned as given for each flag value.
        assertEquals("Actual Results 1", failing.getActualResults());
        assertEquals("Actual Results 2", passing.getActualResults());

    }

    /**
     * test string output
     */
    @Test
    void testToString() {
        TestResult failing = new TestResult(false, "Actual Results 1");
        TestResult passing = new TestResult(true, "Actual Results 2");

        // The expected string is built from getActualResults, so this checks the prefix and the
        // join. A wrong stored text would not be caught here.
        assertEquals(new StringBuilder("FAIL: ").append(failing.getActualResults()).toString(), failing.toString());
        assertEquals(new StringBuilder("PASS: ").append(passing.getActualResults()).toString(), passing.toString());

    }

}
