/*
 * Gives homework, discussion and team-project tests raw-SQL builders and readers. insert runs any
 * insert and returns the new key, and course, member, learner and board build on it. upload writes
 * a real temp file and describes it in the format the attachment services read. attaches and
 * element keep only rows with delete_yn = 'N', while row returns the first row of any query or
 * null. assertRequired checks that a job fails with the data-required message for a given field.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.AttachVO;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * 과제, 토론, 팀 프로젝트 테스트의 공통 준비: 루트 컨텍스트, 되돌리는 트랜잭션, 강좌/회원/수강 신청/게시판 행, 임시 첨부 파일, 행 읽기.
 */
public abstract class UnivCourseWorkTestBase extends UnivTestBase {

	/**
	 * Code values shared by work tests: the homework element type and the basic and supplement
	 * variants.
	 */
	protected static final String HOMEWORK = "COURSE_ELEMENT_TYPE::HOMEWORK";
	protected static final String BASIC = "BASIC_SUPPLEMENT::BASIC";
	protected static final String SUPPLEMENT = "BASIC_SUPPLEMENT::SUPPLEMENT";

	/**
	 * Runs the insert and then reads LAST_INSERT_ID on the same connection, so the key returned
	 * belongs to this insert. Another insert in between would change it.
	 */
	protected long insert(String sql, Object... args) {
		jdbc.update(sql, args);
		return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
	}

	/** 개설 강좌 한 행 */
	protected Long course() {
		// The course row has no master and only a title, so it suits tests that need nothing more
		// than a bare course key.
		return insert("INSERT INTO cs_course_active (course_master_seq, course_active_title) VALUES (NULL, 'work')");
	}

	protected Long member(String name) {
		// A w prefix plus nanoTime makes each member_id unique.
		return insert("INSERT INTO cs_member (member_id, member_name) VALUES (?, ?)", "w" + System.nanoTime(), name);
	}

	/** 새 회원의 수강 신청: {courseApplySeq, memberSeq} */
	protected Long[] learner(Long courseActiveSeq, String name) {
		// The member must exist first because the apply row needs its key. A result of {41, 17}
		// would mean apply 41 for member 17.
		Long memberSeq = member(name);
		Long applySeq = insert("INSERT INTO cs_course_apply (course_active_seq, member_seq) VALUES (?, ?)", courseActiveSeq, memberSeq);
		return new Long[] { applySeq, memberSeq };
	}

	/** 게시판 한 행 */
	protected Long board(String boardTypeCd) {
		return insert("INSERT INTO cs_board (board_type_cd, board_title) VALUES (?, 'course board')", boardTypeCd);
	}

	/** 수강 요소 점수 행 */
	protected void score(Long courseActiveSeq, Long courseApplySeq, Long activeElementSeq, double evaluateScore) {
		// Writes the score straight into the table, bypassing services.
		jdbc.update("INSERT INTO cs_course_apply_element (course_active_seq, course_apply_seq, active_element_seq, evaluate_score) VALUES (?, ?, ?, ?)",
				courseActiveSeq, courseApplySeq, activeElementSeq, evaluateScore);
	}

	/** 업로드 폴더의 /temp/w 아래 새 파일의 첨부 정보 (type~size~realName~saveName~tempFolder) */
	protected AttachVO upload() throws Exception {
		// nanoTime keeps the file name unique. The same name serves as both real and saved name in
		// the info string.
		String name = System.nanoTime() + ".txt";
		File file = new File(Constants.UPLOAD_PATH_FILE + "/temp/w/" + name);
		// Creates the temp/w folder if it is absent; otherwise the write below would fail.
		file.getParentFile().mkdirs();
		// Writes five bytes, matching the size 5 in the info string.
		Files.write(file.toPath(), "hello".getBytes("UTF-8"));
		AttachVO attach = new AttachVO();
		attach.setAttachUploadInfo("text/plain~5~" + name + "~" + name + "~/temp/w");
		return attach;
	}

	protected List<Map<String, Object>> attaches(Long referenceSeq, String tablename) {
		// Keeps only live attachments, oldest first by attach_seq, so index 0 is the earliest
		// upload.
		return jdbc.queryForList("SELECT * FROM cs_attach WHERE reference_seq = ? AND reference_tablename = ? AND delete_yn = 'N' ORDER BY attach_seq",
				referenceSeq, tablename);
	}

	/** 살아 있는 활동 요소 (없으면 null) */
	protected Map<String, Object> element(Long courseActiveSeq, Long referenceSeq, String typeCd) {
		List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM cs_course_active_element WHERE course_active_seq = ? AND reference_seq = ?"
				+ " AND reference_type_cd = ? AND delete_yn = 'N'", courseActiveSeq, referenceSeq, typeCd);
		// When several live rows match, only the first one returned is used.
		return rows.isEmpty() ? null : rows.get(0);
	}

	protected Map<String, Object> row(String sql, Object... args) {
		List<Map<String, Object>> rows = jdbc.queryForList(sql, args);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * A job that returns hits fail, whose AssertionError is not an Exception and so escapes the
	 * catch. Any exception must carry exactly the data-required message for the field.
	 */
	protected void assertRequired(String field, Job job) {
		try {
			job.run();
			org.junit.Assert.fail("no error for " + field);
		} catch (Exception e) {
			org.junit.Assert.assertEquals("data required : " + field, e.getMessage());
		}
	}

	protected interface Job {
		void run() throws Exception;
	}
}
