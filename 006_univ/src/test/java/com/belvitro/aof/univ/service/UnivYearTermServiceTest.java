/*
 * Checks that the root context builds every univ service and mapper, and exercises the year-term
 * service with its cached list. The scan test finds every @Component-annotated type under the univ
 * package and fetches each by its annotation value. Those counts, and a few services from the
 * other parts, are compared with what the context holds. The other tests write year terms, read
 * them through the cached getListYearTermAll, and clear that cache after each test, because it
 * outlives the rolled-back transaction.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.mapper.ToolExamMapper;
import com.belvitro.aof.univ.vo.UnivYearTermVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public class UnivYearTermServiceTest {

	@Resource
	private ApplicationContext context;

	@Resource(name = "UnivYearTermService")
	private UnivYearTermService yearTermService;

	/**
	 * 캐시는 트랜잭션과 함께 되돌아가지 않으므로 테스트가 넣은 목록을 비운다.
	 */
	@After
	public void clearCache() throws Exception {
		yearTermService.removeCache();
	}

	@Test
	public void rootContextCreatesEveryUnivBean() throws Exception {
		// Accepting every definition lets interfaces through; the default check rejects interfaces
		// and abstract types.
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
			@Override
			protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
				return true; // @Mapper 는 인터페이스에 붙는다
			}
		};
		// AnnotationTypeFilter also matches meta-annotations, so @Service and @Mapper types are
		// found through @Component.
		scanner.addIncludeFilter(new AnnotationTypeFilter(Component.class)); // @Service, @Mapper 포함
		int services = 0;
		int beans = 0;
		for (BeanDefinition definition : scanner.findCandidateComponents("com.belvitro.aof.univ")) {
			Class<?> type = Class.forName(definition.getBeanClassName());
			// The bean name is the value of whichever annotation the type carries, checked in the
			// order Service, Mapper, Component.
			String name = type.isAnnotationPresent(Service.class) ? type.getAnnotation(Service.class).value()
					: type.isAnnotationPresent(Mapper.class) ? type.getAnnotation(Mapper.class).value()
					: type.getAnnotation(Component.class).value();
			// getTargetClass looks through AOP proxies, and isAssignableFrom accepts a mapper
			// proxy that implements the scanned interface.
			assertTrue(name + " is not a " + type.getName(), type.isAssignableFrom(AopUtils.getTargetClass(context.getBean(name))));
			if (type.isAnnotationPresent(Service.class)) services++;
			beans++;
		}
		Map<String, Object> serviceBeans = context.getBeansWithAnnotation(Service.class);
		// 여섯 부분이 모두 같은 루트 컨텍스트에 있다 (tool 은 아래 ToolExamMapper 로).
		for (String name : Arrays.asList("CompanyService", "BoardService", "CdmsProjectService", "LcmsContentsService",
				"UnivYearTermService")) {
			assertTrue(name, serviceBeans.containsKey(name));
		}
		assertTrue(context.getBean("ToolExamMapper") instanceof ToolExamMapper);
		// Only @Service types are counted here, while beans counts every scanned type; a new
		// service raises both expected totals, and a new mapper only the second.
		assertEquals(49, services);
		assertEquals(49 + 60 + 2, beans);
	}

	private UnivYearTermVO yearTerm(String name) {
		UnivYearTermVO vo = new UnivYearTermVO();
		// The key is T plus up to nine digits of nanoTime.
		vo.setYearTerm("T" + (System.nanoTime() % 1000000000L));
		vo.setYearTermName(name);
		vo.setYear("2099");
		vo.setTerm("1");
		vo.setStudyStartDate("2099-03-01");
		vo.setStudyEndDate("2099-06-30");
		vo.setRegMemberSeq(1L);
		vo.setUpdMemberSeq(1L);
		return vo;
	}

	private String cachedName(String yearTerm) throws Exception {
		// Searches the full cached list, so results show what the cache currently holds.
		for (UnivYearTermVO vo : yearTermService.getListYearTermAll()) {
			if (yearTerm.equals(vo.getYearTerm())) return vo.getYearTermName();
		}
		return null;
	}

	@Test
	public void yearTermWriteReadAndCachedList() throws Exception {
		UnivYearTermVO vo = yearTerm("first");
		assertEquals(1, yearTermService.insertYearTerm(vo));
		assertEquals("first", cachedName(vo.getYearTerm()));
		assertEquals("first", cachedName(vo.getYearTerm())); // 두 번째는 캐시에서

		vo.setYearTermName("renamed");
		assertEquals(1, yearTermService.updateYearTerm(vo));
		assertEquals("renamed", yearTermService.getDetailYearTerm(vo).get("yearTermName"));
		assertEquals("2099-03-01", yearTermService.getDetailYearTerm(vo).get("studyStartDate"));
		// The cached list shows the new name right after the update, so updateYearTerm must
		// refresh the cache.
		assertEquals("renamed", cachedName(vo.getYearTerm()));

		vo.setYearTermName("listed");
		List<UnivYearTermVO> list = Arrays.asList(vo);
		assertEquals(1, yearTermService.updatelistYearTerm(list));
		assertEquals("listed", cachedName(vo.getYearTerm()));
	}

	@Test
	public void defaultYearTermIsInsertedOnlyOnce() throws Exception {
		UnivYearTermVO vo = yearTerm(null);
		yearTermService.insertDefaultYearTerm(vo);
		assertEquals(1, yearTermService.countYearTerm(vo));
		// The name was null, yet the listed name equals the key.
		assertEquals(vo.getYearTerm(), cachedName(vo.getYearTerm()));
		// A second default insert for the same key leaves the count at 1.
		yearTermService.insertDefaultYearTerm(vo);
		assertEquals(1, yearTermService.countYearTerm(vo));
	}

	@Test
	public void yearTermKeyIsRequired() throws Exception {
		try {
			yearTermService.getDetailYearTerm(new UnivYearTermVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : yearTerm", e.getMessage());
		}
		// An empty search condition still returns a non-null list.
		assertNotNull(yearTermService.getListYearTerm(new SearchConditionVO()));
	}
}
