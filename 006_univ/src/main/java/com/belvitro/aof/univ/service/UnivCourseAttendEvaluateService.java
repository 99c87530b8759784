/*
 * Stores and reads attendance evaluations. The list saves, the single delete and the detail, list
 * and count reads all take UnivCourseAttendEvaluateVO, and the offline save also takes the
 * course's active elements.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseAttendEvaluateVO;

import java.util.List;

public interface UnivCourseAttendEvaluateService {

  public int savelistCourseAttendEvaluate(List<UnivCourseAttendEvaluateVO> attendList) throws Exception;

  public int deleteCourseAttendEvaluate(UnivCourseAttendEvaluateVO attend) throws Exception;

  public ResultSet getDetailCourseAttendEvaluate(UnivCourseAttendEvaluateVO attend) throws Exception;

  public List<ResultSet> getListCourseAttendEvaluate(UnivCourseAttendEvaluateVO attend) throws Exception;

  /**
   * Counts over the same VO that getListCourseAttendEvaluate takes, not over a SearchConditionVO.
   */
  public int countListCourseAttendEvaluate(UnivCourseAttendEvaluateVO attend) throws Exception;

  // 오프라인 출석 저장
  public int savelistCourseAttendEvaluateOffline(List<UnivCourseAttendEvaluateVO> attendList, List<UnivCourseActiveElementVO> activeElementList) throws Exception;
}
