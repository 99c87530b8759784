package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsStudioMemberMapper;
import com.belvitro.aof.cdms.service.CdmsStudioMemberService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsStudioMemberVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 스튜디오 멤버 비지니스 처리 구현 클래스이다.
 */
@Service("CdmsStudioMemberService")
public class CdmsStudioMemberServiceImpl extends AbstractServiceImpl implements CdmsStudioMemberService {

	@Resource(name = "CdmsStudioMemberMapper")
	protected CdmsStudioMemberMapper studioMemberMapper;

	/**
	 * 입력값 검증 객체
	 */
	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;

	/**
	 * 스튜디오 멤버 정보를 저장(삭제 후 추가)한다.<br>
	 * 
	 * @param voInsertList 신규 스튜디오 멤버 정보 목록, voDeletetList 삭제 스튜디오 멤버 정보 목록
	 * @return 처리된 row 수
	 */
	@Override
	public int savelistStudioMember(List<CdmsStudioMemberVO> voInsertList, List<CdmsStudioMemberVO> voDeletetList) throws Exception {
		// Counts both deleted and inserted rows.
		int success = 0;
		
		// 스튜디오 멤버 삭제
		if (voDeletetList != null) {
			// Deletes run before inserts, so a member in both lists is re-added. studioSeq is not
			// set here, so each entry must already carry it.
			for (CdmsStudioMemberVO vo : voDeletetList) {
				// 입력값 검증
				validator.validate(vo, ValidateType.delete);
				// 멤버 삭제
				success += studioMemberMapper.delete(vo);
			}
		}
		
		// 스튜디오 멤버 추가
		if (voInsertList != null) {
			for (CdmsStudioMemberVO vo : voInsertList) {
				// 입력값 검증
				validator.validate(vo, ValidateType.insert);
				// 멤버 추가
				success += studioMemberMapper.insert(vo);
			}
		}
		
		return success;
	}

	/**
	 * 스튜디오 멤버 정보 목록을 조회한다.<br>
	 * 
	 * @param studioSeq 스튜디오 일련번호
	 * @return 스튜디오 멤버 정보 목록
	 */
	public List<ResultSet> getList(Long studioSeq) throws Exception {
		
		// 스튜디오 일련번호 존재 여부 확인
		if (StringUtil.isEmpty(studioSeq)) {
			// A missing studioSeq fails before the query.
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "studioSeq" });
		}
		
		return studioMemberMapper.getList(studioSeq);
	}

}
