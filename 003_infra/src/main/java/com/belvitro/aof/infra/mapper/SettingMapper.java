/*
 * Declares the MyBatis mapper for settings keyed by a settingKey string. getDetail returns the
 * whole row, while getSettingValue returns just a String, which is null when no row matches.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.SettingVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("SettingMapper")
public interface SettingMapper {

	public int insert(SettingVO setting);

	public int update(SettingVO setting);

	public ResultSet getDetail(String settingKey);

	public String getSettingValue(String settingKey);

}
