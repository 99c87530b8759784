/*
 * Validates each metadata value object with the shared validator before passing it to the mapper,
 * so every insert, update and delete first passes validation of the same kind. The batch save
 * looks at each row's sequence and value to choose update, delete, insert or skip, and adds up the
 * mapper results. Reads check their keys first: a detail needs metadataSeq, a reference lookup
 * needs both type and sequence. The list query fetches a page only when the count query finds
 * rows.
 */
package com.belvitro.aof.lcms.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.mapper.LcmsMetadataMapper;
import com.belvitro.aof.lcms.service.LcmsMetadataService;
import com.belvitro.aof.lcms.support.validator.LcmsValidator;
import com.belvitro.aof.lcms.vo.LcmsMetadataVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * LCMS 메타데이터 서비스 구현
 */
@Service("LcmsMetadataService")
public class LcmsMetadataServiceImpl extends AbstractServiceImpl implements
		LcmsMetadataService {

	@Resource(name = "LcmsMetadataMapper")
	private LcmsMetadataMapper metadataMapper;

	@Resource(name = "UILcmsValidator")
	protected LcmsValidator validator;

	/**
	 * 입력 서비스
	 */
	public int insertMetadata(LcmsMetadataVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.insert);
		success = metadataMapper.insert(vo);
		return success;
	}

	/**
	 * 수정 서비스
	 */
	public int updateMetadata(LcmsMetadataVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.update);
		success = metadataMapper.update(vo);
		return success;
	}

	/**
	 * 삭제 서비스
	 */
	public int deleteMetadata(LcmsMetadataVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.delete);
		success = metadataMapper.delete(vo);
		return success;
	}

	/**
	 * 성공 갯수 리턴 (insert, update, delete)
	 */
	public int savelistMetadata(List<LcmsMetadataVO> voList) throws Exception {
		int success = 0;
		if (voList != null) {
			for (LcmsMetadataVO vo : voList) {
				// Rows with a sequence already exist: a non-empty value updates them and an empty
				// value deletes them. Rows with no sequence are inserted only when they have a
				// value. For example, a new row with an empty value is skipped and adds nothing to
				// the count.
				if (StringUtil.isNotEmpty(vo.getMetadataSeq())) {
					// 값이 있으면 update, 없으면 delete
					if (StringUtil.isNotEmpty(vo.getMetadataValue())) {
						validator.validate(vo, ValidateType.update);
						success += metadataMapper.update(vo);
					} else {
						validator.validate(vo, ValidateType.delete);
						success += metadataMapper.delete(vo);
					}
				} else {
					// insert
					if (StringUtil.isNotEmpty(vo.getMetadataValue())) {
						validator.validate(vo, ValidateType.insert);
						success += metadataMapper.insert(vo);
					}
				}
			}
		}
		// The result is the sum of the mapper return values, and a null list returns 0.
		return success;
	}

	/** 상세 조회 */
	public ResultSet getDetail(LcmsMetadataVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getMetadataSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "metadataSeq" });
		}
		return metadataMapper.getDetail(vo.getMetadataSeq());
	}

	/** 목록 조회 */
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		// 전체 개수 확인
		int totalCount = metadataMapper.countList(conditionVO);

		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		// With a zero count the page query never runs, and an empty Paginate is returned.
		if (totalCount > 0) {
			// 현재 페이지의 페이징 정보 조정
			paginate.adjustPage(totalCount, conditionVO);

			// 전체 개수, 현재 페이지 정보를 이용하여 페이징된 결과 셋 생성
			paginate.paginated(metadataMapper.getList(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}

	/** 목록 조회 전체 개수 */
	public int countList(SearchConditionVO conditionVO) throws Exception {
		return metadataMapper.countList(conditionVO);
	}

	public List<ResultSet> getListByReference(String referenceType, Long referenceSeq) throws Exception {
		if (StringUtil.isEmpty(referenceType)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "referenceType" });
		}
		// referenceSeq is a Long, and the check uses the same StringUtil.isEmpty helper as the
		// string key.
		if (StringUtil.isEmpty(referenceSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "referenceSeq" });
		}
		return metadataMapper.getListByReference(referenceType, referenceSeq);
	}

}
