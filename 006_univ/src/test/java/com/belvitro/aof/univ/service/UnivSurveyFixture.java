/*
 * Static helpers for survey tests that do not extend UnivTestBase. audit stamps the four
 * registrant and updater fields, example and survey build unsaved examples and surveys, newKey
 * gives a large time-based key, number reads numeric columns, and expectRequired checks the exact
 * message of a missing-field error.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.BaseVO;
import com.belvitro.aof.univ.vo.UnivSurveyExampleVO;
import com.belvitro.aof.univ.vo.UnivSurveyVO;

import java.util.concurrent.Callable;

/**
 * 설문 테스트가 함께 쓰는 입력값
 */
final class UnivSurveyFixture {

	private UnivSurveyFixture() {
	}

	static <T extends BaseVO> T audit(T vo) {
		vo.setRegMemberSeq(1L);
		vo.setRegIp("127.0.0.1");
		vo.setUpdMemberSeq(1L);
		vo.setUpdIp("127.0.0.1");
		return vo;
	}

	static UnivSurveyExampleVO example(Long seq, String title) {
		UnivSurveyExampleVO vo = audit(new UnivSurveyExampleVO());
		vo.setSurveyExampleSeq(seq);
		vo.setSurveyExampleTitle(title);
		return vo;
	}

	/** 보기를 단 새 설문 (아직 저장 전) */
	static UnivSurveyVO survey(String... titles) {
		UnivSurveyVO vo = audit(new UnivSurveyVO());
		// A null key marks each example as new, so the service inserts it.
		for (String title : titles) vo.getListSurveyExample().add(example(null, title));
		return vo;
	}

	/** 테스트마다 겹치지 않는 과목/수강 키 */
	static long newKey() {
		// Adds the low eight digits of nanoTime to 900000000, e.g. nanoTime 123456789012 gives
		// 900000000 + 56789012 = 956789012.
		return 900000000L + System.nanoTime() % 100000000L;
	}

	static long number(Object value) {
		// Going through Number accepts whichever numeric type the driver returns for the column.
		return ((Number) value).longValue();
	}

	/** 작업이 항목명을 담은 DATA_REQUIRED 로 끝나야 한다 */
	static void expectRequired(String field, Callable<Object> job) throws Exception {
		// fail throws AssertionError, an Error, so the catch below cannot swallow it; the test
		// fails if the job succeeds.
		try {
			job.call();
			fail("no error for " + field);
		} catch (Exception e) {
			assertEquals("data required : " + field, e.getMessage());
		}
	}
}
