/*
 * Extends CategoryVO with a yearTerm string and a migCategorySeq string, each reached through a
 * plain getter and setter with no checks.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.CategoryVO;

import java.io.Serializable;

public class UnivCategoryVO extends CategoryVO implements Serializable {
	private static final long serialVersionUID = 1L;

    private String yearTerm;
    /**
     * This is kept as a String, unlike the Long sequence fields of the other Univ value types.
     */
    private String migCategorySeq;

	public String getYearTerm() {
        return yearTerm;
    }

    public void setYearTerm(String yearTerm) {
        this.yearTerm = yearTerm;
    }

    public String getMigCategorySeq() {
        return migCategorySeq;
    }

    public void setMigCategorySeq(String migCategorySeq) {
        this.migCategorySeq = migCategorySeq;
    }


}
