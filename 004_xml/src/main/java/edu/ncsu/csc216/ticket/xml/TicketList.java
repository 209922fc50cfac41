package edu.ncsu.csc216.ticket.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TicketList complex type: the tickets held under the Tickets root element, one
 * ticket element per ticket.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TicketList", propOrder = {
	"ticket"
})
public class TicketList {

	/** The tickets, each written as a ticket element */
	@XmlElement(required = true)
	protected List<Ticket> ticket;

	/**
	 * Gets the live list of tickets, created on the first call, so that changes to it are changes
	 * to this TicketList.
	 * 
	 * @return the list of tickets
	 */
	public List<Ticket> getTickets() {
		if (ticket == null) {
			ticket = new ArrayList<Ticket>();
		}
		return this.ticket;
	}

}
