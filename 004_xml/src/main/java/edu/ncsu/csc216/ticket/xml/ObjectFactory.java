package edu.ncsu.csc216.ticket.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the edu.ncsu.csc216.ticket.xml package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The empty namespace URI means the root is an unqualified Tickets element, matching namespace
     * = "" on createTickets below.
     */
    private final static QName TICKETS_QNAME = new QName("", "Tickets");
    /**
     * Constructor for the ObjectFactory.
     */
    public ObjectFactory() {
    	//Intentionally blank
    }

    /**
     * Create a new TicketList object.
     * 
     * @return TicketList
     */
    public TicketList createTicketList() {
        // JAXBContext.newInstance on this package finds this class through @XmlRegistry, so it
        // must stay in the same package as the bound types.
        return new TicketList();
    }

    /**
     * Create a new Ticket object.
     * 
     * @return Ticket
     */
    public Ticket createTicket() {
        return new Ticket();
    }

    /**
     * Create a new NoteList object.
     * 
     * @return NoteList
     */
    public NoteList createNoteList() {
        return new NoteList();
    }

    /**
     * Create a new NoteItem object.
     * 
     * @return NoteItem
     */
    public NoteItem createNoteItem() {
        return new NoteItem();
    }

    /**
     * Create a new JAXBElement<TicketList> instance from a TicketList object.
     * 
     * @param value TicketList to object to make a JAXB element out of
     * @return JAXBElement to be written as XML
     */
    @XmlElementDecl(namespace = "", name = "Tickets")
    public JAXBElement<TicketList> createTickets(TicketList value) {
        // A null scope makes this a global root declaration. TicketWriter marshals this wrapper to
        // get the Tickets root name. TicketReader casts the unmarshal result to
        // JAXBElement<TicketList> on the strength of it.
        return new JAXBElement<TicketList>(TICKETS_QNAME, TicketList.class, null, value);
    }

}
