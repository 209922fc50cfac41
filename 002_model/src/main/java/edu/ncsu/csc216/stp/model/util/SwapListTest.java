/*
 * Checks SwapList through add, remove, get, size and the four move methods. Each test builds a
 * fresh list, mostly the four strings "first" to "fourth", and makes one move call. The expected
 * order after that call then pins down exactly which elements the move shifts. For each index
 * method, the tests also expect -1, and an index equal to the size, to fail with the message
 * "Invalid index.".
 */
package edu.ncsu.csc216.stp.model.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import org.junit.jupiter.api.Test;

/**
 * Test the SwapList class
 * 
 *
 */
class SwapListTest {

	/**
	 * Tests add method
	 */
	@Test
	void testAdd() {
		SwapList<String> swap = new SwapList<>();
		
		swap.add("first");
		assertEquals(1, swap.size());
		
		// stop users from adding null elements
		try {
			// The catch takes only Exceptions, so the AssertionFailedError from fail(), which is
			// an Error, still fails the test if the null add does not throw.
			swap.add(null);
			fail();
		} catch (Exception e) {
			assertEquals("Cannot add null element.", e.getMessage());
		}
		
		swap.add("second");
		swap.add("third");
		swap.add("fourth");
		
		assertEquals("first", swap.get(0));
		assertEquals("second", swap.get(1));
		assertEquals("third", swap.get(2));
		assertEquals("fourth", swap.get(3));
	}
	

	/**
	 * Test remove method
	 */
	@Test
	void testRemove() {
		SwapList<String> swap = new SwapList<>();
		
		swap.add("first");
		swap.add("second");
		swap.add("third");
		swap.add("fourth");
		
		// assert removes of non-indexed elements
		try {
			swap.remove(-1);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}
		
		try {
			// With four elements the valid indexes are 0 to 3, so 4 is the smallest index past the
			// end.
			swap.remove(4);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}
		
		// test correct removal 
		swap.remove(3);
		assertEquals(3, swap.size());
		
		swap.remove(0);
		assertEquals(2, swap.size());
		
		// Index 3 removed "fourth" and index 0 removed "first", so the two remaining elements must
		// have shifted left to indexes 0 and 1.
		assertEquals("second", swap.get(0));
		assertEquals("third", swap.get(1));
		
	}
	
	/**
	 * Test moving up element method
	 */
	@Test
	void testMoveUp() {
		SwapList<String> swap = new SwapList<>();
		
		swap.add("first");
		swap.add("second");
		swap.add("third");
		swap.add("fourth");
		
		// invalid indexes
		try {
			swap.moveUp(-1);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}
		
		try {
			swap.moveUp(4);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}

		// Moving index 2 up swaps it with index 1: [first, second, third, fourth] becomes [first,
		// third, second, fourth].
		swap.moveUp(2);
		
		assertEquals("first", swap.get(0));
		assertEquals("third", swap.get(1));
		assertEquals("second", swap.get(2));
		assertEquals("fourth", swap.get(3));
	}
	

	/**
	 * Test moving down element method
	 */
	@Test
	void testMoveDown() {
		SwapList<String> swap = new SwapList<>();
		
		swap.add("first");
		swap.add("second");
		swap.add("third");
		swap.add("fourth");
		
		// invalid indexes
		try {
			swap.moveDown(-1);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}
		
		try {
			swap.moveDown(4);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}

		// right spot to move down to
		swap.moveDown(1);
		
		// moveDown(1) swaps index 1 with index 2, so it gives the same order that moveUp(2) gave
		// in the test above.
		assertEquals("first", swap.get(0));
		assertEquals("third", swap.get(1));
		assertEquals("second", swap.get(2));
		assertEquals("fourth", swap.get(3));
	}
	

	/**
	 * Test moving element to the front method
	 */
	@Test
	void testMoveToFront() {
		SwapList<String> swap = new SwapList<>();
		
		swap.add("first");
		swap.add("second");
		swap.add("third");
		swap.add("fourth");
		
		// invalid indexes
		try {
			swap.moveToFront(-1);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}
		
		try {
			swap.moveToFront(4);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}

		swap.moveToFront(2);
		
		// moveToFront(2) puts "third" at index 0 and shifts the elements before it one place
		// right, while "fourth" after it stays at index 3.
		assertEquals("third", swap.get(0));
		assertEquals("first", swap.get(1));
		assertEquals("second", swap.get(2));
		assertEquals("fourth", swap.get(3));
	}
	

	/**
	 * Test moving element to the back method
	 */
	@Test
	void testMoveToBack() {
		SwapList<String> swap = new SwapList<>();
		
		swap.add("first");
		swap.add("second");
		swap.add("third");
		swap.add("fourth");
		
		// invalid indexes
		try {
			swap.moveToBack(-1);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}
		
		try {
			swap.moveToBack(4);
			fail();
		} catch (Exception e) {
			assertEquals("Invalid index.", e.getMessage());
		}

		swap.moveToBack(2);
		
		// moveToBack(2) puts "third" at the last index and shifts "fourth" left to index 2, while
		// indexes 0 and 1 are untouched.
		assertEquals("first", swap.get(0));
		assertEquals("second", swap.get(1));
		assertEquals("fourth", swap.get(2));
		assertEquals("third", swap.get(3));
	}
	
	
	/**
	 * Get test method
	 */
	@Test
	void testGet() {
		SwapList<String> swap = new SwapList<>();
		
		swap.add("first");
		swap.add("second");
		swap.add("third");
		swap.add("fourth");
		
		assertEquals("first", swap.get(0));
		assertEquals("second", swap.get(1));
		assertEquals("third", swap.get(2));
		assertEquals("fourth", swap.get(3));
	}

	/**
	 * Size test method
	 */
	@Test
	void testSize() {
		SwapList<String> swap = new SwapList<>();
		
		swap.add("first");
		assertEquals(1, swap.size());
		
		swap.add("second");
		assertEquals(2, swap.size());
		
		swap.add("third");
		assertEquals(3, swap.size());
		
		swap.add("fourth");
		assertEquals(4, swap.size());
		
	}

	/**
	 * Tests that moves at the ends change nothing, past the first growth of the array
	 */
	@Test
	void testMovesAtEnds() {
		SwapList<String> swap = new SwapList<>();
		// Twelve adds fill indexes 0 to 11, so 11 is the last valid index.
		for (int i = 0; i < 12; i++) {
			swap.add("element" + i);
		}

		// Moving the first element up or the last element down is expected to throw nothing and to
		// change no positions.
		swap.moveUp(0);
		swap.moveDown(11);

		// The size and the elements at both ends and at index 10 must be unchanged after the two
		// boundary moves.
		assertEquals(12, swap.size());
		assertEquals("element0", swap.get(0));
		assertEquals("element10", swap.get(10));
		assertEquals("element11", swap.get(11));
	}

}
