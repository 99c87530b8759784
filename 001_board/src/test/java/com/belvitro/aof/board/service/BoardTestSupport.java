/*
 * Gives each board test class injected services and a JdbcTemplate on the same data source, plus
 * helpers that create boards, posts, members and temp upload files. Rows roll back with the test
 * transaction, while files written to disk stay.
 */
package com.belvitro.aof.board.service;

import com.belvitro.aof.board.vo.BbsVO;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.infra.vo.AttachVO;

import java.io.File;
import java.nio.file.Files;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * 게시판 테스트 공통: 루트 컨텍스트, 롤백 트랜잭션, 게시판/게시글/임시 파일 만들기
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public abstract class BoardTestSupport {

	@Resource(name = "BoardService")
	protected BoardService boardService;

	@Resource(name = "BbsService")
	protected BbsService bbsService;

	/**
	 * Built from the injected data source in the setter, so raw SQL runs on the transaction's
	 * connection.
	 */
	protected JdbcTemplate jdbc;

	@Resource(name = "dataSource")
	public void setDataSource(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
	}

	protected BoardVO board(String referenceType, Long referenceSeq, String boardTypeCd) throws Exception {
		BoardVO board = new BoardVO();
		board.setBoardTypeCd(boardTypeCd);
		board.setBoardTitle("board " + boardTypeCd);
		board.setReferenceType(referenceType);
		board.setReferenceSeq(referenceSeq);
		// Member 1 is registered as the author of every board made here.
		board.setRegMemberSeq(1L);
		boardService.insertBoard(board);
		return board;
	}

	protected BbsVO bbs(Long boardSeq, String title, Long memberSeq) throws Exception {
		BbsVO bbs = new BbsVO();
		bbs.setBoardSeq(boardSeq);
		// Level 1 makes each helper post an original, with no attachment.
		bbs.setGroupLevel(1L);
		bbs.setTitle(title);
		bbs.setDescription("text of " + title);
		bbs.setRegMemberSeq(memberSeq);
		bbsService.insertBbs(bbs, new AttachVO());
		return bbs;
	}

	/** 업로드 폴더(root)의 /temp/t 아래에 파일을 만들고 그 임시 경로(/temp/t/...)를 돌려준다. */
	protected String tempFile(String root, String name) throws Exception {
		// nanoTime keeps names unique, e.g. /temp/t/123456789.png; the parent folders are created
		// before writing.
		String path = "/temp/t/" + System.nanoTime() + name;
		File file = new File(root + path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), "hello".getBytes("UTF-8"));
		return path;
	}

	/** AttachUtil 이 읽는 업로드 정보 (type~size~realName~saveName~tempFolder) */
	protected String uploadInfo(String tempPath) {
		// For /temp/t/42.txt this builds text/plain~5~42.txt~42.txt~/temp/t; 5 is the byte length
		// of the hello content the file gets.
		String saveName = tempPath.substring(tempPath.lastIndexOf('/') + 1);
		return "text/plain~5~" + saveName + "~" + saveName + "~/temp/t";
	}

	protected int attachCount(Long referenceSeq, String tablename) {
		// Only rows not flagged deleted are counted.
		return jdbc.queryForObject("SELECT COUNT(*) FROM cs_attach WHERE reference_seq = ? AND reference_tablename = ? AND delete_yn = 'N'",
				Integer.class, referenceSeq, tablename);
	}

	protected long member(String email) {
		jdbc.update("INSERT INTO cs_member (member_id, member_name, email) VALUES (?, ?, ?)", "m" + System.nanoTime(), "tester", email);
		// LAST_INSERT_ID is read on the same transactional connection, so it returns this insert's
		// key.
		return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
	}
}
