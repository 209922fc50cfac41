/*
 * Checks that TestPlanReader.readTestPlansFile rejects a file that cannot be opened, with the
 * message "Unable to load file.", and that three sample files under test-files come back as lists
 * of the expected size. The paths are relative, so the test must run with the folder holding
 * test-files as its working directory.
 */
package edu.ncsu.csc216.stp.model.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import edu.ncsu.csc216.stp.model.test_plans.TestPlan;
import edu.ncsu.csc216.stp.model.util.ISortedList;
import edu.ncsu.csc216.stp.model.util.SortedList;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * Tests the TestPlanReader class
 */
class TestPlanReaderTest {

    /**
     * Tests that Test Plans are properly read in from an input file
     */
    @Test
    void testReadTestPlansFile() {
        // The path is resolved against the working directory, so this step expects no file named
        // not_a_file there; fail() turns a normal return into a failed test.
        File invalid = new File("not_a_file");
        try {
            TestPlanReader.readTestPlansFile(invalid);
            fail();
        } catch (Exception e) {
            // Any Exception type is accepted here, so only the message is pinned down.
            assertEquals("Unable to load file.", e.getMessage());
        }

        File valid = new File("test-files/test-plans1.txt");
        ISortedList<TestPlan> testPlans = new SortedList<TestPlan>();
        testPlans = TestPlanReader.readTestPlansFile(valid);
        assertEquals(2, testPlans.size());

        File valid3 = new File("test-files/test-plans2.txt");
        ISortedList<TestPlan> testPlans3 = new SortedList<TestPlan>();
        testPlans3 = TestPlanReader.readTestPlansFile(valid3);
        assertEquals(1, testPlans3.size());

        ISortedList<TestPlan> testPlans2 = new SortedList<TestPlan>();
        File valid2 = new File("test-files/test-plans0.txt");
        testPlans2 = TestPlanReader.readTestPlansFile(valid2);

        // Index 0 is the first plan in the list's sorted order, which is expected to hold two test
        // cases.
        assertEquals(2, testPlans2.get(0).getTestCases().size());

    }

}
