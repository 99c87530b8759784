/*
 * Spring application event that pairs its source object with a string event id, so listeners can
 * tell kinds of work apart.
 */
package com.belvitro.aof.infra.support.listener;

import org.springframework.context.ApplicationEvent;

/*
 * 업무관련 이벤트 정의
 */
public class WorkEvent extends ApplicationEvent  {

	private static final long serialVersionUID = 1L;
	
	private String eventId;
	
	public String getEventId() {
		return eventId;
	}

	public WorkEvent(String eventId, Object source) {
		super(source);
		
		this.eventId = eventId;
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer(); 
		// Renders as id[source]; for example, id "SEND" with source "x" gives "SEND[x]".
		buffer.append(eventId).append("[") .append(getSource()) .append("]");
		
		return buffer.toString();
	}
}
