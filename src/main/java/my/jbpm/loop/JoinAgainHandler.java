/*
 * Decides whether a jPDL decision takes JOIN_AGAIN or JOIN_NOT_AGAIN by comparing the join counter
 * of the "request" process variable with the static initial counter.
 */
package my.jbpm.loop;

import org.apache.log4j.Logger;
import org.jbpm.api.jpdl.DecisionHandler;
import org.jbpm.api.model.OpenExecution;

public class JoinAgainHandler implements DecisionHandler {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(JoinAgainHandler.class);
	
	@Override
	public String decide(OpenExecution execution) {
		Request request = (Request) execution.getVariable("request");
		logger.info("Join counter is " + request.getJoinCounter());
		// With the default initial counter of 10, join counts 0 through 9 return JOIN_AGAIN, and
		// 10 or more return JOIN_NOT_AGAIN.
		if(request.getJoinCounter() < request.getInitialCounter()){
			logger.info("join again");
			return "JOIN_AGAIN";
		} else {
			logger.info("join finished");
			return "JOIN_NOT_AGAIN";
		}
	}

}
