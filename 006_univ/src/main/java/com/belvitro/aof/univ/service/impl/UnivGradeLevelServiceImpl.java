/*
 * Maintains grade level rows per year term through a validator and the grade level mapper. Batch
 * saves update each VO in turn, and a copy drops a year term's rows before inserting copied ones.
 * List reads pair a count with a page of rows.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivGradeLevelMapper;
import com.belvitro.aof.univ.service.UnivGradeLevelService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivGradeLevelVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivGradeLevelService")
public class UnivGradeLevelServiceImpl extends AbstractServiceImpl implements UnivGradeLevelService {

	@Resource(name = "UnivGradeLevelMapper")
	private UnivGradeLevelMapper gradeLevelMapper;

	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	/**
	 * Sums the update counts across the list, and a null or empty list gives 0. For example, three
	 * VOs that each match one row return 3. Each VO is validated just before its own update, so a
	 * failure partway through comes after the earlier updates were already issued.
	 */
	public int savelistGradeLevel(List<UnivGradeLevelVO> voList) throws Exception {
		int success = 0;
		if(voList != null){
			for (UnivGradeLevelVO vo : voList) {
	
				validator.validate(vo, ValidateType.update);
	
				success += gradeLevelMapper.update(vo);
			}
			return success;
		}
		return success;
	}

	public int insertCopyGradeLevel(UnivGradeLevelVO vo) throws Exception {
		int success = 0;

		// Validation comes before the drop, so a VO rejected by a throwing validator never reaches
		// the delete.
		validator.validate(vo, ValidateType.insert);

		// Rows for the VO's year term are dropped first. Only the insertCopy count goes into the
		// result, and the drop's count is not added.
		gradeLevelMapper.dropByTargetYearTerm(vo.getYearTerm());

		success += gradeLevelMapper.insertCopy(vo);

		return success;
	}

	public int insert(UnivGradeLevelVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.insert);

		success = gradeLevelMapper.insert(vo);

		return success;
	}

	public int update(UnivGradeLevelVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.update);

		success = gradeLevelMapper.update(vo);

		return success;
	}
	
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		int totalCount = gradeLevelMapper.countList(conditionVO);

		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		// With no matching rows, getList is never called and an empty Paginate is returned.
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(gradeLevelMapper.getList(conditionVO), totalCount, conditionVO);
		}

		return paginate;
	}
	public int countList(SearchConditionVO conditionVO) throws Exception {
		return gradeLevelMapper.countList(conditionVO);
	}

	/**
	 * Returns the mapper's VO unchanged, with no validation.
	 */
	public UnivGradeLevelVO countGradeLevelByYearTerm(UnivGradeLevelVO vo)throws Exception{
		return gradeLevelMapper.countGradeLevelByYearTerm(vo);
	}
}
