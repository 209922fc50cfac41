package edu.ncsu.csc216.stp.model.util;

/**
 * SortedList.java
 * 
 * @param <E> type of the elements in the list
 *
 */
public class SortedList<E extends Comparable<E>> implements ISortedList<E> {

	/** first element in the sorted list */
	private ListNode front;
	/** size of the sorted list */
	private int size = 0;

	/**
	 * Constructs SortedList object
	 */
	public SortedList() {
		this.front = null;
	}

	/**
	 * Adds an element to the list where it's position is determined by the natural
	 * ordering of the object type E (alphabetical, numeric, etc...)
	 */
	@Override
	public void add(E element) {
		// check if adding null
		if (element == null) {
			// Checked before contains, so neither equals nor compareTo below ever sees a null
			// element.
			throw new NullPointerException("Cannot add null element.");
		}

		// check if adding duplicate
		if (this.contains(element)) {
			// Duplicates are found with equals, through contains, before any node is placed.
			throw new IllegalArgumentException("Cannot add duplicate element.");
		}
		
		// trying to add an element to the front of the list
		if (front == null || element.compareTo(this.front.data) < 0) {
			// create new ListNode to point to the old front and then set back to front
			front = new ListNode(element, front);
			// update size of the sorted list
			size++;

		// element being added needs to go somewhere else in the list
		} else {
			// keep iterating to see where the element being added should go in the list
			ListNode current = front;
			// check that the element of the next ListNode is not null
			while (current.next != null) {
				// the next element is alphabetically greater - > element has to go here
				if (current.next.data.compareTo(element) >= 0) {
					// Stop at the first node not smaller than element, which goes before it;
					// adding "b" to a, c, d stops with current at "a".
					break;
				}
				// go to next node
				current = current.next;
			}

			// create and "place" new element in list
			current.next = new ListNode(element, current.next);

			// update size of the sorted list
			size++;
		}

	}

	/**
	 * Removes the element from the list at idx
	 * 
	 * @return element at idx
	 * 
	 * @throws IndexOutOfBoundsException if list is empty or index is not in the
	 *                                   list
	 */
	@Override
	public E remove(int idx) {
		// throws IndexOutOfBoundsException is list is empty or index is not in the
		// list
		this.checkIndex(idx);

		// special case, trying to remove the first element
		if (idx == 0 && this.size > 1) {
			// save this element..
			ListNode previousFront = front;
			// move the front of the list to the next element
			front = front.next;
			// update size
			this.size--;
			return previousFront.data;
		}

		// special case where you're tryin to remove the only element in a list
		if (idx == 0 && this.size == 1) {
			ListNode previousFront = front;
			front = null;
			this.size--;
			return previousFront.data;
		}

		// somewhere in the middle
		ListNode current = front;
		// first find node you're at
		for (int i = 0; i < idx - 1; i++) {
			// Walk idx - 1 steps to reach the node before idx; remove(3) on four nodes stops at
			// index 2.
			current = current.next;
		}

		// remove element at idx of the list
		E removedNodeData = current.next.data;
		// The value was saved above, so clearing the node does not change what is returned.
		current.next.data = null;

		// move current node to the index that was just removed
		current.next = current.next.next;

		// update size
		size--;

		return removedNodeData;
	}

	/**
	 * gets the element at idx == from the front of the list
	 * 
	 * @return element at idx
	 * 
	 * @throws IndexOutOfBoundsException if list is empty or index is not in the
	 *                                   list
	 */
	@Override
	public E get(int idx) {
		// checks if index is valid or if list is empty...
		this.checkIndex(idx);

		ListNode current = front;

		// travel to idx
		for (int i = 0; i < idx; i++) {
			current = current.next;
		}

		return current.data;
	}

	/**
	 * Returns the size of the list
	 * 
	 * @return size of the list
	 */
	@Override
	public int size() {
		return this.size;
	}

	/**
	 * Checks if element is in the list
	 * 
	 * @param element element to search for in the list
	 * @return true if element in the list, false if it is not
	 */
	@Override
	public boolean contains(E element) {
		// set current node to the first node in the list
		if (front == null) {
			// An empty list contains nothing.
			return false;
		} else {

			ListNode current = front;

			// check if element at first node is equivalent to the element we're looking
			// for
			if (current.data.equals(element)) {
				return true;
			} else {

				// cycle using node to search for the element being searched for
				while (!current.data.equals(element)) {
					// if there are no more elements, it's not in here
					if (current.next == null) {
						return false;
					}

					// move onto the next element
					current = current.next;

				}

				return true;
			}
		}

	}

	/**
	 * Checks the index of the list
	 * 
	 * @param idx index being checked
	 * 
	 * @throws IndexOutOfBoundsException if idx is not within the list
	 */
	private void checkIndex(int idx) {

		// On an empty list every index, including 0, is invalid.
		if (this.front == null) {
			throw new IndexOutOfBoundsException("Invalid index.");
		}

		// increment to find the final index of the list
		int finalIndex = 0;

		// set current to start of the list
		ListNode current = front;

		// while the next node isn't null
		while (current.next != null) {
			current = current.next;
			// finalIndex ends at size - 1, counted by walking the nodes rather than read from
			// size; five nodes give 4.
			finalIndex++;
		}

		// alert user & throw error if number is negative or
		// is larger than the size of the list
		if (idx < 0 || idx > finalIndex) {
			// Valid range is 0 to finalIndex inclusive; get and remove rely on it so their loops
			// never step past the last node.
			throw new IndexOutOfBoundsException("Invalid index.");
		}

	}

	/**
	 * Individual node in a sorted list
	 *
	 */
	private class ListNode {
		/** data encompassed by this node */
		public E data;
		/** next node from this node */
		public ListNode next;

		/**
		 * Constructs a listnode object
		 * 
		 * @param data of the listnode
		 * @param next listnode
		 */
		public ListNode(E data, ListNode next) {
			this.data = data;
			this.next = next;
		}
	}

}
