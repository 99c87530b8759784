/*
 * Adds no fields of its own and carries only BaseVO's audit fields.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 관리자 정보
 */
public class MemberAdminVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
