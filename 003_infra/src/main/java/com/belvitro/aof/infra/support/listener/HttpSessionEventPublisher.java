/*
 * Extends Spring Security's session event publisher so that a destroyed session also removes its
 * login-status record. The record is identified by this system's site and the session id. The
 * LoginStatusService bean is fetched from the web application context on first need and then
 * reused. Failures there are logged and never block the parent's event. Session creation is only
 * logged before it is delegated.
 */
package com.belvitro.aof.infra.support.listener;

import com.belvitro.aof.infra.service.LoginStatusService;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.LoginStatusVO;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 로그아웃 등 세션이 종료할 경우 중지시킨다. 
 */
public class HttpSessionEventPublisher extends org.springframework.security.web.session.HttpSessionEventPublisher {
	private final Log log = LogFactory.getLog(getClass());	

	/**
	 * Not injected; it is filled from the web application context on the first session destruction
	 * and cached for later ones.
	 */
	private LoginStatusService loginStatusService;
	
	/*
	 * 세션이 종료될 때 종료 상태 변경을 저장한다.
	 * (non-Javadoc)
	 * @see org.springframework.security.web.session.HttpSessionEventPublisher#sessionDestroyed(javax.servlet.http.HttpSessionEvent)
	 */
	public void sessionDestroyed(HttpSessionEvent event) {
		try {
			if(loginStatusService == null) {
				log.debug("loginStatusService is null");
				// getRequiredWebApplicationContext throws IllegalStateException when no root
				// context exists, and the catch below absorbs it.
				WebApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(event.getSession().getServletContext());
				loginStatusService = (LoginStatusService)ctx.getBean("LoginStatusService");
			}
			
			if(loginStatusService != null) {
				LoginStatusVO voLoginStatus = new LoginStatusVO();
				voLoginStatus.setSite(Constants.SYSTEM_DOMAIN);
				voLoginStatus.setSessionId(event.getSession().getId());
				
				loginStatusService.dropLoginStatus(voLoginStatus);
			}
		} catch(Exception e) {
			log.debug(new StringBuilder("session destroyed exception - ").append(e.getMessage()).toString());
		}
		
		log.debug(new StringBuilder("session destroyed - ").append(event.getSession().getId()).toString());
		
		// Runs after the status drop whatever its outcome, so Spring Security still receives its
		// session-destroyed event.
		super.sessionDestroyed(event);
	}
	
	/*
	 * 세션 생성로그 확인
	 * (non-Javadoc)
	 * @see org.springframework.security.web.session.HttpSessionEventPublisher#sessionCreated(javax.servlet.http.HttpSessionEvent)
	 */
	public void sessionCreated(HttpSessionEvent event) { 
		
		log.debug("session created");		    

		super.sessionCreated(event);    
	} 
}
