/*
 * Manages year-term records and keeps one Ehcache entry holding the full year-term list.
 * getListYearTermAll reads through that cache: on a miss it loads from the mapper and stores a
 * non-empty result under a single key. Insert, update, bulk update and default insert call
 * removeCache after writing so the next read reloads. Other reads and counts go straight to the
 * mapper, and countYearTerm serves as the existence check for insertDefaultYearTerm.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivYearTermMapper;
import com.belvitro.aof.univ.service.UnivYearTermService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivYearTermVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;

import org.springframework.stereotype.Service;

@Service("UnivYearTermService")
public class UnivYearTermServiceImpl extends AbstractServiceImpl implements UnivYearTermService {

    @Resource(name="UnivYearTermMapper")
    private UnivYearTermMapper yearTermMapper;

    @Resource(name="UIUnivValidator")
    protected UnivValidator validator;

    /**
     * Used here only to reach its CacheManager; the cache that is read and cleared is looked up by
     * cacheName on every call.
     */
    @Resource(name="ehcache")
    protected Ehcache ehCache;

    /**
     * Names the cache and also prefixes its single key, cacheName + ".YEAR_TERM", which the read
     * and remove paths build the same way.
     */
    protected final String cacheName = "cacheYearTerm";

    @Override
    public int insertYearTerm(UnivYearTermVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.insert);

        success = yearTermMapper.insert(vo);

        // The cached list is dropped after the write, even when the mapper reports zero rows, so
        // the next getListYearTermAll reloads it.
        removeCache();

        return success;
    }

    @Override
    public int updateYearTerm(UnivYearTermVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.update);

        success = yearTermMapper.update(vo);

        removeCache();

        return success;
    }

    @Override
    public Paginate<ResultSet> getListYearTerm(SearchConditionVO conditionVO) throws Exception {
        int totalCount = yearTermMapper.countList(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        if (totalCount > 0) {
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(yearTermMapper.getList(conditionVO), totalCount, conditionVO);
        }

        return paginate;
    }

    @Override
    public List<UnivYearTermVO> getListYearTermAll(UnivYearTermVO vo) throws Exception {

        List<UnivYearTermVO> list = null;

        // When the named cache is not configured, the method returns null without querying the
        // mapper.
        Ehcache cache = ehCache.getCacheManager().getCache(cacheName);
        if (cache == null) {
            log.debug(cacheName + " undefined.");

        } else {

            // One key serves every vo argument, so after the first non-empty load later calls get
            // that list whatever vo they pass, until removeCache runs.
            String cacheKey = cacheName + ".YEAR_TERM";
            Element value = cache.get(cacheKey);
            if(value == null) {
                list = yearTermMapper.getListYearTermAll(vo);

                // Empty results are not cached, so each call repeats the query until rows exist.
                if (list.isEmpty()) {
                    log.debug(cacheKey + " empty.");

                } else {
                    cache.put(new Element(cacheKey, list));
                    log.debug(cacheKey + " new load.");
                }

            } else {
                list = (List<UnivYearTermVO>) value.getObjectValue();
                log.debug(cacheKey + " caching.");
            }
        }

        return list;
    }

    @Override
    public List<UnivYearTermVO> getListYearTermAll() throws Exception {
        // On a cache hit the argument is not used, so the null filter matters only on a miss.
        return getListYearTermAll(null);
    }

    @Override
    public void removeCache() throws Exception {
        // As on the read path, a cache that is not configured is skipped.
        Ehcache cache = ehCache.getCacheManager().getCache(cacheName);
        if (cache != null) {
            cache.remove(cacheName + ".YEAR_TERM");
        }
    }

    @Override
    public List<ResultSet> getListWithCourse(SearchConditionVO conditionVO) throws Exception {
        return yearTermMapper.getListWithCourse(conditionVO);
    }

    @Override
    public ResultSet getDetailYearTerm(UnivYearTermVO vo) throws Exception {
        validator.validate(vo, ValidateType.detail);

        return yearTermMapper.getDetail(vo.getYearTerm());
    }

    @Override
    public UnivYearTermVO getSystemYearTerm(String systemRoleGroup) throws Exception {
        return yearTermMapper.getSystemYearTerm(systemRoleGroup);
    }

    @Override
    public  int countYearTerm(UnivYearTermVO vo) throws Exception {
        // An empty yearTerm raises DATA_REQUIRED before the count query runs.
        if (StringUtil.isEmpty(vo.getYearTerm())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "yearTerm" });
        }

        return  yearTermMapper.countYearTerm(vo);
    }

    @Override
    public int getDuplicateOpenType(UnivYearTermVO vo) throws Exception {
        return yearTermMapper.countStudyDate(vo);
    }

    @Override
    public void insertDefaultYearTerm(UnivYearTermVO vo) throws Exception {
        // The default row is inserted only when the count is below 1, and the cache is cleared
        // only in that case; an empty yearTerm throws from countYearTerm before anything is
        // written.
        if (countYearTerm(vo) < 1) {
            yearTermMapper.insertDefaultYearTerm(vo);

            removeCache();
        }
    }

    @Override
    public List<ResultSet> getCourseActiveLimitList(SearchConditionVO conditionVO) throws Exception {
        return yearTermMapper.getCourseActiveLimitList(conditionVO);
    }

    @Override
    public int updatelistYearTerm(List<UnivYearTermVO> voList) throws Exception {
        int success = 0;

        // A null list returns 0 and leaves the cache untouched. Any other list, even an empty one,
        // clears the cache once after the loop. A validation failure ends the loop after the
        // earlier updates and before removeCache.
        if (voList != null) {
            for (UnivYearTermVO vo : voList) {
                validator.validate(vo, ValidateType.update);
                success += yearTermMapper.update(vo);
            }

            removeCache();
        }
        return success;
    }

    @Override
    public List<String> getListYearAll() throws Exception {
        return yearTermMapper.getListYearAll();
    }

}
