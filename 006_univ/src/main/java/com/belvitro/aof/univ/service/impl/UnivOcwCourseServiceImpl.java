/*
 * Creates and maintains open courseware course records on top of the regular course tables. An
 * insert writes, in order, a course master row, an active course row, a professor lecturer row and
 * the courseware row itself, and each later row takes the key produced by the one before. Along
 * the way it moves two photos from temporary paths and stores uploaded files. It can also copy the
 * organization elements, their items and the item attachments from a source active course. Update
 * rewrites the same chain by existing keys and swaps attachments, and delete removes the
 * courseware row and its files. Admin and public listings count first and fetch a page only when
 * the count is positive.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveLecturerMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveOrganizaionItemMapper;
import com.belvitro.aof.univ.mapper.UnivCourseMasterMapper;
import com.belvitro.aof.univ.mapper.UnivOcwCourseMapper;
import com.belvitro.aof.univ.service.UnivOcwCourseService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveOrganizationItemVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;
import com.belvitro.aof.univ.vo.UnivOcwCourseVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivOcwCourseService")
public class UnivOcwCourseServiceImpl extends AbstractServiceImpl implements UnivOcwCourseService {
    @Resource(name = "UnivOcwCourseMapper")
    private UnivOcwCourseMapper ocwCourseMapper;
    @Resource(name = "UnivCourseMasterMapper")
    private UnivCourseMasterMapper courseMasterMapper;
    @Resource(name = "UnivCourseActiveMapper")
    private UnivCourseActiveMapper courseActiveMapper;
    @Resource(name = "UnivCourseActiveLecturerMapper")
    private UnivCourseActiveLecturerMapper courseActiveLecturerMapper;
    @Resource(name = "UnivCourseActiveElementMapper")
    private UnivCourseActiveElementMapper courseActiveElementMapper;
    @Resource(name = "UnivCourseActiveOrganizaionItemMapper")
    private UnivCourseActiveOrganizaionItemMapper courseActiveOrganizaionItemMapper;

    @Resource(name = "UIUnivValidator")
    protected UnivValidator validator;

    @Resource(name = "UIUnivAttachReference")
    protected UnivAttachReference attachReference;
    
    @Resource(name = "AttachUtil")
    private AttachUtil attachUtil;
    
    /**
     * Shared code table, used to turn code keys into the status and type values stored on the new
     * rows.
     */
    private Codes codes = Codes.getInstance();;    

    /**
     * The list query runs only when the count is positive, so an empty result skips it and returns
     * a bare Paginate. adjustPage gets the total and the condition before getList runs, so any
     * page change it makes to conditionVO is already in place for the query.
     */
    public Paginate<ResultSet> getListOcwCourse(SearchConditionVO conditionVO) throws Exception {
    	int totalCount = ocwCourseMapper.countList(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		if (totalCount > 0) {
		paginate.adjustPage(totalCount, conditionVO);
		paginate.paginated(ocwCourseMapper.getList(conditionVO), totalCount, conditionVO);
	}
	return paginate;
    }
    
    public int countListOcwCourse(SearchConditionVO conditionVO) throws Exception {
    	return ocwCourseMapper.countList(conditionVO);
    }

    /**
     * The order of steps matters because each insert's generated key feeds the next. The master
     * seq goes to the active course, the active seq goes to the lecturer and courseware rows, and
     * the courseware seq keys the attachments. Returns only the row count from the courseware
     * insert.
     */
    public int insertOcwCourse(UnivOcwCourseVO vo) throws Exception {
		int success = 0;
		String CD_COURSE_STATUS_001 = codes.get("CD.COURSE_STATUS.001"); //학습 가능
		String CD_ACTIVE_LECTURER_TYPE_PROF = codes.get("CD.ACTIVE_LECTURER_TYPE.PROF"); //교수자
		String CD_COURSE_ELEMENT_TYPE_ORGANIZATION = codes.get("CD.COURSE_ELEMENT_TYPE.ORGANIZATION"); //조직
		String CD_COURSE_WEEK_TYPE_LECTURE = codes.get("CD.COURSE_WEEK_TYPE.LECTURE"); //강의
		
		UnivCourseMasterVO courseMaster = new UnivCourseMasterVO();
		courseMaster.setCategoryOrganizationSeq(vo.getCategoryOrganizationSeq());
		courseMaster.setCourseTitle(vo.getCourseActiveTitle());
		courseMaster.setIntroduction(vo.getIntroduction());
		courseMaster.setCourseStatusCd(CD_COURSE_STATUS_001);
		courseMaster.setUseCount(1L);
		courseMaster.copyAudit(vo);
		courseMasterMapper.insert(courseMaster);
		
		UnivCourseActiveVO courseActive = new UnivCourseActiveVO();
		// The master seq is read back after insert, so courseMasterMapper.insert must fill the
		// generated key on the VO; otherwise the active course would get a null master.
		courseActive.setCourseMasterSeq(courseMaster.getCourseMasterSeq());
		courseActive.setCourseActiveStatusCd(vo.getCourseActiveStatusCd());
		courseActive.setStudyStartDate(vo.getStudyStartDate());
		courseActive.setStudyEndDate(vo.getStudyEndDate());
		courseActive.copyAudit(vo);		
		courseActiveMapper.insertCourseMasterToCourseActive(courseActive);
	
		UnivCourseActiveLecturerVO courseActiveLecturer = new UnivCourseActiveLecturerVO();
		courseActiveLecturer.setCourseActiveSeq(courseActive.getCourseActiveSeq());
		// The same professor member seq goes into both memberSeq and profMemberSeq.
		courseActiveLecturer.setMemberSeq(vo.getProfMemberSeq());
		courseActiveLecturer.setProfMemberSeq(vo.getProfMemberSeq());
		courseActiveLecturer.setActiveLecturerTypeCd(CD_ACTIVE_LECTURER_TYPE_PROF);
		courseActiveLecturer.setUseYn("Y");
		courseActiveLecturer.copyAudit(vo);
		courseActiveLecturerMapper.insert(courseActiveLecturer);
		
		/** 이미지 처리 S */
		String img1tempPath = vo.getPhoto1();
		// The temporary path is kept in a local before vo is overwritten with the save path,
		// because movePhoto needs both. The courseware row saved below therefore stores the final
		// path, not the temporary one.
		vo.setPhoto1(attachUtil.getSavePath(img1tempPath, "/ocw"));
		attachUtil.movePhoto(img1tempPath, vo.getPhoto1(), true);

		String img2tempPath = vo.getPhoto2();
		vo.setPhoto2(attachUtil.getSavePath(img2tempPath, "/ocw"));
		attachUtil.movePhoto(img2tempPath, vo.getPhoto2(), true);
		/** 이미지 처리 E */
		
		vo.setCourseActiveSeq(courseActive.getCourseActiveSeq());
		// Validation runs only after the master, active and lecturer inserts and the photo moves
		// have already been issued.
		validator.validate(vo, ValidateType.insert);
		success = ocwCourseMapper.insert(vo);
		
		/** 파일 저장 */
		AttachVO attachTemp = new AttachVO();
		attachTemp.setAttachUploadInfo(vo.getAttachUploadInfoFile());
		attachTemp.setAttachType("file");
		attachTemp.copyAudit(vo);
		// Uploads are keyed by getOcwCourseActiveSeq, which is read after ocwCourseMapper.insert.
		// The reference triple here must match the one used in update and delete, or those calls
		// will not find these files.
		attachUtil.insert(attachTemp, vo.getOcwCourseActiveSeq(), new AttachReferenceVO("ocw-file", "cs_ocw_course", "ocw/file"));		
		
		/** 조직 복사 */
		if(StringUtil.isNotEmpty(vo.getSourceCourseActiveSeq())){
			UnivCourseActiveElementVO sourceOrganization = new UnivCourseActiveElementVO();
			sourceOrganization.setCourseActiveSeq(vo.getSourceCourseActiveSeq());
			sourceOrganization.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_ORGANIZATION);
			sourceOrganization.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_LECTURE);
			// Fetches the source course's elements that have the organization reference type and
			// the lecture week type.
			List<UnivCourseActiveElementVO> listCopy = courseActiveElementMapper.getListCopy(sourceOrganization);
			
			for (UnivCourseActiveElementVO tempCourseActiveElement : listCopy) {
				tempCourseActiveElement.copyAudit(vo);
				tempCourseActiveElement.setCourseActiveSeq(vo.getCourseActiveSeq());
				// The source element seq is saved before insert because the insert reuses this
				// same object. Afterwards getActiveElementSeq returns the new key, which is used
				// as the parent of the copied items. Example: source element 10 is inserted as 55,
				// its items are looked up under 10 and written under 55.
				Long sourceActiveElementSeq = tempCourseActiveElement.getActiveElementSeq().longValue();
				courseActiveElementMapper.insert(tempCourseActiveElement);

				UnivCourseActiveOrganizationItemVO item = new UnivCourseActiveOrganizationItemVO();
				item.setCourseActiveElementSeq(sourceActiveElementSeq);
				List<UnivCourseActiveOrganizationItemVO> listItemCopy = courseActiveOrganizaionItemMapper.getListCopy(item);
				for (UnivCourseActiveOrganizationItemVO tempItem : listItemCopy) {
					// The source item seq is captured before insert for the same reason, so
					// attachments can be copied from the old item seq to the new one.
					Long sourceOrganizationItemSeq = tempItem.getOrganizationItemSeq().longValue();
		
					tempItem.copyAudit(vo);
					tempItem.setCourseActiveSeq(vo.getCourseActiveSeq());
					tempItem.setCourseActiveElementSeq(tempCourseActiveElement.getActiveElementSeq());
					courseActiveOrganizaionItemMapper.insert(tempItem);
					
					/*첨부파일 복사*/
					AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_ACTIVE_ITEM);
					// The same reference is passed as both source and target, so attachments are
					// copied between item seqs of one reference type.
					attachUtil.copy(voReference, voReference, null, sourceOrganizationItemSeq, tempItem.getOrganizationItemSeq()); 
				}
			}    
		}
		return success;
    }

    /**
     * Updates the master, active and lecturer rows through the keys the caller puts in vo. No
     * organization copy is done here.
     */
    public int updateOcwCourse(UnivOcwCourseVO vo) throws Exception {
		int success = 0;
		String CD_COURSE_STATUS_001 = codes.get("CD.COURSE_STATUS.001"); //학습 가능
		String CD_ACTIVE_LECTURER_TYPE_PROF = codes.get("CD.ACTIVE_LECTURER_TYPE.PROF"); //교수자
	
		UnivCourseMasterVO courseMaster = new UnivCourseMasterVO();
		courseMaster.setCourseMasterSeq(vo.getCourseMasterSeq());
		courseMaster.setCategoryOrganizationSeq(vo.getCategoryOrganizationSeq());
		courseMaster.setCourseTitle(vo.getCourseActiveTitle());
		courseMaster.setIntroduction(vo.getIntroduction());
		courseMaster.setCourseStatusCd(CD_COURSE_STATUS_001);
		courseMaster.setUseCount(1L);
		courseMaster.copyAudit(vo);
		courseMasterMapper.update(courseMaster);
		
		UnivCourseActiveVO courseActive = new UnivCourseActiveVO();
		courseActive.setCourseActiveSeq(vo.getCourseActiveSeq());
		courseActive.setCourseMasterSeq(courseMaster.getCourseMasterSeq());
		courseActive.setCourseActiveStatusCd(vo.getCourseActiveStatusCd());
		courseActive.setStudyStartDate(vo.getStudyStartDate());
		courseActive.setIntroduction(vo.getIntroduction());
		courseActive.setStudyEndDate(vo.getStudyEndDate());
		courseActive.copyAudit(vo);		
		courseActiveMapper.update(courseActive);
	
		UnivCourseActiveLecturerVO courseActiveLecturer = new UnivCourseActiveLecturerVO();
		// The existing lecturer row is found by courseActiveProfSeq, so the caller must supply it.
		courseActiveLecturer.setCourseActiveProfSeq(vo.getCourseActiveProfSeq());
		courseActiveLecturer.setCourseActiveSeq(courseActive.getCourseActiveSeq());
		courseActiveLecturer.setMemberSeq(vo.getProfMemberSeq());
		courseActiveLecturer.setProfMemberSeq(vo.getProfMemberSeq());
		courseActiveLecturer.setActiveLecturerTypeCd(CD_ACTIVE_LECTURER_TYPE_PROF);
		courseActiveLecturer.setUseYn("Y");
		courseActiveLecturer.copyAudit(vo);
		courseActiveLecturerMapper.update(courseActiveLecturer);
		
		/** 이미지 처리 S */
		String img1tempPath = vo.getPhoto1();
		// Photo paths are handled as in insert: vo is rewritten to the save path before the
		// courseware row is updated.
		vo.setPhoto1(attachUtil.getSavePath(img1tempPath, "/ocw"));
		attachUtil.movePhoto(img1tempPath, vo.getPhoto1(), true);
		
		String img2tempPath = vo.getPhoto2();
		vo.setPhoto2(attachUtil.getSavePath(img2tempPath, "/ocw"));
		attachUtil.movePhoto(img2tempPath, vo.getPhoto2(), true);
		/** 이미지 처리 E */		
		
		vo.setCourseActiveSeq(courseActive.getCourseActiveSeq());
		validator.validate(vo, ValidateType.insert);
		success = ocwCourseMapper.update(vo);
		
		/** 파일 삭제 */
		attachUtil.deleteByAttachSeqs(vo.getAttachDeleteInfoFile(), vo.getUpdMemberSeq(), vo.getUpdIp());
		
		/** 파일 저장 */
		AttachVO attachTemp = new AttachVO();
		// New uploads are stored after the requested deletions, under the same reference triple as
		// insert.
		attachTemp.setAttachUploadInfo(vo.getAttachUploadInfoFile());
		attachTemp.setAttachType("file");
		attachTemp.copyAudit(vo);
		attachUtil.insert(attachTemp, vo.getOcwCourseActiveSeq(), new AttachReferenceVO("ocw-file", "cs_ocw_course", "ocw/file"));
	
		return success;
    }

    public int deleteOcwCourse(UnivOcwCourseVO vo) throws Exception {
		int success = 0;
		// After the row is deleted, its attachments are removed by the courseware seq and the same
		// reference triple used when they were stored.
		validator.validate(vo, ValidateType.delete);
		success = ocwCourseMapper.delete(vo);
	
		/** 파일 삭제 */
		attachUtil.deleteByReferenceSeq(vo.getOcwCourseActiveSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), new AttachReferenceVO("ocw-file", "cs_ocw_course", "ocw/file"));
		return success;
    }

    public ResultSet getDetailOcwCourse(UnivOcwCourseVO vo) throws Exception {
		validator.validate(vo, ValidateType.detail);
		return ocwCourseMapper.getDetail(vo);
    }
    
    //public 용 
    public Paginate<ResultSet> getListUsrOcwCourse(SearchConditionVO conditionVO) throws Exception {
    	// This is the public variant of the listing. countListUsr and getListUsr must filter the
    	// same way, or the total and the page contents will disagree.
    	int totalCount = ocwCourseMapper.countListUsr(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		if (totalCount > 0) {
		paginate.adjustPage(totalCount, conditionVO);
		paginate.paginated(ocwCourseMapper.getListUsr(conditionVO), totalCount, conditionVO);
	}
	return paginate;
    }
    
    public int countListUsrOcwCourse(SearchConditionVO conditionVO) throws Exception {
    	return ocwCourseMapper.countListUsr(conditionVO);
    }
}
