package edu.ncsu.csc216.ticket.xml;

/**
 * This checked exception class is used to represent a I/O or XML validation exception that occurred with a Ticket.xml file.
 *
 */
public class TicketIOException extends Exception {

	/** Default serial version UID for Serializable class */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructor for the exception use when exceptions are thrown while processing XML. Uses 
	 * a custom message.
	 * @param msg Exception message
	 */
	public TicketIOException(String msg) {
		// msg may be null when it comes from a wrapped exception that had no message.
		super(msg);
	}
	
	/**
	 * Constructor for the exception use when exceptions are thrown while processing XML. Uses 
	 * an default message.
	 */
	public TicketIOException() {
		// Every validation failure in TicketReader uses this constructor, so the message never
		// says which check failed.
		this("TicketIOException - error processing ticket list");
	}
}
