/*
 * Implements InfraValidator with the required and key helpers from AbstractValidator. Objects with
 * their own sequence go through key first, which demands that sequence for every type except
 * insert, and then through required for the fields an insert must carry. CompanyMemberVO,
 * LikeHistoryVO, LoginStatusVO and MessageAddressVO skip key and require their fields for every
 * type. The first empty field ends the check, so the exception names only that field.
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

import org.springframework.stereotype.Component;

/**
 * INFRA 입력값 검증: 수정, 삭제, 조회는 키를, 등록은 필수 항목을 확인하고 없으면 DATA_REQUIRED를 던진다.
 */
@Component("UIInfraValidator")
public class UIInfraValidator extends AbstractValidator implements InfraValidator {

	@Override
	public void validate(CategoryVO vo, ValidateType type) throws Exception {
		// On insert, key skips categorySeq and the name and level are checked instead; any other
		// type checks only categorySeq. Example: an insert with categoryName "  " throws
		// DATA_REQUIRED naming categoryName, because isEmpty trims.
		key(type, vo.getCategorySeq(), "categorySeq");
		if (type == ValidateType.insert) {
			required(vo.getCategoryName(), "categoryName");
			required(vo.getGroupLevel(), "groupLevel");
		}
	}

	@Override
	public void validate(CompanyVO vo, ValidateType type) throws Exception {
		key(type, vo.getCompanySeq(), "companySeq");
		if (type == ValidateType.insert) required(vo.getCompanyName(), "companyName");
	}

	@Override
	public void validate(CompanyMemberVO vo, ValidateType type) throws Exception {
		// No key call: both fields are needed for every type, checked in this order, so a VO
		// missing both reports companySeq.
		required(vo.getCompanySeq(), "companySeq");
		required(vo.getMemberSeq(), "memberSeq");
	}

	@Override
	public void validate(LikeHistoryVO vo, ValidateType type) throws Exception {
		// Checked in the order referenceSeq, referenceTablename, memberSeq for every type.
		required(vo.getReferenceSeq(), "referenceSeq");
		required(vo.getReferenceTablename(), "referenceTablename");
		required(vo.getMemberSeq(), "memberSeq");
	}

	@Override
	public void validate(LoginStatusVO vo, ValidateType type) throws Exception {
		required(vo.getSite(), "site");
		required(vo.getSessionId(), "sessionId");
	}

	@Override
	public void validate(MemberAccessHistoryVO vo, ValidateType type) throws Exception {
		key(type, vo.getMemberAccessHistorySeq(), "memberAccessHistorySeq");
		if (type == ValidateType.insert) required(vo.getMemberSeq(), "memberSeq");
	}

	@Override
	public void validate(MessageAddressGroupVO vo, ValidateType type) throws Exception {
		key(type, vo.getAddressGroupSeq(), "addressGroupSeq");
		if (type == ValidateType.insert) required(vo.getGroupName(), "groupName");
	}

	@Override
	public void validate(MessageAddressVO vo, ValidateType type) throws Exception {
		// Both sequences are required for every type, the same pattern as CompanyMemberVO.
		required(vo.getAddressGroupSeq(), "addressGroupSeq");
		required(vo.getMemberSeq(), "memberSeq");
	}

	@Override
	public void validate(MessageReceiveVO vo, ValidateType type) throws Exception {
		// Insert needs messageSendSeq and then receiveMemberSeq; any other type needs only
		// messageReceiveSeq.
		key(type, vo.getMessageReceiveSeq(), "messageReceiveSeq");
		if (type == ValidateType.insert) {
			required(vo.getMessageSendSeq(), "messageSendSeq");
			required(vo.getReceiveMemberSeq(), "receiveMemberSeq");
		}
	}

	@Override
	public void validate(MessageSendVO vo, ValidateType type) throws Exception {
		key(type, vo.getMessageSendSeq(), "messageSendSeq");
		if (type == ValidateType.insert) {
			required(vo.getMessageTypeCd(), "messageTypeCd");
			required(vo.getSendMemberSeq(), "sendMemberSeq");
		}
	}

	@Override
	public void validate(MessageTemplateVO vo, ValidateType type) throws Exception {
		key(type, vo.getTemplateSeq(), "templateSeq");
		if (type == ValidateType.insert) required(vo.getTemplateTitle(), "templateTitle");
	}

	@Override
	public void validate(PushMessageTargetVO vo, ValidateType type) throws Exception {
		key(type, vo.getPushMessageTargetSeq(), "pushMessageTargetSeq");
		if (type == ValidateType.insert) required(vo.getMemberSeq(), "memberSeq");
	}
}
