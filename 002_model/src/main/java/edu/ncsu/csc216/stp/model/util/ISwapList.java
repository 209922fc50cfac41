package edu.ncsu.csc216.stp.model.util;

/**
 * ISwapList.java
 * ADT that represents an unsorted collection of elements where added elements
 * go to the back of the list
 * users can remove any of the elements of the list
 * 
 *
 * @param <E> type of the elements in the list
 */

public interface ISwapList<E> {
	public void add(E e);
	public E remove(int idx); 
	/**
	 * The move methods only reorder existing elements by index; new elements come in at the back.
	 */
	public void moveUp(int idx); 
	public void moveDown(int idx); 
	public void moveToFront(int idx); 
	public void moveToBack(int idx); 
	public E get(int idx);
	public int size();
}
