/*
 * Serializable holder for the loop counters that a process instance carries as its "request"
 * variable: the fork counter starts at the initial counter and the join counter starts at zero.
 */
package my.jbpm.loop;

import java.io.Serializable;

public class Request implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Copies the static initial counter as it stands at construction, so a later change to that
	 * value leaves existing requests' fork counters untouched.
	 */
	public Request() {
		this.forkCounter = this.initialCounter;
	}

	/**
	 * Static, so setInitialCounter on any instance changes the limit for every Request and for the
	 * join comparison.
	 */
	public static Integer initialCounter = 10;
	
	public Integer getInitialCounter() {
		return initialCounter;
	}

	public void setInitialCounter(Integer initialCounter) {
		this.initialCounter = initialCounter;
	}

	/**
	 * These counters are kept per Request.
	 */
	public Integer joinCounter = 0;
	
	public Integer forkCounter;
	
	public Integer getJoinCounter() {
		return joinCounter;
	}
	
	public void setJoinCounter(Integer joinCounter) {
		this.joinCounter = joinCounter;
	}

	public Integer getForkCounter() {
		return forkCounter;
	}

	public void setForkCounter(Integer forkCounter) {
		this.forkCounter = forkCounter;
	}
	
}
