package edu.ncsu.csc216.ticket.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Writes a TicketList out to an XML file.
 *
 */
public class TicketWriter {
	/** fileName to write the output to */
	private String fileName;
	/** TicketList describing tickets */
	private TicketList list;
	/** Factory for the JAXB objects */
	private ObjectFactory of;
	
	/**
	 * Constructor for TicketWriter object.
	 * @param fileName name of the file to write the TicketList output to.
	 */
	public TicketWriter(String fileName) {
		this.fileName = fileName;
		of = new ObjectFactory();
		// Starts empty. Tickets are written in the order addItem is called.
		list = of.createTicketList();
	}
	
	/**
	 * Add a ticket item to the ticket list
	 * @param t ticket item to add to the list 
	 */
	public void addItem(Ticket t) {
		list.getTickets().add(t);
	}
	
	/**
	 * Marshalls the list into the file
	 * @throws TicketIOException if error in writing to file or creating contexts to marshall
	 */
	public void marshal() throws TicketIOException {
		try {
			// The wrapper supplies the Tickets root element name. The list is passed by reference,
			// so every ticket added so far is written.
			JAXBElement<TicketList> l = of.createTickets(list);
			String packageName = getClass().getPackage().getName();
            // A new context is built on every call to marshal.
            JAXBContext jc = JAXBContext.newInstance(packageName);
            Marshaller m = jc.createMarshaller();
			// Opening creates the file or truncates an existing one. The stream is closed before
			// any exception leaves this block.
			try (PrintStream out = new PrintStream(new File(fileName))) {
				m.marshal(l, out);
			}
		} catch (JAXBException jbe) {
			throw new TicketIOException(jbe.getMessage());
		} catch (FileNotFoundException e) {
			throw new TicketIOException(e.getMessage());
		}
	}
}
