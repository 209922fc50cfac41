package edu.ncsu.csc216.stp.model.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Model tests for the SortedList class
 *
 */
class SortedListTest {
	
	/**
	 * Test the default constructor
	 */
	@Test
	void testSortedList() {
		SortedList<String> a = new SortedList<String>();
		assertEquals(0, a.size());
	}
	
	
	/**
	 * Test the add method
	 * 
	 * Adding order must be tested
	 */
	@Test
	void testAdd() {
		SortedList<String> a = new SortedList<String>();
		
		// Added out of order so the asserts below show add sorts; String ordering puts "String 0"
		// first.
		a.add("String 1");
		a.add("String 3");
		a.add("String 2");
		a.add("String 4");
		a.add("String 0");
		
		// assert correct adding order
		assertEquals("String 0", a.get(0));
		assertEquals("String 1", a.get(1));
		assertEquals("String 2", a.get(2));
		assertEquals("String 3", a.get(3));
		assertEquals("String 4", a.get(4));
		
		// can't add duplicate elements
		assertThrows(IllegalArgumentException.class, () -> a.add("String 0"));
		
		// Null gets NullPointerException, not the IllegalArgumentException used for duplicates.
		assertThrows(NullPointerException.class, () -> a.add(null));
	}
	
	
	/**
	 * Test the remove method
	 * Assert that listSize is also kept track of
	 */
	@Test
	void testRemove() {
		SortedList<String> a = new SortedList<String>();
		
		a.add("String 1");
		a.add("String 3");
		a.add("String 2");
		a.add("String 4");
		a.add("String 0");
		
		// assert correct adding order
		assertEquals("String 0", a.get(0));
		assertEquals("String 1", a.get(1));
		assertEquals("String 2", a.get(2));
		assertEquals("String 3", a.get(3));
		assertEquals("String 4", a.get(4));
		
		// assert removal of first element
		assertEquals("String 0", a.remove(0));
		assertEquals(4, a.size());
		
		// assert removal of last element
		assertEquals("String 4", a.remove(3));
		assertEquals(3, a.size());
		
		// assert removal of middle element
		assertEquals("String 2", a.remove(1));
		assertEquals(2, a.size());

	}
	
	/**
	 * Test the get method
	 * Include out of bounds cases
	 */
	@Test
	void testGet() {
		SortedList<String> a = new SortedList<String>();
		
		a.add("String 1");
		a.add("String 3");
		a.add("String 2");
		a.add("String 4");
		a.add("String 0");
		
		// assert correct adding order
		assertEquals("String 0", a.get(0));
		assertEquals("String 1", a.get(1));
		assertEquals("String 2", a.get(2));
		assertEquals("String 3", a.get(3));
		assertEquals("String 4", a.get(4));
		
		// assert out of bounds
		assertThrows(IndexOutOfBoundsException.class, () -> a.get(5));
		assertThrows(IndexOutOfBoundsException.class, () -> a.get(-1));
		
	}

	
	/**
	 * Test the size method
	 */
	@Test
	void testSize() {
		SortedList<String> a = new SortedList<String>();
		
		a.add("String 1");
		assertEquals(1, a.size());
		
		a.add("String 3");
		assertEquals(2, a.size());
		
		a.add("String 2");
		assertEquals(3, a.size());
		
		a.add("String 4");
		assertEquals(4, a.size());
		
		a.add("String 0");
		assertEquals(5, a.size());
		
		a.remove(0);
		assertEquals(4, a.size());
	}
	

	/**
	 * Test the contains method
	 */
	@Test
	void testContains() {
		SortedList<String> a = new SortedList<String>();
		
		a.add("String 1");
		a.add("String 3");
		a.add("String 2");
		a.add("String 4");
		a.add("String 0");
		
		// assert correct adding order
		assertEquals("String 0", a.get(0));
		assertEquals("String 1", a.get(1));
		assertEquals("String 2", a.get(2));
		assertEquals("String 3", a.get(3));
		
		// Covers a match at the front, in the middle and at the end.
		assertTrue(a.contains("String 1"));
		assertTrue(a.contains("String 3"));
		assertTrue(a.contains("String 4"));

	}
}
