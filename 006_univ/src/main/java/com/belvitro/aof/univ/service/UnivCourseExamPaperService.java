package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperVO;

import java.util.List;

public interface UnivCourseExamPaperService {
  public int insertExamPaper(UnivCourseExamPaperVO examPaper) throws Exception;

  public int updateExamPaper(UnivCourseExamPaperVO examPaper) throws Exception;

  public int deleteExamPaper(UnivCourseExamPaperVO examPaper) throws Exception;

  /**
   * The random option is updated through its own method, apart from updateExamPaper.
   */
  public int updateExamPaperRandomOption(UnivCourseExamPaperVO examPaper) throws Exception;

  public Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;

  public int countList(SearchConditionVO searchCondition) throws Exception;

  public ResultSet getDetail(UnivCourseExamPaperVO examPaper) throws Exception;

  /**
   * listExam takes a paperNumber alongside the paper: the number of the fixed paper to build,
   * unused when the paper is drawn at random.
   */
  public List<ResultSet> listExam(UnivCourseExamPaperVO examPaper, Long paperNumber) throws Exception;
}
