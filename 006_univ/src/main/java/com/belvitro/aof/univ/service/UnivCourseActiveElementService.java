package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveOrganizationItemVO;

import java.util.List;

/**
 * <pre>
 * Interface Name : UnivCourseActiveElementService.java
 * Description : 강의실 컨텐츠 정보 서비스 관련 Interface
 * </pre>
 */
public interface UnivCourseActiveElementService {

	/**
	 * 강의실컨텐츠 목록을 조회
	 * @param vo : 강의실컨텐츠 정보
	 * @return
	 * @throws Exception
	 */
	public List<ResultSet> getList(UnivCourseActiveElementVO vo) throws Exception;

	/**
     * 강의실컨텐츠 cnt를 조회
     * @param vo : 강의실컨텐츠 정보
     * @return
     * @throws Exception
     */
    public int countList(UnivCourseActiveElementVO vo) throws Exception;

	/**
	 * 강의실컨텐츠 결과를 조회
	 * @param vo : 강의실컨텐츠 정보
	 * @return
	 * @throws Exception
	 */
	public List<ResultSet> getListResult(UnivCourseActiveElementVO vo) throws Exception;

	/**
	 * 강의실컨텐츠 상세조회
	 * @param vo : 강의실컨텐츠 정보
	 * @return
	 * @throws Exception
	 */
	public ResultSet getDetail(UnivCourseActiveElementVO vo) throws Exception;

	/**
     * element상세정보 조회
     * @param vo : 강의실컨텐츠 정보
     * @return
     * @throws Exception
     */
    public ResultSet getDetailElementType(UnivCourseActiveElementVO vo) throws Exception;


	/**
	 * 강의컨텐츠를 저장 및 수정한다.
	 * @param : voList : 강의실컨텐츠 정보
	 * @param : organizationItemVOList : 조직목록 정보
	 */
	public int savelistCourseActiveElement(List<UnivCourseActiveElementVO> voList, List<UnivCourseActiveOrganizationItemVO> organizationItemVOList) throws Exception;

	/**
	 * 강의컨텐츠의 첨부파일키를 업데이트한다.
	 * @param : vo : 강의실컨텐츠 정보
	 */
	public int updateActiveElementAttachKey(UnivCourseActiveElementVO vo) throws Exception;

	/**
	 * 강의컨텐츠를 삭제한다.
	 * @param : vo : 강의실컨텐츠 정보
	 */
	public int deletelistCourseActiveElement(List<UnivCourseActiveElementVO> vo) throws Exception;

	/**
	 * 강의실 컨텐츠 결과자료 사용가능한 1개 조회
	 * @param vo : 강의실컨텐츠 정보
	 * @return
	 * @throws Exception
	 */
	public ResultSet getTotalResultDatamodelGroup(UnivCourseActiveElementVO vo) throws Exception;

	/**
	 * [강의실 결과자료 조회-수정]
	 * 강의실 컨텐츠 결과자료 사용가능한 1개 조회
	 * @param vo : 강의실컨텐츠 정보
	 * @return
	 * @throws Exception
	 */
	public ResultSet getTotalResultDatamodelGroupApply(UnivCourseActiveElementVO vo) throws Exception;

	/**
	 * 강의실 컨텐츠 결과자료 조회
	 * @param vo : 강의실컨텐츠 정보
	 * @return
	 * @throws Exception
	 */
	public List<ResultSet> getListResultDatamodel(UnivCourseActiveElementVO vo) throws Exception;

	/**
	 * 강의실 컨텐츠 주차별 결과자료 조회
	 * @param vo : 강의실컨텐츠 정보
	 * @return
	 * @throws Exception
	 */
	public List<ResultSet> getListWeekResultDatamodel(UnivCourseActiveElementVO vo) throws Exception;

	/**
	 * [그룹] 강의실 컨텐츠 조회 - 레코드
	 * @param vo : 강의실컨텐츠 정보
	 * @return
	 * @throws Exception
	 */
	public List<ResultSet> getGroupMappingList(UnivCourseActiveElementVO vo) throws Exception;

	/**
	 * [그룹] 강의실 그룹컨텐츠 학습세부 조회 - 레코드
	 * @param vo : 강의실컨텐츠 정보
	 * @return
	 * @throws Exception
	 */
	public List<ResultSet> getGroupElementMappingList(UnivCourseActiveElementVO vo) throws Exception;

	/**
	 * 활성컨텐츠를 학습기간 기반 시작/종료일을 업데이트한다.
	 * @param : actElementList : 강의실컨텐츠 정보
	 */
	public int updateAllActiveElementByStartEndDate(List<UnivCourseActiveElementVO> actElementList) throws Exception;

	/**
	 * [온라인 / 오프라인] 교수자 사용 활성화된 수강 데이터 조회
	 * @param courseActiveSeq
	 * @throws Exception
	 */
	public int getOnlineItemCount(Long courseActiveSeq) throws Exception;

	/**
	 * [온라인 / 오프라인] 활성화된 오프라인 수강 데이터 조회
	 * @param vo
	 * @throws Exception
	 */
	public List<ResultSet> getOfflineElementList(UnivCourseActiveElementVO vo) throws Exception;
}
