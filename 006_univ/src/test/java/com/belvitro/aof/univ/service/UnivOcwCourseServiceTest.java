package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivOcwContentsOrganizationVO;
import com.belvitro.aof.univ.vo.UnivOcwCourseVO;

import java.io.File;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

public class UnivOcwCourseServiceTest extends UnivOcwTestBase {

	@Resource(name = "UnivOcwContentsOrganizationService")
	private UnivOcwContentsOrganizationService organizationService;

	@Test
	public void insertMakesMasterActiveLecturerOcwRowPhotoAndFiles() throws Exception {
		Long prof = member("prof kim");
		String photo = tempFile(Constants.UPLOAD_PATH_IMAGE, "p.png");
		String file = tempFile(Constants.UPLOAD_PATH_FILE, "a.txt");
		UnivOcwCourseVO vo = audit(new UnivOcwCourseVO());
		vo.setCourseActiveTitle("ocw one");
		vo.setProfMemberSeq(prof);
		vo.setPhoto1(photo);
		vo.setAttachUploadInfoFile(uploadInfo(file));
		assertEquals(1, ocwCourseService.insertOcwCourse(vo));

		ResultSet detail = ocwCourseService.getDetailOcwCourse(vo);
		assertEquals("ocw one", detail.get("courseActiveTitle"));
		assertEquals("prof kim", detail.get("profMemberName"));
		assertEquals(vo.getCourseActiveSeq(), detail.get("courseActiveSeq"));
		String saved = photo.replace("/temp/", "/ocw/");
		assertEquals(saved, detail.get("photo1"));
		assertEquals("", detail.get("photo2"));
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + saved + ".thumb.jpg").exists());
		Map<String, Object> master = jdbc.queryForMap("SELECT use_count, course_status_cd FROM cs_course_master WHERE course_master_seq = ?",
				detail.get("courseMasterSeq"));
		assertEquals(1L, ((Number) master.get("use_count")).longValue());
		assertEquals("COURSE_STATUS::001", master.get("course_status_cd"));
		assertEquals("ACTIVE_LECTURER_TYPE::PROF", jdbc.queryForObject("SELECT active_lecturer_type_cd FROM cs_course_active_lecturer"
				+ " WHERE course_active_seq = ? AND member_seq = ?", String.class, vo.getCourseActiveSeq(), prof));
		assertEquals(1, attachCount(vo.getOcwCourseActiveSeq()));
		assertTrue(new File(Constants.UPLOAD_PATH_FILE + file.replace("/temp/", "/ocw/file/")).exists());
	}

	@Test
	public void updateRewritesMasterOcwRowAndFiles() throws Exception {
		UnivOcwCourseVO vo = ocwCourse("before", member("p"), "N");
		Long attachSeq = jdbc.queryForObject("SELECT attach_seq FROM cs_attach WHERE reference_seq = ? AND reference_tablename = 'cs_ocw_course'",
				Long.class, vo.getOcwCourseActiveSeq());

		ResultSet read = ocwCourseService.getDetailOcwCourse(vo);
		UnivOcwCourseVO update = audit(new UnivOcwCourseVO());
		update.setOcwCourseActiveSeq(vo.getOcwCourseActiveSeq());
		update.setCourseMasterSeq((Long) read.get("courseMasterSeq"));
		update.setCourseActiveSeq(vo.getCourseActiveSeq());
		update.setCourseActiveProfSeq((Long) read.get("courseActiveProfSeq"));
		Long newProf = member("new prof");
		update.setProfMemberSeq(newProf);
		update.setCourseActiveTitle("after");
		update.setKeyword("kw");
		update.setStudyStartDate("2001-01-01");
		String photo = tempFile(Constants.UPLOAD_PATH_IMAGE, "q.png");
		update.setPhoto2(photo);
		update.setAttachDeleteInfoFile(String.valueOf(attachSeq));
		update.setAttachUploadInfoFile(uploadInfo(tempFile(Constants.UPLOAD_PATH_FILE, "b.txt")));
		assertEquals(1, ocwCourseService.updateOcwCourse(update));

		ResultSet detail = ocwCourseService.getDetailOcwCourse(vo);
		assertEquals("after", detail.get("courseActiveTitle"));
		assertEquals("kw", detail.get("keyword"));
		assertEquals("2001-01-01", detail.get("studyStartDate"));
		assertEquals("new prof", detail.get("profMemberName"));
		assertEquals(photo.replace("/temp/", "/ocw/"), detail.get("photo2"));
		assertEquals(1, attachCount(vo.getOcwCourseActiveSeq()));
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM cs_attach WHERE attach_seq = ? AND delete_yn = 'N'",
				Integer.class, attachSeq));
	}

	@Test
	public void deleteHidesOcwRowAndItsFiles() throws Exception {
		UnivOcwCourseVO vo = ocwCourse("gone", member("p"), "N");
		assertEquals(1, attachCount(vo.getOcwCourseActiveSeq()));
		assertEquals(1, ocwCourseService.deleteOcwCourse(vo));
		assertNull(ocwCourseService.getDetailOcwCourse(vo));
		assertEquals(0, attachCount(vo.getOcwCourseActiveSeq()));
	}

	@Test
	public void adminListHasAllPublicListHidesLimitedCourseOutOfPeriod() throws Exception {
		String token = "T" + System.nanoTime();
		Long prof = member("p");
		ocwCourse(token + " open", prof, "N");
		ocwCourse(token + " limited", prof, "Y");
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchWord(token);
		condition.setPerPage(1);
		Paginate<ResultSet> admin = ocwCourseService.getListOcwCourse(condition);
		assertEquals(2, admin.getTotalCount());
		assertEquals(1, admin.getList().size());
		assertEquals(2, ocwCourseService.countListOcwCourse(condition));
		Paginate<ResultSet> usr = ocwCourseService.getListUsrOcwCourse(condition);
		assertEquals(1, usr.getTotalCount());
		assertEquals(token + " open", usr.getList().get(0).get("courseActiveTitle"));
		assertEquals(1, ocwCourseService.countListUsrOcwCourse(condition));
		condition.setSrchWord("none " + token);
		assertEquals(0, ocwCourseService.getListUsrOcwCourse(condition).getTotalCount());
	}

	@Test
	public void contentsOrganizationWriteMovesPhotoToOcwContents() throws Exception {
		UnivOcwCourseVO course = ocwCourse("toc", member("p"), "N");
		String photo = tempFile(Constants.UPLOAD_PATH_IMAGE, "c.png");
		UnivOcwContentsOrganizationVO vo = audit(new UnivOcwContentsOrganizationVO());
		vo.setCourseActiveSeq(course.getCourseActiveSeq());
		vo.setLectureName("week 1");
		vo.setPhoto(photo);
		assertEquals(1, organizationService.insertOcwContentsOrganization(vo));
		String saved = photo.replace("/temp/", "/ocw/contents/");
		assertEquals(saved, organizationService.getDetailOcwContentsOrganization(vo).get("photo"));
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + saved).exists());

		vo.setLectureName("week one");
		assertEquals(1, organizationService.updateOcwContentsOrganization(vo));
		assertEquals(saved, organizationService.getDetailOcwContentsOrganization(vo).get("photo"));
		assertEquals("week one", organizationService.getListOcwContentsOrganization(vo).get(0).get("lectureName"));
		assertEquals("toc", organizationService.getDetailUsrOcwContentsOrganization(vo).get("courseActiveTitle"));

		ocwCourseService.deleteOcwCourse(course);
		assertNull(organizationService.getDetailUsrOcwContentsOrganization(vo));
		assertEquals(1, organizationService.deleteOcwContentsOrganization(vo));
		assertNull(organizationService.getDetailOcwContentsOrganization(vo));
		assertTrue(organizationService.getListOcwContentsOrganization(vo).isEmpty());
	}

	@Test
	public void keysAreRequired() throws Exception {
		try {
			ocwCourseService.updateOcwCourse(audit(new UnivOcwCourseVO())); // 수정은 OCW 키를 확인한다
			fail();
		} catch (Exception e) {
			assertEquals("data required : ocwCourseActiveSeq", e.getMessage());
		}
		try {
			organizationService.updateOcwContentsOrganization(new UnivOcwContentsOrganizationVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : ocwOrganizaionSeq", e.getMessage());
		}
	}
}
