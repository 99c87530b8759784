/*
 * Stores and removes a member's bookmarks through BookmarkMapper. insert, delete and drop each
 * have two forms. The plain form only calls the mapper. The form that takes isRemoteSessionSync
 * also calls syncSession when the mapper reports at least one affected row, and syncSession pushes
 * the member's refreshed bookmark list to RmiCacheService.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.BookmarkMapper;
import com.belvitro.aof.infra.service.BookmarkService;
import com.belvitro.aof.infra.service.RmiCacheService;
import com.belvitro.aof.infra.vo.BookmarkVO;
import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 사용자 개인이 선호하는 링크 서비스 모듈
 *
 */
@Service("BookmarkService")
public class BookmarkServiceImpl extends AbstractServiceImpl implements BookmarkService {

    @Resource(name = "BookmarkMapper")
    private BookmarkMapper bookMarkMapper; 
    
    @Resource(name = "RmiCacheService")
    private RmiCacheService rmiCacheService;
    
	@Override
	public int insert(BookmarkVO bookmark) throws Exception {
		return bookMarkMapper.insert(bookmark);
	}

    @Override
    public int insert(BookmarkVO bookmark, Boolean isRemoteSessionSync) throws Exception {
        int success = bookMarkMapper.insert(bookmark);
        // A result of 0 means no row changed, so no session update is sent.
        if(success > 0) syncSession(bookmark, isRemoteSessionSync);
        
        return success;
    }
    
	@Override
	public int delete(BookmarkVO bookmark, Boolean isRemoteSessionSync) throws Exception {
		int success = bookMarkMapper.delete(bookmark);
		if(success > 0) syncSession(bookmark, isRemoteSessionSync);
		return success;
	}

	@Override
	public int delete(BookmarkVO bookmark) throws Exception {
		return bookMarkMapper.delete(bookmark);
	}
	
    @Override
	public int drop(BookmarkVO bookmark) throws Exception {
        return bookMarkMapper.drop(bookmark);
    }
    
	@Override
	public int drop(BookmarkVO bookmark, Boolean isRemoteSessionSync) throws Exception {
		int success = bookMarkMapper.drop(bookmark);
        if(success > 0) syncSession(bookmark, isRemoteSessionSync);
        
        return success;
	}
	
	@Override
	public List<ResultSet> getList(BookmarkVO bookmark) throws Exception {
		return bookMarkMapper.getList(bookmark);
	}

	@Override
	public int countByMenuId(BookmarkVO bookmark) throws Exception {
		return bookMarkMapper.countByMenuId(bookmark);
	}
	
	/**
	 * Session 동기화를 위한 Bookmarks정보를 전달한다.
	 */
	protected void syncSession(BookmarkVO bookmark, Boolean isRemoteSessionSync) {
	    // The MemberVO carries only memberSeq, regIp and the bookmark list. The list is read again
	    // from the mapper with the same VO after the change, so it already reflects the insert,
	    // delete or drop that was just done.
	    MemberVO sessionSyncMember = new MemberVO();
	    sessionSyncMember.setMemberSeq(bookmark.getMemberSeq());
	    sessionSyncMember.setRegIp(bookmark.getRegIp());
	    sessionSyncMember.setBookmarks(bookMarkMapper.getList(bookmark));
	    rmiCacheService.sessionSync(BookmarkService.class.getName(), sessionSyncMember);
	    // The local sync above runs on every call, and this remote one runs only when the flag is
	    // true. Both use the BookmarkService interface name as the key. The flag must be non-null
	    // because it is unboxed here.
	    if(isRemoteSessionSync) rmiCacheService.rmiSessionSync(BookmarkService.class.getName(), sessionSyncMember);
	}
}
