package com.belvitro.aof.infra.vo.base;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One row: each column under its camelCase name (company_seq is kept as companySeq). Its name
 * clashes with java.sql.ResultSet, so importing both needs qualification.
 */
public class ResultSet extends HashMap<String, Object> implements Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public Object put(String key, Object value) {
		if (key != null && key.indexOf('_') > -1) {
			StringBuilder name = new StringBuilder();
			for (String part : key.toLowerCase().split("_")) {
				if (part.isEmpty()) continue;
				name.append(name.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
			}
			key = name.toString();
		}
		return super.put(key, value);
	}

}
