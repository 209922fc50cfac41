/*
 * Unit tests for FailingTestList, the plan that is built with no arguments and takes only failing
 * test cases. Renaming is accepted for "Failing TeSts" and refused for another name, which shows
 * the name can change only in letter case. A case with a passing result is turned away, while one
 * with no results yet is taken and counted as failing. clearTests is expected to empty the list,
 * and each test starts from a fresh one.
 */
package edu.ncsu.csc216.stp.model.test_plans;

import edu.ncsu.csc216.stp.model.tests.TestCase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;
import org.junit.jupiter.api.Test;

/**Tests FailingTestList
 *
 */
class FailingTestListTest {

	/**
	 * test set test plan name
	 */
	@Test
	void testSetTestPlanName() {
		FailingTestList failing = new FailingTestList();
		
		failing.setTestPlanName("Failing TeSts");
		assertEquals("Failing TeSts", failing.getTestPlanName());
		
		try {
			// Any name other than a differently cased form of the list's own name is expected to
			// be refused with this message.
			failing.setTestPlanName("ThisWontWork");
			fail();
		} catch (Exception e) {
			assertEquals("The Failing Tests list cannot be edited.", e.getMessage());
		}
				
	}

	/**
	 * test failing test rules added
	 */
	@Test
	void testAddTestCase() {
		FailingTestList failing = new FailingTestList();
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		// A new case with no results yet is not passing, so the failing list takes it.
		failing.addTestCase(test);
		assertEquals(1, failing.getTestCases().size());
		assertEquals(test, failing.getTestCase(0));
		
		TestCase test2 = new TestCase("diffId", "type", "diffDesctiption", "diffExpected");
		test2.addTestResult(true, "passing test");
		
		try {
			// One passing result makes test2 a passing case, so adding it is expected to throw.
			failing.addTestCase(test2);
			fail();
		} catch (Exception e) {
			assertEquals("Cannot add passing test case.", e.getMessage());
		}
		// The list is cleared before the order check so that the case added earlier does not shift
		// the indexes; the four cases are then expected at indexes 0 to 3 in the order they were
		// added.
		failing.clearTests();
		TestCase tS1 = new TestCase("ID1", "type1", "description1", "expected1");
		TestCase tS2 = new TestCase("ID2", "type2", "description2", "expected2");
		TestCase tS3 = new TestCase("ID3", "type3", "description3", "expected3");
		TestCase tS4 = new TestCase("ID4", "type4", "description4", "expected4");
		
		failing.addTestCase(tS1);
		failing.addTestCase(tS2);
		failing.addTestCase(tS3);
		failing.addTestCase(tS4);
		
		assertEquals(tS1, failing.getTestCase(0));
		assertEquals(tS2, failing.getTestCase(1));
		assertEquals(tS3, failing.getTestCase(2));
		assertEquals(tS4, failing.getTestCase(3));
		
	}

	/**
	 * test get test cases as array
	 */
	@Test
	void testGetTestCasesAsArray() {
		FailingTestList failing = new FailingTestList();
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		TestCase test2 = new TestCase("diffId", "type", "diffDesctiption", "diffExpected");
		failing.addTestCase(test);
		failing.addTestCase(test2);
		String[][] array = failing.getTestCasesAsArray();
		assertEquals("validId", array[0][0]);
		assertEquals("type", array[0][1]);
		assertEquals("diffId", array[1][0]);
		assertEquals("type", array[1][1]);
	}
	

	/**
	 * test failing test list
	 */
	@Test
	void testFailingTestList() {
		FailingTestList failing = new FailingTestList();
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		failing.addTestCase(test);
		// The case has no results, and getNumberOfFailingTests counts every case that is not
		// passing, so the count is 1.
		assertEquals(1, failing.getNumberOfFailingTests());
	}

	/**
	 * test clearing the tests
	 */
	@Test
	void testClearTests() {
		FailingTestList failing = new FailingTestList();
		TestCase test = new TestCase("validId", "type", "desctiption", "expected");
		TestCase test2 = new TestCase("diffId", "type", "diffDesctiption", "diffExpected");
		failing.addTestCase(test);
		failing.addTestCase(test2);
		failing.clearTests();
		assertEquals(0, failing.getTestCases().size());
	}

}
