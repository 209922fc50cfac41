package edu.ncsu.csc216.incident.io;

/**
 * Exception thrown by IncidentReader or IncidentWriter methods.
 *
 */
public class IncidentIOException extends Exception {

	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an IncidentIOException
	 */
	public IncidentIOException() {
		// IncidentReader's validation checks use this no-argument form, so every rule violation
		// carries this same message.
		this("IncidentIOException - error processing incident list");
	}

	/**
	 * Constructs an IncidentIOException with the specified message.
	 * @param message The exception message
	 */
	public IncidentIOException(String message) {
		// Messages from wrapped parser and file errors pass through here unchanged.
		super(message);
	}
}
