package edu.ncsu.csc216.incident.io;

import edu.ncsu.csc216.incident.xml.Incident;
import edu.ncsu.csc216.incident.xml.Incidents;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads an XML input file for help desk incidents and creates a list of incidents
 * if the input file is valid; throws an exception otherwise.
 *
 */
public class IncidentReader {
	/** The input file name */
	private String fileName;
	/**
	 * Set only by processFile from the unmarshalled root. checkItems and getIncidents read it
	 * afterwards.
	 */
	private Incidents list;
	
	/** Constants to check valid input */
	private static final String INQUIRY = "Inquiry";
	/**
	 * Category, state, priority and code values must match these strings exactly, including case
	 * and spacing.
	 */
	private static final String SOFTWARE = "Software";
	private static final String HARDWARE = "Hardware";
	private static final String NETWORK = "Network";
	private static final String DATABASE = "Database";
	
	private static final String NEW = "New";
	private static final String IN_PROGRESS = "In Progress";
	private static final String ON_HOLD = "On Hold";
	private static final String RESOLVED = "Resolved";
	private static final String CLOSED = "Closed";
	private static final String CANCELED = "Canceled";
	
	private static final String URGENT = "Urgent";
	private static final String HIGH = "High";
	private static final String MEDIUM = "Medium";
	private static final String LOW = "Low";
	
	private static final String AWAITING_CALLER = "Awaiting Caller";
	private static final String AWAITING_CHANGE = "Awaiting Change";
	private static final String AWAITING_VENDOR = "Awaiting Vendor";
	
	private static final String DUPLICATE = "Duplicate";
	private static final String UNNECESSARY = "Unnecessary";
	private static final String NOT_AN_INCIDENT = "Not an Incident";
	
	private static final String PERMANENTLY_SOLVED = "Permanently Solved";
	private static final String WORKAROUND = "Workaround";
	private static final String NOT_SOLVED = "Not Solved";
	private static final String CALLER_CLOSED = "Caller Closed";
	
	
	/**
	 * Constructs an IncidentReader with the specified file name.
	 * @param fileName The input file name
	 */
	public IncidentReader(String fileName) throws IncidentIOException{
		// processFile must run before checkItems because checkItems reads the list it fills. If
		// either one throws, the constructor fails and no reader is returned.
		this.fileName = fileName;
		processFile();
		checkItems();
	}
	
	/**
	 * Returns the list of incidents.
	 * @return The list of incidents
	 */
	public List<Incident> getIncidents() {
		return list.getIncidents();
	}
	
	/**
	 * Process the XML input file and places each item in the input file into a
 	 * container object Incidents.
	 * @throw IncidentIOException
	 */
	private void processFile() throws IncidentIOException {
		//Create root node
		JAXBElement<Incidents> element = null;
		
		//Process the input file
		try {
			String packageName = "edu.ncsu.csc216.incident.xml";
			JAXBContext context = JAXBContext.newInstance(packageName);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			
			//Read without DTDs or external entities
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			// Turning off DTD support and external entities stops the input file from declaring
			// entities or pulling in outside content while it is parsed.
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			try (FileInputStream in = new FileInputStream(fileName)) {
				XMLStreamReader xmlReader = xmlInputFactory.createXMLStreamReader(in);
				
				// The cast is unchecked because of generic erasure. Only the JAXBElement type is
				// verified at runtime. Any other result type fails with an exception that the
				// catch-all below wraps.
				element = (JAXBElement<Incidents>) unmarshaller.unmarshal(xmlReader);
			}
		} catch (FileNotFoundException e) {
			// Every failure is rethrown as IncidentIOException with only the original message. The
			// cause object is not kept.
			throw new IncidentIOException(e.getMessage());
		} catch (JAXBException e) {
			throw new IncidentIOException(e.getMessage());
		} catch (Exception e) {
			throw new IncidentIOException(e.getMessage());
		}
		
		//Get the list from the root
		list = element.getValue();	
	}
	
	/**
	 * Checks the validity of each incident in the list.
	 * @throw IncidentIOException
	 */
	private void checkItems() throws IncidentIOException {
		//Get the list
		List<Incident> incidents = getIncidents();
		
		//Verify content of list - if no content throw exception
		if (incidents == null) {
			// An empty list is not rejected here. With zero incidents the loop never runs, and the
			// file counts as valid.
			throw new IncidentIOException();
		}
		
		//Check individual incidents for correctness
		for (int i = 0; i < incidents.size(); i++) {
			// The first failing rule throws immediately, so later incidents are never examined.
			// The exception does not say which index failed.
			Incident incident = incidents.get(i);
			
			//NOTE: Lengths other than 0 are not checked
			
			//Check ID is not negative
			if (incident.getId() < 0) {
				// Zero is accepted as an ID. Only negative values are rejected.
				throw new IncidentIOException();
			}
			
			//Check that the Caller is put in correctly.
			if (incident.getCaller() == null || incident.getCaller().equals("")) {
				// A caller made only of spaces passes, because only null and "" are rejected.
				throw new IncidentIOException();
			}
			
			//Check that the Category is put in correctly.
			if (!checkCategory(incident.getCategory())) {
				throw new IncidentIOException();
			}
			
			//Check that the State is put in correctly.
			if (!checkState(incident.getState())) {
				// This check must stay ahead of the state-dependent checks below. They call
				// state.equals, and this check guarantees state is non-null.
				throw new IncidentIOException();
			}
			
			//Check that the Priority is put in correctly.
			if (!checkPriority(incident.getPriority())) {
				throw new IncidentIOException();
			}
			
			//When state is "New", owner must be null
			//When state is "In Progress", "On Hold", "Resolved", and "Closed", owner cannot be "" or null
			//Otherwise state can be anything and owner is also anything as well.
			if (!checkOwner(incident.getState(), incident.getOwner())) {
				// For "Canceled", any owner passes, including "" and null. For "New", even ""
				// fails, because only null is allowed.
				throw new IncidentIOException();
			}
			
			//Check that the Name is not null or empty.
			if (incident.getName() == null || incident.getName().equals("")) {
				throw new IncidentIOException();
			}
			
			//When state is "On Hold", onHoldReason cannot be null
			//When state is NOT "On Hold", onHoldReason must be null
			if (!checkOnHoldReason(incident.getState(), incident.getOnHoldReason())) {
				// Outside "On Hold", any non-null reason fails, even "" or one of the three valid
				// reasons.
				throw new IncidentIOException();
			}

			//When state is "Canceled", cancellationCode cannot be null
			//When state is NOT "Canceled", cancellationCode must be null
			if (!checkCancellationCode(incident.getState(), incident.getCancellationCode())) {
				throw new IncidentIOException();
			}
			
			
			//When state is "Resolved" or "Closed", resolutionCode cannot be null
			//When state is NOT "Resolved" or "Closed", resolutionCode must be null
			if (!checkResolutionCode(incident.getState(), incident.getResolutionCode())) {
				// "Resolved" and "Closed" share one set of codes. For example, a "Closed" incident
				// with "Workaround" passes.
				throw new IncidentIOException();
			}
			
			//WorkNotes cannot be null, have to_have_ at least one note.
			if (incident.getWorkNotes() == null || incident.getWorkNotes().getNotes().size() == 0) {
				// At least one note is required in every state, including "New".
				throw new IncidentIOException();
			}
		}
	}

	
	/**
	 * Checks to see that the Category of the item is one of the five choices.
	 * @param category The given item Category.
	 * @return False if the value is not one of the 5 category choices; true otherwise.
	 */
	private boolean checkCategory(String category) {
		if (category == null || category.equals("")) {
			return false;
		}
		// Matching is case-sensitive, so "software" or "Software " is rejected.
		if (!(category.equals(INQUIRY) || category.equals(SOFTWARE) || category.equals(HARDWARE) || category.equals(NETWORK) || category.equals(DATABASE) )) {
			return false;
		}
		return true;
	}
	
	/**
	 * Checks to see that the State of the item is one of the six choices.
	 * @param state The given item State.
	 * @return False if the value is not one of the 6 state choices; true otherwise.
	 */
	private boolean checkState(String state) {
		if (state == null || state.equals("")) {
			return false;
		}
		if (!(state.equals(NEW) || state.equals(IN_PROGRESS) || state.equals(ON_HOLD) || state.equals(RESOLVED) || state.equals(CLOSED) || state.equals(CANCELED))) {
			return false;
		}
		return true;
	}
	
	/**
	 * Checks to see that the Priority of the item is one of the four choices.
	 * @param priority The given item Priority.
	 * @return False if the value is not one of the 4 priority choices; true otherwise.
	 */
	private boolean checkPriority(String priority) {
		if (priority == null || priority.equals("")) {
			return false;
		}
		if (!(priority.equals(URGENT) || priority.equals(HIGH) || priority.equals(MEDIUM) || priority.equals(LOW))) {
			return false;
		}
		return true;
	}
	
	/**
	 * Checks that the owner is correct for the items in the list.
	 * @param state The given item's state
	 * @param owner The given item's owner
	 * @return False if the owner given doesn't match the given rules; true otherwise.
	 */
	private boolean checkOwner(String state, String owner) {
		// Null owner is the only value accepted for "New".
		if(state.equals(NEW) && owner != null) {
			return false;
		}
		// Owner is required in these four states. "Canceled" falls through to true with any owner.
		if (state.equals(IN_PROGRESS) || state.equals(ON_HOLD) || state.equals(RESOLVED) || state.equals(CLOSED)) {
			if(owner == null || owner.equals("")) {
				return false;
			}
		}	
		return true;

	}
	
	/**
	 * Checks to see that on hold reason is correctly entered.
	 * @param state The item's state.
	 * @param onHoldReason The reason the item is on hold.
	 * @return False if the on hold reason does not match the criteria; true otherwise.
	 */
	private boolean checkOnHoldReason(String state, String onHoldReason) {
		if (state.equals(ON_HOLD)) {
			// The null test must come first so that equals is never called on null.
			if (onHoldReason == null || !(onHoldReason.equals(AWAITING_CALLER) || onHoldReason.equals(AWAITING_CHANGE) || onHoldReason.equals(AWAITING_VENDOR))) {
				return false;
			}
		} else {
			if (onHoldReason != null) {
				return false;
			}
		}
		return true;
	}
	

	/**
	 * Checks to see that the cancellation code is correctly entered.
	 * @param state The given state string.
	 * @param cancellationCode The reason the item was cancelled.
	 * @return False if the cancellation code is incorrect; true otherwise.
	 */
	private boolean checkCancellationCode(String state, String cancellationCode) {
		if (state.equals(CANCELED)) {
			// The reason must be one of exactly three values. Anything else, including "", fails.
			if (cancellationCode == null || !(cancellationCode.equals(DUPLICATE) || cancellationCode.equals(UNNECESSARY) || cancellationCode.equals(NOT_AN_INCIDENT))) {
				return false;
			}
		} else {
			if (cancellationCode != null) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Checks to see that the resolution code is correctly entered.
	 * @param state The given state of the item
	 * @param resolutionCode The reason the item was resolved/closed.
	 * @return False if the resolution code does not match the criteria; true otherwise.
	 */
	private boolean checkResolutionCode(String state, String resolutionCode) {
		if (state.equals(RESOLVED) || state.equals(CLOSED)) {
			// Four resolution values are accepted, and they apply to both "Resolved" and "Closed".
			if (resolutionCode == null || !(resolutionCode.equals(PERMANENTLY_SOLVED) || resolutionCode.equals(WORKAROUND) || resolutionCode.equals(NOT_SOLVED) || resolutionCode.equals(CALLER_CLOSED))) {
				return false;
			}
		} else {
			if (resolutionCode != null) {
				return false;
			}
		}
		return true;
	}
}
