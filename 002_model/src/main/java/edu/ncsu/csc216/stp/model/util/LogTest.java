/*
 * Checks that Log keeps strings in insertion order, rejects null with the message "Cannot add null
 * element." and rejects out-of-range reads with "Invalid index.". Each test builds its own log, so
 * no state carries between tests.
 */
package edu.ncsu.csc216.stp.model.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import org.junit.jupiter.api.Test;

/**
 * Tests the Log class
 * 
 *
 */
class LogTest {
	
	/**
	 * Tests the add method
	 */
	@Test
	void testAdd() {
		// Test adding to the log
		Log<String> log = new Log<>();
		log.add("first");
		assertEquals(1, log.size());
		// Test adding a null value
		try {
			// The catch takes only Exceptions, so the AssertionFailedError thrown by fail(), which
			// is an Error, still fails the test if the null add does not throw.
			log.add(null);
			fail();
		} catch (Exception e) {
			assertEquals("Cannot add null element.", e.getMessage());
		}
		
		log.add("second");
		log.add("third");
		log.add("fourth");
		
		assertEquals("first", log.get(0));
		assertEquals("second", log.get(1));
		assertEquals("third", log.get(2));
		assertEquals("fourth", log.get(3));
	
		// Test adding many elements
		log.add("fifth");
		log.add("sixth");
		log.add("seventh");
		log.add("eigth");
		log.add("nine");
		log.add("ten");
		log.add("eleven");
		
		// Seven more adds bring the count to eleven, so index 10 must hold the last string added.
		assertEquals("eleven", log.get(10));
			
	}
	
	/**
	 * Test the get method
	 */
	@Test
	void testGet() {
		Log<String> log = new Log<>();
		log.add("first");
		log.add("second");
		log.add("third");
		log.add("fourth");
		
		// Test invalid indexes
		try {
			log.get(-1);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}
		try {
			// After four adds the valid indexes are 0 to 3, so 4 is the first index past the end
			// and must be rejected.
			log.get(4);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}
	
		assertEquals("second", log.get(1));
	}

	
	/**
	 * Test size
	 */
	@Test
	void testSize() {
		Log<String> log = new Log<>();
		log.add("first");
		assertEquals(1, log.size());
		
		log.add("second");
		assertEquals(2, log.size());
		
		log.add("third");
		assertEquals(3, log.size());
		
		log.add("fourth");
		assertEquals(4, log.size());
	}

}
