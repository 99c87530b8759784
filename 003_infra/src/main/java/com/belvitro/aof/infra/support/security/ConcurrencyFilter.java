/*
 * Extends Spring Security's concurrent-session filter so that a session whose login-status record
 * is marked deleted gets expired before the parent's own check. For requests outside the excluded
 * Ant patterns with a valid session, it finds the registry's SessionInformation. It then fetches
 * the login-status record by member, site and session id, and calls expireNow when deleteYn is
 * "Y". super.doFilter then handles the expired session, building its redirect target with
 * determineExpiredUrl, which appends the request's parameters and param=concurrent.
 */
package com.belvitro.aof.infra.support.security;

import com.belvitro.aof.infra.service.LoginStatusService;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.support.util.HttpUtil;
import com.belvitro.aof.infra.support.util.SessionUtil;
import com.belvitro.aof.infra.vo.LoginStatusVO;

import java.io.IOException;
import java.util.List;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.security.core.session.SessionInformation;
import org.springframework.security.core.session.SessionRegistry;
import org.springframework.security.web.session.ConcurrentSessionFilter;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;

public class ConcurrencyFilter extends ConcurrentSessionFilter {
	private final Log log = LogFactory.getLog(getClass());
	
	/**
	 * Kept as well as handed to the parent, so doFilter can read session information itself.
	 */
	private SessionRegistry registry;
	private LoginStatusService loginStatusService;
	/**
	 * Ant patterns matched against the servlet path. When null, no path is excluded.
	 */
	protected List<String> excludeUrl;
	
	public void setLoginStatusService(LoginStatusService loginStatusService) {
		this.loginStatusService = loginStatusService;
	}
	
	public void setSessionRegistry(SessionRegistry sessionRegistry) {
		this.registry = sessionRegistry;
		super.setSessionRegistry(sessionRegistry);
	}
	
	public void setExcludeUrl(List<String> excludeUrl) {
		this.excludeUrl = excludeUrl;
	}

	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
	throws IOException, ServletException {
		
		// Without a LoginStatusService the status check is skipped and only the parent's behaviour
		// applies.
		if(loginStatusService != null) {
			HttpServletRequest request = (HttpServletRequest)req;
			
			// True means the path is not excluded; any one matching pattern turns it false.
			boolean excludeUrlCheck = true;		
			
			if(excludeUrl != null) {
				//제외 URL 패턴 확인
				PathMatcher matcher = new AntPathMatcher();
				for(String pattern : excludeUrl) {					
					if(matcher.match(pattern, request.getServletPath())) {
						excludeUrlCheck = false;
					}						
				}
			}
			
			if(SessionUtil.isValid(request) && excludeUrlCheck) {
				
				SessionInformation info = registry.getSessionInformation(SessionUtil.getSessionId(request));
				// Sessions the registry does not know are left entirely to the parent.
				if(info != null) {
					try {
						LoginStatusVO voLoginStatus = loginStatusService.getDetail(SessionUtil.getMember(request).getMemberSeq(), Constants.SYSTEM_DOMAIN, SessionUtil.getSessionId(request));
						
						// A missing record, or any deleteYn other than "Y", leaves the session
						// alive.
						if(voLoginStatus != null && "Y".equals(voLoginStatus.getDeleteYn())) {
							info.expireNow();
						}						
					} catch(Exception e) {						
						log.debug(new StringBuilder("loginStatusService getDetail exception - ").append(e.getMessage()).toString());
					}
				}
			}
		}
		
		super.doFilter(req, res, chain);
	}
	
	/*
	 * 중복 로그인시 param=concurrent을 추가
	 * (non-Javadoc)
	 * @see org.springframework.security.web.session.ConcurrentSessionFilter#determineExpiredUrl(javax.servlet.http.HttpServletRequest, org.springframework.security.core.session.SessionInformation)
	 */
	@Override
	protected String determineExpiredUrl(HttpServletRequest request, SessionInformation info) {
		
		// The current parameters and param=concurrent are appended to the expiry URL. For example,
		// "/login" with parameter string P becomes "/login?P&param=concurrent", while a URL
		// already holding '?' is joined with '&'.
		String expiredUrl = super.determineExpiredUrl(request, info);
		
		// With no request parameters the string starts with '&', so "/login" becomes
		// "/login?&param=concurrent".
		String param = HttpUtil.getRequestParametersToQueryString(request);		
		param += "&param=concurrent";		
		if(expiredUrl.indexOf('?') == -1) {
			expiredUrl += "?";
		} else if(!expiredUrl.endsWith("?") && !expiredUrl.endsWith("&")) {
			expiredUrl += "&";
		}
		
		expiredUrl += param;
		
		return expiredUrl;
	}	
}
