/*
 * Builds the rows and files that OCW course tests need on top of the shared transactional base.
 * member adds a member row and returns its generated key, tempFile writes one-byte placeholder
 * files under an upload root, and uploadInfo turns such a temporary path into the tilde-separated
 * upload string. ocwCourse combines them into a course saved through the service, and files reads
 * back the live attachment rows that course owns.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.univ.vo.UnivOcwCourseVO;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 * OCW, 이관 테스트 공통: 루트 컨텍스트, 되돌리는 트랜잭션, 회원, 임시 파일, 새 OCW 강좌
 */
public abstract class UnivOcwTestBase extends UnivTestBase {

	@Resource(name = "UnivOcwCourseService")
	protected UnivOcwCourseService ocwCourseService;

	protected Long member(String name) {
		// The nanoTime suffix keeps member_id distinct across calls; LAST_INSERT_ID then reads the
		// key generated by this insert.
		jdbc.update("INSERT INTO cs_member (member_id, member_name) VALUES (?, ?)", "ocw" + System.nanoTime(), name);
		return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
	}

	/** root 아래 /temp/t 에 파일(사진이면 썸네일도)을 만들고 임시 경로를 돌려준다. */
	protected String tempFile(String root, String name) throws Exception {
		String path = "/temp/t/" + System.nanoTime() + name;
		// The image root also gets a thumbnail, e.g. path /temp/t/123p.png also writes
		// /temp/t/123p.png.thumb.jpg.
		for (String p : root.equals(Constants.UPLOAD_PATH_IMAGE) ? new String[] { path, path + ".thumb.jpg" } : new String[] { path }) {
			File file = new File(root + p);
			// The result of mkdirs is not checked because the folder already exists after the
			// first call.
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), "x".getBytes("UTF-8"));
		}
		return path;
	}

	/** AttachUtil 이 읽는 업로드 정보 (type~size~realName~saveName~tempFolder) */
	protected String uploadInfo(String tempPath) {
		// For /temp/t/123a.txt the saved name is 123a.txt, used as both real and saved name; size
		// 1 matches the single byte written.
		String saveName = tempPath.substring(tempPath.lastIndexOf('/') + 1);
		return "text/plain~1~" + saveName + "~" + saveName + "~/temp/t";
	}

	protected List<Map<String, Object>> files(Long ocwCourseActiveSeq) {
		return jdbc.queryForList("SELECT * FROM cs_attach WHERE reference_seq = ? AND reference_tablename = 'cs_ocw_course'"
				+ " AND delete_yn = 'N'", ocwCourseActiveSeq);
	}

	protected UnivOcwCourseVO ocwCourse(String title, Long profMemberSeq, String limitOpenYn) throws Exception {
		UnivOcwCourseVO vo = audit(new UnivOcwCourseVO());
		vo.setCourseActiveTitle(title);
		vo.setIntroduction("intro " + title);
		vo.setProfMemberSeq(profMemberSeq);
		vo.setLimitOpenYn(limitOpenYn);
		vo.setStudyStartDate("2000-01-01");
		vo.setStudyEndDate("2000-12-31");
		vo.setAttachUploadInfoFile(uploadInfo(tempFile(Constants.UPLOAD_PATH_FILE, "a.txt")));
		// The photo goes under the image root, so it gets a thumbnail as well, while the
		// attachment under the file root does not.
		vo.setPhoto1(tempFile(Constants.UPLOAD_PATH_IMAGE, "p.png"));
		ocwCourseService.insertOcwCourse(vo);
		return vo;
	}
}
