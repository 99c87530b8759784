/*
 * Maintains the category tree through CategoryMapper and serves whole category groups from an
 * Ehcache named cacheCategory. Each write is first checked by InfraValidator for the matching
 * ValidateType. Insert gives a top-level category its group number, and the list update also
 * rewrites the categoryString of every descendant when a category is renamed. getListCategoryCache
 * reads a group from the cache, loads it from the mapper on a miss, and always returns clones so
 * callers never hold the cached objects.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.CategoryMapper;
import com.belvitro.aof.infra.service.CategoryService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;

import org.springframework.stereotype.Service;

/**
 * 분류정보를 관리하는 서비스 구현
 *
 */

@Service("CategoryService")
public class CategoryServiceImpl extends AbstractServiceImpl implements CategoryService {

	@Resource(name = "CategoryMapper")
	private CategoryMapper categoryMapper;

    @Resource(name = "UIInfraValidator")
    protected InfraValidator validator;

    @Resource(name = "ehcache")
    protected Ehcache ehCache;
    /**
     * This name is resolved through the injected Ehcache's CacheManager on every call, so when no
     * cache of this name is configured, caching is simply bypassed.
     */
    protected final String cacheName = "cacheCategory";

    
   /*
    * (non-Javadoc)
    * @see com.belvitro.aof.infra.service.CategoryService#insertCategory(com.belvitro.aof.infra.vo.CategoryVO)
    */
    @Override
	public int insertCategory(CategoryVO category) throws Exception {
		int success = 0;
		validator.validate(category, ValidateType.insert);
		
		success = categoryMapper.insert(category);
        // Only groupLevel 1 takes this branch, and it passes the categorySeq found on the VO after
        // the insert. Categories at other levels skip this step.
        if(category.getGroupLevel().equals(1L)) {  //최초의 경우 그룹번호를 지정한다.
            categoryMapper.updateGroupSeq(category.getCategorySeq());
        }
		return success;
    }

    
	@Override
	public int updatelistCategory(List<CategoryVO> categoryList) throws Exception {
		int success = 0;
		// A null list returns 0 without touching the mapper, and an empty list also returns 0.
		if (categoryList == null) return success;
		
		for (CategoryVO vo : categoryList) {
			validator.validate(vo, ValidateType.update);
			// success sums the mapper's counts over all items, so three items that each update one
			// row give 3.
			success += categoryMapper.update(vo);
			
			//하위카테고리 하부 코드명칭 수정기능
	        if(!vo.getCategoryString().equals(vo.getOldCategoryString())){
				// Runs only when the categoryString changed. categoryString must be non-null
				// because equals is called on it.
				List<CategoryVO> childList = categoryMapper.getListChildAll(vo.getCategorySeq());
				for(CategoryVO child : childList) {
					// Pattern.quote and Matcher.quoteReplacement make both strings literal, so
					// characters such as '.' or '$' in a name are not read as regex syntax. Only
					// the first match is replaced: with old "Food" and new "Meals", a child's
					// "Food Fruit" becomes "Meals Fruit".
					String categoryString = child.getCategoryString().replaceFirst(Pattern.quote(vo.getOldCategoryString()), Matcher.quoteReplacement(vo.getCategoryString()));
					categoryMapper.updateCategoryString(child.getCategorySeq(), categoryString);
				}
	        }
		}
		
		return success;
	}


	@Override
	public int deletelistCategory(List<CategoryVO> categoryList) throws Exception {
		int success = 0;
		if (categoryList == null) return success;

		for (CategoryVO vo : categoryList) {
			// Each item is validated just before its own delete, so an item that fails validation
			// stops the loop after the earlier items have already been deleted.
			validator.validate(vo, ValidateType.delete);
			success += categoryMapper.delete(vo);
		}
		
		return success;
	}

	
   /*
    * (non-Javadoc)
    * @see com.belvitro.aof.infra.service.CategoryService#getDetail(com.belvitro.aof.infra.vo.CategoryVO)
    */
    @Override
	public ResultSet getDetail(CategoryVO category) throws Exception {
        if (StringUtil.isEmpty(category.getCategorySeq()))
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "categorySeq" });

        return categoryMapper.getDetail(category.getCategorySeq());
	}

    @Override
	public ResultSet getDetailByGroupOrder(String groupOrder) throws Exception {
        if (StringUtil.isEmpty(groupOrder))
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "groupOrder" });

        return categoryMapper.getDetailByGroupOrder(groupOrder);
	}
    
	
   /*
    * (non-Javadoc)
    * @see com.belvitro.aof.infra.service.CategoryService#getList(com.belvitro.aof.infra.vo.base.SearchConditionVO)
    */
	@Override
	public List<ResultSet> getList(SearchConditionVO condition) throws Exception {
        return categoryMapper.getList(condition);
	}
	
	
    @Override
    public int countList(SearchConditionVO condition) throws Exception {
       

        return categoryMapper.countList(condition);
    }

	
	/* (non-Javadoc)
	 * @see com.belvitro.aof.infra.service.CategoryService#getDetailCategoryRoot(java.lang.String)
	 */
	@Override
	public ResultSet getDetailCategoryRoot(String categoryTypeCd) throws Exception {
		if (StringUtil.isEmpty(categoryTypeCd))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "categoryTypeCd" });

		return categoryMapper.getDetailCategoryRoot(categoryTypeCd);
	}
	
	
    /*
     * (non-Javadoc)
     * @see com.belvitro.aof.infra.service.CategoryService#getListCategoryCache(java.lang.Long)
     */
     @Override
    public List<CategoryVO> getListCategoryCache(Long groupSeq) throws Exception {
         if (StringUtil.isEmpty(groupSeq))
             throw processException(Errors.DATA_REQUIRED.desc, new String[] { "groupSeq" });
         
         //기존 캐시 참조 
         List<CategoryVO> list = null;
         // A null result means no cache of this name exists, and the group is then read from the
         // mapper on every call.
         Ehcache cache = ehCache.getCacheManager().getCache(cacheName);
         if(cache==null) {
             log.debug(cacheName + " undefined."); //캐시 미사용시 프로그램 경고는 표시하지 않는다.
             list = categoryMapper.getListByGroupSeq(groupSeq);
         } else {
             // The key joins the cache name and the group, so groupSeq 7 gives "cacheCategory.7".
             String cacheKey = new StringBuilder(cacheName).append(".").append(groupSeq).toString();
             Element value = cache.get(cacheKey);
             if (value == null) {
                 //신규 캐시에 그룹정보를 담는다.
                 list = categoryMapper.getListByGroupSeq(groupSeq);
                 // An empty result is not cached, so a group with no categories is queried again
                 // on the next call.
                 if(list.isEmpty()) {
                     log.debug(cacheKey + " empty.");
                 } else {
                     cache.put(new Element(cacheKey, list));
                     log.debug(cacheKey + " new load.");
                 }
            } else {
                // The cast relies on the element holding the List<CategoryVO> that the branch
                // above stores.
                list = (List<CategoryVO>) value.getObjectValue();
                log.debug(cacheKey + " caching.");
             }
         }
         
         
         //캐시된 목록이 변경되지 않도록 복제본을 반환한다.
         List<CategoryVO> cloneList = new ArrayList<>();
         // Both freshly loaded and cached lists are copied item by item into a new ArrayList, so a
         // caller who edits the result leaves the cached list and its items untouched.
         for(CategoryVO item : list) {
             cloneList.add((CategoryVO) item.clone());
         }
         list = cloneList;

         
         return list;
     }


}
