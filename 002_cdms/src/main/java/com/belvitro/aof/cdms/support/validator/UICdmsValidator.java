/*
 * Checks CDMS value objects before a service acts on them, with one validate overload per VO type.
 * Each overload throws through AbstractValidator's required and key helpers when a field is
 * missing. The ValidateType from the caller decides which fields count: key fields go through key,
 * insert adds the fields a new row needs, and a project copy needs a count. Project members and
 * companies share the owner rule, which accepts either a project group or a project.
 */
package com.belvitro.aof.cdms.support.validator;

import com.belvitro.aof.cdms.vo.CdmsBbsVO;
import com.belvitro.aof.cdms.vo.CdmsChargeVO;
import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.cdms.vo.CdmsModuleVO;
import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.cdms.vo.CdmsProjectGroupVO;
import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.cdms.vo.CdmsProjectVO;
import com.belvitro.aof.cdms.vo.CdmsSectionVO;
import com.belvitro.aof.cdms.vo.CdmsStudioMemberVO;
import com.belvitro.aof.cdms.vo.CdmsStudioTimeVO;
import com.belvitro.aof.cdms.vo.CdmsStudioVO;
import com.belvitro.aof.cdms.vo.CdmsStudioWorkVO;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.support.validator.AbstractValidator;
import com.belvitro.aof.infra.vo.base.ValidateType;

import org.springframework.stereotype.Component;

/**
 * CDMS 입력값 검증: 수정, 삭제, 조회, 복사는 키를, 등록은 필수 항목을 확인하고 없으면 DATA_REQUIRED를 던진다.
 */
@Component("UICdmsValidator")
public class UICdmsValidator extends AbstractValidator implements CdmsValidator {

	/**
	 * 프로젝트 또는 프로젝트 그룹 중 하나에 속해야 한다 (삭제 조건이 비지 않도록).
	 */
	protected void owner(Long projectSeq, Long projectGroupSeq) throws Exception {
		// With a group seq present, the project seq may be null; with neither set, the check fails
		// on "projectSeq". For example, group 5 with project null passes, while both null throws.
		if (StringUtil.isEmpty(projectGroupSeq)) required(projectSeq, "projectSeq");
	}

	@Override
	public void validate(CdmsChargeVO vo, ValidateType type) throws Exception {
		required(vo.getProjectSeq(), "projectSeq");
		// Outside insert the member may be null; in the charge test, a save-list entry with no
		// member passes and ends with that charge removed.
		if (type == ValidateType.insert) required(vo.getMemberSeq(), "memberSeq");
	}

	@Override
	public void validate(CdmsCommentVO vo, ValidateType type) throws Exception {
		// key runs before the insert rule. The comment test shows an empty VO failing on
		// commentSeq for detail but on projectSeq for insert, so key lets a null key through on
		// insert.
		key(type, vo.getCommentSeq(), "commentSeq");
		if (type == ValidateType.insert) required(vo.getProjectSeq(), "projectSeq");
	}

	@Override
	public void validate(CdmsModuleVO vo, ValidateType type) throws Exception {
		required(vo.getProjectSeq(), "projectSeq");
		required(vo.getSectionIndex(), "sectionIndex");
		required(vo.getOutputIndex(), "outputIndex");
		// moduleIndex goes through key, so an insert may leave it null and get an index filled in
		// (the module test gets 1, then 2), while an update without it fails.
		key(type, vo.getModuleIndex(), "moduleIndex");
	}

	@Override
	public void validate(CdmsOutputVO vo, ValidateType type) throws Exception {
		required(vo.getProjectSeq(), "projectSeq");
		required(vo.getSectionIndex(), "sectionIndex");
		key(type, vo.getOutputIndex(), "outputIndex");
	}

	@Override
	public void validate(CdmsProjectCompanyVO vo, ValidateType type) throws Exception {
		owner(vo.getProjectSeq(), vo.getProjectGroupSeq());
		required(vo.getCompanySeq(), "companySeq");
	}

	@Override
	public void validate(CdmsProjectMemberVO vo, ValidateType type) throws Exception {
		owner(vo.getProjectSeq(), vo.getProjectGroupSeq());
		required(vo.getMemberSeq(), "memberSeq");
	}

	@Override
	public void validate(CdmsProjectVO vo, ValidateType type) throws Exception {
		key(type, vo.getProjectSeq(), "projectSeq");
		if (type == ValidateType.insert) required(vo.getProjectName(), "projectName");
		// Only the copy type looks at copyCount; other types ignore it even when it is set.
		if (type == ValidateType.copy) required(vo.getCopyCount(), "copyCount");
	}

	@Override
	public void validate(CdmsProjectGroupVO vo, ValidateType type) throws Exception {
		key(type, vo.getProjectGroupSeq(), "projectGroupSeq");
		if (type == ValidateType.insert) required(vo.getGroupName(), "groupName");
	}

	@Override
	public void validate(CdmsSectionVO vo, ValidateType type) throws Exception {
		required(vo.getProjectSeq(), "projectSeq");
		key(type, vo.getSectionIndex(), "sectionIndex");
	}

	@Override
	public void validate(CdmsStudioVO vo, ValidateType type) throws Exception {
		key(type, vo.getStudioSeq(), "studioSeq");
		if (type == ValidateType.insert) required(vo.getStudioName(), "studioName");
	}

	@Override
	public void validate(CdmsStudioMemberVO vo, ValidateType type) throws Exception {
		required(vo.getStudioSeq(), "studioSeq");
		required(vo.getMemberSeq(), "memberSeq");
	}

	@Override
	public void validate(CdmsStudioTimeVO vo, ValidateType type) throws Exception {
		key(type, vo.getStudioTimeSeq(), "studioTimeSeq");
		if (type == ValidateType.insert) required(vo.getStudioSeq(), "studioSeq");
	}

	@Override
	public void validate(CdmsStudioWorkVO vo, ValidateType type) throws Exception {
		// The studio and both times are checked only on insert, so an update may send the work seq
		// with just the fields it changes.
		key(type, vo.getWorkSeq(), "workSeq");
		if (type == ValidateType.insert) {
			required(vo.getStudioSeq(), "studioSeq");
			required(vo.getStartDtime(), "startDtime");
			required(vo.getEndDtime(), "endDtime");
		}
	}

	@Override
	public void validate(CdmsBbsVO vo, ValidateType type) throws Exception {
		required(vo.getBbsSeq(), "bbsSeq");
		if (type == ValidateType.insert) {
			required(vo.getBoardSeq(), "boardSeq");
			required(vo.getTitle(), "title");
		}
	}
}
