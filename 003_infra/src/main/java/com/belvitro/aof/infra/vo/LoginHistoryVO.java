package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 로그인 이력
 */
public class LoginHistoryVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
