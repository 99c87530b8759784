/*
 * Manages course enrolment rows and keeps counts derived from them up to date. Most writes go
 * through the apply mapper and then refresh counts: inserts and deletes call updateUseCount and
 * then updateCourseApplyCountMember, while updates refresh only the summary member count. Group
 * methods rewrite division numbers on apply rows, then have the lecturer mapper recount members
 * for the course. Reads either check required keys and delegate, or count first and fill a
 * Paginate only when the count is positive. The batch insert opens its own MyBatis BATCH session
 * from the injected factory and commits it by hand, while the count refresh afterwards goes
 * through the ordinary mappers.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.mapper.MemberMapper;
import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.ConfigUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveLecturerMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSummaryMapper;
import com.belvitro.aof.univ.mapper.UnivCourseApplyMapper;
import com.belvitro.aof.univ.service.UnivCourseApplyService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSummaryVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.defaults.DefaultSqlSessionFactory;
import org.springframework.stereotype.Service;

@Service("UnivCourseApplyService")
public class UnivCourseApplyServiceImpl extends AbstractServiceImpl implements UnivCourseApplyService {

	@Resource(name="UnivCourseApplyMapper")
    private UnivCourseApplyMapper courseApplyMapper;

	@Resource(name="UnivCourseActiveMapper")
    private UnivCourseActiveMapper courseActiveMapper;

	@Resource(name="UnivCourseActiveSummaryMapper")
    private UnivCourseActiveSummaryMapper courseActiveSummaryMapper;

	@Resource(name="UnivCourseActiveLecturerMapper")
    private UnivCourseActiveLecturerMapper courseActiveLecturerMapper;

	@Resource(name="MemberMapper")
    private MemberMapper memberMapper;

	@Resource(name="UIUnivValidator")
    protected UnivValidator validator;
	
	/**
	 * Injected under the name sqlSession but typed as the session factory; only
	 * insertlistBatchCourseApply uses it, to open a separate BATCH session.
	 */
	@Resource(name = "sqlSession")
    private DefaultSqlSessionFactory sqlSessionFactoryBean;
	
	protected ConfigUtil config = ConfigUtil.getInstance();
	
	/**
	 * Singleton lookup of code values; updateRandomDivision reads it to get the status code that
	 * filters which applicants are grouped.
	 */
	private Codes codes = Codes.getInstance();


	/**
	 * 과정수강 입력
	 *
	 * @param UnivCourseApplyVO vo
	 * @return int
	 * @throws Exception
	 */
	@Override
	public int insertCourseApply(UnivCourseApplyVO vo) throws Exception {
		// Stays 1 whatever the mapper insert returns; a duplicate enrolment is reported by
		// returning the DATA_EXIST code rather than by throwing.
		int success = 1;
		this.validator.validate(vo, ValidateType.insert);

		// An existing row for the same course and member stops the method before anything is
		// written, so the count refreshes below do not run either.
		if(this.courseApplyMapper.countCourseApply(vo.getCourseActiveSeq(), vo.getMemberSeq()) > 0){
			return Errors.DATA_EXIST.code;
		}
		
		// Insert first, then the use count, then the summary member count, so both refreshes see
		// the new row.
		this.courseApplyMapper.insert(vo);
		
		// 과저사용자수 갱신
		courseActiveMapper.updateUseCount(vo.getCourseActiveSeq());
		//과정신청 회원수 Update
		this.updateCourseApplyCountMember(vo.getCourseActiveSeq());

		return success;
	}

	/**
	 * 과정수강 목록입력
	 *
	 * @param List<UnivCourseApplyVO> voList
	 * @return int
	 * @throws Exception
	 */
	@Override
	public int insertlistCourseApply(List<UnivCourseApplyVO> voList) throws Exception {
		// Sums the mapper insert results, so skipped duplicates add nothing; courseActiveSeq ends
		// up holding the course of the last row actually inserted.
		int success = 0;
		Long courseActiveSeq = 0L;

		if(voList != null){
			for(UnivCourseApplyVO vo : voList){
				// Validation runs per row, so an invalid row throws after earlier rows in the list
				// were already inserted.
				this.validator.validate(vo, ValidateType.insert);

				// Duplicates are skipped silently here, unlike insertCourseApply, which returns
				// DATA_EXIST.
				if(this.courseApplyMapper.countCourseApply(vo.getCourseActiveSeq(), vo.getMemberSeq()) > 0){
					continue;
				}

				success += this.courseApplyMapper.insert(vo);
				courseActiveSeq = vo.getCourseActiveSeq();
			}
		}

		// Counts are refreshed once, for the course of the last inserted row only; if the list
		// spans several courses, the others are not recounted here.
		if(StringUtil.isNotEmpty(courseActiveSeq)){
			courseActiveMapper.updateUseCount(courseActiveSeq);
			//과정신청 회원수 Update
			this.updateCourseApplyCountMember(courseActiveSeq);
		}

		return success;
	}
	
	/**
	 * 과정수강 수정
	 *
	 * @param UnivCourseApplyVO vo
	 * @return int
	 * @throws Exception
	 */
	@Override
	public int updateCourseApply(UnivCourseApplyVO vo) throws Exception {
		int success = 0;

		this.validator.validate(vo, ValidateType.update);

		// Only the summary member count is refreshed after an update; the use count is left as it
		// is.
		success = this.courseApplyMapper.update(vo);
		//과정신청 회원수 Update
		this.updateCourseApplyCountMember(vo.getCourseActiveSeq());

		return success;
	}

	/**
	 * 과정수강 상태 수정
	 *
	 * @param UnivCourseApplyVO vo
	 * @return int
	 * @throws Exception
	 */
	@Override
	public int updateStatusCd(UnivCourseApplyVO vo) throws Exception {
		int success = 0;

		this.validator.validate(vo, ValidateType.update);

		// Same flow as updateCourseApply but writing only the status code, followed by the summary
		// recount.
		success = this.courseApplyMapper.updateStatusCd(vo);
		//과정신청 회원수 Update
		this.updateCourseApplyCountMember(vo.getCourseActiveSeq());

		return success;
	}

	/**
	 * 과정수강 상태 목록 수정
	 *
	 * @param List<UnivCourseApplyVO> voList
	 * @return int
	 * @throws Exception
	 */
	@Override
	public int updatelistStatusCd(List<UnivCourseApplyVO> voList) throws Exception {
		int success = 0;

		// No validation here, unlike updateStatusCd, and the summary is recounted once per row, so
		// n rows for one course run n recounts.
		for (UnivCourseApplyVO vo : voList) {
			success += this.courseApplyMapper.updateStatusCd(vo);
			//과정신청 회원수 Update
			this.updateCourseApplyCountMember(vo.getCourseActiveSeq());
		}
		return success;
	}

	/**
	 * 과정수강 목록 수정
	 *
	 * @param List<UnivCourseApplyVO> voList
	 * @return int
	 * @throws Exception
	 */
	@Override
	public int updatelistCourseApply(List<UnivCourseApplyVO> voList) throws Exception {
		int success = 0;
		Long courseActiveSeq = 0L;

		// Rows are written without validation; only the last row's course is recounted after the
		// loop, and the use count is not touched.
		for(UnivCourseApplyVO vo : voList){
			success += this.courseApplyMapper.update(vo);
			courseActiveSeq = vo.getCourseActiveSeq();
		}
		//과정신청 회원수 Update
		if(StringUtil.isNotEmpty(courseActiveSeq)){
			this.updateCourseApplyCountMember(courseActiveSeq);
		}

		return success;
	}

	/**
	 * 과정수강 목록 수정
	 *
	 * @param UnivCourseApplyVO vo
	 * @param UnivCourseActiveVO activeVo
	 * @return int
	 * @throws Exception
	 */
	@Override
	public int updatelistCourseApply(UnivCourseApplyVO vo, UnivCourseActiveVO activeVo) throws Exception {
		int success = 0;

		// Updates the apply row and then, when given, the course row, with no count refresh; the
		// result counts only the apply update.
		success += this.courseApplyMapper.update(vo);
		if(activeVo != null){
			this.courseActiveMapper.update(activeVo);
		}
		return success;
	}

	/**
	 * 나의 강의 조회
	 * @param UnivCourseApplyVO vo
	 * @return UnivCourseActiveVO
	 * @throws Exception
	 */
	@Override
	public UnivCourseActiveVO getDetailByUser(UnivCourseApplyVO vo) throws Exception {
		return this.courseApplyMapper.getDetailByUser(vo);
	}

	/**
	 * 나의 강의 목록
	 *
	 * @param SearchConditionVO conditionVO
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	@Override
	public Paginate<ResultSet> getListMyCourse(SearchConditionVO conditionVO) throws Exception {
		// Counts first; when nothing matches, an empty Paginate is returned and the list query is
		// skipped.
		int totalCount = this.courseApplyMapper.countListMyCourse(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		if(totalCount > 0){
			// adjustPage gets the total before the list query runs on the same conditionVO, so any
			// page change it makes applies to that query.
			paginate.adjustPage(totalCount, conditionVO);

			paginate.paginated(this.courseApplyMapper.getListMyCourse(conditionVO), totalCount, conditionVO);
		}

		return paginate;
	}
	
	/**
	 * 나의 강의 count
	 *
	 * @param SearchConditionVO conditionVO
	 * @return Count
	 * @throws Exception
	 */
	@Override
	public int countListMyCourse(SearchConditionVO conditionVO) throws Exception {
		return this.courseApplyMapper.countListMyCourse(conditionVO);
	}

	/**
	 * 과정수강 조회
	 *
	 * @param UnivCourseApplyVO vo
	 * @return ResultSet
	 * @exception Exception
	 */
	@Override
	public ResultSet getDetailByMemberSeq(UnivCourseApplyVO vo) throws Exception {
		// Both keys are checked before the lookup; a missing one throws DATA_REQUIRED naming the
		// field.
		if(StringUtil.isEmpty(vo.getCourseActiveSeq())){
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}

		if(StringUtil.isEmpty(vo.getMemberSeq())){
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"memberSeq"});
		}

		return this.courseApplyMapper.getDetailByMemberSeq(vo.getCourseActiveSeq(), vo.getMemberSeq());
	}

	/**
	 * 과정수강 삭제
	 *
	 * @param UnivCourseApplyVO vo
	 * @return int
	 * @throws Exception
	 */
	@Override
	public int deleteCourseApply(UnivCourseApplyVO vo) throws Exception {
		int success = 0;

		// Delete and then recount both the use count and the summary, the same sequence as
		// insertCourseApply.
		this.validator.validate(vo, ValidateType.delete);

		//delete
		success = this.courseApplyMapper.delete(vo);
		// 과저사용자수 갱신
		courseActiveMapper.updateUseCount(vo.getCourseActiveSeq());
		//과정신청 회원수 Update
		this.updateCourseApplyCountMember(vo.getCourseActiveSeq());
		return success;
	}

	/**
	 * 과정수강 목록 삭제
	 *
	 * @param List<UnivCourseApplyVO> voList
	 * @return int
	 * @throws Exception
	 */
	@Override
	public int deletelistCourseApply(List<UnivCourseApplyVO> voList) throws Exception {
		int success = 0;
		// Overwritten on each row, so the recounts below target the last row's course; with an
		// empty list the initial 0L is what gets passed on.
		Long courseActiveSeq = 0L;

		for(UnivCourseApplyVO vo : voList){
			//delete
			success += this.courseApplyMapper.delete(vo);
			courseActiveSeq = vo.getCourseActiveSeq();
		}
		// 과저사용자수 갱신
		this.courseActiveMapper.updateUseCount(courseActiveSeq);
		//과정신청 회원수 Update
		this.updateCourseApplyCountMember(courseActiveSeq);

		return success;
	}

	/**
	 * 과정수강 조회
	 *
	 * @param UnivCourseApplyVO vo
	 * @return ResultSet
	 * @exception Exception
	 */
	@Override
	public ResultSet getDetail(UnivCourseApplyVO vo) throws Exception {
		// Lookup by the apply key alone, unlike getDetailByMemberSeq, which needs both course and
		// member.
		if(StringUtil.isEmpty(vo.getCourseApplySeq())){
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}

		return this.courseApplyMapper.getDetail(vo.getCourseApplySeq());
	}

	/**
	 * 과정수강 목록
	 *
	 * @param SearchConditionVO conditionVO
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	@Override
	public Paginate<ResultSet> getListCourseApply(SearchConditionVO conditionVO) throws Exception {
		// Same count-then-page flow as getListMyCourse, using the general count and list queries.
		int totalCount = this.courseApplyMapper.countList(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		if(totalCount > 0){
			paginate.adjustPage(totalCount, conditionVO);

			paginate.paginated(this.courseApplyMapper.getList(conditionVO), totalCount, conditionVO);
		}

		return paginate;
	}
	
	/**
	 * 과정수강 count
	 *
	 * @param  SearchConditionVO conditionVO
	 * @return Count
	 * @throws Exception
	 */
	@Override
	public int countListCourseApply(SearchConditionVO conditionVO) throws Exception {
		return this.courseApplyMapper.countList(conditionVO);
	}
	
	
	/**
	 * countByCourseApplySeq
	 *
	 * @param  Long courseActiveSeq
	 * @return Count
	 * @throws Exception
	 */
	@Override
	public int countByCourseApplySeq(Long courseActiveSeq) throws Exception {
		return this.courseApplyMapper.countByCourseApplySeq(courseActiveSeq);
	}

	/**
	 * 수강 미신청 대상자 목록
	 *
	 * @param SearchConditionVO conditionVO
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	@Override
	public Paginate<ResultSet> getListWithoutCourseApply(SearchConditionVO conditionVO) throws Exception {
		// Same count-then-page flow, using the without-apply count and list queries.
		int totalCount = this.courseApplyMapper.countListWithoutCourseApply(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		if(totalCount > 0){
			paginate.adjustPage(totalCount, conditionVO);

			paginate.paginated(this.courseApplyMapper.getListWithoutCourseApply(conditionVO), totalCount, conditionVO);
		}

		return paginate;
	}

	/**
     * 성취도 미달자 목록조회
	 *
	 * @param SearchConditionVO conditionVO
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	@Override
	public Paginate<ResultSet> getListCourseApplyUnderachieve(
			SearchConditionVO conditionVO) throws Exception {
		// Same count-then-page flow, using the underachieve count and list queries.
		int totalCount = this.courseApplyMapper.countCourseApplyUnderachieve(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		if(totalCount > 0){
			paginate.adjustPage(totalCount, conditionVO);

			paginate.paginated(this.courseApplyMapper.getListCourseApplyUnderachieve(conditionVO), totalCount, conditionVO);
		}

		return paginate;
	}

	/**
	 * 과정신청 회원수 Update
	 *
	 * @param Long courseActiveSeq
	 * @return none
	 * @throws Exception
	 */
	@Override
	public void updateCourseApplyCountMember(Long courseActiveSeq) throws Exception {
		// All summary recounts in this service pass through here, so an empty course key throws
		// DATA_REQUIRED instead of issuing the update.
		if(StringUtil.isEmpty(courseActiveSeq)){
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}

		// Only the course key is set on the summary VO before the mapper call.
		UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
		summary.setCourseActiveSeq(courseActiveSeq);

		this.courseActiveSummaryMapper.updateApplyMemberCount(summary);
	}

	/**
	 * 온라인 합계
	 *
	 * @param UnivCourseApplyVO vo
	 * @return Double
	 * @throws Exception
	 */
	@Override
	public Double getSumOnlineAttendScore(UnivCourseApplyVO vo) throws Exception {
		// Both the course and the apply key are required before the sum query runs.
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}

		return this.courseApplyMapper.getSumOnlineAttendScore(vo);
	}

	/**
	 * 오프라인 합계
	 *
	 * @param UnivCourseApplyVO vo
	 * @return Double
	 * @throws Exception
	 */
	@Override
	public Double getSumOfflineAttendScore(UnivCourseApplyVO vo) throws Exception {
		// Same two-key check as the online sum.
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}

		return this.courseApplyMapper.getSumOfflineAttendScore(vo);
	}


	/**
	 * 조회
	 *
	 * @param UnivCourseApplyVO vo
	 * @return UnivCourseApplyVO
	 * @throws Exception
	 */
	@Override
	public UnivCourseApplyVO getDetailResultDatamodel(UnivCourseApplyVO vo) throws Exception {
		// The same two-key check guards each of the result lookups that follow.
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}

		return this.courseApplyMapper.getDetailResultDatamodel(vo);
	}

	/**
	 * 교육결과 DGA
	 *
	 * @param UnivCourseApplyVO vo
	 * @return List<UnivCourseActiveBbsVO>
	 * @throws Exception
	 */
	@Override
	public List<UnivCourseActiveBbsVO> getDetailResultJoin(UnivCourseApplyVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}

		return this.courseApplyMapper.getDetailResultJoin(vo);
	}

	/**
	 * 교육결과 교수님정보
	 *
	 * @param UnivCourseApplyVO vo
	 * @return List<ResultSet>
	 * @throws Exception
	 */
	@Override
	public List<ResultSet> getListMemberCompletion(UnivCourseApplyVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}

		return this.courseApplyMapper.getListMemberCompletion(vo);
	}

	/**
	 * 조별 랜덤으로 돌린다.
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@Override
	public int updateRandomDivision(UnivCourseApplyVO vo) throws Exception {
		// Only the course key is checked; divisionCount is read unchecked, so a null value throws
		// when unboxed and zero makes the division throw ArithmeticException.
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		}

		// 1. 현재 과정에 총 학생수
		int success = 0;

		// 승인인 학생만 대상으로 한다.
		vo.setApplyStatusCd(codes.get("CD.APPLY_STATUS.002"));
		// The status just set is part of this query's input, so totalApplyCount counts only
		// applicants with that status; vo still carries it when passed to updateInitDivision.
		int totalApplyCount = this.courseApplyMapper.countByCourseActiveSeq(vo);
	
		// 2. 잘라야할 조원수
		Long divisionCount = vo.getDivisionCount();

		// 3. 잘라야할 1조에 인원수 : 전체인원 / 잘라야할 조원수
		Long memeberCount = totalApplyCount / divisionCount;
		// An int divided by a Long gives a boxed long, e.g. 23 applicants in 5 groups gives 4 per
		// group with remainder 3, so groups 1 to 4 get 4 and group 5 gets 4 + 3 = 7.
		Long remaindCount = totalApplyCount % divisionCount;

		// 4. 초기화
		this.courseApplyMapper.updateInitDivision(vo);

		// One VO is reused for every group; each pass resets its audit fields, group number,
		// course key and size before the mapper call.
		UnivCourseApplyVO apply = new UnivCourseApplyVO();
		// Groups are numbered 1 to divisionCount; on the last pass, i equals divisionCount and the
		// remainder is added to that group only.
		for (Long i = 1L; i < divisionCount + 1L; i++) {

			apply.copyAudit(vo);
			apply.setDivision(Long.valueOf(i));
			
			apply.setCourseActiveSeq(vo.getCourseActiveSeq());

			if (i.equals(divisionCount)) {
				memeberCount += remaindCount;
			}
			apply.setMemberCount(memeberCount);
			// success sums the rows the mapper reports for each group.
			success += this.courseApplyMapper.updateRandomDivision(apply);

		}
		
		
		// After regrouping, the lecturer record for the course is recounted, the same closing step
		// as in updateDivision and updateInitDivision.
		UnivCourseActiveLecturerVO courseActiveLecturer = new UnivCourseActiveLecturerVO();
		courseActiveLecturer.copyAudit(vo);
		
		courseActiveLecturer.setCourseActiveSeq(vo.getCourseActiveSeq());
		this.courseActiveLecturerMapper.updateMemberCount(courseActiveLecturer);
		
		return success;
	}

	/**
	 * 조수정
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@Override
	public int updateDivision(UnivCourseApplyVO vo) throws Exception {
		// Requires the apply key and the new group; the course key is not checked but is passed on
		// to the lecturer recount.
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
		}
		if (StringUtil.isEmpty(vo.getDivision())) {
			throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"division"});
		}

		int success = this.courseApplyMapper.updateDivision(vo);

		UnivCourseActiveLecturerVO courseActiveLecturer = new UnivCourseActiveLecturerVO();
		courseActiveLecturer.copyAudit(vo);
		
		courseActiveLecturer.setCourseActiveSeq(vo.getCourseActiveSeq());
		this.courseActiveLecturerMapper.updateMemberCount(courseActiveLecturer);

		return success;
	}

	/**
	 * 조수정
	 * @param voList
	 * @return
	 * @throws Exception
	 */
	@Override
	public int updatelistDivision(List<UnivCourseApplyVO> voList) throws Exception {
		int success = 0;

		for (UnivCourseApplyVO vo : voList) {
			// All three keys are checked per row, so a bad row throws after earlier rows in the
			// list were already updated.
			if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
				throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
			}

			if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
				throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"courseApplySeq"});
			}

			if (StringUtil.isEmpty(vo.getDivision())) {
				throw this.processException(Errors.DATA_REQUIRED.desc, new String[] {"division"});
			}
			success += this.courseApplyMapper.updateDivision(vo);
		}

		// The lecturer recount runs once, using the first row's course key and audit fields, and
		// only for a non-empty list.
		if( (voList!= null) && voList.size() > 0 ){
			UnivCourseActiveLecturerVO courseActiveLecturer = new UnivCourseActiveLecturerVO();
			courseActiveLecturer.copyAudit(voList.get(0));
			
			courseActiveLecturer.setCourseActiveSeq(voList.get(0).getCourseActiveSeq());
			this.courseActiveLecturerMapper.updateMemberCount(courseActiveLecturer);
		}

		return success;
	}

	/**
	 * 조 모두 초기화
	 *
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@Override
	public int updateInitDivision(UnivCourseApplyVO vo) throws Exception {

		// Clears group assignments with the same mapper call updateRandomDivision makes before
		// regrouping, then recounts the lecturer record.
		int success = this.courseApplyMapper.updateInitDivision(vo);

		UnivCourseActiveLecturerVO courseActiveLecturer = new UnivCourseActiveLecturerVO();
		courseActiveLecturer.copyAudit(vo);
		
		courseActiveLecturer.setCourseActiveSeq(vo.getCourseActiveSeq());
		this.courseActiveLecturerMapper.updateMemberCount(courseActiveLecturer);

		return success;
	}

	/**
	 * 과정수강 목록입력
	 * 배치를 사용하기 때문에 다른곳에서는 사용하지말기를 권장
	 * @param List<UnivCourseApplyVO> voList
	 * @return int
	 * @throws Exception
	 */
	@Override
	public int insertlistBatchCourseApply(List<UnivCourseApplyVO> voList) throws Exception {
		// Declared outside the try so that catch and finally can reach it.
		SqlSession sqlSessionTemplate = null;
		int success = 0;

		try {
			// A new BATCH session with auto-commit off queues the inserts until flushStatements;
			// it is apart from the session behind the injected mappers.
			sqlSessionTemplate = this.sqlSessionFactoryBean.openSession(ExecutorType.BATCH, false);
			UnivCourseApplyMapper courseApplyBatchMapper = sqlSessionTemplate.getMapper(UnivCourseApplyMapper.class);
			Long courseActiveSeq = 0L;

			if(voList != null){
				for(UnivCourseApplyVO vo : voList){
					this.validator.validate(vo, ValidateType.insert);

					// Taken before the checks, so courseActiveSeq holds the last row's course even
					// when that row is skipped.
					courseActiveSeq = vo.getCourseActiveSeq();
					
					// 회원의 존재 여부 판단
					int existenceCount = this.memberMapper.countByMemberId(vo.getMemberId(), null);
					if(existenceCount < 1){
						continue;
					}
					
					// 과정 교육 신청의 존재 여부 판단
					existenceCount = courseApplyBatchMapper.countCourseApplyByMemberId(vo);
					if(existenceCount > 0){
						continue;
					}
					
					courseApplyBatchMapper.insertBatch(vo);
					// Counted when queued; the rows only reach the database at flushStatements
					// below.
					success++;
				}
			}

	        // Nothing is flushed or committed when no row was queued.
	        if(success > 0){
	        	sqlSessionTemplate.flushStatements();
	        	sqlSessionTemplate.commit();
	        }

			// The recounts run after the commit, through the non-batch mappers.
			if(StringUtil.isNotEmpty(courseActiveSeq)){
				this.courseActiveMapper.updateUseCount(courseActiveSeq);
				//과정신청 회원수 Update
				this.updateCourseApplyCountMember(courseActiveSeq);
			}
		} catch (Exception e) {
			// Any failure, including one from the recounts after commit, rolls back the batch
			// session and rethrows; rows already committed stay.
			sqlSessionTemplate.rollback();
			throw e;
		} finally {
			// Closed on every path through the method.
			sqlSessionTemplate.close();
	    }

		return success;
	}

}
