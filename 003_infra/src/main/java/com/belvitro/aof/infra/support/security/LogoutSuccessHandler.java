package com.belvitro.aof.infra.support.security;

import com.belvitro.aof.infra.support.util.HttpUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.authentication.logout.SimpleUrlLogoutSuccessHandler;

/*
 * 로그아웃시 정상적으로 로그아웃이 되었다는 파라미터 append
 */
public class LogoutSuccessHandler extends SimpleUrlLogoutSuccessHandler {
	
	@Override
	protected String determineTargetUrl(HttpServletRequest request, HttpServletResponse response) {
		
		// The current parameters and param=logout are appended to the target. For example, "/main"
		// with parameter string P becomes "/main?P&param=logout"; a target already holding '?' is
		// joined with '&'.
		String targetUrl = super.determineTargetUrl(request, response);
		
		String param = HttpUtil.getRequestParametersToQueryString(request);		
		param += "&param=logout";		
		if(targetUrl.indexOf('?') == -1) {
			targetUrl += "?";
		} else if(!targetUrl.endsWith("?") && !targetUrl.endsWith("&")) {
			targetUrl += "&";
		}
		
		targetUrl += param;
		
		return targetUrl;
	}

}
