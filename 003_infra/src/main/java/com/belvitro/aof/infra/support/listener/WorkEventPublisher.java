/*
 * Spring supplies the context's ApplicationEventPublisher through setApplicationEventPublisher.
 * publishEvent then wraps an id and data in a WorkEvent, or forwards an already built one.
 */
package com.belvitro.aof.infra.support.listener;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;

/*
 * 업무관련 처리를 진행하기에 이벤트를 발행 한다.
 */
public class WorkEventPublisher implements ApplicationEventPublisherAware {

	private ApplicationEventPublisher publisher;

	public void setApplicationEventPublisher(ApplicationEventPublisher publisher) {
		this.publisher = publisher;
	}

	/**
	 * Requires the publisher to have been set first, which Spring does for this bean before use.
	 */
	public void publishEvent(String eventId, Object eventData) {
		publisher.publishEvent(new WorkEvent(eventId, eventData));
	}
	
	public void publishEvent(WorkEvent workEvent) {		
		publisher.publishEvent(workEvent);
	}
}
