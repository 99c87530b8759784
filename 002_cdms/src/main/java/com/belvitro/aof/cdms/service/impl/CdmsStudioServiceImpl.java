package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsStudioMapper;
import com.belvitro.aof.cdms.mapper.CdmsStudioMemberMapper;
import com.belvitro.aof.cdms.mapper.CdmsStudioTimeMapper;
import com.belvitro.aof.cdms.service.CdmsStudioService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsStudioMemberVO;
import com.belvitro.aof.cdms.vo.CdmsStudioTimeVO;
import com.belvitro.aof.cdms.vo.CdmsStudioVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 스튜디오 정보 비지니스 처리 구현 클래스이다.
 */
@Service("CdmsStudioService")
public class CdmsStudioServiceImpl extends AbstractServiceImpl implements CdmsStudioService {

	@Resource(name = "CdmsStudioMapper")
	protected CdmsStudioMapper studioMapper;

	@Resource(name = "CdmsStudioMemberMapper")
	protected CdmsStudioMemberMapper studioMemberMapper;

	@Resource(name = "CdmsStudioTimeMapper")
	protected CdmsStudioTimeMapper studioTimeMapper;

	/**
	 * 입력값 검증 객체
	 */
	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;

	/**
	 * 스튜디오 정보를 추가한다.<br>
	 * 
	 * @param voStudio 스튜디오 정보, voMemberList 스튜디오 멤버 정보 목록, voTimeList 스튜디오 가동 시간 정보 목록
	 * @return 처리된 row 수
	 */
	public int insertStudio(CdmsStudioVO voStudio, List<CdmsStudioMemberVO> voMemberList, List<CdmsStudioTimeVO> voTimeList) throws Exception {
		// Counts only the studio row. Member and time inserts are not added.
		int success = 0;
		
		// 입력값 검증
		validator.validate(voStudio, ValidateType.insert);
		
		// 스튜디오 추가
		success = studioMapper.insert(voStudio);
		
		// 생성된 스튜디오 시퀀스 추출
		Long studioSeq = voStudio.getStudioSeq();
		
		// 추가할 스튜디오 멤버 목록이 있으면 처리한다.
		if (voMemberList != null) {
			// Each member's studioSeq is overwritten with the seq read back after the studio
			// insert, so this must follow that insert.
			for (CdmsStudioMemberVO vo : voMemberList) {
				// 생성된 스튜디오 시퀀스 세팅
				vo.setStudioSeq(studioSeq);
						
				// 입력값 검증
				validator.validate(vo, ValidateType.insert);
				
				// 스튜디오 멤버 추가
				studioMemberMapper.insert(vo);
			}
		}

		// 추가할 스튜디오 가동 시간 목록이 있으면 처리한다.
		if (voTimeList != null) {
			// Operating-time rows get the same studioSeq as the members and are validated after it
			// is set.
			for (CdmsStudioTimeVO vo : voTimeList) {
				// 생성된 스튜디오 시퀀스 세팅
				vo.setStudioSeq(studioSeq);
						
				// 입력값 검증
				validator.validate(vo, ValidateType.insert);
				
				// 스튜디오 가동 시간 추가
				studioTimeMapper.insert(vo);
			}
		}
		
		return success;
	}

	/**
	 * 스튜디오 정보를 수정한다.<br>
	 * 
	 * @param voStudio 스튜디오 정보, voMemberList 스튜디오 멤버 신규 정보 목록, voDeleteMemberList 스튜디오 멤버 삭제 정보 목록
	 * @return 처리된 row 수
	 */
	@Override
	public int updateStudio(CdmsStudioVO voStudio, List<CdmsStudioMemberVO> voMemberList, List<CdmsStudioMemberVO> voDeleteMemberList) throws Exception {
		// Counts the studio update plus member inserts. Member deletes are not counted.
		int success = 0;
		
		// 입력값 검증
		validator.validate(voStudio, ValidateType.update);
		
		// 스튜디오 수정
		success = studioMapper.update(voStudio);
		
		// 스튜디오 시퀀스 추출
		Long studioSeq = voStudio.getStudioSeq();
		
		// 삭제할 스튜디오 멤버 목록이 있으면 처리한다.
		if (voDeleteMemberList != null) {
			// studioSeq from voStudio overrides whatever each entry carried, for deletes and
			// inserts alike. Deletes run first.
			for (CdmsStudioMemberVO vo : voDeleteMemberList) {
				// 스튜디오 시퀀스 세팅
				vo.setStudioSeq(studioSeq);
						
				// 입력값 검증
				validator.validate(vo, ValidateType.delete);
				
				// 스튜디오 멤버 삭제
				studioMemberMapper.delete(vo);
			}
		}

		// 추가할 스튜디오 멤버 목록이 있으면 처리한다.
		if (voMemberList != null) {
			for (CdmsStudioMemberVO vo : voMemberList) {
				// 스튜디오 시퀀스 세팅
				vo.setStudioSeq(studioSeq);
						
				// 입력값 검증
				validator.validate(vo, ValidateType.insert);
				
				// 스튜디오 멤버 추가
				success += studioMemberMapper.insert(vo);
			}
		}
		
		return success;
	}

	/**
	 * 스튜디오 정보를 삭제한다.<br>
	 * 
	 * @param vo 스튜디오 정보
	 * @return 처리된 row 수
	 */
	public int deleteStudio(CdmsStudioVO vo) throws Exception {
		// Only the studio row is deleted through this method.
		int success = 0;
		
		// 입력값 검증
		validator.validate(vo, ValidateType.delete);
		
		// 스튜디오를 삭제한다.
		success = studioMapper.delete(vo);

		return success;
	}

	/**
	 * 스튜디오 정보를 조회한다.<br>
	 * 
	 * @param vo 스튜디오 정보
	 * @return 스튜디오 정보
	 */
	public ResultSet getDetail(CdmsStudioVO vo) throws Exception {

		// 스튜디오 일련번호 존재 여부 확인
		if (StringUtil.isEmpty(vo.getStudioSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "studioSeq" });
		}

		// 스튜디오 정보 조회
		return studioMapper.getDetail(vo.getStudioSeq());
	}
	
	/**
	 * 스튜디오 정보를 목록 조회한다.<br>
	 * 
	 * @param conditionVO 검색 조건 정보
	 * @return 스튜디오 정보 목록
	 */
	@Override
	public List<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		// The condition goes straight to the mapper, with no paging or count.
		return studioMapper.getList(conditionVO);
	}

}
