// Stand-in for jBPM 4: deploys jPDL processes from the classpath under their key.
package org.jbpm.api;

import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class RepositoryService {

	private Map<String, Element> processes;

	RepositoryService(Map<String, Element> processes) {
		this.processes = processes;
	}

	public Deployment createDeployment() {
		return new Deployment();
	}

	public class Deployment {

		private Element process;

		public Deployment addResourceFromClasspath(String resource) {
			try {
				// Only the last resource added is kept, whereas jBPM deploys every added resource.
				process = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(getClass().getClassLoader().getResourceAsStream(resource)).getDocumentElement();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			return this;
		}

		public void deploy() {
			processes.put(process.getAttribute("key"), process);
		}

	}

}
