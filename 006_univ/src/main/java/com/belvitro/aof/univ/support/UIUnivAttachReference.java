/*
 * Maps each attachment type to a reference holding a name, a table and a save folder, building a
 * new object on each call. The board variant reuses that mapping and then appends a lowercased
 * subfolder taken from the board type code, so it depends on getAttachReference returning a fresh
 * object it can change.
 */
package com.belvitro.aof.univ.support;

import com.belvitro.aof.infra.vo.base.AttachReferenceVO;

import org.springframework.stereotype.Component;

/**
 * UNIV 업무의 첨부 참조 정보 (참조명, 테이블, 저장 폴더). 게시글은 게시판 구분 코드마다 폴더를 나눈다.
 */
@Component("UIUnivAttachReference")
public class UIUnivAttachReference implements UnivAttachReference {

	@Override
	public AttachReferenceVO getAttachReferenceBbs(AttachType attachType, String bbsTypeCd) {
		// Changing this result affects no other caller, because every branch of getAttachReference
		// constructs a new object.
		AttachReferenceVO reference = getAttachReference(attachType);
		// 코드값 "BOARD_TYPE::NOTICE" 는 폴더 ".../notice" 가 된다.
		if (bbsTypeCd != null && bbsTypeCd.length() > 0) {
			// Only the text after the last colon is kept: "QNA" with no colon gives index -1 + 1 =
			// 0 and folder "course/bbs/qna", while a code ending in a colon leaves an empty name
			// and a trailing "/".
			reference.setSavePath(reference.getSavePath() + "/" + bbsTypeCd.substring(bbsTypeCd.lastIndexOf(':') + 1).toLowerCase());
		}
		return reference;
	}

	@Override
	public AttachReferenceVO getAttachReference(AttachType attachType) {
		// Switching on a null attachType throws NullPointerException, as Java does for any enum
		// switch.
		switch (attachType) {
		case COURSE_ACTIVE_BBS:
			return new AttachReferenceVO("course-active-bbs", "cs_course_active_bbs", "course/bbs");
		case COURSE_HOMEWORK_TEMPLATE:
			return new AttachReferenceVO("course-homework-template", "cs_course_homework_template", "course/homework/template");
		case COURSE_DISCUSS_TEMPLATE:
			return new AttachReferenceVO("course-discuss-template", "cs_course_discuss_template", "course/discuss/template");
		case COURSE_TEAM_PROJECT_TEMPLATE:
			return new AttachReferenceVO("course-team-project-template", "cs_course_team_project_template", "course/teamproject/template");
		case COURSE_HOMEWORK:
			return new AttachReferenceVO("course-homework", "cs_course_homework", "course/homework");
		case COURSE_HOMEWORK_ANSWER:
			return new AttachReferenceVO("course-homework-answer", "cs_course_homework_answer", "course/homework/answer");
		case COURSE_DISCUSS:
			return new AttachReferenceVO("course-discuss", "cs_course_discuss", "course/discuss");
		case COURSE_TEAM_PROJECT:
			return new AttachReferenceVO("course-team-project", "cs_course_team_project", "course/teamproject");
		case COURSE_TEAM_PROJECT_BBS:
			return new AttachReferenceVO("course-team-project-bbs", "cs_course_team_project_bbs", "course/teamproject/bbs");
		case COURSE_DISCUSS_BBS:
			return new AttachReferenceVO("course-discuss-bbs", "cs_course_discuss_bbs", "course/discuss/bbs");
		case COURSE_EXAM_PAPER_ANSWER:
			return new AttachReferenceVO("course-exam-answer", "cs_course_exam_answer", "course/exam/answer");
		case COURSE_ACTIVE_ITEM:
			return new AttachReferenceVO("course-active-item", "cs_course_active_organization_item", "course/item");
		// Any constant not listed above, not just an exam-paper target, falls through to this
		// exam-paper-target reference.
		default:
			return new AttachReferenceVO("course-exam-paper-target", "cs_course_active_exam_paper_target", "course/exam/target");
		}
	}
}
