package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCategoryMapper;
import com.belvitro.aof.univ.service.UnivCategoryService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCategoryVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;

import org.springframework.stereotype.Service;

/**
 * 카테고리트리(UNIV_CATEGORY)를 핸들링하는 서비스.
 */
@Service("UnivCategoryService")
public class UnivCategoryServiceImpl extends AbstractServiceImpl implements UnivCategoryService {

    /** 카테고리트리 매핑 */
    @Resource(name = "UnivCategoryMapper")
    private UnivCategoryMapper categoryMapper;

    /** 검증로직 */
    @Resource(name = "UIUnivValidator")
    protected UnivValidator validator;

    /** EhCache 사용 */
    @Resource(name="ehcache")
    protected Ehcache ehCache;

    /** 해당 서비스에서 사용할 cache명. */
    protected final String cacheName = "cacheCategory";

    /**
     * 카테고리트리를 삽입한다.
     *
     * @param vo 카테고리트리정보
     * @return 성공건수
     * @throws Exception the exception
     */
    public int insertCategory(UnivCategoryVO vo) throws Exception {
        int success = 0;

        // 삽입 검증
        validator.validate(vo, ValidateType.insert);

        // 카테고리 삽입.
        success = categoryMapper.insert(vo);
        // 그룹정보 등록.
        if(vo.getGroupLevel().equals(1L)) {
            // Only a top-level category (group level 1) gets a group sequence taken from its own
            // categorySeq. That field is read after the insert, so it must be set on vo by then. A
            // null group level throws here.
            categoryMapper.updateGroupSeq(vo.getCategorySeq());
        }


        // 기존 ListAll 캐싱 삭제함.
        removeCache();

        return success;
    }

   /**
    * 카테고리트리목록을 수정한다.
    *
    * @param voList 카테고리트리정보 목록
    * @return 성공건수
    */
   public int updatelistCategory(List<UnivCategoryVO> voList) throws Exception {
       int success = 0;

       // A null list updates nothing but still clears the cache. The result is the sum of the rows
       // updated for each item.
       if (voList != null) {
           // 카테고리 내역 수정
           for (UnivCategoryVO vo : voList) {
               // 수정 검증
               validator.validate(vo, ValidateType.update);
               // 카테고리 수정.
               success += categoryMapper.update(vo);

               // 카테고리 문자열이 바뀌면 하위 카테고리에도 반영.
               if (!vo.getCategoryString().equals(vo.getOldCategoryString())) {
                   // The parent row is already updated when the children are read. In each child's
                   // string, only the first occurrence of the old string is replaced. For example,
                   // "AB" renamed to "AC" turns the child "ABD" into "ACD".
                   List<CategoryVO> childList = categoryMapper.getListChildAll(vo.getCategorySeq());
                   for (CategoryVO child : childList) {
                       String categoryString = child.getCategoryString();
                       categoryString = categoryString.replaceFirst(Pattern.quote(vo.getOldCategoryString()), Matcher.quoteReplacement(vo.getCategoryString()));
                       categoryMapper.updateCategoryString(child.getCategorySeq(), categoryString);
                   }
               }
           }
       }

       // 기존 ListAll 캐싱 삭제함.
       removeCache();

       return success;
   }

   /**
    * 카테고리트리목록을 삭제한다.
    *
    * @param voList 카테고리트리정보 목록
    * @return 성공건수
    */
   public int deletelistCategory(List<UnivCategoryVO> voList) throws Exception {
       int success = 0;

       // A null list deletes nothing but still clears the cache. The result is the sum of the rows
       // deleted per item.
       if (voList != null) {
           // 카테고리 내역 삭제.
           for (UnivCategoryVO vo : voList) {
               // 삭제 검증
               validator.validate(vo, ValidateType.delete);
               // 카테고리를 삭제한다.
               success += categoryMapper.delete(vo);
           }
       }

       // 기존 ListAll 캐싱 삭제함.
       removeCache();

       return success;
   }

   /**
    * 수정된 카테고리를 반영하기위해 기존 ListAll 캐싱 삭제함.
    */
   public void removeCache() throws Exception {
       // This removes only the entry keyed by cacheName, the same key getListAllCache stores
       // under, so the next read reloads from the database.
       Ehcache cache = ehCache.getCacheManager().getCache(cacheName);
       if (cache != null) {
           cache.remove(cacheName);
       }

   }

   /**
    * 카테고리트리정보를 조회한다.
    * @param vo 카테고리트리 시리얼키
    * @return 카테고리트리정보
    */
   public ResultSet getDetail(UnivCategoryVO vo) throws Exception {
       // A missing key fails with DATA_REQUIRED naming the field, before any query runs.
       if(StringUtil.isEmpty(vo.getCategorySeq())) {
           throw processException(Errors.DATA_REQUIRED.desc, new String[] { "categorySeq" });
       }

       return categoryMapper.getDetail(vo.getCategorySeq());
   }

   /**
    * 카테고리트리 목록을 조회한다.
    *
    * @return 카테고리트리 목록
    */
   public List<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
       return categoryMapper.getList(conditionVO);
   }

   public int countList(SearchConditionVO conditionVO) throws Exception {
       return categoryMapper.countList(conditionVO);
   }

   /**
    * 카테고리트리 데이터 모두 조회한다.
    *
    * @return 카테고리트리목록
    */
   public List<CategoryVO> getListAllCache() throws Exception {
       // This stays null if no cache is configured. In that case the database is not queried at
       // all, so callers get null rather than an empty list.
       List<CategoryVO> list = null;

       // EhCache 캐쉬서비스 여부를 조회한다.
       Ehcache cache = ehCache.getCacheManager().getCache(cacheName);

       // 웹 설정에서 캐쉬설정이 안된경우
       if (cache == null) {
           log.debug(cacheName + " undefined.");
       }
       // 캐쉬서비스가 설정된 경우
       else {
           String cacheKey = cacheName;
           Element value = cache.get(cacheKey);

           // 캐쉬데이터가 없으면 최초 조회하여 캐쉬를 저장
           if (null == value) {
               // An empty result is not cached, so every call queries the database until rows
               // exist.
               list = categoryMapper.getListAll();

               // DB 데이터가  0건이면 캐쉬에 저장하지 않는다.
               if (list.isEmpty()) {
                   log.debug(cacheKey + " empty.");
               }
               // DB 데이터가  저장한다.
               else {
                   cache.put(new Element(cacheKey, list));

                   log.debug(cacheKey + " new load.");
               }
           }
           // 캐쉬에서 카테고리 데이터를 가져온다.
           else {
               // In this class, the element under this key is only ever the list stored below.
               list = (List<CategoryVO>)value.getObjectValue();

               log.debug(cacheKey + " caching.");
           }
       }

       return list;
   }

   /**
    * 카테고리 목록(본부,학부,과등 모든 카테고리정보)
    *
    * @return 카테고리 목록
    */
   public Paginate<ResultSet> getCategoryListAll(SearchConditionVO conditionVO) throws Exception {
       // The total is counted first. A zero count skips the list query and returns an empty
       // Paginate.
       int totalCount = categoryMapper.countCategoryListAll(conditionVO);
       Paginate<ResultSet> paginate = new Paginate<ResultSet>();
       if (totalCount > 0) {
           paginate.adjustPage(totalCount, conditionVO);
           paginate.paginated(categoryMapper.getCategoryListAll(conditionVO), totalCount, conditionVO);
       }

       return paginate;
   }

   /**
    * 카테고리 목록(본부,학부,과등 모든 카테고리중 PK 카테고리정보)
    *
    * @param  categoryTypeCd 카테고리 유형코드
    * @return 카테고리 목록(본부,학부,과등 모든 카테고리중 PK 카테고리정보)
    */
   public ResultSet getDetailCategoryRoot(String categoryTypeCd) throws Exception {
       if(StringUtil.isEmpty(categoryTypeCd)) {
           throw processException(Errors.DATA_REQUIRED.desc, new String[] { "categoryTypeCd" });
       }

       return categoryMapper.getDetailCategoryRoot(categoryTypeCd);
   }
}
