/*
 * Decides whether a new login may go ahead when the user already holds the allowed number of
 * sessions. Without a LoginStatusService it counts the user's sessions in the session registry;
 * with one it counts the login-status rows stored for the member and the system domain. At or over
 * the limit, when the exception flag is off and concurrentConfirm is on, the first attempt is
 * stopped with a ConcurrentConfirmException. A repeat request carrying retryConcurrent=Y gets
 * through. Every admitted path ends in the parent's onAuthentication, which still applies Spring
 * Security's own session limit and registration.
 */
package com.belvitro.aof.infra.support.security;

import com.belvitro.aof.infra.service.LoginStatusService;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.LoginStatusVO;
import com.belvitro.aof.infra.vo.MemberVO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.session.SessionInformation;
import org.springframework.security.web.authentication.session.ConcurrentSessionControlStrategy;

/**
 * 로그인 동시접속에 대한 처리를 위한 Strategy-Class 입니다. <br>
 * 본 Class 는 Spring Security 프레임웍의<br>
 * ConcurrentSessionControlStrategy 를 확장한 클래스입니다.<br>
 * 
 * 1.concurrentConfirm 옵션 여부에 따라 처리 로직이 다름<br>
 * 2.true일 경우는 동시접속여부가 있을 경우 사용자에게 질의를 <br>
 * 한 후 처리하나, false 일 경우는 자동으로 처리함.<br>
 * 3.sessionRegistry 는 상속 클래스 기본 생성자에 포함되어 있음.<br>
 */

public class SessionAuthenticationStrategy extends ConcurrentSessionControlStrategy {

	private final Log log = LogFactory.getLog(this.getClass());
	
    /**
     * Kept as a field so the registry branch of onAuthentication can count the principal's
     * sessions itself before the parent is called.
     */
    private final org.springframework.security.core.session.SessionRegistry registry;
    private boolean concurrentConfirm = false;
    /**
     * Mirrors the flag handed to the parent; when true, both the confirmation step and the
     * login-status update are skipped, and the parent alone handles the excess login.
     */
    private boolean ifMaximumExceeded = false;

	private LoginStatusService loginStatusService;

    public SessionAuthenticationStrategy(org.springframework.security.core.session.SessionRegistry sessionRegistry) {
        super(sessionRegistry);
        this.registry = sessionRegistry;
    }
    
    public void setConcurrentConfirm(boolean concurrentConfirm) {
        this.concurrentConfirm = concurrentConfirm;
    }
    
    public void setExceptionIfMaximumExceeded(boolean exceptionIfMaximumExceeded) {
    	this.ifMaximumExceeded = exceptionIfMaximumExceeded;
    	// Forwarded so the parent throws on excess sessions too; setting only the local field
    	// would change this class's branching but not the parent's behaviour.
    	super.setExceptionIfMaximumExceeded(exceptionIfMaximumExceeded);
    }
    
    public void setLoginStatusService(LoginStatusService loginStatusService) {
		this.loginStatusService = loginStatusService;
	}

	public void onAuthentication(Authentication authentication, HttpServletRequest request, HttpServletResponse response) {
        // The limit comes from the parent's configured maximum. Example: limit 1 and one live
        // session gives count 1, which is not less than 1, so the excess branch runs.
        int allowedSessions = getMaximumSessionsForThisUser(authentication);

        if (loginStatusService == null) {
			// Passing false leaves expired sessions out of the count.
			List<SessionInformation> sessions = registry.getAllSessions(authentication.getPrincipal(), false);
        	int sessionCount = sessions.size();
        	
        	if (sessionCount < allowedSessions) {
        		super.onAuthentication(authentication, request, response);
        		return;
        	} else {
                // 재로그인시 예외처리
        		if(!ifMaximumExceeded) {
        			String retry = request.getParameter("retryConcurrent");

        			// With concurrentConfirm on, the first attempt has no retryConcurrent=Y
        			// parameter and is aborted. The resubmitted form that sends Y skips this block
        			// and reaches the parent call.
        			if (concurrentConfirm && !"Y".equals(retry)) {
        				// Marks the current session with retryConcurrent=Y and cuts its idle
        				// timeout to 30 seconds before the exception aborts this login.
        				request.getSession().setAttribute("retryConcurrent", "Y");
        				request.getSession().setMaxInactiveInterval(30);
        				throw new ConcurrentConfirmException("Concurrent user exist");
        			}
        		}
        	}
        	
        	super.onAuthentication(authentication, request, response);
        	return;
		}
     
        
        // login-status 이용하여 예외 처리
        MemberVO member = (MemberVO) authentication.getPrincipal();
        List<LoginStatusVO> list = null;
        try {
			// A failure here is only logged at debug level. The list stays null, so the count is 0
			// and the login is admitted through the first branch.
			list = loginStatusService.getList(member.getMemberSeq(), Constants.SYSTEM_DOMAIN);
		} catch (Exception e) {
			log.debug("loginStatusService getList exception - " + e.getMessage());
		}
        
        int sessionCount = 0;

        if (list != null)
        	sessionCount = list.size();
        
        if (sessionCount < allowedSessions) {
    		super.onAuthentication(authentication, request, response);
    	} else {
	        if(!ifMaximumExceeded) {
	            String retry = request.getParameter("retryConcurrent");
	            if (concurrentConfirm && !"Y".equals(retry)) {
	            	request.getSession().setAttribute("retryConcurrent", "Y");
	            	request.getSession().setMaxInactiveInterval(30);
	            	throw new ConcurrentConfirmException("Concurrent user exist");
            	} 

		    	// Reached once the user has confirmed, or when confirmation is off. The first
		    	// status row is passed to updateLoginStatus, and any failure there is logged
		    	// without stopping the login.
		    	if (list != null && !list.isEmpty()) {
		    		LoginStatusVO voLoginStatus = list.get(0);
		    		
		    		try {
		    			loginStatusService.updateLoginStatus(voLoginStatus);
		    		} catch (Exception e) {
		    			log.debug("loginStatusService updateLoginStatus exception - " + e.getMessage());
		    		}
		    	}
	        }     

	        // Runs even after a status update, so the parent's registry handling and session-limit
	        // rules still apply.
	        super.onAuthentication(authentication, request, response);
        }	
    }
}
