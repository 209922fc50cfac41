package edu.ncsu.csc216.task.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TaskList complex type: the tasks held under the task_list root element, one task
 * element per task.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskList", propOrder = { "task" })
public class TaskList {

	/** The tasks, each written as a task element */
	@XmlElement(required = true)
	protected List<Task> task;

	/**
	 * Gets the live list of tasks, created on the first call, so that changes to it are changes to
	 * this TaskList.
	 * 
	 * @return the list of tasks
	 */
	public List<Task> getTasks() {
		if (task == null) {
			task = new ArrayList<Task>();
		}
		return this.task;
	}

}
