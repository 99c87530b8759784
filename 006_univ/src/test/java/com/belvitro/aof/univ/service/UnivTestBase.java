/*
 * Shared base for univ service tests. Each test runs in a rolled-back transaction on the root
 * context, gets a JdbcTemplate for reading and writing rows directly, and can stamp the audit
 * fields with member 1 and the loopback address.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.BaseVO;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * univ 테스트 공통: 루트 컨텍스트, 되돌리는 트랜잭션, 행을 직접 읽고 쓰는 JdbcTemplate, 등록/수정자 정보.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public abstract class UnivTestBase {

	protected JdbcTemplate jdbc;

	@Resource(name = "dataSource")
	public void setDataSource(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
	}

	protected <T extends BaseVO> T audit(T vo) {
		vo.setRegMemberSeq(1L);
		vo.setRegIp("127.0.0.1");
		vo.setUpdMemberSeq(1L);
		vo.setUpdIp("127.0.0.1");
		return vo;
	}

	/** 숫자 하나를 돌려주는 SQL의 값 (NULL이면 0) */
	protected long number(String sql, Object... args) {
		// queryForObject turns SQL NULL into null, which becomes 0, e.g. a SUM over no rows; it
		// still throws when the query does not return exactly one row.
		Number n = jdbc.queryForObject(sql, Number.class, args);
		return n == null ? 0L : n.longValue();
	}
}
