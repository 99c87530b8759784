/*
 * Handles the elements of an opened course. The read methods check the key fields they need on the
 * VO, then pass it to UnivCourseActiveElementMapper. The save and delete list methods validate
 * each VO, write it through the mapper and keep organization use counts in step with it. When an
 * element refers to an organization under the organization element type and the lecture week type
 * codes, both list methods pass its current referenceSeq, and its previous one if that differs, to
 * LcmsOrganizationMapper.updateUseCount. The save path also stores organization items and their
 * attachments through AttachUtil under the COURSE_ACTIVE_ITEM attach reference.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.mapper.LcmsOrganizationMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveOrganizaionItemMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveElementService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveOrganizationItemVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseActiveElementService")
public class UnivCourseActiveElementServiceImpl extends AbstractServiceImpl
		implements UnivCourseActiveElementService {

	/**
	 * Shared code table holder; the save and delete methods look up the element type and week type
	 * codes from it on each call rather than keeping them in fields.
	 */
	private Codes codes = Codes.getInstance();

	@Resource(name = "UnivCourseActiveElementMapper")
	private UnivCourseActiveElementMapper courseActiveElementMapper;

	@Resource(name = "LcmsOrganizationMapper")
	private LcmsOrganizationMapper organizationMapper;
	
	@Resource(name="AttachUtil")
	private AttachUtil attachUtil;

	@Resource(name="UIUnivValidator")
	protected UnivValidator validator;

	@Resource(name="UnivCourseActiveOrganizaionItemMapper")
	protected UnivCourseActiveOrganizaionItemMapper univCourseActiveOrganizaionItemMapper;

	@Resource(name="UIUnivAttachReference")
	protected  UnivAttachReference attachReference;
	
	protected final String FILE_SAVE_PATH = "/course_active_element";
	protected final String ATTACH_RELATION = "courseActiveElement";
	

	/**
	 * Lists the elements of one course. An empty courseActiveSeq raises DATA_REQUIRED naming that
	 * field, and no query is run.
	 */
	public List<ResultSet> getList(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}

		return courseActiveElementMapper.getList(courseActiveElementVO);
	}
	
	/**
	 * 변경대상 건수를 조회한다.
	 */
	public int countList(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}

		return courseActiveElementMapper.countList(courseActiveElementVO);
	}
	
	/**
	 * Runs the same mapper query as getList but also requires referenceTypeCd, so both fields must
	 * be set on the VO before the query is sent.
	 */
	public List<ResultSet> getListResult(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}
		if (StringUtil.isEmpty(courseActiveElementVO.getReferenceTypeCd())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"referenceTypeCd"});
		}

		return courseActiveElementMapper.getList(courseActiveElementVO);
	}

	/**
	 * Looks up one element by activeElementSeq alone; no other field of the VO reaches the mapper.
	 */
	public ResultSet getDetail(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getActiveElementSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"activeElementSeq"});
		}

		return courseActiveElementMapper.getDetail(courseActiveElementVO.getActiveElementSeq());
	}

	/**
	 * Finds the element of a course that points at a given reference. The three required fields
	 * are checked in the order courseActiveSeq, referenceSeq, referenceTypeCd, so the error names
	 * the first missing one.
	 */
	@Override
	public ResultSet getDetailElementType(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}
		if (StringUtil.isEmpty(courseActiveElementVO.getReferenceSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"referenceSeq"});
		}
		if (StringUtil.isEmpty(courseActiveElementVO.getReferenceTypeCd())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"referenceTypeCd"});
		}
		
		return courseActiveElementMapper.getDetailElementType(courseActiveElementVO);
	}

	/**
	 * Saves a batch of elements, then a batch of organization items; a null list is skipped. The
	 * returned count adds up the element insert and update results only, not the item or
	 * attachment writes.
	 */
	public int savelistCourseActiveElement(
			List<UnivCourseActiveElementVO> courseActiveElementVOList,
			List<UnivCourseActiveOrganizationItemVO> itemList) throws Exception {
		int success = 0;

		// Each code is resolved once per call, and the code constant is on the left of equals, so
		// a null referenceTypeCd or courseWeekTypeCd on a VO simply fails the match.
		String CD_COURSE_ELEMENT_TYPE_ORGANIZATION = codes.get("CD.COURSE_ELEMENT_TYPE.ORGANIZATION");
		String CD_COURSE_WEEK_TYPE_LECTURE = codes.get("CD.COURSE_WEEK_TYPE.LECTURE");

		if (courseActiveElementVOList != null) {
			for (UnivCourseActiveElementVO vo : courseActiveElementVOList) {
				// An empty activeElementSeq marks a new element. It is validated for insert and
				// gets its sortOrder from the mapper for the same courseActiveSeq before the
				// insert runs; any other element is validated for update and updated.
				if (StringUtil.isEmpty(vo.getActiveElementSeq())) {
					validator.validate(vo, ValidateType.insert);
					// 등록일때 마지막 sortOrder를 구한다.
					vo.setSortOrder(courseActiveElementMapper.getMaxSortOrder(vo.getCourseActiveSeq()));
					success += courseActiveElementMapper.insert(vo);
				} else {
					validator.validate(vo, ValidateType.update);
					success += courseActiveElementMapper.update(vo);
				}
				// 콘텐츠ID가 있고, 참조타입이 ORGANIZATION이고 강의 주차일때 LC_ORGANIZATION을 사용처리한다.
				if (StringUtil.isNotEmpty(vo.getReferenceSeq())
						&& CD_COURSE_ELEMENT_TYPE_ORGANIZATION.equals(vo.getReferenceTypeCd())
						&& CD_COURSE_WEEK_TYPE_LECTURE.equals(vo.getCourseWeekTypeCd())) {
					// Example: an element with referenceSeq 12 and oldReferenceSeq 7 gets
					// updateUseCount(12) and then updateUseCount(7). With oldReferenceSeq empty or
					// also 12, only 12 is passed.
					organizationMapper.updateUseCount(vo.getReferenceSeq());
					
					// 기존 contentId가 존재하고 update시 id가 바뀐경우 업데이트 처리를 해준다.
					if ( StringUtil.isNotEmpty(vo.getOldReferenceSeq())
							&& !vo.getReferenceSeq().equals(vo.getOldReferenceSeq())) {
						organizationMapper.updateUseCount(vo.getOldReferenceSeq());
					}
				}
			}
		}

		if (itemList != null) {
			for (UnivCourseActiveOrganizationItemVO vo : itemList) {
				// Attachments named in attachDeleteInfo are removed first, recorded with the
				// item's updater and IP, before any new upload for the same item is handled.
				if (StringUtil.isNotEmpty(vo.getAttachDeleteInfo())) {
					attachUtil.deleteByAttachSeqs(vo.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());
				}

				// An item without upload info writes nothing more; an item that carries only
				// delete info stops after the removal above.
				if (StringUtil.isNotEmpty(vo.getAttachUploadInfo())) {
					// 등록
					if (StringUtil.isEmpty(vo.getOrganizationItemSeq())
							|| vo.getOrganizationItemSeq() == 0L) {
						// An item whose organizationItemSeq is empty or 0 is validated and
						// inserted first. Because || short-circuits, the == 0L test runs only when
						// the value is not empty.
						validator.validate(vo, ValidateType.insert);
						univCourseActiveOrganizaionItemMapper.insert(vo);
					}

					// The attachment takes the item's upload info and audit fields.
					// attachUtil.insert keys it by organizationItemSeq as it stands on the item
					// after any insert above.
					AttachVO attach = new AttachVO();
					attach.setAttachUploadInfo(vo.getAttachUploadInfo());
					attach.copyAudit(vo);

					// 파일 등록
					attachUtil.insert(attach, vo.getOrganizationItemSeq()
							, attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_ACTIVE_ITEM));
				}
			}
		}

		return success;
	}

	public int updateActiveElementAttachKey(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		int success = 0;

		if (StringUtil.isEmpty(courseActiveElementVO.getActiveElementSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"activeElementSeq"});
		}

		return success;
	}

	/**
	 * Deletes a batch of elements, each validated for delete first; a null list returns 0. After
	 * each delete, the organization rule from the save path applies: updateUseCount runs for
	 * referenceSeq, and also for oldReferenceSeq when that differs.
	 */
	public int deletelistCourseActiveElement(List<UnivCourseActiveElementVO> courseActiveElementVOList) throws Exception {
		int success = 0;

		String CD_COURSE_ELEMENT_TYPE_ORGANIZATION = codes.get("CD.COURSE_ELEMENT_TYPE.ORGANIZATION");
		String CD_COURSE_WEEK_TYPE_LECTURE = codes.get("CD.COURSE_WEEK_TYPE.LECTURE");

		if (courseActiveElementVOList != null) {
			for (UnivCourseActiveElementVO vo : courseActiveElementVOList) {
				validator.validate(vo, ValidateType.delete);
				success += courseActiveElementMapper.delete(vo);
				// 콘텐츠ID가 있고, 참조타입이 ORGANIZATION이고 강의 주차일때 LC_ORGANIZATION을 사용처리한다.
				if (StringUtil.isNotEmpty(vo.getReferenceSeq())
						&& CD_COURSE_ELEMENT_TYPE_ORGANIZATION.equals(vo.getReferenceTypeCd())
						&& CD_COURSE_WEEK_TYPE_LECTURE.equals(vo.getCourseWeekTypeCd())) {
					// 기존 contentId가 존재하고 id가 바뀐경우 기존 것도 업데이트 처리를 해준다.
					organizationMapper.updateUseCount(vo.getReferenceSeq());
					if (StringUtil.isNotEmpty(vo.getOldReferenceSeq())
							&& !vo.getReferenceSeq().equals(vo.getOldReferenceSeq())) {
						organizationMapper.updateUseCount(vo.getOldReferenceSeq());
					}
				}
			}
		}

		return success;
	}

	/**
	 * The datamodel and group mapping reads from here through getGroupElementMappingList share one
	 * precondition, a set courseActiveSeq, and each passes the whole VO to the mapper.
	 */
	public ResultSet getTotalResultDatamodelGroup(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}

		return courseActiveElementMapper.getTotalResultDatamodelGroup(courseActiveElementVO);
	}

	public List<ResultSet> getListResultDatamodel(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}

		return courseActiveElementMapper.getListResultDatamodel(courseActiveElementVO);
	}

	public List<ResultSet> getListWeekResultDatamodel(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}

		return courseActiveElementMapper.getListWeekResultDatamodel(courseActiveElementVO);
	}

	public List<ResultSet> getGroupMappingList(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}
		return courseActiveElementMapper.getGroupMappingList(courseActiveElementVO);
	}

	public List<ResultSet> getGroupElementMappingList(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}
		return courseActiveElementMapper.getGroupElementMappingList(courseActiveElementVO);
	}

	/**
	 * The result total for one applicant needs both courseActiveSeq and courseApplySeq, checked in
	 * that order.
	 */
	public ResultSet getTotalResultDatamodelGroupApply(UnivCourseActiveElementVO courseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}
		if (StringUtil.isEmpty(courseActiveElementVO.getCourseApplySeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseApplySeq"});
		}
		return courseActiveElementMapper.getTotalResultDatamodelGroupApply(courseActiveElementVO);
	}

	/**
	 * Runs the start and end date update once for each VO, with no validation or key check here. A
	 * null list returns 0; otherwise the result is the sum of the mapper returns.
	 */
	public int updateAllActiveElementByStartEndDate(List<UnivCourseActiveElementVO> courseActiveElementVOList) throws Exception {
        int success = 0;
        if (courseActiveElementVOList != null) {
            for (UnivCourseActiveElementVO vo : courseActiveElementVOList) {
                success += courseActiveElementMapper.updateAllByStartEndDate(vo);
            }
        }
        return success;
	}

	/**
	 * Requires courseActiveSeq, like the other course-level reads.
	 */
	@Override
	public List<ResultSet> getOfflineElementList(UnivCourseActiveElementVO univCourseActiveElementVO) throws Exception {
		if (StringUtil.isEmpty(univCourseActiveElementVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}
		return courseActiveElementMapper.getOfflineElementList(univCourseActiveElementVO);
	}
	
	/**
	 * Passes courseActiveSeq to the mapper without an emptiness check.
	 */
	@Override
	public int getOnlineItemCount(Long courseActiveSeq) throws Exception {
		return courseActiveElementMapper.getOnlineItemCount(courseActiveSeq);
	}


}
