package edu.ncsu.csc216.task.xml;

/**
 * Exception thrown when there are problems reading or writing a task list
 * file, or when the file's contents are not a valid task list.
 */
public class TaskIOException extends Exception {

	/** generated serialVersion UID */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a default <code>TaskIOException</code> with a message of
	 * <code>"TaskIOException - error processing task list"</code>.
	 */
	public TaskIOException() {
		// Every validation failure in TaskReader uses this default message, so the message does
		// not say which rule failed.
		this("TaskIOException - error processing task list");
	}

	/**
	 * Creates a <code>TaskIOException</code> with the message given
	 * 
	 * @param message
	 *            message of <code>TaskIOException</code>.
	 */
	public TaskIOException(String message) {
		// Read and write failures pass on only the underlying exception's message; the original
		// exception is not attached as the cause.
		super(message);
	}

}
