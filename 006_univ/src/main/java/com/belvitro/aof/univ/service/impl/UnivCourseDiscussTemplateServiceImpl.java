/*
 * Manages discussion templates and the files attached to them, scoped by the
 * COURSE_DISCUSS_TEMPLATE attach reference. Insert, update and delete each validate, write the
 * template row and then handle attachments keyed by the template seq, so that seq must be present
 * on the VO when the attachment step runs. Reads return one template by seq, a paged list that
 * counts before fetching, or the bare count.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseDiscussTemplateMapper;
import com.belvitro.aof.univ.service.UnivCourseDiscussTemplateService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseDiscussTemplateVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 토론양식관리 Service Implements Class
 */
@Service("UnivCourseDiscussTemplateService")
public class UnivCourseDiscussTemplateServiceImpl extends AbstractServiceImpl implements
		UnivCourseDiscussTemplateService {

	/** 토론양식관리 mapper */
	@Resource(name = "UnivCourseDiscussTemplateMapper")
	private UnivCourseDiscussTemplateMapper courseDiscussTemplateMapper;

	/**
	 * Shared validator; each method passes the ValidateType of its operation.
	 */
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	/**
	 * Supplies the COURSE_DISCUSS_TEMPLATE reference that every attachment call here uses.
	 */
	@Resource(name = "UIUnivAttachReference")
	protected UnivAttachReference attachReference;

	/** 파일 Util */
	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;

	/**
	 * 토론양식관리 등록
	 * 
	 * @param vo
	 *            토론양식관리 vo
	 * @param voAttach
	 *            파일
	 * @return 결과 값
	 * @see com.belvitro.aof.univ.service.UnivCourseDiscussTemplateService#insertCourseDiscussTemplate(com.belvitro.aof.univ.
	 *      vo.UnivCourseDiscussTemplateVO,
	 *      com.belvitro.aof.infra.vo.AttachVO)
	 */
	@Override
	public int insertCourseDiscussTemplate(UnivCourseDiscussTemplateVO vo, AttachVO voAttach) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.insert);
		// The template seq is read from the VO after this insert to key the files, so the
		// attachment step must follow it.
		success = courseDiscussTemplateMapper.insert(vo);

		// 파일 추가
		voAttach.copyAudit(vo);
		attachUtil.insert(voAttach, vo.getTemplateSeq(), 
				attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_DISCUSS_TEMPLATE));
		return success;
	}

	/**
	 * 토론양식관리 수정
	 * 
	 * @param vo
	 *            토론양식관리 vo
	 * @return 결과 값
	 * @see com.belvitro.aof.univ.service.UnivCourseDiscussTemplateService#updateCourseDiscussTemplate(com.belvitro.aof.univ.
	 *      vo.UnivCourseDiscussTemplateVO,
	 *      com.belvitro.aof.infra.vo.AttachVO)
	 */
	@Override
	public int updateCourseDiscussTemplate(UnivCourseDiscussTemplateVO vo, AttachVO attach) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.update);
		// Marked files are deleted before new ones are inserted, so one update can replace
		// attachments.
		success = courseDiscussTemplateMapper.update(vo);

		// 첨부파일 삭제
		attachUtil.deleteByAttachSeqs(attach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

		// 첨부파일 저장
		attach.copyAudit(vo);
		attachUtil.insert(attach, vo.getTemplateSeq(),
				attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_DISCUSS_TEMPLATE));
		return success;
	}

	/**
	 * 토론양식관리 삭제
	 * 
	 * @param vo
	 *            토론양식관리 vo
	 * @return 결과 값
	 * @see com.belvitro.aof.univ.service.UnivCourseDiscussTemplateService#deleteCourseDiscussTemplate(com.belvitro.aof.univ.
	 *      vo.UnivCourseDiscussTemplateVO)
	 */
	@Override
	public int deleteCourseDiscussTemplate(UnivCourseDiscussTemplateVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.delete);
		// After the row delete, every file under this template seq and the template reference is
		// removed.
		success = courseDiscussTemplateMapper.delete(vo);
		// 첨부파일 제거처리
		attachUtil.deleteByReferenceSeq(vo.getTemplateSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), 
				attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_DISCUSS_TEMPLATE));
		return success;
	}

	/**
	 * 토론양식관리 상세 조회
	 * 
	 * @param vo
	 *            토론양식관리 vo
	 * @return 토론양식관리
	 * @see com.belvitro.aof.univ.service.UnivCourseDiscussTemplateService#getDetailCourseDiscussTemplate(com.belvitro.aof.
	 *      univ.vo.UnivCourseDiscussTemplateVO)
	 */
	@Override
	public ResultSet getDetailCourseDiscussTemplate(UnivCourseDiscussTemplateVO vo) throws Exception {
		validator.validate(vo, ValidateType.detail);
		// Looks up by template seq alone.
		return courseDiscussTemplateMapper.getDetail(vo.getTemplateSeq());
	}

	/**
	 * 토론양식관리 리스트
	 * 
	 * @param conditionVO
	 *            검색조건 vo
	 * @return 리스트
	 * @see com.belvitro.aof.univ.service.UnivCourseDiscussTemplateService#getListCourseDiscussTemplate(com.belvitro.aof.infra.vo.
	 *      base.SearchConditionVO)
	 */
	@Override
	public Paginate<ResultSet> getListCourseDiscussTemplate(SearchConditionVO conditionVO) throws Exception {
		// When the count is 0 the empty Paginate is returned without querying rows.
		int totalCount = courseDiscussTemplateMapper.countList(conditionVO);

		Paginate<ResultSet> paginate = new Paginate<>();
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(courseDiscussTemplateMapper.getList(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}
	
	/**
	 * Uses the same count query as the paged list, so both agree for the same conditions.
	 */
	@Override
	public int countListCourseDiscussTemplate(SearchConditionVO conditionVO) throws Exception {
		return courseDiscussTemplateMapper.countList(conditionVO);
	}

}
