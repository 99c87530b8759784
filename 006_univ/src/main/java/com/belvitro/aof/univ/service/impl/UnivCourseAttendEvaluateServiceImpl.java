/*
 * Stores attendance evaluation settings for a course, where each row must carry a course key and
 * an on/off code, by upserting: a positive countList for the row means update, otherwise insert,
 * each after the matching validation. The offline save first upserts course active elements,
 * inserting those without an element key and updating the rest, then upserts the evaluation rows
 * the same way. Delete and detail validate before calling the mapper, while list and count go
 * straight through.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseAttendEvaluateMapper;
import com.belvitro.aof.univ.service.UnivCourseAttendEvaluateService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseAttendEvaluateVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseAttendEvaluateService")

public class UnivCourseAttendEvaluateServiceImpl extends AbstractServiceImpl implements UnivCourseAttendEvaluateService  {


	/** univmapper */
	@Resource(name = "UnivCourseAttendEvaluateMapper")
	private UnivCourseAttendEvaluateMapper univCourseAttendEvaluateMapper;

	/** validator */
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	/** Mapper */
    @Resource(name="UnivCourseActiveElementMapper")
    private UnivCourseActiveElementMapper courseActiveElementMapper;


	/**
	 * 교육정보 목록 입력
	 *
	 * @param List<UnivCourseAttendEvaluateVO> voList
	 * @return int
	 * @exception Exception
	 */
	@Override
	public int savelistCourseAttendEvaluate(List<UnivCourseAttendEvaluateVO> voList) throws Exception {
		// Overwritten rather than summed, so the result is the count from the last row written, or
		// 0 for a null or empty list.
		int success = 0;
		if(voList != null){
			for(UnivCourseAttendEvaluateVO vo : voList){
				// Required keys are checked before countList; a missing one throws, and rows
				// earlier in the list stay written.
				if(StringUtil.isEmpty(vo.getCourseActiveSeq())){
					throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
				}
				if(StringUtil.isEmpty(vo.getOnoffCd())){
					throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"onoffCd"});
				}

				// countList with this row as the filter picks the branch: any match means update,
				// none means insert, and the validation type follows the branch.
				if(0 < this.univCourseAttendEvaluateMapper.countList(vo)){
					this.validator.validate(vo, ValidateType.update);
					success = this.univCourseAttendEvaluateMapper.update(vo);
				}else{
					this.validator.validate(vo, ValidateType.insert);
					success = this.univCourseAttendEvaluateMapper.insert(vo);
				}
			}
		}
		return success;
	}


	/**
	 * 교육정보 삭제
	 *
	 * @param UnivCourseAttendEvaluateVO vo
	 * @return int
	 * @exception Exception
	 */
	@Override
	public int deleteCourseAttendEvaluate(UnivCourseAttendEvaluateVO vo) throws Exception {
		int success = 0;

		// Validation is the only guard before the delete.
		this.validator.validate(vo, ValidateType.delete);


		//delete
		success = this.univCourseAttendEvaluateMapper.delete(vo);
		return success;
	}


	/**
	 * 교육정보 조회
	 *
	 * @param UnivCourseAttendEvaluateVO vo
	 * @return ResultSet
	 * @exception Exception
	 */
	@Override
	public ResultSet getDetailCourseAttendEvaluate(UnivCourseAttendEvaluateVO vo) throws Exception {
		// Detail validation runs first; the list and count methods below skip validation.
		this.validator.validate(vo, ValidateType.detail);
		return this.univCourseAttendEvaluateMapper.getDetail(vo);
	}


	/**
	 * 교육정보 목록
	 *
	 * @param UnivCourseAttendEvaluateVO vo
	 * @return List<ResultSet>
	 * @exception Exception
	 */
	@Override
	public List<ResultSet> getListCourseAttendEvaluate(UnivCourseAttendEvaluateVO vo) throws Exception {
		return this.univCourseAttendEvaluateMapper.getList(vo);
	}


	/**
	 * 교육정보 Cnt
	 *
	 * @param UnivCourseAttendEvaluateVO vo
	 * @return int
	 * @exception Exception
	 */
	@Override
	public int countListCourseAttendEvaluate(UnivCourseAttendEvaluateVO vo) throws Exception {
		return this.univCourseAttendEvaluateMapper.countList(vo);
	}

	/**
	 * 교육정보 목록 입력
	 *
	 * @param List<UnivCourseAttendEvaluateVO> voList,
	 * 		  List<UnivCourseActiveElementVO>  elementList
	 * @return int
	 * @exception Exception
	 */
	@Override
	public int savelistCourseAttendEvaluateOffline(List<UnivCourseAttendEvaluateVO> voList,
			List<UnivCourseActiveElementVO> elementList) throws Exception {
		// One result is shared across both loops, so the returned count is from the last write
		// overall, taken from the evaluation loop whenever voList has rows.
		int success = 0;
		if(elementList != null){
			for(UnivCourseActiveElementVO vo : elementList){
				if(StringUtil.isEmpty(vo.getCourseActiveSeq())){
					throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
				}
				// An element without a key is treated as new and inserted; one with a key is
				// updated.
				if(StringUtil.isEmpty(vo.getActiveElementSeq())){
					this.validator.validate(vo, ValidateType.insert);
					success = this.courseActiveElementMapper.insert(vo);
				}else{
					this.validator.validate(vo, ValidateType.update);
					success = this.courseActiveElementMapper.update(vo);
				}
			}
		}

		// Evaluation rows are saved after the elements, with the same upsert rule as
		// savelistCourseAttendEvaluate.
		if(voList != null){
			for(UnivCourseAttendEvaluateVO vo : voList){
				if(StringUtil.isEmpty(vo.getCourseActiveSeq())){
					throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
				}
				if(StringUtil.isEmpty(vo.getOnoffCd())){
					throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"onoffCd"});
				}

				if(0 < this.univCourseAttendEvaluateMapper.countList(vo)){
					this.validator.validate(vo, ValidateType.update);
					success = this.univCourseAttendEvaluateMapper.update(vo);
				}else{
					this.validator.validate(vo, ValidateType.insert);
					success = this.univCourseAttendEvaluateMapper.insert(vo);
				}
			}
		}
		return success;
	}
}
