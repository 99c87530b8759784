/*
 * Maintains contents records and keeps category use counts in step. Every insert, update or delete
 * of a content is followed by updateUseCount on the category mapper for the categories it touches.
 * Writes pass the injected validator first. Batch updates of member or company sequence, and batch
 * deletes, sum the mapper counts and return 0 for a null list. Paged lists count first and fetch
 * rows only when that count is positive, filling a Paginate from the same search condition.
 */
package com.belvitro.aof.lcms.service.impl;

import com.belvitro.aof.infra.mapper.CategoryMapper;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.mapper.LcmsContentsMapper;
import com.belvitro.aof.lcms.service.LcmsContentsService;
import com.belvitro.aof.lcms.support.validator.LcmsValidator;
import com.belvitro.aof.lcms.vo.LcmsContentsVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("LcmsContentsService")
public class LcmsContentsServiceImpl extends AbstractServiceImpl 
implements LcmsContentsService {

	@Resource(name="LcmsContentsMapper")
	private LcmsContentsMapper contentsMapper;
	@Resource(name="CategoryMapper")
	private CategoryMapper categoryMapper;
	@Resource(name="UILcmsValidator")
	protected LcmsValidator validator;
	
	public int insertContents(LcmsContentsVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.insert);

		success = contentsMapper.insert(vo);
		// Refreshes the category set on the VO, after the insert has run.
		categoryMapper.updateUseCount(vo.getCategorySeq());
		
		return success;
	}

	public int updateContents(LcmsContentsVO vo) throws Exception {
		int success = 0;
		
		validator.validate(vo, ValidateType.update);

		success = contentsMapper.update(vo);
		categoryMapper.updateUseCount(vo.getCategorySeq());
		// Both categories are refreshed when a content moves. Moving from category 3 to 5 runs
		// updateUseCount for 5 and then for 3; if the category is unchanged, it runs only once.
		// getCategorySeq must be non-null here because equals is called on it.
		if(!vo.getCategorySeq().equals(vo.getOldCategorySeq())){
			categoryMapper.updateUseCount(vo.getOldCategorySeq());
		}

		return success;
	}

	public int updatelistContentsMemberSeq(List<LcmsContentsVO> voList) throws Exception {
		int success = 0;
		
		if(voList != null){
			for(LcmsContentsVO vo : voList){
				validator.validate(vo, ValidateType.update);
				
				// Uses updateMemberSeq, and no category count is refreshed. The company variant
				// below works the same way through updateCompanySeq.
				success += contentsMapper.updateMemberSeq(vo);
			}
		}
		return success;
	}
	
	public int updatelistContentsCompanySeq(List<LcmsContentsVO> voList) throws Exception {
		int success = 0;
		
		if(voList != null){
			for(LcmsContentsVO vo : voList){
				validator.validate(vo, ValidateType.update);
				
				success += contentsMapper.updateCompanySeq(vo);
			}
		}
		return success;
	}
	
	public int deleteContents(LcmsContentsVO vo) throws Exception {
		int success = 0;
		
		validator.validate(vo, ValidateType.delete);

		success = contentsMapper.delete(vo);
		// Refreshes the category named on the VO, so the caller must supply it; the delete does
		// not look it up.
		categoryMapper.updateUseCount(vo.getCategorySeq());
		
		return success;
	}

	public int deletelistContents(List<LcmsContentsVO> voList) throws Exception {
		int success = 0;
		
		if(voList != null){
			for(LcmsContentsVO vo : voList){
				validator.validate(vo, ValidateType.delete);

				success += contentsMapper.delete(vo);
				categoryMapper.updateUseCount(vo.getCategorySeq());
			}
		}
		return success;
	}
	
	public ResultSet getDetail(LcmsContentsVO vo) throws Exception {
		if(StringUtil.isEmpty(vo.getContentsSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"contentsSeq"});
		}

		return contentsMapper.getDetail(vo.getContentsSeq());
	}
	
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception{
		// The count is taken first. With zero matches, the returned Paginate stays as freshly
		// constructed and getList is never run.
		int totalCount = contentsMapper.countList(conditionVO);
		
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		if(totalCount > 0){
			// adjustPage receives the total and the condition before the rows are fetched and
			// wrapped by paginated.
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(contentsMapper.getList(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}

	public int countList(SearchConditionVO conditionVO) throws Exception {
		return contentsMapper.countList(conditionVO);
	}
	
	public Paginate<ResultSet> getListWithOrganization(
			SearchConditionVO conditionVO) throws Exception {
		// The total comes from the same countList used by getList; only the row query differs.
		int totalCount = contentsMapper.countList(conditionVO);
		
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		if(totalCount > 0){
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(contentsMapper.getListWithOrganization(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}
}
