package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.MessageTemplateMapper;
import com.belvitro.aof.infra.service.MessageTemplateService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.MessageTemplateVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Keeps at most one template flagged as basic by clearing the flag on others before a basic one is
 * saved.
 */
@Service("MessageTemplateService")
public class MessageTemplateServiceImpl extends AbstractServiceImpl implements MessageTemplateService {

	@Resource(name = "MessageTemplateMapper")
	protected MessageTemplateMapper messageTemplateMapper;

	@Resource(name = "UIInfraValidator")
	protected InfraValidator validator;

	/**
	 * <pre>
	 *
	 * 1.    메소드  : insertMessageTemplate
	 * 2.    설명    : 메세지 템플릿을 등록한다.
	 * </pre>
	 *
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public int insertMessageTemplate(MessageTemplateVO vo) throws Exception {

		int success = 0;

		validator.validate(vo, ValidateType.insert);

		//기본 템플릿 사용여부가 Y일 경우, 기존의 데이터를 N으로 업데이트 한다.
		if ("Y".equals(vo.getBasicUseYn())) {
			// This runs before the insert, so the reset cannot touch the new row.
			messageTemplateMapper.updateByBasicUseYn(vo);
		}

		success = messageTemplateMapper.insert(vo);

		return success;
	}

	/**
	 * <pre>
	 *
	 * 1.    메소드  : updateMessageTemplate
	 * 2.    설명    : 메세지 템플릿을 수정한다.
	 * </pre>
	 *
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public int updateMessageTemplate(MessageTemplateVO vo) throws Exception {

		int success = 0;

		validator.validate(vo, ValidateType.update);

		//기본 템플릿 사용여부가 Y일 경우, 기존의 데이터를 N으로 업데이트 한다.
		if ("Y".equals(vo.getBasicUseYn())) {
			// This runs before the update, so the Y written by the update stays.
			messageTemplateMapper.updateByBasicUseYn(vo);
		}

		success = messageTemplateMapper.update(vo);

		return success;
	}

	/**
	 * <pre>
	 *
	 * 1.    메소드  : deleteMessageTemplate
	 * 2.    설명    : 메세지 템플릿을 삭제한다.
	 * </pre>
	 *
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public int deleteMessageTemplate(MessageTemplateVO vo) throws Exception {

		int success = 0;

		validator.validate(vo, ValidateType.delete);

		success = messageTemplateMapper.delete(vo);

		return success;
	}

	/**
	 * <pre>
	 *
	 * 1.    메소드  : getDetail
	 * 2.    설명    : 메세지 템플릿을 상세조회한다.
	 * </pre>
	 *
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public ResultSet getDetail(MessageTemplateVO vo) throws Exception {

		// Checked here directly rather than through the validator. A missing templateSeq fails
		// with DATA_REQUIRED naming the field.
		if (StringUtil.isEmpty(vo.getTemplateSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc,
					new String[] { "templateSeq" });
		}

		return messageTemplateMapper.getDetail(vo.getTemplateSeq());
	}

	public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception {

		int totalCount = messageTemplateMapper.countList(vo);

		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		// A zero count skips the list query and returns an empty Paginate.
		if (totalCount > 0) {
			paginate.paginated(messageTemplateMapper.getList(vo), totalCount, vo);
		}

		return paginate;
	}
}
