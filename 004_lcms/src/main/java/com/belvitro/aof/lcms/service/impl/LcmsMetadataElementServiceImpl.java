package com.belvitro.aof.lcms.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.mapper.LcmsMetadataElementMapper;
import com.belvitro.aof.lcms.service.LcmsMetadataElementService;
import com.belvitro.aof.lcms.support.validator.LcmsValidator;
import com.belvitro.aof.lcms.vo.LcmsMetadataElementVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 목적별 메타데이터(문항)
 */
@Service("LcmsMetadataElementService")
public class LcmsMetadataElementServiceImpl extends AbstractServiceImpl implements LcmsMetadataElementService {
	
	@Resource(name = "LcmsMetadataElementMapper")
	private LcmsMetadataElementMapper metadataElementMapper;
	
	@Resource(name = "UILcmsValidator")
	protected LcmsValidator validator;
	
	/**
	 * 목적별 메타데이터(문항)를 등록한다.
	 *  
	 * @param vo LcmsMetadataElementVO
	 * @return int
	 * @throws Exception
	 */
	public int insertMetadataElement(LcmsMetadataElementVO vo) throws Exception {
		int success = 0;
		
		// Validation for the insert type runs before any write.
		this.validator.validate(vo, ValidateType.insert);
		
		success = this.metadataElementMapper.insert(vo);
		
		return success;
	}
	
	/**
	 * 목적별 메타데이터(문항)를 수정한다.
	 *  
	 * @param vo LcmsMetadataElementVO
	 * @return int
	 * @throws Exception
	 */
	public int updateMetadataElement(LcmsMetadataElementVO vo) throws Exception {
		int success = 0;
		
		this.validator.validate(vo, ValidateType.update);
		
		success = this.metadataElementMapper.update(vo);
		
		return success;
	}
	
	/**
	 * 목적별 메타데이터(문항)를 수정한다.
	 *  
	 * @param voList List<LcmsMetadataElementVO>
	 * @return int
	 * @throws Exception
	 */
	public int updatelistMetadataElement(List<LcmsMetadataElementVO> voList) throws Exception {
		int success = 0;
		
		// A null list returns 0 without touching the database.
		if (voList == null) {
			return success;
		}
		
		for (LcmsMetadataElementVO vo : voList) {
			// Validation is per element, so when a later element fails, the updates for the
			// earlier elements have already been issued.
			this.validator.validate(vo, ValidateType.update);

			// success sums the row counts the mapper reports for each update.
			success += this.metadataElementMapper.update(vo);
		}
		
		return success;
	}
	
	/**
	 * 목적별 메타데이터(문항)를 삭제한다.
	 *  
	 * @param vo LcmsMetadataElementVO
	 * @return int
	 * @throws Exception
	 */
	public int deleteMetadataElement(LcmsMetadataElementVO vo) throws Exception {
		int success = 0;
		
		this.validator.validate(vo, ValidateType.delete);
		
		success = this.metadataElementMapper.delete(vo);
		
		return success;
	}
	
	/**
	 * 목적별 메타데이터(문항)를 삭제한다.
	 *  
	 * @param voList List<LcmsMetadataElementVO>
	 * @return int
	 * @throws Exception
	 */
	public int deletelistMetadataElement(List<LcmsMetadataElementVO> voList) throws Exception {
		int success = 0;
		
		if (voList == null) {
			return success;
		}
		
		for (LcmsMetadataElementVO vo : voList) {
			// Each element is validated just before its own delete. When a later element fails
			// validation, the deletes for the earlier elements have already been issued.
			this.validator.validate(vo, ValidateType.delete);
			
			success += this.metadataElementMapper.delete(vo);
		}
		
		return success;
	}
	
	/**
	 * 목적별 메타데이터(문항)에 대한 정보를 조회한다.
	 * 
	 * @param vo LcmsMetadataElementVO
	 * @return ResultSet
	 * @throws Exception
	 */
	public ResultSet getDetail(LcmsMetadataElementVO vo) throws Exception {
		
		// metadataElementSeq is required, so the lookup never runs with an empty key.
		if (StringUtil.isEmpty(vo.getMetadataElementSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"metadataElementSeq"});
		}

		return this.metadataElementMapper.getDetail(vo.getMetadataElementSeq());
	}
	
	/**
	 * 목적별 메타데이터(문항)에 대한 목록을 조회한다.
	 * 
	 * @param conditionVO SearchConditionVO
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		
		int totalCount = this.metadataElementMapper.countList(conditionVO);
		
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		// Rows are fetched only when the count is above zero; otherwise an empty Paginate is
		// returned without calling getList.
		if (totalCount > 0) {
			//-- 전체 페이지 설정
			paginate.adjustPage(totalCount, conditionVO);
			
			paginate.paginated(this.metadataElementMapper.getList(conditionVO), totalCount, conditionVO);
		}
		
		return paginate;
	}
	
	/**
	 * 목적별 메타데이터(문항)에 대한 전체 카운트를 조회한다.
	 * 
	 * @param conditionVO SearchConditionVO
	 * @return int
	 * @throws Exception
	 */
	public int countList(SearchConditionVO conditionVO) throws Exception {
	
		return this.metadataElementMapper.countList(conditionVO);
	}
	
}
