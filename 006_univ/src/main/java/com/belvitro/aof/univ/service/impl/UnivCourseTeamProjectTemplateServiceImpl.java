/*
 * Stores course team project templates and keeps their attachments in step with each write.
 * Insert, update and delete each validate the VO for their operation and call the mapper. They
 * then add or remove attachment rows keyed by the template sequence under the
 * COURSE_TEAM_PROJECT_TEMPLATE reference type. Detail reads validate first, and the list method
 * pairs a count with a page of rows.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectTemplateMapper;
import com.belvitro.aof.univ.service.UnivCourseTeamProjectTemplateService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.UnivAttachReference.AttachType;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTemplateVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseTeamProjectTemplateService")
public class UnivCourseTeamProjectTemplateServiceImpl extends AbstractServiceImpl implements UnivCourseTeamProjectTemplateService {

	@Resource(name = "UnivCourseTeamProjectTemplateMapper")
	private UnivCourseTeamProjectTemplateMapper courseTeamProjectTemplateMapper;
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	@Resource(name = "UIUnivAttachReference")
	protected UnivAttachReference attachReference;

	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;

	/**
	 * Returns only the mapper's insert count, and the attachment insert's outcome does not change
	 * it. The template sequence is read after the mapper insert, so any key the insert writes into
	 * vo is the one the attachments point to.
	 */
	public int insertCourseTeamProjectTemplate(UnivCourseTeamProjectTemplateVO vo, AttachVO voAttach) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.insert);

		success = courseTeamProjectTemplateMapper.insert(vo);

		// Gives the attachment the template's audit fields, so the attachment rows carry the same
		// audit data as the template.
		voAttach.copyAudit(vo);
		attachUtil.insert(voAttach, vo.getTemplateSeq(), attachReference.getAttachReference(AttachType.COURSE_TEAM_PROJECT_TEMPLATE));

		return success;
	}

	public int updateCourseTeamProjectTemplate(UnivCourseTeamProjectTemplateVO vo, AttachVO attach) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.update);

		success = courseTeamProjectTemplateMapper.update(vo);

		// Removes the attachments the caller marked for deletion before adding new ones, recording
		// the updating member and IP taken from the template VO.
		attachUtil.deleteByAttachSeqs(attach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

		attach.copyAudit(vo);
		attachUtil.insert(attach, vo.getTemplateSeq(), attachReference.getAttachReference(AttachType.COURSE_TEAM_PROJECT_TEMPLATE));

		return success;
	}

	public int deleteCourseTeamProjectTemplate(UnivCourseTeamProjectTemplateVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.delete);

		success = courseTeamProjectTemplateMapper.delete(vo);

		// Attachments are removed by the template's sequence and reference type, not by a list of
		// attachment ids. They go after the template row, and their result is not added to the
		// returned count.
		attachUtil.deleteByReferenceSeq(vo.getTemplateSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), attachReference.getAttachReference(AttachType.COURSE_TEAM_PROJECT_TEMPLATE));

		return success;
	}

	public ResultSet getDetailCourseTeamProjectTemplate(UnivCourseTeamProjectTemplateVO vo) throws Exception {
		validator.validate(vo, ValidateType.detail);

		return courseTeamProjectTemplateMapper.getDetail(vo.getTemplateSeq());
	}

	public Paginate<ResultSet> getListCourseTeamProjectTemplate(SearchConditionVO conditionVO) throws Exception {
		int totalCount = courseTeamProjectTemplateMapper.countList(conditionVO);

		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		// A zero total skips getList and returns the Paginate as constructed. Otherwise adjustPage
		// receives the total and the condition before getList reads that same condition.
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(courseTeamProjectTemplateMapper.getList(conditionVO), totalCount, conditionVO);
		}

		return paginate;
	}
	
	public int countListCourseTeamProjectTemplate(SearchConditionVO conditionVO) throws Exception {
		return courseTeamProjectTemplateMapper.countList(conditionVO);
	}

}
