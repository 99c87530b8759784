package com.belvitro.aof.lcms.service.impl;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.mapper.LcmsDailyProgressMapper;
import com.belvitro.aof.lcms.mapper.LcmsLearnerDatamodelDataMapper;
import com.belvitro.aof.lcms.mapper.LcmsLearnerDatamodelMapper;
import com.belvitro.aof.lcms.service.LcmsLearnerDatamodelService;
import com.belvitro.aof.lcms.support.validator.LcmsValidator;
import com.belvitro.aof.lcms.vo.LcmsDailyProgressVO;
import com.belvitro.aof.lcms.vo.LcmsLearnerDatamodelDataVO;
import com.belvitro.aof.lcms.vo.LcmsLearnerDatamodelVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 학습자별 목차 ActivityDataModel(출판물)
 */
@Service("LcmsLearnerDatamodelService")
public class LcmsLearnerDatamodelServiceImpl extends AbstractServiceImpl implements LcmsLearnerDatamodelService {
	
	@Resource(name = "LcmsLearnerDatamodelMapper")
	private LcmsLearnerDatamodelMapper learnerDatamodelMapper;
	
	@Resource(name = "LcmsLearnerDatamodelDataMapper")
	private LcmsLearnerDatamodelDataMapper learnerDatamodelDataMapper;
	
	@Resource(name = "LcmsDailyProgressMapper")
	private LcmsDailyProgressMapper dailyProgressMapper;
	
	@Resource(name = "UILcmsValidator")
	protected LcmsValidator validator;
	
	/**
	 * This is the dataName in the key that deletes a learner's comment rows. Inserted rows take
	 * their dataName from the submitted pairs instead.
	 */
	protected final String CMI_COMMENT_FROM_LEARNER = "cmi.comment_from_learner.";	// 의견코멘트에 대한 dataName 접두어
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)를 등록한다.
	 *  
	 * @param vo LcmsLearnerDatamodelVO
	 * @param voDailyProgress LcmsDailyProgressVO
	 * @return int
	 * @throws Exception
	 */
	public int insertLearnerDatamodel(LcmsLearnerDatamodelVO vo, LcmsDailyProgressVO voDailyProgress) throws Exception {
		int success = 0;
		
		this.validator.validate(vo, ValidateType.insert);
		
		// success reflects only the datamodel insert. Daily progress and comment writes do not
		// change it.
		success = this.learnerDatamodelMapper.insert(vo);
		
		//-- 일별 진도율 정보 등록
		if(voDailyProgress != null){
			// A non-empty dailyProgressSeq marks an existing row, which is validated and updated;
			// otherwise the row is validated and inserted. A null voDailyProgress skips this step.
			if(StringUtil.isNotEmpty(voDailyProgress.getDailyProgressSeq())){
				this.validator.validate(voDailyProgress, ValidateType.update);
				this.dailyProgressMapper.update(voDailyProgress);
			}else{
				this.validator.validate(voDailyProgress, ValidateType.insert);
				this.dailyProgressMapper.insert(voDailyProgress);
			}
		}

		//-- 의견코멘트를 수정한다. (기존 정보가 있으면 삭제하고 새로 등록)
		LcmsLearnerDatamodelDataVO dataVO = new LcmsLearnerDatamodelDataVO();
		dataVO.setLearnerId(vo.getLearnerId());								// 학습자ID
		dataVO.setCourseActiveSeq(vo.getCourseActiveSeq());					// 개설과정
		dataVO.setCourseApplySeq(vo.getCourseApplySeq());					// 수강신청
		dataVO.setOrganizationSeq(vo.getOrganizationSeq());					// 목적
		dataVO.setItemSeq(vo.getItemSeq());									// 목차
		dataVO.setDataName(this.CMI_COMMENT_FROM_LEARNER);					// 의견코멘트에 대한 dataName 접두어
		
		// The comment rows for this key are deleted before any are inserted, so the stored
		// comments are replaced as a whole. An empty commentFromLearner leaves none.
		this.learnerDatamodelDataMapper.delete(dataVO);	
		
		// Constants.SEPARATOR is passed to String.split, so it is read as a regular expression.
		if(StringUtil.isNotEmpty(vo.getCommentFromLearner())){
	
			// dataName=dataValue 형태로 저장되야 하기 때문에 split하여 저장한다.
			String comments[] = vo.getCommentFromLearner().split(Constants.SEPARATOR);
			
			if(comments != null){
				// 의견코멘트 리스트를 루프돌면서 insert 해준다.
				for(String comment : comments){
					// Each entry must split into exactly two parts with a non-empty value, or it
					// is skipped. For example, "a=b" stores name "a" and value "b". "a=" splits
					// into one part and "a=b=c" into three, so both are dropped. "=b" is kept with
					// an empty dataName.
					String pair[] = comment.split("=");
					if(pair.length == 2 && StringUtil.isNotEmpty(pair[1])){
						LcmsLearnerDatamodelDataVO voLearnerDatamodelData = new LcmsLearnerDatamodelDataVO();
						voLearnerDatamodelData.setLearnerId(vo.getLearnerId());								// 학습자ID
						voLearnerDatamodelData.setCourseActiveSeq(vo.getCourseActiveSeq());					// 개설과정
						voLearnerDatamodelData.setCourseApplySeq(vo.getCourseApplySeq());					// 수강신청
						voLearnerDatamodelData.setOrganizationSeq(vo.getOrganizationSeq());					// 목적
						voLearnerDatamodelData.setItemSeq(vo.getItemSeq());									// 목차
						voLearnerDatamodelData.setDataName(pair[0]);										// 의견코멘트 dataName
						voLearnerDatamodelData.setDataValue(pair[1]);										// 의견코멘트 dataValue
						
						this.learnerDatamodelDataMapper.insert(voLearnerDatamodelData);	
					}
				}
			}
		}
		
		return success;
	}
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)를 수정한다.
	 *  
	 * @param vo LcmsLearnerDatamodelVO
	 * @param voDailyProgress LcmsDailyProgressVO
	 * @return int
	 * @throws Exception
	 */
	public int updateLearnerDatamodel(LcmsLearnerDatamodelVO vo, LcmsDailyProgressVO voDailyProgress) throws Exception {
		int success = 0;
		
		this.validator.validate(vo, ValidateType.update);
		
		success = this.learnerDatamodelMapper.update(vo);
		
		//-- 일별 진도율 정보 등록
		if(voDailyProgress != null){
			// As in insertLearnerDatamodel, a dailyProgressSeq selects update and its absence
			// selects insert.
			if(StringUtil.isNotEmpty(voDailyProgress.getDailyProgressSeq())){
				this.validator.validate(voDailyProgress, ValidateType.update);
				this.dailyProgressMapper.update(voDailyProgress);
			}else{
				this.validator.validate(voDailyProgress, ValidateType.insert);
				this.dailyProgressMapper.insert(voDailyProgress);
			}
		}
		
		//-- 의견코멘트를 수정한다. (기존 정보가 있으면 삭제하고 새로 등록)
		LcmsLearnerDatamodelDataVO dataVO = new LcmsLearnerDatamodelDataVO();
		dataVO.setLearnerId(vo.getLearnerId());								// 학습자ID
		dataVO.setCourseActiveSeq(vo.getCourseActiveSeq());					// 개설과정
		dataVO.setCourseApplySeq(vo.getCourseApplySeq());					// 수강신청
		dataVO.setOrganizationSeq(vo.getOrganizationSeq());					// 목적
		dataVO.setItemSeq(vo.getItemSeq());									// 목차
		dataVO.setDataName(this.CMI_COMMENT_FROM_LEARNER);					// 의견코멘트에 대한 dataName 접두어
		
		this.learnerDatamodelDataMapper.delete(dataVO);	
		
		if(StringUtil.isNotEmpty(vo.getCommentFromLearner())){
	
			// dataName=dataValue 형태로 저장되야 하기 때문에 split하여 저장한다.
			String comments[] = vo.getCommentFromLearner().split(Constants.SEPARATOR);
			
			if(comments != null){
				// 의견코멘트 리스트를 루프돌면서 insert 해준다.
				for(String comment : comments){
					String pair[] = comment.split("=");
					if(pair.length == 2 && StringUtil.isNotEmpty(pair[1])){
						// The same dataVO used for the delete is reused for every insert, and each
						// pair overwrites dataName and dataValue. After the loop it holds the last
						// pair inserted.
						dataVO.setDataName(pair[0]);										// 의견코멘트 dataName
						dataVO.setDataValue(pair[1]);										// 의견코멘트 dataValue
						
						this.learnerDatamodelDataMapper.insert(dataVO);	
					}
				}
			}
		}
		
		return success;
	}
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)를 수정한다.
	 *  
	 * @param voList List<LcmsLearnerDatamodelVO>
	 * @return int
	 * @throws Exception
	 */
	public int updatelistLearnerDatamodel(List<LcmsLearnerDatamodelVO> voList) throws Exception {
		int success = 0;
		
		if (voList == null) {
			return success;
		}
		
		for (LcmsLearnerDatamodelVO vo : voList) {
			this.validator.validate(vo, ValidateType.update);

			success += this.learnerDatamodelMapper.update(vo);
		}
		
		return success;
	}
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)를 삭제한다.
	 *  
	 * @param vo LcmsLearnerDatamodelVO
	 * @param voDailyProgress LcmsDailyProgressVO
	 * @return int
	 * @throws Exception
	 */
	public int deleteLearnerDatamodel(LcmsLearnerDatamodelVO vo, LcmsDailyProgressVO voDailyProgress) throws Exception {
		int success = 0;
		
		this.validator.validate(vo, ValidateType.delete);
		
		success = this.learnerDatamodelMapper.delete(vo);
		
		//-- 일별 진도율 정보 삭제
		if(voDailyProgress != null && StringUtil.isNotEmpty(voDailyProgress.getDailyProgressSeq())){
			// Daily progress is deleted only when a dailyProgressSeq is given.
			this.validator.validate(voDailyProgress, ValidateType.delete);
			this.dailyProgressMapper.delete(voDailyProgress);
		}
		
		//-- 의견코멘트를 삭제한다.
		LcmsLearnerDatamodelDataVO dataVO = new LcmsLearnerDatamodelDataVO();
		dataVO.setLearnerId(vo.getLearnerId());								// 학습자ID
		dataVO.setCourseActiveSeq(vo.getCourseActiveSeq());					// 개설과정
		dataVO.setCourseApplySeq(vo.getCourseApplySeq());					// 수강신청
		dataVO.setOrganizationSeq(vo.getOrganizationSeq());					// 목적
		dataVO.setItemSeq(vo.getItemSeq());									// 목차
		dataVO.setDataName(this.CMI_COMMENT_FROM_LEARNER);					// 의견코멘트에 대한 dataName 접두어
		
		// Comment rows are deleted by the same key and prefix used when saving, whatever the
		// datamodel delete returned.
		this.learnerDatamodelDataMapper.delete(dataVO);	
		
		return success;
	}
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)에 대한 정보를 조회한다.
	 * 
	 * @param vo LcmsLearnerDatamodelVO
	 * @return ResultSet
	 * @throws Exception
	 */
	public ResultSet getDetail(LcmsLearnerDatamodelVO vo) throws Exception {
		
		// All five key fields are required and checked in this order. The first empty one is named
		// in the error.
		if (StringUtil.isEmpty(vo.getLearnerId())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"learnerId"});
		}
		
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}
		
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}
		
		if (StringUtil.isEmpty(vo.getOrganizationSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"organizationSeq"});
		}
		
		if (StringUtil.isEmpty(vo.getItemSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"itemSeq"});
		}

		return this.learnerDatamodelMapper.getDetail(vo.getLearnerId(), vo.getCourseActiveSeq(),
				vo.getCourseApplySeq(), vo.getOrganizationSeq(), vo.getItemSeq());
	}
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)의 건수를 조회한다.
	 * 
	 * @param vo LcmsLearnerDatamodelVO
	 * @return int
	 * @throws Exception
	 */
	public int getCount(LcmsLearnerDatamodelVO vo) throws Exception {
		
		// This is the same five-field check as in getDetail.
		if (StringUtil.isEmpty(vo.getLearnerId())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"learnerId"});
		}
		
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}
		
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}
		
		if (StringUtil.isEmpty(vo.getOrganizationSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"organizationSeq"});
		}
		
		if (StringUtil.isEmpty(vo.getItemSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"itemSeq"});
		}

		return this.learnerDatamodelMapper.getCount(vo.getLearnerId(), vo.getCourseActiveSeq(),
				vo.getCourseApplySeq(), vo.getOrganizationSeq(), vo.getItemSeq());
	}
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)에 대한 목록을 조회한다.
	 * 
	 * @param conditionVO SearchConditionVO
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		
		int totalCount = this.learnerDatamodelMapper.countList(conditionVO);
		
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		// Rows are fetched only when the count is above zero; otherwise an empty Paginate is
		// returned.
		if (totalCount > 0) {
			//-- 전체 페이지 설정
			paginate.adjustPage(totalCount, conditionVO);
			
			paginate.paginated(this.learnerDatamodelMapper.getList(conditionVO), totalCount, conditionVO);
		}
		
		return paginate;
	}
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)에 대한 전체 카운트를 조회한다.
	 * 
	 * @param conditionVO SearchConditionVO
	 * @return int
	 * @throws Exception
	 */
	public int countList(SearchConditionVO conditionVO) throws Exception {
	
		return this.learnerDatamodelMapper.countList(conditionVO);
	}
	
	/**
	 * 수강신청에 대한 결과정보를 확인한다.
	 * 
	 * @param vo LcmsLearnerDatamodelVO
	 * @return List<ResultSet>
	 * @throws Exception
	 */
	public List<ResultSet> getListResult(LcmsLearnerDatamodelVO vo) throws Exception {
	
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}
		
		if (StringUtil.isEmpty(vo.getOrganizationSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"organizationSeq"});
		}
		
		return this.learnerDatamodelMapper.getListResult(vo);
	}
	
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)를 저장한다. (있으면 수정, 없으면 등록)
	 *  
	 * @param voList List<LcmsLearnerDatamodelVO>
	 * @return int
	 * @throws Exception
	 */
	public int savelistLearnerDatamodel(List<LcmsLearnerDatamodelVO> voList) throws Exception {
		int success = 0;
		
		//List 데이터가 없으면 0을 반환
		if (voList == null) {
			return success;
		}
		
		for(LcmsLearnerDatamodelVO vo : voList ){
			
			//해당데이터가 있는지 체크
			int cnt = this.learnerDatamodelMapper.getCount( vo.getLearnerId() , vo.getCourseActiveSeq(), 
					vo.getCourseApplySeq(), vo.getOrganizationSeq(), vo.getItemSeq() );
			
			// Existence is checked by the five-field key before validation, so the validate type
			// follows whether a row already exists.
			if(cnt > 0) {
				//Update 문 수행
				this.validator.validate(vo, ValidateType.update);
				this.learnerDatamodelMapper.update(vo);
				
			} else {
				this.validator.validate(vo, ValidateType.insert);
				this.learnerDatamodelMapper.insert(vo);
			}
			// success counts the elements handled, not the rows the mapper reports. A list of
			// three returns 3 whether each element was inserted or updated.
			success += 1;
		}
		
		return success;
	}
	
	/**
	 * 수강신청의 첫 학습 정보를 조회한다.
	 * 
	 * @param courseActiveSeq Long
	 * @param courseApplySeq Long
	 * @param courseTypeCd String
	 * @return ResultSet
	 * @throws Exception
	 */
	public ResultSet getFirstStudy(Long courseActiveSeq, Long courseApplySeq, String courseTypeCd) throws Exception {
		
		// courseTypeCd is not checked and reaches the mapper as given, possibly null or empty.
		if (StringUtil.isEmpty(courseActiveSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}
		if (StringUtil.isEmpty(courseApplySeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}
		
		return this.learnerDatamodelMapper.getFirstStudy(courseActiveSeq, courseApplySeq, courseTypeCd);
	}
	

	/**
	 * 차수별 목차 ActivityDataModel(출판물)에 대한 정보를 조회한다.
	 * 
	 * @param courseApplySeq String
	 * @param organizationSeq Long
	 * @param itemSeq Long
	 * @return String
	 * @throws Exception
	 */
	public String checkElementStydy(String courseApplySeq, Long organizationSeq, Long itemSeq) throws Exception {
	
		// courseApplySeq is a String here, unlike the Long taken by getFirstStudy.
		if (StringUtil.isEmpty(courseApplySeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}
		
		if (StringUtil.isEmpty(organizationSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"organizationSeq"});
		}
		
		if (StringUtil.isEmpty(itemSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"itemSeq"});
		}
		
		return this.learnerDatamodelMapper.checkElementStydy(courseApplySeq, organizationSeq, itemSeq);
	}
}
