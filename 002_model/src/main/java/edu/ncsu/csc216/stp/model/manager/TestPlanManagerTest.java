package edu.ncsu.csc216.stp.model.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import edu.ncsu.csc216.stp.model.tests.TestCase;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * Test the TestPlanManager class
 */
class TestPlanManagerTest {

    /** Name of the Failing Tests list */
    public static final String FAILING_TEST_LIST_NAME = "Failing Tests";

    /**
     * Test the TestPlanManager constructor
     */
    @Test
    void testTestPlanManager() {
        // A new manager has not been modified yet, so isChanged starts false.
        TestPlanManager manager = new TestPlanManager();
        assertFalse(manager.isChanged());
    }

    /**
     * Test the Manager loading test plans files
     */
    @Test
    void testLoadTestPlans() {
        TestPlanManager manager = new TestPlanManager();
        File file = new File("test-files/test-plans1.txt");
        manager.loadTestPlans(file);
        // The Failing Tests list is always present, so the two plans the reader test finds in
        // test-plans1.txt give 3 names here.
        assertEquals(3, manager.getTestPlanNames().length);
    }

    /**
     * tests saving an updated version of the list of test plans
     */
    @Test
    void testSaveTestPlans() {
        TestPlanManager manager = new TestPlanManager();
        File file = new File("test-files/output.txt");
        manager.saveTestPlans(file);
        assertTrue(file.exists());
    }

    /**
     * Test adding a new Test Plan
     */
    @Test
    void testAddTestPlan() {
        TestPlanManager manager = new TestPlanManager();

        manager.addTestPlan("Name");
        // One added plan plus the Failing Tests list gives 2 names.
        assertEquals(2, manager.getTestPlanNames().length);

        try {
            // The name of the Failing Tests list is reserved, so adding a plan with it is expected
            // to fail with "Invalid name.".
            manager.addTestPlan(FAILING_TEST_LIST_NAME);
            fail();
        } catch (Exception e) {
            assertEquals("Invalid name.", e.getMessage());
        }

    }

    /**
     * Test the changed value
     */
    @Test
    void testIsChanged() {
        TestPlanManager manager = new TestPlanManager();

        assertFalse(manager.isChanged());
        manager.addTestPlan("Name");

        assertTrue(manager.isChanged());
    }

    /**
     * Test the getter for all of the Test Plan names
     */
    @Test
    void testGetTestPlanNames() {
        TestPlanManager manager = new TestPlanManager();

        manager.addTestPlan("Name");
        assertEquals(2, manager.getTestPlanNames().length);
        // Index 1 is the new plan because index 0 holds Failing Tests.
        assertEquals("Name", manager.getTestPlanNames()[1]);
    }

    /**
     * Test the setter for the current plan
     */
    @Test
    void testSetCurrentTestPlan() {
        TestPlanManager manager = new TestPlanManager();

        manager.addTestPlan("Name");
        manager.addTestPlan("Plan");
        manager.addTestPlan("third");
        manager.setCurrentTestPlan("Plan");

        assertEquals("Plan", manager.getCurrentTestPlan().getTestPlanName());
        // A name that matches no plan makes Failing Tests the current plan.
        manager.setCurrentTestPlan("NotAPlan");
        assertEquals(FAILING_TEST_LIST_NAME, manager.getCurrentTestPlan().getTestPlanName());
    }

    /**
     * Test the getter for the current plan
     */
    @Test
    void testGetCurrentTestPlan() {
        TestPlanManager manager = new TestPlanManager();

        manager.addTestPlan("Name");
        manager.addTestPlan("Plan");
        manager.addTestPlan("third");
        manager.setCurrentTestPlan("Plan");

        assertEquals("Plan", manager.getCurrentTestPlan().getTestPlanName());
        manager.setCurrentTestPlan("NotAPlan");
        assertEquals(FAILING_TEST_LIST_NAME, manager.getCurrentTestPlan().getTestPlanName());
    }

    /**
     * Test editing a test plan
     */
    @Test
    void testEditTestPlan() {
        TestPlanManager manager = new TestPlanManager();
        manager.addTestPlan("Name");
        manager.addTestPlan("Plan");

        try {
            manager.addTestPlan(FAILING_TEST_LIST_NAME);
            fail();
        } catch (Exception e) {
            assertEquals("Invalid name.", e.getMessage());
        }
        try {
            // Adding a name that already exists is expected to be refused with the same message.
            manager.addTestPlan("Name");
            fail();
        } catch (Exception e) {
            assertEquals("Invalid name.", e.getMessage());
        }

        // editTestPlan renames whichever plan is current, so the new name is read back through
        // getCurrentTestPlan.
        manager.editTestPlan("newName");
        assertEquals("newName", manager.getCurrentTestPlan().getTestPlanName());

    }

    /**
     * Test removing a test plan
     */
    @Test
    void testRemoveTestPlan() {
        TestPlanManager manager = new TestPlanManager();

        try {
            // While Failing Tests is current, removing it is refused with this message.
            manager.removeTestPlan();
            fail();
        } catch (Exception e) {
            assertEquals("The Failing Tests list may not be deleted.", e.getMessage());
        }

        manager.addTestPlan("Name");
        manager.addTestPlan("Plan");
        // Once the current plan is removed, Failing Tests becomes the current plan again.
        manager.removeTestPlan();
        assertEquals(FAILING_TEST_LIST_NAME, manager.getCurrentTestPlan().getTestPlanName());
    }

    /**
     * test the method to add a new test case
     */
    @Test
    void testAddTestCase() {
        TestPlanManager manager = new TestPlanManager();
        TestCase test = new TestCase("validId", "type", "desctiption", "expected");

        // While Failing Tests is current, adding a test case leaves isChanged false.
        manager.addTestCase(test);
        assertFalse(manager.isChanged());

        manager.addTestPlan("Name");
        manager.addTestCase(test);
        assertTrue(manager.isChanged());
    }

    /**
     * Test the method to add results for a test case
     */
    @Test
    void testAddTestResult() {
        TestPlanManager manager = new TestPlanManager();
        manager.addTestPlan("Name");
        TestCase test = new TestCase("validId", "type", "desctiption", "expected");
        manager.addTestCase(test);

        assertTrue(manager.isChanged());
        // Index 0 is the only test case in the current plan, and a failing result should make it
        // show up in the Failing Tests list.
        manager.addTestResult(0, false, "results");

        manager.setCurrentTestPlan(FAILING_TEST_LIST_NAME);
        assertEquals(1, manager.getCurrentTestPlan().getNumberOfFailingTests());
    }

    /**
     * Tests clearing all of the test plans
     */
    @Test
    void testClearTestPlans() {
        TestPlanManager manager = new TestPlanManager();
        manager.addTestPlan("Name");
        manager.clearTestPlans();
        // Clearing drops every added plan but keeps Failing Tests, which leaves one name.
        assertEquals(1, manager.getTestPlanNames().length);
    }

    /**
     * Tests that the Failing Tests list holds the failing cases of every plan, in plan order
     */
    @Test
    void testFailingTestsList() {
        TestPlanManager manager = new TestPlanManager();
        manager.loadTestPlans(new File("test-files/test-plans0.txt"));
        // No case of the file has a result yet, so all three are failing.
        assertEquals(3, manager.getCurrentTestPlan().getTestCases().size());

        manager.setCurrentTestPlan("Checkout");
        manager.addTestResult(0, true, "The order was placed");
        manager.setCurrentTestPlan(FAILING_TEST_LIST_NAME);
        String[][] failing = manager.getCurrentTestPlan().getTestCasesAsArray();
        assertEquals(2, failing.length);
        assertArrayEquals(new String[] {"checkout2", "Boundary Value", "Checkout"}, failing[0]);
        assertArrayEquals(new String[] {"search1", "Equivalence Class", "Search"}, failing[1]);
    }

    /**
     * Tests that renaming keeps the plans sorted, and the names and lists that can't be edited
     */
    @Test
    void testEditTestPlanRules() {
        TestPlanManager manager = new TestPlanManager();
        manager.addTestPlan("Beta");
        manager.addTestPlan("Alpha");

        Exception e = assertThrows(IllegalArgumentException.class, () -> manager.editTestPlan("beta"));
        assertEquals("Invalid name.", e.getMessage());
        manager.editTestPlan("Zeta");
        assertArrayEquals(new String[] {FAILING_TEST_LIST_NAME, "Beta", "Zeta"}, manager.getTestPlanNames());

        manager.setCurrentTestPlan(FAILING_TEST_LIST_NAME);
        e = assertThrows(IllegalArgumentException.class, () -> manager.editTestPlan("Gamma"));
        assertEquals("The Failing Tests list may not be edited.", e.getMessage());
    }

}
