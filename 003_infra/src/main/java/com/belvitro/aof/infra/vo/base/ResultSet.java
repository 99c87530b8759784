package com.belvitro.aof.infra.vo.base;

import java.io.Serializable;

/**
 * Holds no fields; its name clashes with java.sql.ResultSet, so importing both needs
 * qualification.
 */
public class ResultSet implements Serializable {
	private static final long serialVersionUID = 1L;

}
