/*
 * Unit tests for TestPlan covering its constructor's name rules, the refusal of a null test case,
 * the conversion of its cases to a string array, and the inequality of two different TestCase
 * objects. Each test builds its own plan, so the tests share no state.
 */
package edu.ncsu.csc216.stp.model.test_plans;

import edu.ncsu.csc216.stp.model.tests.TestCase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.fail;
import org.junit.jupiter.api.Test;

/**Tests TestPlan
 *
 */
class TestPlanTest {

	/**
	 * Tests add test case
	 */
	@Test
	void testAddTestCase() {
		TestPlan testPlan = new TestPlan("Name");
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		testPlan.addTestCase(test);
		assertEquals(1, testPlan.getTestCases().size());
		
		try {
			// The null check sits in the backing list, which addTestCase passes its argument to
			// unchanged.
			testPlan.addTestCase(null);
			fail();
		} catch (Exception e) {
			assertEquals("Cannot add null element.", e.getMessage());
		}
		
	}

	/**
	 * Tests get test cases as string array
	 */
	@Test
	void testGetTestCasesAsArray() {
		TestPlan testPlan = new TestPlan("Name");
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
	 * Tests the TestPlan constructor
	 */
	@Test
	void testTestPlan() {
		TestPlan testPlan = new TestPlan("Name");
		assertEquals("Name", testPlan.getTestPlanName());
		
		try {
			// The name reserved for the failing list is expected to be refused here even in
			// different letter case, and it gives the same message as a null or empty name.
			new TestPlan("Failing TeStS");
			fail();
		} catch (Exception e) {
			assertEquals("Invalid name.", e.getMessage());
		}
		
		TestPlan testPlan2 = new TestPlan("plan");
		assertEquals("plan", testPlan2.getTestPlanName());
		
	}


	/**
	 * tests that different test cases are not equal
	 */
	@Test
	void testCompareTo() {
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		TestCase test2 = new TestCase("diffId", "type", "diffDesctiption", "diffExpected");
		// The two cases differ in id, description and expected result, so they are expected to be
		// unequal.
		assertFalse(test.equals(test2));
	}
	
	

}
