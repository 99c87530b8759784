/*
 * Declares the validation contract for INFRA value objects, which UIInfraValidator implements.
 * Callers pass the object and the kind of operation; the call returns normally when the data
 * passes. Overload resolution picks the rule set from the static type of the argument.
 */
package com.belvitro.aof.infra.support.validator;

import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.CompanyMemberVO;
import com.belvitro.aof.infra.vo.CompanyVO;
import com.belvitro.aof.infra.vo.LikeHistoryVO;
import com.belvitro.aof.infra.vo.LoginStatusVO;
import com.belvitro.aof.infra.vo.MemberAccessHistoryVO;
import com.belvitro.aof.infra.vo.MessageAddressGroupVO;
import com.belvitro.aof.infra.vo.MessageAddressVO;
import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.MessageSendVO;
import com.belvitro.aof.infra.vo.MessageTemplateVO;
import com.belvitro.aof.infra.vo.PushMessageTargetVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

/**
 * One overload per INFRA VO; the ValidateType chooses insert, update, delete or detail rules.
 * Failure is signalled by throwing.
 */
public interface InfraValidator {

	public void validate(CategoryVO vo, ValidateType type) throws Exception;

	public void validate(CompanyVO vo, ValidateType type) throws Exception;

	/**
	 * In UIInfraValidator, companySeq and memberSeq are both required whatever the ValidateType,
	 * insert included.
	 */
	public void validate(CompanyMemberVO vo, ValidateType type) throws Exception;

	public void validate(LikeHistoryVO vo, ValidateType type) throws Exception;

	/**
	 * UIInfraValidator checks site and sessionId for every ValidateType; the type does not change
	 * the rules.
	 */
	public void validate(LoginStatusVO vo, ValidateType type) throws Exception;

	public void validate(MemberAccessHistoryVO vo, ValidateType type) throws Exception;

	public void validate(MessageAddressGroupVO vo, ValidateType type) throws Exception;

	public void validate(MessageAddressVO vo, ValidateType type) throws Exception;

	public void validate(MessageReceiveVO vo, ValidateType type) throws Exception;

	public void validate(MessageSendVO vo, ValidateType type) throws Exception;

	public void validate(MessageTemplateVO vo, ValidateType type) throws Exception;

	public void validate(PushMessageTargetVO vo, ValidateType type) throws Exception;
}
