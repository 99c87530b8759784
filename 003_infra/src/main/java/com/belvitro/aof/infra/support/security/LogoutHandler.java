/*
 * Before Spring's SecurityContextLogoutHandler does its usual logout work, removes the
 * login-status record for this site and the current session id. This only happens when a
 * LoginStatusService has been set, and a failed removal never stops the logout.
 */
package com.belvitro.aof.infra.support.security;

import com.belvitro.aof.infra.service.LoginStatusService;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.LoginStatusVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.logout.SecurityContextLogoutHandler;

public class LogoutHandler extends SecurityContextLogoutHandler  {
	private final Log log = LogFactory.getLog(getClass());

	private LoginStatusService loginStatusService;
	
	public void setLoginStatusService(LoginStatusService loginStatusService) {
		this.loginStatusService = loginStatusService;
	}
	
	@Override
	public void logout(HttpServletRequest request, HttpServletResponse response, Authentication authentication) {
		if(loginStatusService != null) {
			LoginStatusVO voLoginStatus = new LoginStatusVO();
			voLoginStatus.setSite(Constants.SYSTEM_DOMAIN);
			// getSession() creates a session if none exists, so an id is always available. It is
			// read before super.logout, which may invalidate the session.
			voLoginStatus.setSessionId(request.getSession().getId());
			
			try {
				loginStatusService.dropLoginStatus(voLoginStatus);
			} catch(Exception e) {
				log.debug(new StringBuilder("logout dropLoginStatus exception - ").append(e.getMessage()).toString());
			}		
		}		
		
		super.logout(request, response, authentication);
	}
}
