package edu.ncsu.csc216.ticket.xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * This class reads a Tickets.xml file.
 *
 */
public class TicketReader {
	/** fileName to read the data from */
	private String fileName;
	/** TicketList describing tickets */
	private TicketList list;
	
	/**
	 * Constructor for TicketReader class. Unmarshals the fileName (Tickets.xml) into a TicketList object.
	 * @param fileName name of the file to read in from
	 * @throws TicketIOException if there is an error with reading in the file
	 */
	public TicketReader(String fileName) throws TicketIOException {
		this.fileName = fileName;
		// Order matters: checkItems reads the list that processFile sets. A file that fails to
		// parse throws before validation runs.
		processFile();
		checkItems();
	}
	
	/**
	 * Returns the list of tickets in Tickets.xml
	 * @return list of tickets
	 */
	public List<Ticket> getTickets() {
		return list.getTickets();
	}
	
	/**
	 * Unmarshals the file into a TicketList object.
	 * @throws TicketIOException if there is an exception with processing the XML
	 */
	@SuppressWarnings("unchecked")
	private void processFile() throws TicketIOException {
		JAXBElement<TicketList> element = null;
		try (FileInputStream in = new FileInputStream(fileName)) {
			String packageName = getClass().getPackage().getName();
			// The context is built from this package's name, so ObjectFactory and the bound
			// classes must live here.
			JAXBContext jc = JAXBContext.newInstance(packageName);
			Unmarshaller u = jc.createUnmarshaller();
			//Parser that does not resolve external entities
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// JAXB expects namespace-aware SAX events. Without them, element names may not match
			// the bindings.
			spf.setNamespaceAware(true);
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// A parser that does not recognise one of these feature names throws. The catch-all
			// below turns that into a TicketIOException.
			spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			XMLReader xmlReader = spf.newSAXParser().getXMLReader();
			// If the root does not unmarshal to a JAXBElement, the ClassCastException is raised
			// inside the try and wrapped below.
			element = (JAXBElement<TicketList>)u.unmarshal(new SAXSource(xmlReader, new InputSource(in)));
		} catch (FileNotFoundException e) {
			throw new TicketIOException(e.getMessage());
        } catch (JAXBException e) {
            throw new TicketIOException(e.getMessage());
        } catch (Exception e) {
            // Also covers parser setup errors and failure to close the stream. The wrapped message
            // may be null.
            throw new TicketIOException(e.getMessage());
        }
		// Reached only after unmarshal returned, so element is set here.
		list = element.getValue();
	}
	
	/**
	 * Checks the ticket items in the list  for valid invariants
	 * @throws TicketIOException if there are invalid ticket items in the list.
	 */
	private void checkItems() throws TicketIOException {
		List<Ticket> tickets = getTickets();
		if (tickets == null) {
			throw new TicketIOException();
		}
		for (int i = 0; i < tickets.size(); i++) {
			//Grabs ticket in list
			Ticket t = tickets.get(i);
			//Checks id
			if (t.getId() <= 0) {
				throw new TicketIOException();
			}
			//Checks state
			if (t.getState() == null) {
				throw new TicketIOException();
			}
			if (!t.getState().equals("New") && !t.getState().equals("Assigned") && !t.getState().equals("Working") && !t.getState().equals("Feedback") 
				&& !t.getState().equals("Closed")) {
				throw new TicketIOException();
			}
			//Checks title
			if (t.getTitle()== null) {
				throw new TicketIOException();
			}
			//Checks submitter
			if (t.getSubmitter() == null) {
				throw new TicketIOException();
			}
			//Checks owner for Assigned, Working, Feedback,Closed States
			if ((t.getState().equals("Assigned") || t.getState().equals("Working") || t.getState().equals("Feedback") || t.getState().equals("Closed"))
				&& (t.getOwner() == null)) {
				throw new TicketIOException();
			}
			//Checks flag for closed state
			if (t.getState().equals("Closed") && t.getFlag() == null) {
				throw new TicketIOException();
			}
			// getFlag() cannot be null here, because the check above already threw for a Closed
			// ticket with no flag.
			if (t.getState().equals("Closed") && !t.getFlag().equals("Resolved") && !t.getFlag().equals("Inappropriate") && !t.getFlag().equals("Duplicate")) {
				throw new TicketIOException();
			}
			//Checks flag for non closed state
			if ((t.getState().equals("New") || t.getState().equals("Assigned") || t.getState().equals("Feedback") || t.getState().equals("Working")) && (t.getFlag() != null)) {
				throw new TicketIOException();
			}
			//Checks notes/notes size
			if (t.getNoteList() == null) {
				throw new TicketIOException();
			} 
			// getNotes never returns null, so size() is safe. A ticket with zero notes is
			// rejected.
			if (t.getNoteList().getNotes().size() == 0) {
				throw new TicketIOException();
			}
		}
	}
}
