/*
 * Writes and reads course exam answers. The insert takes the active exam paper, the exam paper and
 * an apply element. The list update takes the answers plus those same three objects, and the
 * evaluate update also takes the active exam paper target. Offline evaluation takes only a target
 * and an apply element, or a list of each.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;
import com.belvitro.aof.univ.vo.UnivCourseExamAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperVO;

import java.util.List;

public interface UnivCourseExamAnswerService {

  public int insertCourseExamAnswer(UnivCourseActiveExamPaperVO courseActiveExamPaper, UnivCourseExamPaperVO courseExamPaper,
      UnivCourseApplyElementVO applyElement) throws Exception;

  /**
   * Takes the same three context objects as insertCourseExamAnswer, but with the active exam paper
   * moved to the end; because each type is different, a misordered call fails to compile.
   */
  public int updateListCourseExamAnswer(List<UnivCourseExamAnswerVO> questionnaireAnswerList, UnivCourseExamPaperVO courseExamPaper,
      UnivCourseApplyElementVO applyElement, UnivCourseActiveExamPaperVO courseActiveExamPaper) throws Exception;

  public int updatelistEvaluateCourseExamAnswer(List<UnivCourseExamAnswerVO> examAnswerList, UnivCourseExamPaperVO courseExamPaper,
      UnivCourseApplyElementVO applyElement, UnivCourseActiveExamPaperVO courseActiveExamPaper,
      UnivCourseActiveExamPaperTargetVO activeExamPaperTarget) throws Exception;

  public int updateEvaluateCourseExamOfflineAnswer(UnivCourseActiveExamPaperTargetVO activeExamPaperTarget, UnivCourseApplyElementVO applyElement)
      throws Exception;

  public int updatelistEvaluateCourseExamOfflineAnswer(List<UnivCourseActiveExamPaperTargetVO> examTargetList, List<UnivCourseApplyElementVO> examApplyList)
      throws Exception;

  // 답내용 및 문제정보 가져옴
  public List<ResultSet> getList(UnivCourseExamAnswerVO courseExamAnswer) throws Exception;

  // 삭제
  public int deleteRetry(UnivCourseExamAnswerVO courseExamAnswer) throws Exception;

}
