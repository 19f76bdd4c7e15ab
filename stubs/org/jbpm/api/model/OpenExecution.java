// Stand-in for jBPM 4: a running process instance as user code sees it.
package org.jbpm.api.model;

public interface OpenExecution {

	Object getVariable(String name);

}
