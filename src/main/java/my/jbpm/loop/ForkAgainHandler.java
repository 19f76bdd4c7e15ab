/*
 * Decides whether a jPDL decision takes FORK_AGAIN or FORK_NOT_AGAIN, based on the fork counter of
 * the Request stored as the "request" process variable.
 */
package my.jbpm.loop;

import org.apache.log4j.Logger;
import org.jbpm.api.jpdl.DecisionHandler;
import org.jbpm.api.model.OpenExecution;

public class ForkAgainHandler implements DecisionHandler {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(ForkAgainHandler.class);
	
	@Override
	public String decide(OpenExecution execution) {
		Request request = (Request) execution.getVariable("request");
		logger.info("Fork counter is " + request.getForkCounter());
		// Strictly greater than zero: a counter of 1 still forks again, while 0 or any negative
		// value ends the loop.
		if(request.getForkCounter() > 0){
			logger.info("fork again");
			return "FORK_AGAIN";
		} else {			
			logger.info("fork finished");
			return "FORK_NOT_AGAIN";
		}
	}

}
