/*
 * Runs one life cycle on homework, discussion and team-project templates. Each template is
 * inserted with one uploaded temp file, read back by list, count or detail, and updated with a
 * call that also deletes the uploaded attachment. It is then deleted, and finally a call on an
 * empty object must fail naming templateSeq. Each template service takes an attachment object
 * beside the template, and the test finds that attachment again in cs_attach by template key and
 * table name. All templates hang under the master key in the instance field, so list and count
 * checks see only this test's rows.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussTemplateVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTemplateVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTemplateVO;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 과제, 토론, 팀 프로젝트 템플릿: 첨부와 함께 등록, 조회, 수정, 삭제
 */
public class UnivCourseWorkTemplateServiceTest extends UnivCourseWorkTestBase {

	@Resource(name = "UnivCourseHomeworkTemplateService")
	private UnivCourseHomeworkTemplateService homeworkTemplateService;

	@Resource(name = "UnivCourseDiscussTemplateService")
	private UnivCourseDiscussTemplateService discussTemplateService;

	@Resource(name = "UnivCourseTeamProjectTemplateService")
	private UnivCourseTeamProjectTemplateService teamProjectTemplateService;

	/**
	 * Used as the course master key, since a nanoTime value is unlikely to match other rows. JUnit
	 * 4 builds a new instance per test method, so each test gets its own key.
	 */
	private final Long master = System.nanoTime();

	/**
	 * Search condition limited to this test's master key.
	 */
	private SearchConditionVO byMaster() {
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCourseMasterSeq(master);
		return condition;
	}

	/** 올린 첨부를 지우는 수정 정보 */
	private AttachVO deleting(Long templateSeq, String tablename) {
		// Takes the first live attachment by ascending attach_seq. With none left, get(0) throws
		// IndexOutOfBoundsException, so call it only while the upload is still attached.
		AttachVO attach = new AttachVO();
		attach.setAttachDeleteInfo(String.valueOf(attaches(templateSeq, tablename).get(0).get("attach_seq")));
		return attach;
	}

	@Test
	public void homeworkTemplate() throws Exception {
		// Both the template and the upload are audited before insert. Insert returns 1, and the
		// templateSeq it fills in is used by every later step.
		UnivCourseHomeworkTemplateVO vo = audit(new UnivCourseHomeworkTemplateVO());
		vo.setCourseMasterSeq(master);
		vo.setTemplateTitle("hw form");
		assertEquals(1, homeworkTemplateService.insertCourseHomeworkTemplate(vo, audit(upload())));
		// One cs_attach row under this table name shows the upload was linked to the new template.
		assertEquals(1, attaches(vo.getTemplateSeq(), "cs_course_homework_template").size());
		assertEquals(1, homeworkTemplateService.countListCourseHomeworkTemplate(byMaster()));
		vo.setTemplateTitle("hw form 2");
		// A single update call changes the title and removes the attachment named in the delete
		// info.
		assertEquals(1, homeworkTemplateService.updateCourseHomeworkTemplate(vo, deleting(vo.getTemplateSeq(), "cs_course_homework_template")));
		assertEquals("hw form 2", homeworkTemplateService.getListCourseHomeworkTemplate(byMaster()).getList().get(0).get("templateTitle"));
		// Zero live attachments shows the update marked the file deleted, because attaches keeps
		// only delete_yn = 'N'.
		assertEquals(0, attaches(vo.getTemplateSeq(), "cs_course_homework_template").size());
		assertEquals(1, homeworkTemplateService.deleteCourseHomeworkTemplate(vo));
		// Detail after delete returns null rather than throwing.
		assertNull(homeworkTemplateService.getDetailCourseHomeworkTemplate(vo));
		assertRequired("templateSeq", () -> homeworkTemplateService.getDetailCourseHomeworkTemplate(new UnivCourseHomeworkTemplateVO()));
	}

	@Test
	public void discussTemplate() throws Exception {
		// The discussion insert is checked by count only; its attachment is checked after the
		// update.
		UnivCourseDiscussTemplateVO vo = audit(new UnivCourseDiscussTemplateVO());
		vo.setCourseMasterSeq(master);
		vo.setTemplateTitle("discuss form");
		assertEquals(1, discussTemplateService.insertCourseDiscussTemplate(vo, audit(upload())));
		assertEquals(1, discussTemplateService.countListCourseDiscussTemplate(byMaster()));
		vo.setTemplateTitle("discuss form 2");
		assertEquals(1, discussTemplateService.updateCourseDiscussTemplate(vo, deleting(vo.getTemplateSeq(), "cs_course_discuss_template")));
		assertEquals("discuss form 2", discussTemplateService.getDetailCourseDiscussTemplate(vo).get("templateTitle"));
		// The list total must agree with the earlier count: both are 1.
		assertEquals(1, discussTemplateService.getListCourseDiscussTemplate(byMaster()).getTotalCount());
		assertEquals(0, attaches(vo.getTemplateSeq(), "cs_course_discuss_template").size());
		assertEquals(1, discussTemplateService.deleteCourseDiscussTemplate(vo));
		// After delete the list total drops to 0, so deleted templates are left out of listing.
		assertEquals(0, discussTemplateService.getListCourseDiscussTemplate(byMaster()).getTotalCount());
		// Here delete is the call checked for a missing templateSeq, while the other two tests use
		// detail and update.
		assertRequired("templateSeq", () -> discussTemplateService.deleteCourseDiscussTemplate(new UnivCourseDiscussTemplateVO()));
	}

	@Test
	public void teamProjectTemplate() throws Exception {
		UnivCourseTeamProjectTemplateVO vo = audit(new UnivCourseTeamProjectTemplateVO());
		vo.setCourseMasterSeq(master);
		vo.setTemplateTitle("team form");
		// openYn is set only for team projects and is read back as Y through detail.
		vo.setOpenYn("Y");
		assertEquals(1, teamProjectTemplateService.insertCourseTeamProjectTemplate(vo, audit(upload())));
		assertEquals("Y", teamProjectTemplateService.getDetailCourseTeamProjectTemplate(vo).get("openYn"));
		vo.setTemplateTitle("team form 2");
		assertEquals(1, teamProjectTemplateService.updateCourseTeamProjectTemplate(vo, deleting(vo.getTemplateSeq(), "cs_course_team_project_template")));
		assertEquals("team form 2", teamProjectTemplateService.getListCourseTeamProjectTemplate(byMaster()).getList().get(0).get("templateTitle"));
		assertEquals(1, teamProjectTemplateService.countListCourseTeamProjectTemplate(byMaster()));
		assertEquals(1, teamProjectTemplateService.deleteCourseTeamProjectTemplate(vo));
		assertNull(teamProjectTemplateService.getDetailCourseTeamProjectTemplate(vo));
		// Update with an empty attachment object must still fail naming templateSeq.
		assertRequired("templateSeq", () -> teamProjectTemplateService.updateCourseTeamProjectTemplate(new UnivCourseTeamProjectTemplateVO(), new AttachVO()));
	}
}
