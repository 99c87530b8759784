/*
 * Groups a reference, a table name and a save path given together at construction. With no no-arg
 * constructor, tools that build beans by reflection cannot create it, though the setters still let
 * each field change later.
 */
package com.belvitro.aof.infra.vo.base;

import java.io.Serializable;

public class AttachReferenceVO implements Serializable {
	private static final long serialVersionUID = 1L;
    private String reference;
    private String referenceTablename;
    private String savePath;

    public AttachReferenceVO(String reference, String referenceTablename, String savePath) {
        this.reference = reference;
        this.referenceTablename = referenceTablename;
        this.savePath = savePath;
    }

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getReferenceTablename() {
		return referenceTablename;
	}

	public void setReferenceTablename(String referenceTablename) {
		this.referenceTablename = referenceTablename;
	}

	public String getSavePath() {
		return savePath;
	}

	public void setSavePath(String savePath) {
		this.savePath = savePath;
	}

}
