// Stand-in for jBPM 4: decides which transition a decision takes.
package org.jbpm.api.jpdl;

import java.io.Serializable;

import org.jbpm.api.model.OpenExecution;

public interface DecisionHandler extends Serializable {

	String decide(OpenExecution execution);

}
