package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsModuleMapper;
import com.belvitro.aof.cdms.mapper.CdmsOutputMapper;
import com.belvitro.aof.cdms.mapper.CdmsSectionMapper;
import com.belvitro.aof.cdms.service.CdmsSectionService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.cdms.vo.CdmsSectionVO;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.DateUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 섹션 정보 비지니스 처리 구현 클래스이다.
 */
@Service("CdmsSectionService")
public class CdmsSectionServiceImpl extends AbstractServiceImpl implements CdmsSectionService {

	@Resource(name = "CdmsSectionMapper")
	protected CdmsSectionMapper sectionMapper;

	@Resource(name = "CdmsOutputMapper")
	protected CdmsOutputMapper outputMapper;

	@Resource(name = "CdmsModuleMapper")
	protected CdmsModuleMapper moduleMapper;

	/**
	 * 입력값 검증 객체
	 */
	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;

	/**
	 * 섹션 정보를 추가한다.<br>
	 * 
	 * @param vo 섹션 정보
	 * @return 처리된 row 수
	 */
	public int insertSection(CdmsSectionVO vo) throws Exception {
		// Returns the section insert count.
		int success = 0;
		
		// 입력값 검증
		validator.validate(vo, ValidateType.insert);
		
		success = sectionMapper.insert(vo);
		
		return success;
	}

	/**
	 * 섹션, 아티팩트 정보를 추가한다.<br>
	 * 
	 * @param vo 섹션 정보, voOutput 아티팩트 정보
	 * @return 처리된 row 수
	 */
	public int insertSection(CdmsSectionVO vo, CdmsOutputVO voOutput) throws Exception {
		int success = 0;
		
		// 입력값 검증
		validator.validate(vo, ValidateType.insert);
		
		// The section is inserted first because the output below takes its project seq and section
		// index from this VO after the insert.
		success = sectionMapper.insert(vo);
		
		// 생성된 섹션 인덱스 추출
		voOutput.setProjectSeq(vo.getProjectSeq());
		voOutput.setSectionIndex(vo.getSectionIndex());
		voOutput.copyAudit(vo);
		
		// 종료예정일을 포맷에 맞게 변경한다.
		if (StringUtil.isNotEmpty(voOutput.getEndDate())) {
			// An end date in FORMAT_DATE is rewritten to FORMAT_DBDATETIME with FORMAT_TIMEZONE
			// before validation, so the validator sees the converted value. An empty end date is
			// left as is.
			voOutput.setEndDate(DateUtil.convertEndDate(voOutput.getEndDate(), Constants.FORMAT_DATE, Constants.FORMAT_DBDATETIME, Constants.FORMAT_TIMEZONE));
		}
		
		// 입력값 검증
		validator.validate(voOutput, ValidateType.insert);
		
		// The output insert is not added to the returned count.
		outputMapper.insert(voOutput);
		
		return success;
	}
	
	/**
	 * 섹션 정보를 수정한다.<br>
	 * 
	 * @param vo 섹션 정보
	 * @return 처리된 row 수
	 */
	public int updateSection(CdmsSectionVO vo) throws Exception {
		int success = 0;
		
		// 입력값 검증
		validator.validate(vo, ValidateType.update);
		
		// 섹션 정보를 수정한다.
		success = sectionMapper.update(vo);

		return success;
	}

	/**
	 * 섹션 정보를 삭제한다.<br>
	 * 
	 * @param vo 섹션 정보
	 * @return 처리된 row 수
	 */
	public int deleteSection(CdmsSectionVO vo) throws Exception {
		// After the section row goes, its output and module rows are dropped by project seq and
		// section index. Only the section count is returned.
		int success = 0;
		
		// 입력값 검증
		validator.validate(vo, ValidateType.delete);
		
		// 섹션을 삭제한다.
		success = sectionMapper.drop(vo);
		
		// 섹션에 등록된 Output 삭제
		outputMapper.dropBySection(vo.getProjectSeq(), vo.getSectionIndex());

		// 섹션에 등록된 모듈 구성 정보 삭제
		moduleMapper.dropBySection(vo.getProjectSeq(), vo.getSectionIndex());

		return success;
	}
	
	/**
	 * 섹션 & 아티팩트 정보를 수정한다.<br>
	 * 
	 * @param voList 섹션 정보 목록, voOutputList 아티팩트 정보 목록
	 * @return 처리된 row 수
	 */
	public int updatelistSection(List<CdmsSectionVO> voList, List<CdmsOutputVO> voOutputList) throws Exception {
		int success = 0;
		
		if (voList != null) {
			// Sections are updated before outputs. Only section updates are summed into the
			// result.
			for (CdmsSectionVO vo : voList) {
				
				// 입력값 검증
				validator.validate(vo, ValidateType.update);
				
				// 섹션 정보를 수정한다.
				success += sectionMapper.update(vo);
			}
		}
		
		// 아티팩트 정보 수정
		if (voOutputList != null) {
			for (CdmsOutputVO vo : voOutputList) {
				
				// 종료예정일을 포맷에 맞게 변경한다.
				if (StringUtil.isNotEmpty(vo.getEndDate())) {
					// The end date gets the same conversion as insertSection, and it runs before
					// validation.
					vo.setEndDate(DateUtil.convertEndDate(vo.getEndDate(), Constants.FORMAT_DATE, Constants.FORMAT_DBDATETIME, Constants.FORMAT_TIMEZONE));
				}
				
				// 입력값 검증
				validator.validate(vo, ValidateType.update);
				
				// 아티팩트 정보를 수정한다.
				outputMapper.update(vo);
			}
		}

		return success;
	}	

	/**
	 * 섹션 정보를 조회한다.<br>
	 * 
	 * @param vo 섹션 정보
	 * @return 섹션 정보
	 */
	public ResultSet getDetail(CdmsSectionVO vo) throws Exception {

		// 프로젝트 일련번호 존재 여부 확인
		if (StringUtil.isEmpty(vo.getProjectSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectSeq" });
		}
		
		// 섹션 인덱스 존재 여부 확인
		if (StringUtil.isEmpty(vo.getSectionIndex())) {
			// Both projectSeq and sectionIndex are required, and the check runs in that order.
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "sectionIndex" });
		}

		// 섹션 정보 조회
		return sectionMapper.getDetail(vo.getProjectSeq(), vo.getSectionIndex());
	}

	/**
	 * 섹션 정보 목록을 조회한다.<br>
	 * 
	 * @param projectSeq 프로젝트 일련번호
	 * @return 섹션 정보 목록
	 */
	public List<ResultSet> getListByProject(Long projectSeq) throws Exception {

		// 프로젝트 일련번호 존재 여부 확인
		if (StringUtil.isEmpty(projectSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectSeq" });
		}
		
		// 섹션 정보 목록 조회
		return sectionMapper.getListByProject(projectSeq);
	}
}
