/*
 * Builds RMI cache servers around the injected Ehcache and checks when a remove request drops an
 * entry from the cacheCategory cache. Each server reads its port and peer list from system
 * properties during init() and is shut down with destroy().
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.service.impl.RmiCacheServiceImpl;

import java.net.ServerSocket;

import javax.annotation.Resource;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;

import org.junit.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * 다른 서버(peer)로 보내는 캐시 삭제. 서버마다 system.rmi.port와 system.rmi.peers를 정하고 만든다.
 */
public class RmiCacheServiceTest extends InfraTestSupport {

	@Resource(name = "ehcache")
	private Ehcache ehcache;

	/**
	 * Binds port 0 so the system picks a free port, then closes the socket and returns that port
	 * number for a server to bind later.
	 */
	private static int freePort() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		return socket.getLocalPort();
	}

	private RmiCacheServiceImpl server(Integer port, String peers) throws Exception {
		// A null port is passed as an empty property, giving a server with no port of its own.
		System.setProperty("system.rmi.port", port == null ? "" : String.valueOf(port));
		System.setProperty("system.rmi.peers", peers);
		try {
			RmiCacheServiceImpl server = new RmiCacheServiceImpl();
			// The cache field is injected by reflection because the server is built with new,
			// outside the container.
			ReflectionTestUtils.setField(server, "ehCache", ehcache);
			server.init();
			return server;
		} finally {
			// The properties are cleared whether or not init() throws, so no later server or test
			// sees them.
			System.clearProperty("system.rmi.port");
			System.clearProperty("system.rmi.peers");
		}
	}

	@Test
	public void onlyListedPeersRemoveCachedEntries() throws Exception {
		Ehcache cache = ehcache.getCacheManager().getCache("cacheCategory");
		String key = "rmi" + System.nanoTime();
		cache.put(new Element(key, "v"));

		// The receiver listens on this port with an empty peer list. A second server with no port
		// lists the receiver as its peer and asks it to remove the key. The entry is still cached
		// afterwards.
		int closed = freePort();
		RmiCacheServiceImpl receiver = server(closed, "");
		try {
			server(null, "rmi://localhost:" + closed + "/RmiCacheService").rmiRemoveCache("cacheCategory", key);
			assertNotNull(cache.get(key));
		} finally {
			receiver.destroy();
		}

		// A receiver that lists its own address as a peer drops the key when asked, so the entry
		// is gone.
		int open = freePort();
		receiver = server(open, "rmi://localhost:" + open + "/RmiCacheService");
		try {
			receiver.rmiRemoveCache("cacheCategory", key);
			assertNull(cache.get(key));
		} finally {
			receiver.destroy();
		}
	}
}
