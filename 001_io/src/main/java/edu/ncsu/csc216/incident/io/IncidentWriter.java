package edu.ncsu.csc216.incident.io;

import edu.ncsu.csc216.incident.xml.Incident;
import edu.ncsu.csc216.incident.xml.Incidents;
import edu.ncsu.csc216.incident.xml.ObjectFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Marshals incidents from a list of incidents and writes them to an XML output file.
 *
 */
public class IncidentWriter {
	/** The output file name */
	private String fileName;
	/** Container for incidents */
	private Incidents list;
	/** Class for creating managing incidents */
	private ObjectFactory objectFactory;
	
	/**
	 * Constructs an object which marshals's incidents and writes them to the output file.
	 * @param fileName The output file name
	 */
	public IncidentWriter(String fileName) {
		this.fileName = fileName;
		// The factory must exist before the list is created, and marshal reuses it later to wrap
		// the list.
		objectFactory = new ObjectFactory();
		//Create the list
		list = objectFactory.createIncidents();
	}
	
	/**
	 * Adds an incident to the list to be written.
	 * @param incident The incident to add
	 */
	public void addItem(Incident incident) {
		// Incidents are not validated when added, so values IncidentReader would reject can still
		// be written.
		list.getIncidents().add(incident);
	}
	
	/**
	 * Writes the incidents to the output file.
	 * @throw IncidentIOException
	 */
	public void marshal() throws IncidentIOException {
		try {
			// The list is wrapped at marshal time, so every item added before this call is
			// included.
			JAXBElement<Incidents> element = objectFactory.createIncidents(list);
			String packageName = "edu.ncsu.csc216.incident.xml";
			// This is the same package IncidentReader uses, so files written here use the binding
			// the reader expects.
			JAXBContext context = JAXBContext.newInstance(packageName);
			Marshaller marshaller = context.createMarshaller();
			
			// Opening the file creates it or truncates existing content. A path that cannot be
			// opened raises FileNotFoundException. The stream is closed even when marshalling throws.
			try (PrintStream out = new PrintStream(new File(fileName))) {
				marshaller.marshal(element, out);
			}
			
		} catch (JAXBException jbe) {
			throw new IncidentIOException(jbe.getMessage());
		} catch (FileNotFoundException e) {
			throw new IncidentIOException(e.getMessage());
		}
	}
}
