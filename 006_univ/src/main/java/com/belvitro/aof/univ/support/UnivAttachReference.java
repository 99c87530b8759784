/*
 * Defines two lookups that return an AttachReferenceVO for an attachment category, one of them
 * also keyed by a board type code.
 */
package com.belvitro.aof.univ.support;

import com.belvitro.aof.infra.vo.base.AttachReferenceVO;

public interface UnivAttachReference {

	AttachReferenceVO getAttachReferenceBbs(AttachType attachType, String bbsTypeCd);
	AttachReferenceVO getAttachReference(AttachType attachType);

	/**
	 * Both lookups take a constant from this set, so any new category starts here.
	 */
	enum AttachType {
		COURSE_ACTIVE_BBS, 
		COURSE_HOMEWORK_TEMPLATE, COURSE_DISCUSS_TEMPLATE, COURSE_TEAM_PROJECT_TEMPLATE, 
		COURSE_HOMEWORK, COURSE_HOMEWORK_ANSWER, 
		COURSE_DISCUSS, 
		COURSE_TEAM_PROJECT, COURSE_TEAM_PROJECT_BBS, COURSE_DISCUSS_BBS,
		COURSE_EXAM_PAPER_ANSWER, 
		COURSE_ACTIVE_ITEM,
		COURSE_EXAM_PAPER_TARGET
		
	}
}
