package edu.ncsu.csc216.stp.model.util;

/**
 * 
 * log data structure where elements cannot be added to the middle of the log.
 * 
 * 
 *
 * @param <E> type of the elements in the log
 */
public interface ILog<E> {
	/**
	 * New elements go only at the end; there is no insert at an index.
	 */
	public void add(E e);
	public E get(int idx);
	public int size();
}
