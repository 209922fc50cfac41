package edu.ncsu.csc216.stp.model.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import edu.ncsu.csc216.stp.model.test_plans.TestPlan;
import edu.ncsu.csc216.stp.model.tests.TestCase;
import edu.ncsu.csc216.stp.model.util.ISortedList;
import edu.ncsu.csc216.stp.model.util.SortedList;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * Test the TestPlanWriter class
 */
class TestPlanWriterTest {

    /**
     * Test the method to make a file storing the Test Plans data
     */
    @Test
    void testWriteTestPlanFile() {
        // This relative path writes into test-files and replaces any earlier output.txt, which the
        // manager test also writes.
        File newFile = new File("test-files/output.txt");

        TestPlan plan = new TestPlan("Name");
        ISortedList<TestPlan> output = new SortedList<TestPlan>();
        output.add(plan);
        // A plan with no test cases is still written out.
        TestPlanWriter.writeTestPlanFile(newFile, output);
        // Only the file's existence is checked, not what was written into it.
        assertTrue(newFile.exists());

        TestPlan plan2 = new TestPlan("plan");
        TestCase case1 = new TestCase("id", "type", "description", "expected");
        TestCase case2 = new TestCase("id2", "type2", "description2", "expected2");

        plan2.addTestCase(case1);
        plan2.addTestCase(case2);

        TestPlanWriter.writeTestPlanFile(newFile, output);
        assertTrue(newFile.exists());

        try {
            // A null file and a null list must come back as the "Unable to save file." message;
            // fail() makes a quiet return count as a failure.
            TestPlanWriter.writeTestPlanFile(null, null);
            fail();
        } catch (Exception e) {
            assertEquals("Unable to save file.", e.getMessage());
        }
    }

}
