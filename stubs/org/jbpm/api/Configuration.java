// Stand-in for jBPM 4: builds the process engine.
package org.jbpm.api;

public class Configuration {

	public ProcessEngine buildProcessEngine() {
		return new ProcessEngine();
	}

}
