/*
 * Builds a jBPM process engine from the default configuration and deploys Loop.jpdl.xml from the
 * classpath. It then starts one instance of the process with key LOOP, giving it a fresh Request
 * as its "request" variable.
 */
package my.jbpm.loop;

import java.util.HashMap;
import java.util.Map;

import org.jbpm.api.Configuration;
import org.jbpm.api.ExecutionService;
import org.jbpm.api.ProcessEngine;
import org.jbpm.api.RepositoryService;

public class Starter {
	
	public static void main(String[] args){
		ProcessEngine processEngine = new Configuration().buildProcessEngine();

		RepositoryService repositoryService = processEngine.getRepositoryService();
		ExecutionService executionService = processEngine.getExecutionService();
		processEngine.getTaskService();
		processEngine.getHistoryService();
		processEngine.getManagementService();
		
		// Deployment comes before the start because the instance is looked up by key among
		// deployed definitions.
		repositoryService.createDeployment().addResourceFromClasspath("Loop.jpdl.xml").deploy();
		
		Map<String, Object> variables = new HashMap<String, Object>();
		// "request" is the variable name that both decision handlers read.
		variables.put("request", new Request());
		executionService.startProcessInstanceByKey("LOOP", variables);

	}

}
