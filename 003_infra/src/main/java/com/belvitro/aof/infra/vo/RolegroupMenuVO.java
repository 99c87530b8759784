/*
 * Links one rolegroupSeq to one menuSeq with a crud string and a mandatoryYn flag, as a mutable
 * bean whose setters store values unchecked.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class RolegroupMenuVO extends BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;
    private Long rolegroupSeq;
    private Long menuSeq;
    /**
     * Free text that nothing here checks for which letters it holds or their order, so all readers
     * must agree on its encoding.
     */
    private String crud; // create & read & update & delete
    private String mandatoryYn;   // 필수여부

    public Long getRolegroupSeq() {
		return rolegroupSeq;
	}
	public void setRolegroupSeq(Long rolegroupSeq) {
		this.rolegroupSeq = rolegroupSeq;
	}
	public Long getMenuSeq() {
		return menuSeq;
	}
	public void setMenuSeq(Long menuSeq) {
		this.menuSeq = menuSeq;
	}
	public String getCrud() {
		return crud;
	}
	public void setCrud(String crud) {
		this.crud = crud;
	}
	public String getMandatoryYn() {
		return mandatoryYn;
	}
	public void setMandatoryYn(String mandatoryYn) {
		this.mandatoryYn = mandatoryYn;
	}
}
