/*
 * Handles per-lesson attendance records of course applicants: single-record reads and writes,
 * paged and plain listings, and batch saves for online and offline attendance. Single writes
 * validate with the matching insert, update or delete rule set before calling the attend mapper.
 * The two batch saves choose between insert and update in different ways. The online save looks up
 * an existing record by the item's own fields, while the offline save checks whether the item
 * already carries an attendance sequence. The member count is read from the course active summary
 * mapper rather than the attend mapper.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSummaryMapper;
import com.belvitro.aof.univ.mapper.UnivCourseApplyAttendMapper;
import com.belvitro.aof.univ.service.UnivCourseApplyAttendService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSummaryVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyAttendVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseApplyAttendService")
public class UnivCourseApplyAttendServiceImpl extends AbstractServiceImpl implements UnivCourseApplyAttendService {
	@Resource(name = "UnivCourseApplyAttendMapper")
	private UnivCourseApplyAttendMapper courseApplyAttendMapper;

	@Resource(name = "UnivCourseActiveSummaryMapper")
	private UnivCourseActiveSummaryMapper courseActiveSummaryMapper;

	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	
	@Override
	public ResultSet getDetailCourseApplyAttend(UnivCourseApplyAttendVO vo) throws Exception {
		validator.validate(vo, ValidateType.detail);
		return courseApplyAttendMapper.getDetail(vo);
	}

	@Override
	public UnivCourseApplyAttendVO getDetailByLcmsCourseApplyAttend(UnivCourseApplyAttendVO vo) throws Exception {
		// The lookup needs courseApplySeq, referenceSeq and lessonSeq, checked in that order; the
		// first empty one is named in the DATA_REQUIRED error.
		if (StringUtil.isEmpty(vo.getCourseApplySeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseApplySeq" });
		if (StringUtil.isEmpty(vo.getReferenceSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "referenceSeq" });
		if (StringUtil.isEmpty(vo.getLessonSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "lessonSeq" });

		return courseApplyAttendMapper.getDetailByLcms(vo);
	}

	@Override
	public int insertCourseApplyAttend(UnivCourseApplyAttendVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.insert);
		success = courseApplyAttendMapper.insert(vo);
		return success;
	}

	@Override
	public int updateCourseApplyAttend(UnivCourseApplyAttendVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.update);
		success = courseApplyAttendMapper.update(vo);
		return success;
	}

	@Override
	public Paginate<ResultSet> getListCourseApplyAttend(SearchConditionVO conditionVO) throws Exception {
		// Counts first and fetches rows only when the count is positive; with a total of 0 the
		// Paginate is returned empty.
		int totalCount = courseApplyAttendMapper.countList(conditionVO);
		Paginate<ResultSet> paginate = new Paginate();
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(courseApplyAttendMapper.getList(conditionVO), totalCount, conditionVO);
		}

		return paginate;
	}

	@Override
	public int countListCourseApplyAttend(SearchConditionVO conditionVO) throws Exception {
		return courseApplyAttendMapper.countList(conditionVO);
	}

	@Override
	public int deleteCourseApplyAttend(UnivCourseApplyAttendVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.delete);
		success = courseApplyAttendMapper.delete(vo);
		return success;
	}

	@Override
	public Paginate<ResultSet> getListByOnlineApplyCourseApplyAttend(SearchConditionVO conditionVO) throws Exception {
		// Uses the same count-then-page steps, with the online-apply count and list queries.
		int totalCount = courseApplyAttendMapper.countListByOnlineApply(conditionVO);
		Paginate<ResultSet> paginate = new Paginate();
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(courseApplyAttendMapper.getListByOnlineApply(conditionVO), totalCount, conditionVO);
		}

		return paginate;
	}

	@Override
	public int countListByOnlineApplyCourseApplyAttend(SearchConditionVO conditionVO) throws Exception {
		return courseApplyAttendMapper.countListByOnlineApply(conditionVO);
	}

	@Override
	public int countByMemberCountCourseApplyAttend(Long courseActiveSeq) throws Exception {
		UnivCourseActiveSummaryVO vo = courseActiveSummaryMapper.getDetail(courseActiveSeq);
		// A missing summary or a null member count in it is reported as 0.
		Long memberCount = (vo == null || vo.getMemberCount() == null) ? 0L : vo.getMemberCount();
		return memberCount.intValue();
	}

	@Override
	public List<ResultSet> getListByOfflineApplyMember(SearchConditionVO conditionVO) throws Exception {
		return courseApplyAttendMapper.getListByOfflineApplyMember(conditionVO);
	}

	@Override
	public List<ResultSet> getListByOfflineApplyAttend(UnivCourseActiveElementVO vo) throws Exception {
		return courseApplyAttendMapper.getListByOfflineApplyAttend(vo);
	}

	@Override
	public int savelistByOnlineCourseApplyAttend(List<UnivCourseApplyAttendVO> voList) throws Exception {
		int success = 0;
		if (voList != null) {
			for (UnivCourseApplyAttendVO vo : voList) {
				// Each item is matched against existing rows through getDetailByLcms, without the
				// required-field checks that getDetailByLcmsCourseApplyAttend applies.
				UnivCourseApplyAttendVO applyAttendResult = courseApplyAttendMapper.getDetailByLcms(vo);
				if (applyAttendResult == null) {
					// insert
					validator.validate(vo, ValidateType.insert);
					courseApplyAttendMapper.insert(vo);
				} else {
					// update
					vo.setCourseApplyAttendSeq(applyAttendResult.getCourseApplyAttendSeq());
					// The found row's sequence is copied onto the item before validation, so the
					// update rules and the update both target that existing row.
					validator.validate(vo, ValidateType.update);
					courseApplyAttendMapper.update(vo);
				}
				// success counts processed items, not mapper results; for example, three items
				// with one already present return 3, from two inserts and one update.
				success++;
			}
		}
		return success;
	}

	@Override
	public List<ResultSet> getListCourseApplyOfflineAttend(SearchConditionVO conditionVO) throws Exception {
		return courseApplyAttendMapper.getListCourseApplyOfflineAttend(conditionVO);
	}

	@Override
	public int savelistByOfflineCourseApplyAttend(List<UnivCourseApplyAttendVO> voList) throws Exception {
		int success = 0;
		if (voList != null) {
			for (UnivCourseApplyAttendVO vo : voList) {
				// A non-empty attendance sequence on the item means update; without one the item
				// is validated and inserted as new.
				if (StringUtil.isNotEmpty(vo.getCourseApplyAttendSeq())) {
					// update
					validator.validate(vo, ValidateType.update);
					courseApplyAttendMapper.update(vo);
				} else {
					// insert
					validator.validate(vo, ValidateType.insert);
					courseApplyAttendMapper.insert(vo);
				}
				success++;
			}
		}
		return success;
	}

	@Override
	public List<ResultSet> getListByOfflineApplyCount(UnivCourseApplyAttendVO vo) throws Exception {
		return courseApplyAttendMapper.getListByOfflineApplyCount(vo);
	}

	@Override
	public List<ResultSet> getListByOfflineApplyAttendScore(SearchConditionVO conditionVO) throws Exception {
		return courseApplyAttendMapper.getListByOfflineApplyAttendScore(conditionVO);
	}

	@Override
	public List<ResultSet> getDetailByOffApplyAttend(UnivCourseApplyAttendVO vo) throws Exception {
		return courseApplyAttendMapper.getDetailByOffApplyAttend(vo);
	}
	@Override
	public ResultSet getDetailTotalByOffApplyAttend(Long courseApplySeq) throws Exception {
		// A missing courseApplySeq throws DATA_REQUIRED before the total query runs.
		if (StringUtil.isEmpty(courseApplySeq))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseApplySeq" });
		return courseApplyAttendMapper.getDetailTotalByOffApplyAttend(courseApplySeq);
	}

	@Override
	public int countSumOfflineLessonCount(Long courseActiveSeq) throws Exception {
		return courseApplyAttendMapper.countSumOfflineLessonCount(courseActiveSeq);
	}
}
