package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 권한그룹 회원 정보
 */
public class RolegroupMemberVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
