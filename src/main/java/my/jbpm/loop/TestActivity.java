/*
 * Activity methods that print a run number, or step a Request's fork counter down or its join
 * counter up, and return that same Request.
 */
package my.jbpm.loop;

import org.apache.log4j.Logger;

public class TestActivity {

	private static final Logger logger = Logger.getLogger(TestActivity.class);
	
	/**
	 * Held per instance, so the run number counts only calls made on this TestActivity object.
	 */
	private int helloCounter = 0;
	
	public void sayHello(){
		System.out.println("Hello...run #" + ++helloCounter);
	}
	
	/**
	 * Synchronized on this object, so updates are serialized only between calls on the same
	 * TestActivity.
	 */
	public synchronized Request decreaseForkCounter(Request request){
		request.setForkCounter(request.getForkCounter() - 1);
		logger.info("Drecreased fork counter to:" + request.getForkCounter());
		return request;
	}
	
	public synchronized Request increaseJoinCounter(Request request){
		request.setJoinCounter(request.getJoinCounter() + 1);
		logger.info("Increased join counter to:" + request.getJoinCounter());
		return request;
	}
	
}
