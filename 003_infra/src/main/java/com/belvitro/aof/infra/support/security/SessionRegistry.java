/*
 * Subclass of Spring's SessionRegistryImpl that inherits all behaviour unchanged.
 */
package com.belvitro.aof.infra.support.security;

import org.springframework.security.core.session.SessionRegistryImpl;

public class SessionRegistry extends SessionRegistryImpl {

}
