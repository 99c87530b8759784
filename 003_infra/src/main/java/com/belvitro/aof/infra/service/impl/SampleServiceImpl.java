/*
 * Wraps CategoryMapper with validated create, update, delete, detail and paged-list operations.
 * Each single-item call validates the category object with the matching type, makes one mapper
 * call and returns that call's result unchanged. The list variants repeat the validate-then-write
 * step per item and sum the mapper counts. Paged listing counts first and queries rows only when
 * that count is positive, using the same count query that countListXX exposes.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.CategoryMapper;
import com.belvitro.aof.infra.mapper.MessageReceiveMapper;
import com.belvitro.aof.infra.service.SampleService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @packageName : com.belvitro.aof.infra.service.impl
 * @fileName : SampleServiceImpl.java
 * @description : Popular Design Pattern for template!
 */
@Service("SampleService")
public class SampleServiceImpl extends AbstractServiceImpl implements
    SampleService {

  @Resource(name = "CategoryMapper")
  private CategoryMapper categoryMapper;

  @Resource(name = "MessageReceiveMapper")
  private MessageReceiveMapper messageReceiveMapper;

  @Resource(name = "UIInfraValidator")
  protected InfraValidator validator;

  @Override
  public void removeCache() throws Exception {
  }

  /**
   * 등록
   */
  @Override
  public int insertXX(CategoryVO vo) throws Exception {
    int success = 0;
    validator.validate(vo, ValidateType.insert);

    // DO BUSINESS PROCESS!
    success = categoryMapper.insert(vo);

    return success;
  }

  /**
   * 수정
   */
  @Override
  public int updateXX(CategoryVO vo) throws Exception {

    int success = 0;
    validator.validate(vo, ValidateType.update);

    // DO BUSINESS PROCESS!
    success = categoryMapper.update(vo);

    return success;
  }

  /**
   * 삭제
   */
  @Override
  public int deleteXX(CategoryVO vo) throws Exception {
    int success = 0;

    validator.validate(vo, ValidateType.delete);

    // DO BUSINESS PROCESS!
    success = categoryMapper.delete(vo);

    return success;
  }

  /**
   * 배열데이터 수정
   */
  @Override
  public int updatelistXX(List<CategoryVO> voList) throws Exception {

    int success = 0;
    // A null list skips the loop and returns 0. Otherwise the result is the sum of the per-item
    // counts: for example, one item updating 1 row and another matching nothing gives 1.
    if (voList != null) {
      for (CategoryVO vo : voList) {
        // Each item is validated just before its own update, so if validation of a later item
        // throws, the updates for earlier items have already been issued.
        validator.validate(vo, ValidateType.update);

        // DO BUSINESS PROCESS!
        success += categoryMapper.update(vo);
      }
    }
    return success;
  }

  /**
   * 배열데이터 삭제
   */
  @Override
  public int deletelistXX(List<CategoryVO> voList) throws Exception {
    int success = 0;
    // Null handling and summing work as in the update list, with delete-type validation per item.
    if (voList != null) {
      for (CategoryVO vo : voList) {
        validator.validate(vo, ValidateType.delete);

        // DO BUSINESS PROCESS!
        success += categoryMapper.delete(vo);
      }
    }
    return success;
  }

  /**
   * 상세정보 조회
   */
  @Override
  public ResultSet getDetailXX(CategoryVO vo) throws Exception {

    validator.validate(vo, ValidateType.detail);
    // required validation :
    if (StringUtil.isEmpty(vo.getCategorySeq())) {
      throw processException(Errors.DATA_REQUIRED.desc,
          new String[]{"categorySeq"});
    }

    return categoryMapper.getDetail(vo.getCategorySeq());
  }

  /**
   * 리스트 조회
   */
  @Override
  public Paginate<ResultSet> getListXX(SearchConditionVO conditionVO)
      throws Exception {
    // The count and the list both come from CategoryMapper, as countListXX counts.
    int totalCount = categoryMapper.countList(conditionVO);
    Paginate<ResultSet> paginate = new Paginate<>();

    // With no matching rows, the empty Paginate is returned without querying the list.
    if (totalCount > 0) {
      // The page is adjusted against the total before the rows are fetched and wrapped.
      paginate.adjustPage(totalCount, conditionVO);
      paginate.paginated(categoryMapper.getList(conditionVO), totalCount,
          conditionVO);
    }
    return paginate;
  }

  /**
   * 리스트 데이터 카운팅
   */
  @Override
  public int countListXX(SearchConditionVO conditionVO) throws Exception {

    // This is the same count query that getListXX uses to size its page.
    return categoryMapper.countList(conditionVO);
  }

  /**
   * 리스트데이터 조회
   */
  @Override
  public List<ResultSet> getListXX(CategoryVO vo) throws Exception {

    return null;
  }

  @Deprecated
  public int dropXX() throws Exception {
    return 0;
  }

  @Deprecated
  public int getCountXXX() throws Exception {
    return 0;
  }
}
