// Stand-in for jBPM 4: runs a process on the calling thread; user objects are kept per activity.
package org.jbpm.api;

import java.beans.Expression;
import java.util.HashMap;
import java.util.Map;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.jbpm.api.jpdl.DecisionHandler;
import org.jbpm.api.model.OpenExecution;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExecutionService {

	private Map<String, Element> processes;

	ExecutionService(Map<String, Element> processes) {
		this.processes = processes;
	}

	public OpenExecution startProcessInstanceByKey(String key, Map<String, ?> variables) {
		Element process = processes.get(key);
		if (process == null) {
			throw new IllegalArgumentException("no process with key " + key);
		}
		Execution execution = new Execution(process, variables);
		try {
			execution.run((Element) process.getElementsByTagName("start").item(0));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return execution;
	}

	static class Execution implements OpenExecution {

		private Element process;

		private Map<String, Object> variables;

		private Map<Element, Integer> arrivals = new HashMap<Element, Integer>();

		private XPath xpath = XPathFactory.newInstance().newXPath();

		private boolean ended;

		Execution(Element process, Map<String, ?> variables) {
			this.process = process;
			this.variables = new HashMap<String, Object>(variables);
		}

		public Object getVariable(String name) {
			return variables.get(name);
		}

		void run(Element activity) throws Exception {
			String kind = activity.getTagName();
			NodeList transitions = activity.getElementsByTagName("transition");
			if (kind.equals("java")) {
				NodeList objects = activity.getElementsByTagName("object");
				Object[] args = new Object[objects.getLength()];
				for (int i = 0; i < args.length; i++) {
					String expr = ((Element) objects.item(i)).getAttribute("expr");
					// Only an expression of the form #{name} is read, as a plain variable lookup,
					// whereas jBPM evaluates a full expression language here.
					args[i] = variables.get(expr.substring(2, expr.length() - 1));
				}
				Object result = new Expression(user(activity, activity), activity.getAttribute("method"), args).getValue();
				if (activity.hasAttribute("var")) {
					variables.put(activity.getAttribute("var"), result);
				}
			} else if (kind.equals("decision")) {
				Element handler = (Element) activity.getElementsByTagName("handler").item(0);
				String name = ((DecisionHandler) user(activity, handler)).decide(this);
				transitions = (NodeList) xpath.evaluate("transition[@name='" + name + "']", activity, XPathConstants.NODESET);
				if (transitions.getLength() == 0) {
					throw new IllegalStateException("no transition " + name);
				}
			} else if (kind.equals("join")) {
				Integer arrived = arrivals.get(activity);
				arrivals.put(activity, arrived = arrived == null ? 1 : arrived + 1);
				// A join here counts arrivals on a single execution and goes on at every
				// multiplicity-th one, rather than waiting for concurrent child executions as jBPM
				// does.
				if (arrived % Integer.parseInt(activity.getAttribute("multiplicity")) != 0) {
					return;
				}
			} else if (kind.equals("end")) {
				ended = true;
			}
			for (int i = 0; i < transitions.getLength() && !ended; i++) {
				String to = ((Element) transitions.item(i)).getAttribute("to");
				run((Element) xpath.evaluate("*[@name='" + to + "']", process, XPathConstants.NODE));
			}
		}

		private Object user(Element activity, Element declaration) throws Exception {
			if (activity.getUserData("object") == null) {
				activity.setUserData("object", Class.forName(declaration.getAttribute("class")).newInstance(), null);
			}
			return activity.getUserData("object");
		}

	}

}
