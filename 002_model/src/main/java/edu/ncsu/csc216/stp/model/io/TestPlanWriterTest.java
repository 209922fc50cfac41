/*
 * Checks TestPlanWriter in two ways. The first test writes plan lists to test-files/output.txt and
 * checks that the file exists and that a null file is refused with "Unable to save file." The
 * second test writes plans to a file and reads them back through TestPlanReader. It then compares
 * names, sort order, every test case field, the results log and the link from each case to its
 * plan.
 */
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
        // Each write in this test replaces the same file. Only its existence is asserted, never
        // its contents.
        File newFile = new File("test-files/output.txt");

        TestPlan plan = new TestPlan("Name");
        ISortedList<TestPlan> output = new SortedList<TestPlan>();
        output.add(plan);
        // The first write holds one plan with no test cases.
        TestPlanWriter.writeTestPlanFile(newFile, output);
        assertTrue(newFile.exists());

        TestPlan plan2 = new TestPlan("plan");
        TestCase case1 = new TestCase("id", "type", "description", "expected");
        TestCase case2 = new TestCase("id2", "type2", "description2", "expected2");

        plan2.addTestCase(case1);
        plan2.addTestCase(case2);
        output.add(plan2);

        TestPlanWriter.writeTestPlanFile(newFile, output);
        assertTrue(newFile.exists());

        try {
            // Both arguments are null. The catch accepts any exception whose message matches,
            // whichever argument triggers it.
            TestPlanWriter.writeTestPlanFile(null, null);
            fail();
        } catch (Exception e) {
            assertEquals("Unable to save file.", e.getMessage());
        }
    }

    /**
     * Tests that written Test Plans, with their test cases and results, are read back the same
     */
    @Test
    void testWriteAndReadTestPlanFile() {
        // The written file stays on disk after the test and is read back by the same path.
        File file = new File("test-files/act_test-plans.txt");
        TestPlan login = new TestPlan("Login");
        // The description holds a newline, so the round trip must keep multi-line text intact.
        TestCase case1 = new TestCase("login1", "Equivalence Class", "Open the page\nand log in", "The home page shows");
        // The failing result is added before the passing one. The log read back must keep that
        // order, as the assertion on readCase1 shows.
        case1.addTestResult(false, "An error page showed");
        case1.addTestResult(true, "The home page showed");
        login.addTestCase(case1);
        login.addTestCase(new TestCase("login2", "Boundary Value", "Log in with an empty password", "Refused"));
        ISortedList<TestPlan> output = new SortedList<TestPlan>();
        // "Signup" is added before "Login", but the reads below expect Login at index 0. So the
        // written and re-read list is ordered by name, not by insertion.
        output.add(new TestPlan("Signup"));
        output.add(login);

        TestPlanWriter.writeTestPlanFile(file, output);
        ISortedList<TestPlan> read = TestPlanReader.readTestPlansFile(file);

        assertEquals(2, read.size());
        assertEquals("Login", read.get(0).getTestPlanName());
        assertEquals("Signup", read.get(1).getTestPlanName());
        // A plan with no cases must survive the round trip as an empty plan rather than vanish.
        assertEquals(0, read.get(1).getTestCases().size());
        assertEquals(2, read.get(0).getTestCases().size());
        TestCase readCase1 = read.get(0).getTestCase(0);
        assertEquals("login1", readCase1.getTestCaseId());
        assertEquals("Equivalence Class", readCase1.getTestType());
        assertEquals("Open the page\nand log in", readCase1.getTestDescription());
        assertEquals("The home page shows", readCase1.getExpectedResults());
        // Each result becomes one line of the form "- " + PASS or FAIL + ": " + text + newline, in
        // the order the results were added.
        assertEquals("- FAIL: An error page showed\n- PASS: The home page showed\n", readCase1.getActualResultsLog());
        // The case read from the file must point back to the plan object the reader built,
        // compared with equals.
        assertEquals(read.get(0), readCase1.getTestPlan());
        TestCase readCase2 = read.get(0).getTestCase(1);
        assertEquals("login2", readCase2.getTestCaseId());
        assertEquals("Refused", readCase2.getExpectedResults());
        // A case with no results has an empty log, not null.
        assertEquals("", readCase2.getActualResultsLog());
    }

}
