package com.belvitro.aof.infra.support.validator;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

/**
 * 각 업무 validator의 공통 검사: 비어 있는 항목은 그 이름을 담은 DATA_REQUIRED를 던진다.
 */
public abstract class AbstractValidator extends AbstractServiceImpl {

	/**
	 * 값이 비어 있으면 항목명을 담은 DATA_REQUIRED
	 */
	protected void required(Object value, String name) throws Exception {
		if (StringUtil.isEmpty(value)) throw processException(Errors.DATA_REQUIRED.desc, new String[] { name });
	}

	/**
	 * 등록이 아니면 키가 있어야 한다.
	 */
	protected void key(ValidateType type, Object value, String name) throws Exception {
		if (type != ValidateType.insert) required(value, name);
	}
}
