/*
 * When the bean is created, init exports it over RMI if a port is configured and builds one proxy
 * per peer URL. The plain methods act only on this JVM. Each rmi* method only forwards the
 * matching plain call to every peer, so a caller that wants both local and remote effect must call
 * both. A peer that receives a call runs the plain method and forwards nothing further.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.service.BookmarkService;
import com.belvitro.aof.infra.service.MessageSendService;
import com.belvitro.aof.infra.service.RmiCacheService;
import com.belvitro.aof.infra.support.util.ConfigUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.MemberVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.UnknownHostException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.annotation.Resource;

import net.sf.ehcache.Ehcache;

import org.springframework.remoting.rmi.RmiProxyFactoryBean;
import org.springframework.remoting.rmi.RmiServiceExporter;
import org.springframework.security.core.session.SessionRegistry;
import org.springframework.stereotype.Service;

/**
 * 캐시 삭제와 회원 세션 동기화. 이 서버에서는 ehcache와 SessionRegistry의 로그인 회원에 반영하고, rmi* 형태는
 * 설정 system.rmi.peers(쉼표로 구분한 rmi://host:port/RmiCacheService)의 다른 서버에 같은 호출을 보낸다.
 * system.rmi.port가 있으면 이 서버도 그 포트로 받되, system.rmi.peers에 적힌 서버에서 온 연결만 받는다.
 */
@Service("RmiCacheService")
public class RmiCacheServiceImpl extends AbstractServiceImpl implements RmiCacheService {

	@Resource(name = "ehcache")
	protected Ehcache ehCache;

	@Resource(name = "SessionRegistry")
	protected SessionRegistry sessionRegistry;

	/**
	 * Filled only by init and empty when system.rmi.peers is unset; the rmi* methods then do
	 * nothing.
	 */
	private final List<RmiCacheService> peers = new ArrayList<RmiCacheService>();

	private RmiServiceExporter exporter;

	@PostConstruct
	public void init() throws Exception {
		ConfigUtil config = ConfigUtil.getInstance();
		if (StringUtil.isNotEmpty(config.getString("system.rmi.port"))) {
			exporter = new RmiServiceExporter();
			exporter.setServiceName("RmiCacheService");
			exporter.setService(this);
			exporter.setServiceInterface(RmiCacheService.class);
			// A port that is not a number makes Integer.parseInt throw, and init fails with it.
			exporter.setRegistryPort(Integer.parseInt(config.getString("system.rmi.port")));
			PeerSocketFactory socketFactory = new PeerSocketFactory(config.getString("system.rmi.peers"));
			exporter.setClientSocketFactory(socketFactory);
			exporter.setRegistryClientSocketFactory(socketFactory);
			exporter.afterPropertiesSet();
		}
		if (StringUtil.isNotEmpty(config.getString("system.rmi.peers"))) {
			for (String url : config.getString("system.rmi.peers").split(",")) {
				RmiProxyFactoryBean proxy = new RmiProxyFactoryBean();
				proxy.setServiceUrl(url.trim());
				proxy.setServiceInterface(RmiCacheService.class);
				// Skipping the lookup at startup lets this server start while a peer is down;
				// refreshing the stub on connect failure reaches that peer again after it
				// restarts.
				proxy.setLookupStubOnStartup(false);
				proxy.setRefreshStubOnConnectFailure(true);
				proxy.afterPropertiesSet();
				peers.add((RmiCacheService) proxy.getObject());
			}
		}
	}

	@PreDestroy
	public void destroy() throws Exception {
		if (exporter != null) exporter.destroy();
	}

	@Override
	public void removeCache(String cacheName, String key) throws Exception {
		Ehcache cache = ehCache.getCacheManager().getCache(cacheName);
		// A cache region that is not configured is ignored.
		if (cache != null) cache.remove(key);
	}

	@Override
	public void rmiRemoveCache(String cacheName, String key) {
		for (RmiCacheService peer : peers) {
			try {
				peer.removeCache(cacheName, key);
			} catch (Exception e) {
				log.warn("rmiRemoveCache failed - " + e.getMessage());
			}
		}
	}

	/**
	 * 로그인 중인 같은 회원(memberSeq)의 세션 정보에 변경을 반영한다. 북마크는 바꾸고, 쪽지 수는 더한다.
	 */
	@Override
	public void sessionSync(String key, Object value) {
		// Values that are not MemberVO are ignored, null included.
		if (!(value instanceof MemberVO)) return;
		MemberVO change = (MemberVO) value;
		for (Object principal : sessionRegistry.getAllPrincipals()) {
			// Principals are matched with MemberVO.equals against the change, and every principal
			// that matches is updated.
			if (!change.equals(principal)) continue;
			MemberVO member = (MemberVO) principal;
			if (BookmarkService.class.getName().equals(key)) {
				member.setBookmarks(change.getBookmarks());
			} else if (MessageSendService.class.getName().equals(key) && change.getMemoCount() != null) {
				// The memo count is a delta. A session count of 2 with a change of -3 gives max(0,
				// -1) = 0. A null session count starts from 0, and a null delta skips this branch.
				int memoCount = member.getMemoCount() == null ? 0 : member.getMemoCount();
				member.setMemoCount(Math.max(0, memoCount + change.getMemoCount()));
			}
		}
	}

	@Override
	public void sessionSync(String key, List<? extends MemberVO> members) {
		for (MemberVO member : members) {
			sessionSync(key, member);
		}
	}

	@Override
	public void rmiSessionSync(String key, Object value) {
		for (RmiCacheService peer : peers) {
			try {
				// A list goes one element per remote call through the Object overload, so each
				// element is type-checked on the peer. A failure partway through skips the rest of
				// the list for that peer only.
				if (value instanceof List) {
					for (Object member : (List<?>) value) peer.sessionSync(key, member);
				} else {
					peer.sessionSync(key, value);
				}
			} catch (Exception e) {
				log.warn("rmiSessionSync failed - " + e.getMessage());
			}
		}
	}

	/**
	 * 레지스트리와 서비스가 받는 연결을 peers 목록의 서버에서 온 것으로 한정한다. 다른 곳의 연결은 읽기 전에 닫는다.
	 * 보내는 쪽(클라이언트)은 보통의 소켓을 연다.
	 */
	static class PeerSocketFactory implements RMIClientSocketFactory, RMIServerSocketFactory, Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Transient: a copy sent to clients with the stub arrives without the list, and the client
		 * side only calls createSocket, which never reads it.
		 */
		private final transient List<String> hosts = new ArrayList<String>();

		PeerSocketFactory(String peers) {
			if (StringUtil.isNotEmpty(peers)) {
				for (String url : peers.split(",")) hosts.add(URI.create(url.trim()).getHost());
			}
		}

		@Override
		public Socket createSocket(String host, int port) throws IOException {
			return new Socket(host, port);
		}

		@Override
		public ServerSocket createServerSocket(int port) throws IOException {
			return new ServerSocket(port) {
				@Override
				public Socket accept() throws IOException {
					// Connections from non-peers are closed and accept waits again, so callers
					// only ever receive peer sockets; with no peers configured, no connection is
					// ever accepted.
					while (true) {
						Socket socket = super.accept();
						if (isPeer(socket.getInetAddress())) return socket;
						socket.close();
					}
				}
			};
		}

		private boolean isPeer(InetAddress address) {
			for (String host : hosts) {
				try {
					// Host names are resolved again for every connection, and a host matches if
					// any of its addresses equals the caller's.
					if (Arrays.asList(InetAddress.getAllByName(host)).contains(address)) return true;
				} catch (UnknownHostException e) {
					// 찾을 수 없는 서버는 건너뛴다
				}
			}
			return false;
		}
	}
}
