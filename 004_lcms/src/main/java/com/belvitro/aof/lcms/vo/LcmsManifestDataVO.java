/*
 * Pairs one organization with the list of items that belong to it. addItem appends to the list
 * that items starts as, so a manifest can be filled one item at a time before being read through
 * getItems.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LcmsManifestDataVO extends BaseVO implements Serializable {
	
	/**
	 * Manifest VO
	 * organization 과 그에 속한 item 목록을 담는다
	 */
	private static final long serialVersionUID = 1L;

	private LcmsOrganizationVO organization;
	/**
	 * Starts as an empty ArrayList so that addItem works on a new object. setItems replaces the
	 * list, and after setItems(null) the next addItem throws NullPointerException.
	 */
	private List<LcmsItemVO> items = new ArrayList<LcmsItemVO>();
	
	
	public LcmsOrganizationVO getOrganization() {
		return organization;
	}
	public void setOrganization(LcmsOrganizationVO organization) {
		this.organization = organization;
	}
	public List<LcmsItemVO> getItems() {
		return items;
	}
	public void setItems(List<LcmsItemVO> items) {
		this.items = items;
	}
	/**
	 * Appends at the end, which keeps insertion order and allows duplicates. It changes whichever
	 * list is currently stored, including one that was passed to setItems.
	 */
	public void addItem(LcmsItemVO item) {
		this.items.add(item);
	}
}
