/*
 * Manages project groups together with their company and member links, plus paged listing and name
 * lookups. Insert and update first validate the group, then reject a non-empty group name that
 * countGroupName already counts, then write the group row, and finally write the company and
 * member rows through their own mappers. On insert, the group key is read back from the VO after
 * CdmsProjectGroupMapper.insert and stamped on each company and member VO, so the group insert
 * must run first. Reads check their key and raise DATA_REQUIRED when it is missing.
 */
package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsProjectCompanyMapper;
import com.belvitro.aof.cdms.mapper.CdmsProjectGroupMapper;
import com.belvitro.aof.cdms.mapper.CdmsProjectMemberMapper;
import com.belvitro.aof.cdms.service.CdmsProjectGroupService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.cdms.vo.CdmsProjectGroupVO;
import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 프로젝트 그룹 서비스
 */
@Service("CdmsProjectGroupService")
public class CdmsProjectGroupServiceImpl extends AbstractServiceImpl implements CdmsProjectGroupService {

	/** 기성 프로젝트 그룹 테이블 관련 매퍼 */
	@Resource(name = "CdmsProjectGroupMapper")
	protected CdmsProjectGroupMapper projectGroupMapper;

	/** 기성 프로젝트 회사 테이블 관련 매퍼 */
	@Resource(name = "CdmsProjectCompanyMapper")
	protected CdmsProjectCompanyMapper projectCompanyMapper;

	/** 기성 프로젝트 멤버 테이블 관련 매퍼 */
	@Resource(name = "CdmsProjectMemberMapper")
	protected CdmsProjectMemberMapper projectMemberMapper;

	/** 기성 관련 Validator */
	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;

	/**
	 * Passes null as the group key to countGroupName, whereas updateProjectGroup passes the
	 * group's own key. A count above 0 raises DATA_EXIST before anything is written. Only the
	 * group insert count is returned; company and member inserts are not counted.
	 */
	@Override
	public int insertProjectGroup(CdmsProjectGroupVO vo, List<CdmsProjectCompanyVO> voCompanyList, List<CdmsProjectMemberVO> voMemberList) throws Exception {

		int success = 0;

		// 방어적 입력값 검증
		validator.validate(vo, ValidateType.insert);

		// 그룹명 중복 검사
		if (StringUtil.isNotEmpty(vo.getGroupName()) && projectGroupMapper.countGroupName(vo.getGroupName(), null) > 0) {
			throw processException(Errors.DATA_EXIST.desc, new String[] { "groupName" });
		}

		// 저장
		success = projectGroupMapper.insert(vo);

		// 회사 등록
		Long projectGroupSeq = vo.getProjectGroupSeq();// AUTO INCREMENT

		if (voCompanyList != null) {
			for (CdmsProjectCompanyVO voComp : voCompanyList) {
				// The key is set before validation, so the insert rules see the group key on each
				// company and member.
				voComp.setProjectGroupSeq(projectGroupSeq);
				validator.validate(voComp, ValidateType.insert);
				projectCompanyMapper.insert(voComp);
			}
		}

		// 멤버 등록
		if (voMemberList != null) {
			for (CdmsProjectMemberVO voMemb : voMemberList) {
				voMemb.setProjectGroupSeq(projectGroupSeq);
				validator.validate(voMemb, ValidateType.insert);
				projectMemberMapper.insert(voMemb);
			}
		}

		return success;
	}

	/**
	 * Company and member VOs are used as given here, without the group key from vo being set on
	 * them. For each kind, deletions run before insertions. The returned value counts only the
	 * group update.
	 */
	@Override
	public int updateProjectGroup(CdmsProjectGroupVO vo, List<CdmsProjectCompanyVO> voCompanyList, List<CdmsProjectCompanyVO> voDeleteCompanyList, List<CdmsProjectMemberVO> voMemberList, List<CdmsProjectMemberVO> voDeleteMemberList) throws Exception {

		int success = 0;

		// 방어적 입력값 검증
		validator.validate(vo, ValidateType.update);

		// 그룹명 중복 검사
		if (StringUtil.isNotEmpty(vo.getGroupName()) && projectGroupMapper.countGroupName(vo.getGroupName(), vo.getProjectGroupSeq()) > 0) {
			throw processException(Errors.DATA_EXIST.desc, new String[] { "groupName" });
		}

		// 갱신
		success = projectGroupMapper.update(vo);

		// 회사 삭제
		if (voDeleteCompanyList != null) {
			for (CdmsProjectCompanyVO voComp : voDeleteCompanyList) {
				validator.validate(voComp, ValidateType.delete);
				projectCompanyMapper.deleteByProjectGroup(voComp);
			}
		}

		// 회사 등록
		if (voCompanyList != null) {
			for (CdmsProjectCompanyVO voComp : voCompanyList) {
				validator.validate(voComp, ValidateType.insert);
				projectCompanyMapper.insert(voComp);
			}
		}

		// 멤버 삭제
		if (voDeleteMemberList != null) {
			for (CdmsProjectMemberVO voMemb : voDeleteMemberList) {
				validator.validate(voMemb, ValidateType.delete);
				projectMemberMapper.deleteByProjectGroup(voMemb);
			}
		}

		// 멤버 등록
		if (voMemberList != null) {
			for (CdmsProjectMemberVO voMemb : voMemberList) {
				validator.validate(voMemb, ValidateType.insert);
				projectMemberMapper.insert(voMemb);
			}
		}

		return success;
	}

	/**
	 * Only projectGroupMapper is called here; no company or member mapper runs, unlike
	 * deleteOutput, which also removes related rows.
	 */
	@Override
	public int deleteProjectGroup(CdmsProjectGroupVO vo) throws Exception {

		int success = 0;

		// 방어적 입력값 검증
		validator.validate(vo, ValidateType.delete);

		// 삭제
		success = projectGroupMapper.delete(vo);

		return success;
	}

	@Override
	public ResultSet getDetail(CdmsProjectGroupVO vo) throws Exception {

		// 방어적 입력값 검증
		if (StringUtil.isEmpty(vo.getProjectGroupSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectGroupSeq" });
		}

		// 조회
		return projectGroupMapper.getDetail(vo.getProjectGroupSeq());
	}

	/**
	 * Counts first and queries the list only when the count is positive. With a count of 0, the
	 * Paginate is returned as newly constructed and getList is never called.
	 */
	@Override
	public Paginate<ResultSet> getList(SearchConditionVO condition) throws Exception {

		// 건수 조회
		int totalCount = projectGroupMapper.countList(condition);

		// 페이지 객체 생성
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		// 목록 조회
		if (totalCount > 0) {
			paginate.paginated(projectGroupMapper.getList(condition), totalCount, condition);
		}

		return paginate;
	}

	/**
	 * Runs the same count query that getList uses, on its own and without checking the condition.
	 */
	@Override
	public int countList(SearchConditionVO condition) throws Exception {

		int count = 0;

		count = projectGroupMapper.countList(condition);

		return count;
	}

	/**
	 * Rejects an empty name; projectGroupSeq is passed through as given, including null.
	 */
	@Override
	public int countGroupName(String groupName, Long projectGroupSeq) throws Exception {

		int count = 0;

		// 방어적 입력값 검증
		if (StringUtil.isEmpty(groupName)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "groupName" });
		}

		// 조회
		count = projectGroupMapper.countGroupName(groupName, projectGroupSeq);

		return count;
	}

	/**
	 * Requires memberSeq and returns the Long from getDetailMyGroup unchanged.
	 */
	@Override
	public Long getDetailMyGroup(Long memberSeq) throws Exception {

		// 방어적 입력값 검증
		if (StringUtil.isEmpty(memberSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "memberSeq" });
		}

		// 조회
		return projectGroupMapper.getDetailMyGroup(memberSeq);
	}

}
