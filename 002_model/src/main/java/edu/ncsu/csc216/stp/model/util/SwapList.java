package edu.ncsu.csc216.stp.model.util;

import java.util.Arrays;

/**
 * SwapList.java
 * An unsorted list kept in an array that grows as needed: elements are added at the back, and can
 * be removed or moved to another position by index.
 *
 * @param <E> type of the elements in the list
 */
public class SwapList<E> implements ISwapList<E> {

	/** Initial capacity of the array */
	private static final int INIT_CAPACITY = 10;
	/** elements of the list */
	private E[] list;
	/** number of elements in the list */
	private int size;

	/**
	 * Constructs an empty SwapList
	 */
	@SuppressWarnings("unchecked")
	public SwapList() {
		list = (E[]) new Object[INIT_CAPACITY];
		size = 0;
	}

	/**
	 * Adds the element to the back of the list, growing the array when it is full
	 * 
	 * @param element element to add
	 * @throws NullPointerException if element is null
	 */
	@Override
	public void add(E element) {
		if (element == null) {
			throw new NullPointerException("Cannot add null element.");
		}
		if (size == list.length) {
			list = Arrays.copyOf(list, list.length * 2);
		}
		list[size++] = element;
	}

	/**
	 * Removes the element at idx; the elements after it shift forward
	 * 
	 * @param idx index of the element to remove
	 * @return the removed element
	 * @throws IndexOutOfBoundsException if idx is not between 0 and size - 1
	 */
	@Override
	public E remove(int idx) {
		checkIndex(idx);
		E removed = list[idx];
		for (int i = idx; i < size - 1; i++) {
			list[i] = list[i + 1];
		}
		list[--size] = null;
		return removed;
	}

	/**
	 * Swaps the element at idx with the one before it; the front element stays where it is
	 * 
	 * @param idx index of the element to move
	 * @throws IndexOutOfBoundsException if idx is not between 0 and size - 1
	 */
	@Override
	public void moveUp(int idx) {
		checkIndex(idx);
		if (idx > 0) {
			swap(idx, idx - 1);
		}
	}

	/**
	 * Swaps the element at idx with the one after it; the back element stays where it is
	 * 
	 * @param idx index of the element to move
	 * @throws IndexOutOfBoundsException if idx is not between 0 and size - 1
	 */
	@Override
	public void moveDown(int idx) {
		checkIndex(idx);
		if (idx < size - 1) {
			swap(idx, idx + 1);
		}
	}

	/**
	 * Moves the element at idx to the front; the elements before it shift back one
	 * 
	 * @param idx index of the element to move
	 * @throws IndexOutOfBoundsException if idx is not between 0 and size - 1
	 */
	@Override
	public void moveToFront(int idx) {
		checkIndex(idx);
		E element = list[idx];
		for (int i = idx; i > 0; i--) {
			list[i] = list[i - 1];
		}
		list[0] = element;
	}

	/**
	 * Moves the element at idx to the back; the elements after it shift forward one
	 * 
	 * @param idx index of the element to move
	 * @throws IndexOutOfBoundsException if idx is not between 0 and size - 1
	 */
	@Override
	public void moveToBack(int idx) {
		checkIndex(idx);
		E element = list[idx];
		for (int i = idx; i < size - 1; i++) {
			list[i] = list[i + 1];
		}
		list[size - 1] = element;
	}

	/**
	 * Returns the element at idx
	 * 
	 * @param idx index of the element
	 * @return element at idx
	 * @throws IndexOutOfBoundsException if idx is not between 0 and size - 1
	 */
	@Override
	public E get(int idx) {
		checkIndex(idx);
		return list[idx];
	}

	/**
	 * Returns the number of elements in the list
	 * 
	 * @return size of the list
	 */
	@Override
	public int size() {
		return size;
	}

	/**
	 * Swaps the elements at two valid indexes
	 * 
	 * @param first index of one element
	 * @param second index of the other element
	 */
	private void swap(int first, int second) {
		E element = list[first];
		list[first] = list[second];
		list[second] = element;
	}

	/**
	 * Checks that idx is an index of an element of the list
	 * 
	 * @param idx index being checked
	 * @throws IndexOutOfBoundsException if idx is not between 0 and size - 1
	 */
	private void checkIndex(int idx) {
		if (idx < 0 || idx >= size) {
			throw new IndexOutOfBoundsException("Invalid index.");
		}
	}
}
