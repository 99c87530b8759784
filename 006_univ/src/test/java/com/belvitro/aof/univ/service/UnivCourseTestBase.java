package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * 강좌 업무 테스트의 공통 준비: 루트 컨텍스트, 되돌리는 트랜잭션, 새 과목 마스터와 개설 강좌.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public abstract class UnivCourseTestBase {

	@Resource(name = "UnivCourseMasterService")
	protected UnivCourseMasterService courseMasterService;

	@Resource(name = "UnivCourseActiveService")
	protected UnivCourseActiveService courseActiveService;

	@Resource(name = "dataSource")
	protected javax.sql.DataSource dataSource;

	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	protected <T extends com.belvitro.aof.infra.vo.base.BaseVO> T audit(T vo) {
		vo.setRegMemberSeq(1L);
		vo.setRegIp("127.0.0.1");
		vo.setUpdMemberSeq(1L);
		vo.setUpdIp("127.0.0.1");
		return vo;
	}

	protected Long category() {
		jdbc().update("INSERT INTO cs_category (group_level, category_name, category_type_cd) VALUES (1, 'univ test', 'CATEGORY_TYPE::DEGREE')");
		return jdbc().queryForObject("SELECT LAST_INSERT_ID()", Long.class);
	}

	protected UnivCourseMasterVO master(String title) throws Exception {
		UnivCourseMasterVO vo = audit(new UnivCourseMasterVO());
		vo.setCategoryOrganizationSeq(category());
		vo.setCourseTitle(title);
		vo.setIntroduction("intro of " + title);
		courseMasterService.insertCourseMaster(vo);
		return vo;
	}

	/** 과목 마스터에서 강좌 하나를 연다 (요약, 게시판 포함). */
	protected UnivCourseActiveVO course(UnivCourseMasterVO master) throws Exception {
		UnivCourseActiveVO vo = audit(new UnivCourseActiveVO());
		vo.setCourseMasterSeq(master.getCourseMasterSeq());
		vo.setYearTerm("2099-1");
		vo.setCourseTypeCd("COURSE_TYPE::DEGREE");
		vo.setStudyStartDate("2099-03-01");
		vo.setStudyEndDate("2099-06-30");
		courseActiveService.insertlistCourseActive(Arrays.asList(vo));
		return vo;
	}

	protected ResultSet detail(Long courseActiveSeq) throws Exception {
		UnivCourseActiveVO vo = new UnivCourseActiveVO();
		vo.setCourseActiveSeq(courseActiveSeq);
		return courseActiveService.getDetailCourseActive(vo);
	}
}
