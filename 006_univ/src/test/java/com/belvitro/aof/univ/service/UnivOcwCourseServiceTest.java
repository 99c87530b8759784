/*
 * Checks the OCW course service end to end, using courses made by the inherited ocwCourse helper
 * from a title, a professor member and a flag. Insert is checked to create the master, active
 * course, professor row and OCW row. It must also write a photo thumbnail and move the file, and
 * it can copy lecture weeks from a source course. Update, delete, the admin and public lists and
 * the contents organization service are then run on such courses. Results are read through the
 * services and also straight from the tables and the upload folders.
 */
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

/**
 * OCW 강좌 (마스터, 개설 강좌, 교수, 사진, 파일, 주차 복사, 관리자/공개 목록)와 콘텐츠 목차
 */
public class UnivOcwCourseServiceTest extends UnivOcwTestBase {

	@Resource(name = "UnivOcwContentsOrganizationService")
	private UnivOcwContentsOrganizationService organizationService;

	@Test
	public void insertMakesMasterActiveLecturerOcwRowPhotoAndFiles() throws Exception {
		UnivOcwCourseVO vo = ocwCourse("ocw one", member("prof kim"), "N");
		ResultSet detail = ocwCourseService.getDetailOcwCourse(vo);
		assertEquals("ocw one", detail.get("courseActiveTitle"));
		assertEquals("prof kim", detail.get("profMemberName"));
		assertEquals(vo.getCourseActiveSeq(), detail.get("courseActiveSeq"));
		// After insert, photo1 lies under /ocw/t/, while photo2, never given, reads back as an
		// empty string.
		assertTrue(vo.getPhoto1().startsWith("/ocw/t/"));
		assertEquals(vo.getPhoto1(), detail.get("photo1"));
		// A thumbnail is written next to the image with .thumb.jpg appended to its path.
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + vo.getPhoto1() + ".thumb.jpg").exists());
		assertEquals("", detail.get("photo2"));
		// queryForMap needs exactly one row. The join pairs the master, picked by its key, with
		// the professor row picked by its own key.
		Map<String, Object> rows = jdbc.queryForMap("SELECT m.use_count, m.course_status_cd, l.active_lecturer_type_cd"
				+ " FROM cs_course_master m JOIN cs_course_active_lecturer l ON l.course_active_prof_seq = ?"
				+ " WHERE m.course_master_seq = ?", detail.get("courseActiveProfSeq"), detail.get("courseMasterSeq"));
		// Compared as a string, so this check depends on the selected column order and on a new
		// master having use_count 1.
		assertEquals("{use_count=1, course_status_cd=COURSE_STATUS::001, active_lecturer_type_cd=ACTIVE_LECTURER_TYPE::PROF}", rows.toString());
		// The first OCW file must have been moved under /ocw/file/t and must exist on disk with
		// its saved name.
		Map<String, Object> file = files(vo.getOcwCourseActiveSeq()).get(0);
		assertEquals("/ocw/file/t", file.get("save_path"));
		assertTrue(new File(Constants.UPLOAD_PATH_FILE + "/ocw/file/t/" + file.get("save_name")).exists());
	}

	@Test
	public void insertCopiesLectureWeekOrganizationOfSourceCourse() throws Exception {
		UnivOcwCourseVO source = ocwCourse("source", member("p"), "N");
		// The source course gets two elements, a lecture week of organization type and a homework.
		// Only the organization one is expected to be copied.
		String element = "INSERT INTO cs_course_active_element (course_active_seq, active_element_title, reference_type_cd, course_week_type_cd)"
				+ " VALUES (?, ?, ?, 'COURSE_WEEK_TYPE::LECTURE')";
		jdbc.update(element, source.getCourseActiveSeq(), "week 1", "COURSE_ELEMENT_TYPE::ORGANIZATION");
		// Read right after the insert, before the homework insert changes LAST_INSERT_ID.
		Long elementSeq = jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
		jdbc.update(element, source.getCourseActiveSeq(), "homework", "COURSE_ELEMENT_TYPE::HOMEWORK");
		jdbc.update("INSERT INTO cs_course_active_organization_item (course_active_element_seq, course_active_seq, item_seq) VALUES (?, ?, 5)",
				elementSeq, source.getCourseActiveSeq());
		// At this point LAST_INSERT_ID is the organization item just inserted, so the attachment
		// belongs to it. Moving this statement would attach it to some other row.
		jdbc.update("INSERT INTO cs_attach (reference_seq, reference_tablename, save_name) VALUES (LAST_INSERT_ID(),"
				+ " 'cs_course_active_organization_item', 'i.txt')");

		UnivOcwCourseVO vo = audit(new UnivOcwCourseVO());
		vo.setCourseActiveTitle("copy");
		vo.setProfMemberSeq(member("p"));
		// Naming a source course makes insert copy that course's lecture weeks.
		vo.setSourceCourseActiveSeq(source.getCourseActiveSeq());
		ocwCourseService.insertOcwCourse(vo);
		// An elementCount of 1 means the week was copied and the homework was not.
		assertEquals(1L, ocwCourseService.getDetailOcwCourse(vo).get("elementCount"));
		Map<String, Object> copied = jdbc.queryForMap("SELECT e.active_element_title, i.item_seq,"
				+ " (SELECT COUNT(*) FROM cs_attach a WHERE a.reference_seq = i.organization_item_seq"
				+ "   AND a.reference_tablename = 'cs_course_active_organization_item' AND a.save_name = 'i.txt') AS files"
				+ " FROM cs_course_active_element e JOIN cs_course_active_organization_item i ON i.course_active_element_seq = e.active_element_seq"
				+ " WHERE e.course_active_seq = ? AND i.course_active_seq = e.course_active_seq", vo.getCourseActiveSeq());
		// The copy keeps the title and item 5, and the new item has its own attachment row with
		// the same saved name.
		assertEquals("{active_element_title=week 1, item_seq=5, files=1}", copied.toString());
	}

	@Test
	public void updateRewritesMasterActiveLecturerOcwRowAndFiles() throws Exception {
		UnivOcwCourseVO vo = ocwCourse("before", member("p"), "N");
		// Kept to check that the update removes this attachment and adds a new one.
		Object attachSeq = files(vo.getOcwCourseActiveSeq()).get(0).get("attach_seq");
		ResultSet read = ocwCourseService.getDetailOcwCourse(vo);
		UnivOcwCourseVO update = audit(new UnivOcwCourseVO());
		update.setOcwCourseActiveSeq(vo.getOcwCourseActiveSeq());
		// Update needs every key read from detail: master, course, professor row and OCW row.
		update.setCourseMasterSeq((Long) read.get("courseMasterSeq"));
		update.setCourseActiveSeq(vo.getCourseActiveSeq());
		update.setCourseActiveProfSeq((Long) read.get("courseActiveProfSeq"));
		update.setProfMemberSeq(member("new prof"));
		update.setCourseActiveTitle("after");
		update.setStudyStartDate("2001-01-01");
		// photo1 is passed back unchanged, while photo2 is a new temp image that must move under
		// /ocw/t/.
		update.setPhoto1(vo.getPhoto1());
		update.setPhoto2(tempFile(Constants.UPLOAD_PATH_IMAGE, "q.png"));
		// The same call deletes the old file and uploads b.txt.
		update.setAttachDeleteInfoFile(String.valueOf(attachSeq));
		update.setAttachUploadInfoFile(uploadInfo(tempFile(Constants.UPLOAD_PATH_FILE, "b.txt")));
		assertEquals(1, ocwCourseService.updateOcwCourse(update));

		ResultSet detail = ocwCourseService.getDetailOcwCourse(vo);
		assertEquals("after", detail.get("courseActiveTitle"));
		assertEquals("2001-01-01", detail.get("studyStartDate"));
		assertEquals("new prof", detail.get("profMemberName"));
		assertEquals(vo.getPhoto1(), detail.get("photo1"));
		assertTrue(((String) detail.get("photo2")).startsWith("/ocw/t/"));
		// There is still one file, but with a new attach_seq, so the old file was replaced rather
		// than kept.
		assertEquals(1, files(vo.getOcwCourseActiveSeq()).size());
		assertTrue(!attachSeq.equals(files(vo.getOcwCourseActiveSeq()).get(0).get("attach_seq")));
	}

	@Test
	public void deleteHidesOcwRowAndItsFiles() throws Exception {
		UnivOcwCourseVO vo = ocwCourse("gone", member("p"), "N");
		// Delete returns 1, after which detail is null and no files remain listed.
		assertEquals(1, ocwCourseService.deleteOcwCourse(vo));
		assertNull(ocwCourseService.getDetailOcwCourse(vo));
		assertTrue(files(vo.getOcwCourseActiveSeq()).isEmpty());
	}

	@Test
	public void adminListHasAllPublicListHidesLimitedCourseOutOfPeriod() throws Exception {
		// A unique token as search word means only the two courses made here match.
		String token = "T" + System.nanoTime();
		Long prof = member("p");
		ocwCourse(token + " open", prof, "N");
		// The Y flag makes the limited course, which the public list drops.
		ocwCourse(token + " limited", prof, "Y");
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchWord(token);
		// At one per page, the admin list reports a total of 2 but returns a single row.
		condition.setPerPage(1);
		Paginate<ResultSet> admin = ocwCourseService.getListOcwCourse(condition);
		assertEquals(2, admin.getTotalCount());
		assertEquals(1, admin.getList().size());
		assertEquals(2, ocwCourseService.countListOcwCourse(condition));
		// The public list counts and shows only the open course.
		Paginate<ResultSet> usr = ocwCourseService.getListUsrOcwCourse(condition);
		assertEquals(1, usr.getTotalCount());
		assertEquals(token + " open", usr.getList().get(0).get("courseActiveTitle"));
		assertEquals(1, ocwCourseService.countListUsrOcwCourse(condition));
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
		// Insert moves the photo from /temp/ to /ocw/contents/ and keeps the rest of the path, so
		// /temp/a/c.png would become /ocw/contents/a/c.png.
		String saved = photo.replace("/temp/", "/ocw/contents/");
		assertEquals(saved, organizationService.getDetailOcwContentsOrganization(vo).get("photo"));
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + saved).exists());

		vo.setLectureName("week one");
		// Updating with the already saved photo path leaves it unchanged.
		assertEquals(1, organizationService.updateOcwContentsOrganization(vo));
		assertEquals(saved, organizationService.getDetailOcwContentsOrganization(vo).get("photo"));
		assertEquals("week one", organizationService.getListOcwContentsOrganization(vo).get(0).get("lectureName"));
		// The public detail also returns the course title, so it reads as "toc".
		assertEquals("toc", organizationService.getDetailUsrOcwContentsOrganization(vo).get("courseActiveTitle"));

		ocwCourseService.deleteOcwCourse(course);
		// Once the course is deleted, the public detail returns null, yet deleting the
		// organization row itself still returns 1.
		assertNull(organizationService.getDetailUsrOcwContentsOrganization(vo));
		assertEquals(1, organizationService.deleteOcwContentsOrganization(vo));
		assertNull(organizationService.getDetailOcwContentsOrganization(vo));
		assertTrue(organizationService.getListOcwContentsOrganization(vo).isEmpty());
		try {
			// An empty object must fail, naming the organization key as spelled in the message.
			organizationService.updateOcwContentsOrganization(new UnivOcwContentsOrganizationVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : ocwOrganizaionSeq", e.getMessage());
		}
	}
}
