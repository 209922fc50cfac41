/*
 * Unit tests for the shared behaviour of AbstractTestPlan, run through the concrete TestPlan
 * because the abstract class cannot be built directly. Each test makes its own plan named "Name",
 * so the tests share no state. Most tests add TestCase objects through the plan and read them back
 * with getTestCases, getTestCase or getTestCasesAsArray. The try, fail and catch blocks check the
 * exact exception messages expected from the plan's name check and from its backing list.
 */
package edu.ncsu.csc216.stp.model.test_plans;

import edu.ncsu.csc216.stp.model.tests.TestCase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.fail;
import org.junit.jupiter.api.Test;

/**Tests AbstractTestPlan
 *
 */
class AbstractTestPlanTest {

	/**
	 * Tests gets Test plan name
	 */
	@Test
	void testGetTestPlanName() {
		// TestPlan stands in for the abstract type, so only behaviour inherited from
		// AbstractTestPlan is checked here.
		AbstractTestPlan testPlan = new TestPlan("Name");
		assertEquals("Name", testPlan.getTestPlanName());
	}

	/**
	 * Tests set Test plan name
	 */
	@Test
	void testSetTestPlanName() {
		AbstractTestPlan testPlan = new TestPlan("Name");
		testPlan.setTestPlanName("NewName");
		assertEquals("NewName", testPlan.getTestPlanName());
		
		// setTestPlanName rejects null and the empty string with the same message, so checking
		// null covers the shared branch.
		try {
			testPlan.setTestPlanName(null);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid name.", e.getMessage());
		}

	}

	/**
	 * Tests get test cases
	 */
	@Test
	void testGetTestCases() {
		AbstractTestPlan testPlan = new TestPlan("Name");
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		testPlan.addTestCase(test);
		assertEquals(1, testPlan.getTestCases().size());
		
	}

	/**
	 * Tests add testCase
	 */
	@Test
	void testAddTestCase() {
		AbstractTestPlan testPlan = new TestPlan("Name");
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		testPlan.addTestCase(test);
		assertEquals(1, testPlan.getTestCases().size());
		
		// addTestCase hands its argument straight to the list, so the message expected here comes
		// from the list's own null check.
		try {
			testPlan.addTestCase(null);
			fail();
		} catch (Exception e) {
			assertEquals("Cannot add null element.", e.getMessage());
		}
		
	}

	/**
	 * tests remove testCase
	 */
	@Test
	void testRemoveTestCase() {
		AbstractTestPlan testPlan = new TestPlan("Name");
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		testPlan.addTestCase(test);
		testPlan.removeTestCase(0);
		assertEquals(0, testPlan.getTestCases().size());
		
		// After the only element is removed the list is empty, so index 0 is out of range and the
		// list's remove is expected to fail.
		try {
			testPlan.removeTestCase(0);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}
	}

	/**
	 * tests get testCase
	 */
	@Test
	void testGetTestCase() {
		AbstractTestPlan testPlan = new TestPlan("Name");
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		testPlan.addTestCase(test);
		assertEquals(test, testPlan.getTestCase(0));
		
		// With one case stored the only valid index is 0, and index 1 is one past the end.
		try {
			testPlan.getTestCase(1);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}
	}

	/**
	 * tests get number of failing tests
	 */
	@Test
	void testGetNumberOfFailingTests() {
		AbstractTestPlan testPlan = new TestPlan("Name");
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		// A false result is recorded before the case is added, so isTestCasePassing is expected to
		// be false and the failing count comes to 1.
		test.addTestResult(false, "failing test");
		testPlan.addTestCase(test);
		assertEquals(1, testPlan.getNumberOfFailingTests());
	}

	/**
	 * tests add test result
	 */
	@Test
	void testAddTestResult() {
		AbstractTestPlan testPlan = new TestPlan("Name");
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		test.addTestResult(false, "failing test");
		testPlan.addTestCase(test);
		assertEquals(1, testPlan.getNumberOfFailingTests());
		// This result goes to the TestCase directly rather than through the plan's addTestResult,
		// which only looks up a case by index and passes the call on.
		test.addTestResult(false, "second failing test");
		
		try {
			// A null result string is expected to be refused by TestCase itself.
			test.addTestResult(false, null);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid test results.", e.getMessage());
		}		
	}

	/**
	 * tests get test cases as array of strings
	 */
	@Test
	void testGetTestCasesAsArray() {
		AbstractTestPlan testPlan = new TestPlan("Name");
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		TestCase test2 = new TestCase("diffId", "type", "diffDesctiption", "diffExpected");
		testPlan.addTestCase(test);
		testPlan.addTestCase(test2);
		// Rows are expected in the order the cases were added, with the id in column 0 and the
		// type in column 1.
		String[][] array = testPlan.getTestCasesAsArray();
		assertEquals("validId", array[0][0]);
		assertEquals("type", array[0][1]);
		assertEquals("diffId", array[1][0]);
		assertEquals("type", array[1][1]);
		
	}

	/**
	 * tests testcase equal
	 */
	@Test
	void testEqualsObject() {
		// These two cases differ in every field except type, so they are expected to be unequal.
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		TestCase test2 = new TestCase("diffId", "type", "diffDesctiption", "diffExpected");
		assertNotEquals(test, test2);
	}

	/**
	 * tests hash code
	 */
	@Test
	void testHashCode() {
		AbstractTestPlan testPlan = new TestPlan("Name");
		// The 31 * 1 + "name".hashCode() result; it is the same in any case, as equals ignores case.
		assertEquals(3373738, testPlan.hashCode());
		// Both names lower-case to "name", so the hash codes match, as equals needs when it
		// ignores case.
		assertEquals(testPlan.hashCode(), new TestPlan("NAME").hashCode());
	}

}
