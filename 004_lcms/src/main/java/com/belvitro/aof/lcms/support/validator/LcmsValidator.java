/*
 * Declares one validate overload per LCMS value object. Each takes the object plus a ValidateType
 * and is declared to throw Exception, so organizations, items, item resources, metadata, contents,
 * their mappings and learner tracking records are all checked through one contract. Java picks the
 * overload from the argument's static type, so a value typed only as BaseVO matches none of them
 * and does not compile.
 */
package com.belvitro.aof.lcms.support.validator;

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

public interface LcmsValidator {

	/**
	 * Nothing is returned, so a failed check can surface only as a thrown Exception. A normal
	 * return is the only sign that the value passed for the given ValidateType.
	 */
	public void validate(LcmsOrganizationVO vo, ValidateType type) throws Exception;

	public void validate(LcmsItemVO vo, ValidateType type) throws Exception;

	public void validate(LcmsItemResourceVO vo, ValidateType type) throws Exception;

	public void validate(LcmsItemResourceVersionVO vo, ValidateType type) throws Exception;

	public void validate(LcmsMetadataVO vo, ValidateType type) throws Exception;

	public void validate(LcmsMetadataElementVO vo, ValidateType type) throws Exception;

	public void validate(LcmsContentsVO vo, ValidateType type) throws Exception;

	public void validate(LcmsContentsOrganizationVO vo, ValidateType type) throws Exception;

	/**
	 * Learner datamodel rows, daily progress rows and datamodel data each have their own overload,
	 * so each tracking type can be checked under its own rules.
	 */
	public void validate(LcmsLearnerDatamodelVO vo, ValidateType type) throws Exception;
	
	public void validate(LcmsDailyProgressVO vo, ValidateType type) throws Exception;

	public void validate(LcmsLearnerDatamodelDataVO vo, ValidateType type) throws Exception;
	
}
