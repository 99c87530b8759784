/*
 * Adds and removes role group members in batches and lists them page by page through
 * RolegroupMemberMapper. Both batch methods run validate on each VO first. An entry lacking
 * rolegroupSeq or memberSeq therefore throws and stops the loop after the earlier entries were
 * already written.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.RolegroupMemberMapper;
import com.belvitro.aof.infra.service.RolegroupMemberService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.RolegroupMemberVO;
import com.belvitro.aof.infra.vo.RolegroupVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 롤그룹 회원 관리 서비스 구현
 *
 */
@Service("RolegroupMemberService")
public class RolegroupMemberServiceImpl extends AbstractServiceImpl implements RolegroupMemberService {

	@Resource(name = "RolegroupMemberMapper")
	private RolegroupMemberMapper rolegroupMemberMapper;

	/**
	 * 이미 그 롤그룹에 있는 회원은 다시 넣지 않는다.
	 */
	@Override
	public int insertlistRolegroupMember(List<RolegroupMemberVO> voList) throws Exception {
		int success = 0;
		// A null list writes nothing and returns 0.
		if (voList == null) return success;

		for (RolegroupMemberVO vo : voList) {
			validate(vo);
			// The result counts only rows actually inserted. For example, with three VOs of which
			// one member is already in the group, it is 2 when each insert reports 1.
			if (rolegroupMemberMapper.countByMemberSeq(vo.getRolegroupSeq(), vo.getMemberSeq()) == 0) {
				success += rolegroupMemberMapper.insert(vo);
			}
		}
		return success;
	}

	@Override
	public int deletelistRolegroupMember(List<RolegroupMemberVO> voList) throws Exception {
		int success = 0;
		if (voList == null) return success;

		for (RolegroupMemberVO vo : voList) {
			validate(vo);
			success += rolegroupMemberMapper.delete(vo);
		}
		return success;
	}

	@Override
	public Paginate<ResultSet> getListRolegroupMember(SearchConditionVO vo) throws Exception {
		int totalCount = rolegroupMemberMapper.countList(vo);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		// When the count is 0 the list query is skipped; adjustPage receives the condition before
		// getList reads it.
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, vo);
			paginate.paginated(rolegroupMemberMapper.getList(vo), totalCount, vo);
		}
		return paginate;
	}

	@Override
	public int countListRolegroupMember(SearchConditionVO vo) throws Exception {
		return rolegroupMemberMapper.countList(vo);
	}

	@Override
	public List<RolegroupVO> getListByMemberId(String memberId) throws Exception {
		// Without a member id, DATA_REQUIRED is raised naming memberId.
		if (StringUtil.isEmpty(memberId))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "memberId" });

		return rolegroupMemberMapper.getListByMemberId(memberId);
	}

	/**
	 * 롤그룹과 회원이 모두 있어야 한다.
	 */
	protected void validate(RolegroupMemberVO vo) throws Exception {
		// The fields are checked in this order, so a VO missing both is reported as missing
		// rolegroupSeq.
		if (StringUtil.isEmpty(vo.getRolegroupSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "rolegroupSeq" });
		if (StringUtil.isEmpty(vo.getMemberSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "memberSeq" });
	}
}
