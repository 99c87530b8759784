/*
 * Checks LCMS value objects before a service acts on them. Most overloads pass their own sequence
 * to the inherited key helper together with the operation type. Only when the type is insert do
 * they also pass the fields a new row needs to the inherited required helper. The mapping, learner
 * data model and data model item overloads never look at the type and demand the same fields for
 * every operation. The order of the required calls is the order in which fields are checked.
 */
package com.belvitro.aof.lcms.support.validator;

import com.belvitro.aof.infra.support.validator.AbstractValidator;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.vo.LcmsContentsOrganizationVO;
import com.belvitro.aof.lcms.vo.LcmsContentsVO;
import com.belvitro.aof.lcms.vo.LcmsDailyProgressVO;
import com.belvitro.aof.lcms.vo.LcmsItemResourceVO;
import com.belvitro.aof.lcms.vo.LcmsItemResourceVersionVO;
import com.belvitro.aof.lcms.vo.LcmsItemVO;
import com.belvitro.aof.lcms.vo.LcmsLearnerDatamodelDataVO;
import com.belvitro.aof.lcms.vo.LcmsLearnerDatamodelVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataElementVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataVO;
import com.belvitro.aof.lcms.vo.LcmsOrganizationVO;

import org.springframework.stereotype.Component;

/**
 * LCMS 입력값 검증: 수정, 삭제, 조회는 키를, 등록은 필수 항목을 확인하고 없으면 DATA_REQUIRED를 던진다.
 */
@Component("UILcmsValidator")
public class UILcmsValidator extends AbstractValidator implements LcmsValidator {

	@Override
	public void validate(LcmsOrganizationVO vo, ValidateType type) throws Exception {
		// The key check runs for every type, including insert. What it demands for a given type is
		// decided inside the inherited helper, so the insert branch here only adds the parent
		// reference.
		key(type, vo.getOrganizationSeq(), "organizationSeq");
		if (type == ValidateType.insert) required(vo.getContentsTypeCd(), "contentsTypeCd");
	}

	@Override
	public void validate(LcmsItemVO vo, ValidateType type) throws Exception {
		key(type, vo.getItemSeq(), "itemSeq");
		if (type == ValidateType.insert) required(vo.getOrganizationSeq(), "organizationSeq");
	}

	@Override
	public void validate(LcmsItemResourceVO vo, ValidateType type) throws Exception {
		key(type, vo.getResourceSeq(), "resourceSeq");
		if (type == ValidateType.insert) required(vo.getItemSeq(), "itemSeq");
	}

	@Override
	public void validate(LcmsItemResourceVersionVO vo, ValidateType type) throws Exception {
		key(type, vo.getVersionSeq(), "versionSeq");
		// A new version row needs its resource, both file paths and the version label, checked in
		// that order.
		if (type == ValidateType.insert) {
			required(vo.getResourceSeq(), "resourceSeq");
			required(vo.getHrefOriginal(), "hrefOriginal");
			required(vo.getHrefBackup(), "hrefBackup");
			required(vo.getVersion(), "version");
		}
	}

	@Override
	public void validate(LcmsMetadataVO vo, ValidateType type) throws Exception {
		key(type, vo.getMetadataSeq(), "metadataSeq");
		if (type == ValidateType.insert) {
			required(vo.getMetadataElementSeq(), "metadataElementSeq");
			required(vo.getReferenceSeq(), "referenceSeq");
			required(vo.getReferenceType(), "referenceType");
		}
	}

	@Override
	public void validate(LcmsMetadataElementVO vo, ValidateType type) throws Exception {
		key(type, vo.getMetadataElementSeq(), "metadataElementSeq");
		if (type == ValidateType.insert) required(vo.getMetadataPath(), "metadataPath");
	}

	@Override
	public void validate(LcmsContentsVO vo, ValidateType type) throws Exception {
		key(type, vo.getContentsSeq(), "contentsSeq");
		if (type == ValidateType.insert) required(vo.getTitle(), "title");
	}

	@Override
	public void validate(LcmsContentsOrganizationVO vo, ValidateType type) throws Exception {
		// A mapping has no sequence of its own. The content and organization pair identifies it,
		// so both are required whatever the type.
		required(vo.getContentsSeq(), "contentsSeq");
		required(vo.getOrganizationSeq(), "organizationSeq");
	}

	/**
	 * 학습자, 개설과정, 수강신청, 목적, 목차 다섯 항목이 키다.
	 */
	@Override
	public void validate(LcmsLearnerDatamodelVO vo, ValidateType type) throws Exception {
		// The type argument is not consulted, so reads and writes alike must carry all five
		// identifiers, checked from learner down to item.
		required(vo.getLearnerId(), "learnerId");
		required(vo.getCourseActiveSeq(), "courseActiveSeq");
		required(vo.getCourseApplySeq(), "courseApplySeq");
		required(vo.getOrganizationSeq(), "organizationSeq");
		required(vo.getItemSeq(), "itemSeq");
	}

	@Override
	public void validate(LcmsDailyProgressVO vo, ValidateType type) throws Exception {
		key(type, vo.getDailyProgressSeq(), "dailyProgressSeq");
		// A new daily record needs the same five learner, course and item identifiers as the data
		// model, plus the study date.
		if (type == ValidateType.insert) {
			required(vo.getLearnerId(), "learnerId");
			required(vo.getCourseActiveSeq(), "courseActiveSeq");
			required(vo.getCourseApplySeq(), "courseApplySeq");
			required(vo.getOrganizationSeq(), "organizationSeq");
			required(vo.getItemSeq(), "itemSeq");
			required(vo.getStudyDate(), "studyDate");
		}
	}

	@Override
	public void validate(LcmsLearnerDatamodelDataVO vo, ValidateType type) throws Exception {
		// These are the data model's five identifiers plus dataName. dataValue and
		// datamodelDataSeq are not checked here, so either may be null.
		required(vo.getLearnerId(), "learnerId");
		required(vo.getCourseActiveSeq(), "courseActiveSeq");
		required(vo.getCourseApplySeq(), "courseApplySeq");
		required(vo.getOrganizationSeq(), "organizationSeq");
		required(vo.getItemSeq(), "itemSeq");
		required(vo.getDataName(), "dataName");
	}

}
