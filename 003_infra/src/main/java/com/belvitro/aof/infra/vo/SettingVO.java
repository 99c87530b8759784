/*
 * Carries one setting as a type code and its value, both plain Strings, so callers convert the
 * value themselves and must handle null.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 환경 설정값 VO
 */
public class SettingVO extends BaseVO implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String settingTypeCd;
    private String settingValue;

	public String getSettingTypeCd() {
		return settingTypeCd;
	}

	public void setSettingTypeCd(String settingTypeCd) {
		this.settingTypeCd = settingTypeCd;
	}

	public String getSettingValue() {
		return settingValue;
	}

	public void setSettingValue(String settingValue) {
		this.settingValue = settingValue;
	}
   
}
