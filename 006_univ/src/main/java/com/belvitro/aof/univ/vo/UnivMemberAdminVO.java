/*
 * Subclasses MemberAdminVO and adds only a fixed serialization version id, no fields or methods.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.MemberAdminVO;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UnivMemberAdminVO extends MemberAdminVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
