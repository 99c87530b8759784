/*
 * Exercises the survey, survey paper and paper element services in a rolled-back transaction on
 * the root context. The first test writes a survey with examples, edits the examples through an
 * update, lists it and deletes it. The second places two surveys on a paper and follows each
 * survey's useCount through saving elements, deleting one, and deleting the paper. The third
 * checks the missing-key errors. Example titles are read with plain SQL, so those checks do not
 * rely on the service's own read path.
 */
package com.belvitro.aof.univ.service;

import static com.belvitro.aof.univ.service.UnivSurveyFixture.audit;
import static com.belvitro.aof.univ.service.UnivSurveyFixture.example;
import static com.belvitro.aof.univ.service.UnivSurveyFixture.expectRequired;
import static com.belvitro.aof.univ.service.UnivSurveyFixture.number;
import static com.belvitro.aof.univ.service.UnivSurveyFixture.survey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivSurveyExampleVO;
import com.belvitro.aof.univ.vo.UnivSurveyPaperElementVO;
import com.belvitro.aof.univ.vo.UnivSurveyPaperVO;
import com.belvitro.aof.univ.vo.UnivSurveyVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * 설문 은행: 설문과 보기, 설문지, 설문지 문항
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public class UnivSurveyServiceTest {

	@Resource(name = "UnivSurveyService")
	private UnivSurveyService surveyService;

	@Resource(name = "UnivSurveyPaperService")
	private UnivSurveyPaperService paperService;

	@Resource(name = "UnivSurveyPaperElementService")
	private UnivSurveyPaperElementService elementService;

	@Resource(name = "dataSource")
	private DataSource dataSource;

	/** 설문의 살아 있는 보기 제목 (번호 순) */
	private List<String> exampleTitles(Long surveySeq) {
		// Filtering on delete_yn = 'N' drops soft-deleted examples, and ordering by key gives a
		// fixed order to compare against.
		return new JdbcTemplate(dataSource).queryForList("SELECT survey_example_title FROM cs_survey_example"
				+ " WHERE survey_seq = ? AND delete_yn = 'N' ORDER BY survey_example_seq", String.class, surveySeq);
	}

	private long useCount(Long surveySeq) throws Exception {
		UnivSurveyVO vo = new UnivSurveyVO();
		vo.setSurveySeq(surveySeq);
		// The use count comes from the detail row, so the survey must still exist when this is
		// called.
		return number(surveyService.getDetail(vo).get("useCount"));
	}

	private UnivSurveyPaperElementVO element(Long paperSeq, Long surveySeq) {
		// With a null survey key the same object serves as the list condition for a whole paper.
		UnivSurveyPaperElementVO vo = audit(new UnivSurveyPaperElementVO());
		vo.setSurveyPaperSeq(paperSeq);
		vo.setSurveySeq(surveySeq);
		return vo;
	}

	@Test
	public void surveyWithExamplesWriteAndRead() throws Exception {
		UnivSurveyVO vo = survey("yes", "no", "maybe");
		assertEquals(1, surveyService.insertSurvey(vo));
		// Reading by vo.getSurveySeq() relies on the insert having stored the new key in vo.
		assertEquals(Arrays.asList("yes", "no", "maybe"), exampleTitles(vo.getSurveySeq()));

		// 키 없는 보기는 추가, 제목이 빈 보기는 삭제, 나머지는 수정
		List<UnivSurveyExampleVO> examples = vo.getListSurveyExample();
		examples.get(0).setSurveyExampleTitle("agree");
		// Traced: yes, no, maybe becomes agree, the emptied no is deleted, maybe is unchanged, and
		// the new never is added.
		examples.get(1).setSurveyExampleTitle("");
		examples.add(example(null, "never"));
		assertEquals(1, surveyService.updateSurvey(vo));
		assertEquals(Arrays.asList("agree", "maybe", "never"), exampleTitles(vo.getSurveySeq()));

		assertEquals(vo.getSurveySeq(), Long.valueOf(number(surveyService.getDetail(vo).get("surveySeq"))));
		SearchConditionVO cond = new SearchConditionVO();
		// A large page size keeps the new survey on the single page that getList returns.
		cond.setPerPage(1000);
		int total = surveyService.countList(cond);
		assertEquals(total, surveyService.getList(cond).getTotalCount());
		assertTrue(contains(surveyService.getList(cond).getList(), "surveySeq", vo.getSurveySeq()));

		assertEquals(1, surveyService.deleteSurvey(vo));
		assertNull(surveyService.getDetail(vo));
		// The deleted survey's examples are gone from the live rows as well.
		assertTrue(exampleTitles(vo.getSurveySeq()).isEmpty());
		assertEquals(total - 1, surveyService.countList(cond));
	}

	@Test
	public void paperElementsKeepSurveyUseCounts() throws Exception {
		UnivSurveyVO first = survey("a", "b");
		UnivSurveyVO second = survey("c");
		surveyService.insertSurvey(first);
		surveyService.insertSurvey(second);
		UnivSurveyPaperVO paper = audit(new UnivSurveyPaperVO());
		assertEquals(1, paperService.insertSurveyPaper(paper));
		Long paperSeq = paper.getSurveyPaperSeq();

		List<UnivSurveyPaperElementVO> elements = Arrays.asList(element(paperSeq, first.getSurveySeq()),
				element(paperSeq, second.getSurveySeq()));
		assertEquals(2, elementService.savelistSurveyPaperElement(elements));
		// The second save updates the two existing elements, so the first survey's use count stays
		// 1 rather than 2.
		assertEquals(2, elementService.savelistSurveyPaperElement(elements)); // 있는 문항은 수정
		assertEquals(1, useCount(first.getSurveySeq()));
		UnivSurveyPaperElementVO cond = element(paperSeq, null);
		assertEquals(2, elementService.getList(cond).size());

		// subList(1, 2) holds only the second survey's element, whose use count then drops to 0.
		assertEquals(1, elementService.deletelistSurveyPaperElement(elements.subList(1, 2)));
		assertEquals(0, useCount(second.getSurveySeq()));
		assertEquals(1, elementService.getList(cond).size());

		assertEquals(1, paperService.updateSurveyPaper(paper));
		// Only the first survey's element remains, so the paper's surveyCount is 1.
		assertEquals(1L, number(paperService.getDetail(paper).get("surveyCount")));
		SearchConditionVO search = new SearchConditionVO();
		search.setPerPage(1000);
		assertTrue(contains(paperService.getList(search).getList(), "surveyPaperSeq", paperSeq));

		// 설문지 삭제는 문항을 지우고 넘겨준 설문의 사용 횟수를 다시 센다
		int papers = paperService.countList(search);
		// Only the surveys passed here are recounted; the first survey goes from 1 to 0 once its
		// element is removed.
		paper.setSurveySeqs(new Long[] { first.getSurveySeq() });
		assertEquals(1, paperService.deleteSurveyPaper(paper));
		assertNull(paperService.getDetail(paper));
		assertEquals(papers - 1, paperService.countList(search));
		assertTrue(elementService.getList(cond).isEmpty());
		assertEquals(0, useCount(first.getSurveySeq()));
	}

	@Test
	public void keysAreRequired() throws Exception {
		expectRequired("surveySeq", () -> surveyService.getDetail(new UnivSurveyVO()));
		expectRequired("surveyPaperSeq", () -> paperService.getDetail(new UnivSurveyPaperVO()));
		expectRequired("surveyPaperSeq", () -> elementService.getList(new UnivSurveyPaperElementVO()));
	}

	private static boolean contains(List<ResultSet> rows, String key, Long value) {
		for (ResultSet row : rows) {
			// Comparing as Long makes int and long column values match the key.
			if (value.equals(Long.valueOf(number(row.get(key))))) return true;
		}
		return false;
	}
}
