package edu.ncsu.csc216.stp.model.util;

/**
 * ISortedList.java
 * ADT representing data structure for a sorted list: ordered from smallest to largest
 * cannot add elements in the middle of a list
 * 
 *
 * @param <E> type of the elements in the list
 * 
 * @throws NullPointerException if user tries to add null element
 *
 */

public interface ISortedList<E extends Comparable<E>> {
	/**
	 * Position comes from the natural ordering, so get and remove indexes follow sorted order.
	 */
	public void add(E element);
	public E remove(int idx);
	public boolean contains(E element);
	public E get(int idx);
	public int size();
}
