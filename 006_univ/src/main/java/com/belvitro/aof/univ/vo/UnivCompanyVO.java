/*
 * Subtype of CompanyVO that adds only its own serialVersionUID and no fields or methods.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.CompanyVO;

public class UnivCompanyVO extends CompanyVO {
	private static final long serialVersionUID = 1L;
}
