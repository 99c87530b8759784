/*
 * Spring Security's token-based remember-me service, subclassed with no changes of its own.
 */
package com.belvitro.aof.infra.support.security;

import org.springframework.security.web.authentication.rememberme.TokenBasedRememberMeServices;

public class RememberMeServices  extends TokenBasedRememberMeServices { 	
}
