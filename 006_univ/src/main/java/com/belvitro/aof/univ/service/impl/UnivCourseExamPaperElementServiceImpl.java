/*
 * Links exams to exam papers in batches. Each saved or deleted link is validated and then followed
 * by a refresh of that exam's use count through examMapper. A null list returns 0 without touching
 * the database.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseExamMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamPaperElementMapper;
import com.belvitro.aof.univ.service.UnivCourseExamPaperElementService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperElementVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseExamPaperElementService")
public class UnivCourseExamPaperElementServiceImpl extends AbstractServiceImpl implements UnivCourseExamPaperElementService {
	
	@Resource(name="UnivCourseExamPaperElementMapper")
	protected UnivCourseExamPaperElementMapper examPaperElementMapper;
	
	@Resource(name="UnivCourseExamMapper")
	protected UnivCourseExamMapper examMapper;
	
	@Resource(name="UIUnivValidator")
	protected UnivValidator validator;
	
	@Override
	public int savelistExamPaperElement(List<UnivCourseExamPaperElementVO> voList) throws Exception {
		int success = 0;
		
		if (voList != null) {
			for (UnivCourseExamPaperElementVO vo : voList) {
				// The paper and exam pair decides the branch: no existing row means insert, one or
				// more rows means update.
				int count = examPaperElementMapper.countList(vo.getExamPaperSeq(), vo.getExamSeq());
				if (count == 0) {
					validator.validate(vo, ValidateType.insert);
					success += examPaperElementMapper.insert(vo);
				} else {
					validator.validate(vo, ValidateType.update);
					success += examPaperElementMapper.update(vo);
				}
				
				// 해당 시험문항지에 대한 사용량 갱신
				examMapper.updateUseCount(vo.getExamSeq());
			}
		}
		
		return success;
	}

	@Override
	public int deletelistExamPaperElement(List<UnivCourseExamPaperElementVO> voList) throws Exception {
		int success = 0;
		
		if (voList != null) {
			for (UnivCourseExamPaperElementVO vo : voList) {
				validator.validate(vo, ValidateType.delete);
				success += examPaperElementMapper.delete(vo);
				
				// 해당 시험문항지에 대한 사용량 갱신
				examMapper.updateUseCount(vo.getExamSeq());
			}
		}
		
		return success;
	}
	
	@Override
	public List<ResultSet> getList(UnivCourseExamPaperElementVO vo) throws Exception {
		// The paper's element list cannot be read without examPaperSeq, so an empty value throws
		// DATA_REQUIRED.
		if (StringUtil.isEmpty(vo.getExamPaperSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"examPaperSeq"});
		}
		
		return examPaperElementMapper.getList(vo.getExamPaperSeq());
	}


}
