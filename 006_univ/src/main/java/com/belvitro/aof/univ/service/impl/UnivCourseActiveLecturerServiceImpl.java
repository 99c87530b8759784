/*
 * Manages lecturer assignments on an active course: paginated listing, detail lookups, and batch
 * insert and delete, each passing through the validator and then the lecturer mapper. An insert
 * also creates a first permission-menu row for each lecturer and, for tutors, recounts the
 * course's divisions. A delete removes each lecturer's menu rows and cascades a professor's
 * removal to the entries under that professor. Afterwards it recomputes the course's top professor
 * value, or rebuilds tutor divisions and the division counts of the course and its applications.
 * Audit fields flow from the input VOs into the derived VOs through copyAudit or the update IP and
 * member setters.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.vo.base.BaseVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveLecturerMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveLecturerMenuMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveMapper;
import com.belvitro.aof.univ.mapper.UnivCourseApplyMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveLecturerService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerMenuVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseActiveLecturerService")
public class UnivCourseActiveLecturerServiceImpl extends AbstractServiceImpl
						  	 implements UnivCourseActiveLecturerService {
	@Resource(name="UnivCourseActiveLecturerMapper") private UnivCourseActiveLecturerMapper courseActiveLecturerMapper;
	@Resource(name="UnivCourseActiveLecturerMenuMapper") private UnivCourseActiveLecturerMenuMapper courseActiveLecturerMenuMapper;
	@Resource(name="UnivCourseActiveMapper") private UnivCourseActiveMapper courseActiveMapper;
	@Resource(name="UnivCourseApplyMapper") private UnivCourseApplyMapper courseApplyMapper;
	
	@Resource(name="UIUnivValidator")
    protected UnivValidator validator;
	
	/**
	 * Code table whose tutor and professor type values decide the branches below; values are
	 * looked up by key at call time.
	 */
	private Codes codes = Codes.getInstance();

	/**
	 * When the count is zero, an empty Paginate is returned and the list query never runs.
	 * Otherwise adjustPage runs first, so any page correction it makes to conditionVO is seen by
	 * getList and paginated.
	 */
	public Paginate<ResultSet> getListCourseActiveLecturer(
			SearchConditionVO conditionVO) throws Exception {
		int totalCount = courseActiveLecturerMapper.countList(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		if(totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(courseActiveLecturerMapper.getList(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}
	
	public int countListCourseActiveLecturer(SearchConditionVO conditionVO) throws Exception {
		return courseActiveLecturerMapper.countList(conditionVO);
	}
	
	public ResultSet getDetailCourseActiveLecturer(
			UnivCourseActiveLecturerVO vo) throws Exception {
		// Validation comes first, so an invalid VO throws before any query by courseActiveProfSeq.
		validator.validate(vo, ValidateType.detail);
		return courseActiveLecturerMapper.getDetail(vo.getCourseActiveProfSeq());
	}
	
	/**
	 * Returns the number of lecturers processed, and a null list returns 0. If validation fails on
	 * an entry, it throws after the mapper calls for the earlier entries have already run.
	 */
	public int insertlistCourseActiveLecturer(List<UnivCourseActiveLecturerVO> voList) throws Exception {
		int success = 0;
		
		if(voList != null) {
			Long courseActiveSeq = null;
			String activeLecturerTypeCd = null;
			for(UnivCourseActiveLecturerVO vo : voList) {
				validator.validate(vo, ValidateType.insert);
				// The menu row below copies courseActiveProfSeq from vo after this insert, so it
				// sees whatever value the insert leaves on vo.
				courseActiveLecturerMapper.insert(vo);
				
				// 강사 권한설정 메뉴 등록
				UnivCourseActiveLecturerMenuVO menuVo = new UnivCourseActiveLecturerMenuVO();
				menuVo.copyAudit(vo);
				
				menuVo.setCourseActiveProfSeq(vo.getCourseActiveProfSeq());
				menuVo.setCourseActiveSeq(vo.getCourseActiveSeq());
				menuVo.setActiveLecturerTypeCd(vo.getActiveLecturerTypeCd());
				menuVo.setShortcutCourseTypeCd(vo.getShortcutCourseTypeCd());
				
				courseActiveLecturerMenuMapper.insertFirst(menuVo);
				
				success++;
				
				courseActiveSeq = vo.getCourseActiveSeq(); 
				activeLecturerTypeCd = vo.getActiveLecturerTypeCd(); 
				// Only tutor entries trigger updateDivisionCount, once for each tutor, on that
				// entry's own course.
				if(codes.get("CD.ACTIVE_LECTURER_TYPE.TUTOR").equals(activeLecturerTypeCd)) { //Tutor 추가시 분반 인원수 갱신
					UnivCourseActiveVO courseActive = new UnivCourseActiveVO();
					courseActive.setCourseActiveSeq(courseActiveSeq);
					courseActive.copyAudit(vo);
					courseActiveMapper.updateDivisionCount(courseActive);
				}
			}
		}
		return success;
	}
	
	/**
	 * Returns the sum of rows removed by delete(vo) alone; the menu and cascade deletes are not
	 * counted. A null list returns 0.
	 */
	public int deletelistCourseActiveLecturer(List<UnivCourseActiveLecturerVO> voList) throws Exception {
		int success = 0;
		// Looked up once before the loop and reused both for the per-entry cascade and for the
		// check after the loop.
		final String CD_ACTIVE_LECTURER_TYPE_PROF = codes.get("CD.ACTIVE_LECTURER_TYPE.PROF"); 
		
		if(voList != null) {
			Long courseActiveSeq = null;
			String activeLecturerTypeCd = null;
			
			// Takes audit fields from each entry in turn, so after the loop it holds the last
			// entry's values, which are stamped on the division updates.
			BaseVO baseVO = new BaseVO();
			for(UnivCourseActiveLecturerVO vo : voList) {
				validator.validate(vo, ValidateType.delete);
				success += courseActiveLecturerMapper.delete(vo);
				
				// 강사 권한설정 삭제
				courseActiveLecturerMenuMapper.dropByCourseActiveProfSeq(vo.getCourseActiveProfSeq());
				
				// These are overwritten for each entry, so after the loop they hold the last
				// entry's course and type, and the follow-up updates act on that course only.
				// Example: deleting a tutor and then a professor from course 10 runs only the
				// professor branch, for course 10.
				courseActiveSeq = vo.getCourseActiveSeq(); 
				activeLecturerTypeCd = vo.getActiveLecturerTypeCd(); 
				if(CD_ACTIVE_LECTURER_TYPE_PROF.equals(activeLecturerTypeCd)) {
					//PROF삭제시 해당 member의 PROF하부, TUTOR 권한 삭제
					vo.setProfMemberSeq(vo.getMemberSeq());
					courseActiveLecturerMapper.deleteAllByProfMemberSeq(vo);
					
					courseActiveLecturerMenuMapper.dropAllByProfMemberSeq(vo.getCourseActiveSeq(), vo.getMemberSeq());
				} 
				
				baseVO.copyAudit(vo);
			}
			// Runs once per call, after all entries are deleted, not once per entry.
			if(CD_ACTIVE_LECTURER_TYPE_PROF.equals(activeLecturerTypeCd)) { //PROF강좌권한이 삭제되었을경우 ACTIVE의 MAX_PROF값 UPDATE
				courseActiveLecturerMapper.updateByCourseActiveSeqMaxProfType(courseActiveSeq);
			}
			if(codes.get("CD.ACTIVE_LECTURER_TYPE.TUTOR").equals(activeLecturerTypeCd)) { 
				//TUTOR삭제시 분반 정보 및 분반카운트 갱신
				List<UnivCourseActiveLecturerVO> lectureList = courseActiveLecturerMapper.getDivisionOfTutorList(courseActiveSeq);
				// A null list skips every division and count update; an empty list still runs both
				// count updates.
				if(lectureList != null) {
					for(UnivCourseActiveLecturerVO lectureVo : lectureList) {
						// Update audit fields come from baseVO, which holds the last deleted
						// entry's values.
						lectureVo.setUpdIp(baseVO.getUpdIp());
						lectureVo.setUpdMemberSeq(baseVO.getUpdMemberSeq());
						courseActiveLecturerMapper.updateTutorDivision(lectureVo);
					}
					
					UnivCourseActiveVO acVO = new UnivCourseActiveVO();
					acVO.setCourseActiveSeq(courseActiveSeq);
					acVO.setUpdIp(baseVO.getUpdIp());
					acVO.setUpdMemberSeq(baseVO.getUpdMemberSeq());
					// The course's division count is refreshed after the tutor divisions are
					// rewritten, and the application divisions for the same course are updated
					// after that.
					courseActiveMapper.updateDivisionCount(acVO);
					
					UnivCourseApplyVO appVO = new UnivCourseApplyVO();
					appVO.setCourseActiveSeq(courseActiveSeq);
					appVO.setUpdIp(baseVO.getUpdIp());
					appVO.setUpdMemberSeq(baseVO.getUpdMemberSeq());
					courseApplyMapper.updateAllDivision(appVO);
				}
			}
		}
		return success;
	}
	
	/**
	 * No validation here; the lookup is by course and member only.
	 */
	public UnivCourseActiveLecturerVO getDetailCourseActiveLecturerByMember(
			UnivCourseActiveLecturerVO vo) throws Exception {
		return courseActiveLecturerMapper.getDetailByMember(vo.getCourseActiveSeq(), vo.getMemberSeq());
	}

	public int countCourseActiveLecturerByProfMember(Long profMemberSeq, Long memberSeq) throws Exception {
		return courseActiveLecturerMapper.countByProfMember(profMemberSeq, memberSeq);
	}
	
	public UnivCourseActiveLecturerVO getDetailCourseActiveLecturerByPresident(Long courseActiveSeq) throws Exception {
		return courseActiveLecturerMapper.getDetailByPresident(courseActiveSeq);
	}

	/**
	 * Same count-then-page flow as getListCourseActiveLecturer, using the my-work count and list
	 * queries.
	 */
	public Paginate<ResultSet> getListCourseActiveMyWork(SearchConditionVO conditionVO) throws Exception {
		int totalCount = courseActiveLecturerMapper.countListCourseActiveMyWork(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		if(totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(courseActiveLecturerMapper.getListCourseActiveMyWork(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}
}
