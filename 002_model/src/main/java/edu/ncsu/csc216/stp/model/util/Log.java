package edu.ncsu.csc216.stp.model.util;

import java.util.Arrays;

/**
 * Log.java
 * A log kept in an array that grows as needed: elements are added at the end only, and read by
 * index.
 *
 * @param <E> type of the elements in the log
 */
public class Log<E> implements ILog<E> {

	/** Initial capacity of the array */
	private static final int INIT_CAPACITY = 10;
	/** elements of the log */
	private E[] log;
	/** number of elements in the log */
	private int size;

	/**
	 * Constructs an empty Log
	 */
	@SuppressWarnings("unchecked")
	public Log() {
		log = (E[]) new Object[INIT_CAPACITY];
		size = 0;
	}

	/**
	 * Adds the element to the end of the log, growing the array when it is full
	 * 
	 * @param element element to add
	 * @throws NullPointerException if element is null
	 */
	@Override
	public void add(E element) {
		if (element == null) {
			throw new NullPointerException("Cannot add null element.");
		}
		if (size == log.length) {
			log = Arrays.copyOf(log, log.length * 2);
		}
		log[size++] = element;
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
		if (idx < 0 || idx >= size) {
			throw new IndexOutOfBoundsException("Invalid index.");
		}
		return log[idx];
	}

	/**
	 * Returns the number of elements in the log
	 * 
	 * @return size of the log
	 */
	@Override
	public int size() {
		return size;
	}
}
