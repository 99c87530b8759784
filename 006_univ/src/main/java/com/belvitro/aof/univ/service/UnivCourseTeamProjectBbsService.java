package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectBbsVO;

import java.util.List;

/**
 * 팀프로젝트 게시판관리 Service
 */
public interface UnivCourseTeamProjectBbsService {

	/**
	 * 팀프로젝트 게시판정보 입력
	 * 
	 * @param courseTeamProjectBbs 팀프로젝트 게시판정보 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	public int insertBbs(UnivCourseTeamProjectBbsVO courseTeamProjectBbs, AttachVO attach) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 수정
	 * 
	 * @param courseTeamProjectBbs 팀프로젝트 게시판정보 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	public int updateBbs(UnivCourseTeamProjectBbsVO courseTeamProjectBbs, AttachVO attach) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 일괄 수정
	 * 
	 * @param lstCourseTeamProjectBbs 팀프로젝트 게시판정보 데이터 배열
	 * @return 성공건수
	 */
	public int updatelistBbs(List<UnivCourseTeamProjectBbsVO> lstCourseTeamProjectBbs) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 조회수 증가
	 * 
	 * @param courseTeamProjectBbs 팀프로젝트 게시판정보 데이터
	 * @return 성공건수
	 */
	public int updateBbsViewCount(UnivCourseTeamProjectBbsVO courseTeamProjectBbs) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 삭제
	 * 
	 * @param courseTeamProjectBbs 팀프로젝트 게시판정보 데이터
	 * @return 성공건수
	 */
	public int deleteBbs(UnivCourseTeamProjectBbsVO courseTeamProjectBbs) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 일괄 삭제
	 * 
	 * @param lstCourseTeamProjectBbs 팀프로젝트 게시판정보 데이터 배열
	 * @return 성공건수
	 */
	public int deletelistBbs(List<UnivCourseTeamProjectBbsVO> lstCourseTeamProjectBbs) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 상세정보 가져오기
	 * 
	 * @param courseTeamProjectBbs 팀프로젝트 게시판정보 데이터
	 * @return 조회된 데이터
	 */
	public ResultSet getDetail(UnivCourseTeamProjectBbsVO courseTeamProjectBbs) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 리스트 가져오기
	 * 
	 * @param searchCondition 팀프로젝트 게시판정보 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 리스트수 가져오기
	 * 
	 * @param searchCondition 팀프로젝트 게시판정보 Search Parameter 객체
	 * @return 총 겟수
	 */
	public int countList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 답글 리스트 가져오기
	 * 
	 * @param searchCondition 팀프로젝트 게시판정보 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public Paginate<ResultSet> getListReply(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 답글 리스트수 가져오기
	 * 
	 * @param searchCondition 팀프로젝트 게시판정보 Search Parameter 객체
	 * @return 총 겟수
	 */
	public int countListReply(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 팀프로젝트 게시판정보 상단고정 리스트 가져오기
	 * 
	 * @param boardSeq 게시판 시리얼키
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListAlwaysTop(Long boardSeq) throws Exception;

}
