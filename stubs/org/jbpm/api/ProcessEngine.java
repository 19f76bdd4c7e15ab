// Stand-in for jBPM 4: holds the deployed processes; it keeps no tasks, history or jobs.
package org.jbpm.api;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class ProcessEngine {

	private Map<String, Element> processes = new HashMap<String, Element>();

	public RepositoryService getRepositoryService() {
		return new RepositoryService(processes);
	}

	public ExecutionService getExecutionService() {
		return new ExecutionService(processes);
	}

	public Object getTaskService() {
		return null;
	}

	public Object getHistoryService() {
		return null;
	}

	public Object getManagementService() {
		return null;
	}

}
