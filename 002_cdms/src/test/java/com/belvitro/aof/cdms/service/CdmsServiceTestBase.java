/*
 * Base for the CDMS service tests: it runs each test class in the Spring context and shares
 * helpers. projectService builds a fresh project through project(); values and seq read rows with
 * numbers widened to Long; assertFails checks for a failure message.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belvitro.aof.cdms.vo.CdmsProjectVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * CDMS 서비스 테스트 공통: 루트 컨텍스트의 빈을 쓰고 각 테스트는 롤백한다.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public abstract class CdmsServiceTestBase {

	@Resource(name = "CdmsProjectService")
	protected CdmsProjectService projectService;

	/**
	 * A Runnable that may throw checked exceptions, so service calls can be passed as lambdas.
	 */
	protected interface Job {
		void run() throws Exception;
	}

	/**
	 * 작업이 message 예외로 끝나야 한다.
	 */
	protected static void assertFails(String message, Job job) throws Exception {
		try {
			job.run();
			// fail throws an AssertionError, which is not an Exception, so the catch below does
			// not swallow it.
			fail("expected: " + message);
		} catch (Exception e) {
			// A failure with a different message also fails the test here.
			assertEquals(message, e.getMessage());
		}
	}

	/**
	 * 기본 공정(프로젝트 -1)으로 새 프로젝트를 만든다.
	 */
	protected CdmsProjectVO project(String name) throws Exception {
		CdmsProjectVO project = new CdmsProjectVO();
		project.setProjectName(name);
		project.setYear("2024");
		project.setStartDate("2024-03-01");
		project.setEndDate("2024-12-31");
		// Module count and member seqs are fixed values; only the name varies between callers.
		project.setModuleCount(3L);
		project.setRegMemberSeq(1L);
		project.setUpdMemberSeq(1L);
		projectService.insertProject(project, null, null);
		return project;
	}

	/**
	 * 행들의 한 항목 값 (숫자는 Long으로)
	 */
	protected static List<Object> values(List<ResultSet> rows, String key) {
		List<Object> list = new ArrayList<Object>();
		for (ResultSet row : rows) {
			Object value = row.get(key);
			// Widening every Number to Long lets an Integer or BigDecimal column compare equal to
			// a list of long literals; other values pass through unchanged.
			list.add(value instanceof Number ? (Object) ((Number) value).longValue() : value);
		}
		return list;
	}

	protected static Long seq(ResultSet row, String key) {
		Object value = row.get(key);
		// A null value stays null; a non-number value throws ClassCastException.
		return value == null ? null : ((Number) value).longValue();
	}
}
