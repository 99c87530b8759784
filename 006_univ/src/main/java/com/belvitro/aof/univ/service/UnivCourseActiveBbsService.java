package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;

import java.util.List;

/**
 * <pre>
 * Interface Name : UnivCourseActiveBbsService.java
 * Description : 강의실 게시판 설문조사 정보 서비스 관련 Interface
 * </pre>
 */
public interface UnivCourseActiveBbsService {

	/**
	 * 제목,내용,공개여부,설문조사 사용여부, 설문조사시퀀스, 주차,학년도학기, 과목분반시퀀스, 회원시퀀스,공지사항상단고정, 다중파일
	 * @param vo : 강의실 게시판 설문조사 정보
	 * @param attach : 첨부 파일 정보
	 * @return 추가된 강의실 게시판 설문조사 정보
	 * @throws Exception
	 */
	public int insertBbs(UnivCourseActiveBbsVO vo, AttachVO attach) throws Exception;

	/**
	 * 제목,내용,공개여부,설문조사 사용여부, 설문조사시퀀스, 주차,학년도학기, 과목분반시퀀스, 회원시퀀스,공지사항상단고정, 다중파일
	 * @param vo : 강의실 게시판 설문조사 정보
	 * @param attach : 첨부 파일 정보
	 * @return 변경된 강의실 게시판 설문조사 정보
	 * @throws Exception
	 */
	public int updateBbs(UnivCourseActiveBbsVO vo, AttachVO attach) throws Exception;

	/**
	 * 여러개의 강의실 게시판 설문조사 정보를 일괄수정 한다.(여러건)
	 *
	 * @param voList : 강의실 게시판 설문조사 정보
	 * @return 변경된 강의실 게시판 설문조사 정보 건수
	 * @throws Exception the exception
	 */
	public int updatelistBbs(List<UnivCourseActiveBbsVO> voList) throws Exception;

	/**
	 * 강의실 게시판 설문조사 조회수 증가 한다.(단건)
	 *
	 * @param vo : 강의실 게시판 설문조사 정보
	 * @return 변경된 강의실 게시판 설문조사 정보
	 * @throws Exception the exception
	 */
	public int updateBbsViewCount(UnivCourseActiveBbsVO vo) throws Exception;

	/**
	 * 강의실 게시판 설문조사 정보를 삭제한다.(단건)
	 *
	 * @param vo : 강의실 게시판 설문조사 정보
	 * @return 변경된 강의실 게시판 설문조사 정보 건수
	 * @throws Exception the exception
	 */
	public int deleteBbs(UnivCourseActiveBbsVO vo) throws Exception;

	/**
	 * 여러개의 강의실 게시판 설문조사정보를 삭제한다.(여러건)
	 *
	 * @param voList : 강의실 게시판 설문조사 정보
	 * @return 변경된 강의실 게시판 설문조사 정보 건수
	 * @throws Exception the exception
	 */
	public int deletelistBbs(List<UnivCourseActiveBbsVO> voList) throws Exception;


	/**
	 * 강의실 게시판 설문조사 정보를 조회한다.
	 *
	 * @param vo : 강의실 게시판 설문조사 정보
	 * @return 조회된 강의실 게시판 설문조사 정보
	 * @throws Exception the exception
	 */
	public ResultSet getDetail(UnivCourseActiveBbsVO vo) throws Exception;

	/**
	 * 강의실 게시판 설문조사 정보 목록을 조회한다.
	 *
	 * @param searchCondition : 강의실 게시판 설문조사 검색 조건
	 * @return 강의실 게시판 설문조사 정보 목록
	 * @throws Exception the exception
	 */
	public Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 강의실 게시판 게시글 수를 조회한다.
	 *
	 * @param searchCondition : 강의실 게시판 설문조사 검색 조건
	 * @return 강의실 게시판 설문조사 정보 목록 수
	 * @throws Exception the exception
	 */
	public int countList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 게시글 답글 목록을 조회한다.
	 *
	 * @param searchCondition : 강의실 게시판 설문조사 검색 조건
	 * @return 페이징 처리된 강의실 게시판 설문조사 답글 목록
	 * @throws Exception the exception
	 */
	public Paginate<ResultSet> getListReply(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 게시글 답글 수를 조회한다.
	 *
	 * @param searchCondition : 강의실 게시판 설문조사 검색 조건
	 * @return 강의실 게시판 설문조사 정보 목록 수
	 * @throws Exception the exception
	 */
	public int countListReply(SearchConditionVO searchCondition) throws Exception;

	/**
	 * <pre>
	 * 게시판의 상단고정 공지사항들  목록을 조회한다.
	 * </pre>
	 * @param boardSeq 게시판 시리얼키
	 * @return 목록
	 */
	public List<ResultSet> getListAlwaysTop(Long boardSeq) throws Exception;

	/**
	 * <pre>
	 * 과목의 상단고정
	 * 공지사항들 목록을 조회한다.
	 * </pre>
	 * @param searchCondition
	 * @return 목록
	 */
	public List<ResultSet> getListCourseAlwaysTop(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 마이페이지 > 나의 강의 강의실관리 > 공지사항 목록 조회(현재 년도 학기)
	 * @param searchCondition
	 * @return myPageList
	 * @throws Exception
	 */
	public List<ResultSet> getMyPageList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 마이페이지 > 나의 강의실관리 > 상단고정 공지사항 목록 조회(최신 순)
	 * @param searchCondition
	 * @return myPageBbsAlwaysTopList
	 * @throws Exception
	 */
	public List<ResultSet> getMyPageBbsAlwaysTopList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 마이페이지 > 나의 강의실관리 > 고정 공지사항 제외 게시글 목록 조회(최신 순)
	 * @param searchCondition
	 * @return myPageBbsList
	 * @throws Exception
	 */
	public Paginate<ResultSet> getMyPageBbsList(SearchConditionVO searchCondition) throws Exception;

	/**
     * 마이페이지 > 나의 강의 강의실관리 > 공지사항 등록
     * @param vo
     * @param attach
     * @param courseActiveList
     * @return int
     * @throws Exception
	 */
	public int insertMyPageCourseBbs(UnivCourseActiveBbsVO vo, AttachVO attach, List<UnivCourseActiveVO> courseActiveList) throws Exception;

	/**
	 * 마이페이지 > 나의 강의 강의실관리 > 공지사항 상세 조회
	 * @param bbsSeq
	 * @return myPageBbsDetail
	 */
	public ResultSet getMyPageBbsDetail(Long bbsSeq);

	/**
     * [마이페이지] 교수자 > 나의 수강과목 > 강의실관리 > 공지사항이 등록된 과정목록
     * @param bbsSeq 게시물 시리얼키
     * @return myPageCourseActiveBbsList
     * @throws Exception
     */
    public List<ResultSet> getMyPageCourseActiveBbsList(Long bbsSeq) throws Exception;

	/**
     * 마이페이지 > 나의 강의 강의실관리 > 공지사항 수정
     * @param vo
     * @param attach
     * @param courseActiveList
     * @return int
     * @throws Exception
     */
    public int updateMyPageCourseBbs(UnivCourseActiveBbsVO vo, AttachVO attach, List<UnivCourseActiveVO> courseActiveList) throws Exception;
}
