/*
 * Saves and reads OCW content organization records, moving each record's photo into a storage path
 * under /ocw/contents as the record is written. Insert and update validate, work out the save path
 * from the VO's current photo value, move the file there, and store the new path on the VO before
 * writing through the mapper. Delete and both detail reads validate first, but the list read does
 * not.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivOcwContentsOrganizationMapper;
import com.belvitro.aof.univ.service.UnivOcwContentsOrganizationService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivOcwContentsOrganizationVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivOcwContentsOrganizationService")
public class UnivOcwContentsOrganizationServiceImpl extends AbstractServiceImpl implements UnivOcwContentsOrganizationService {

	@Resource(name = "UnivOcwContentsOrganizationMapper")
	private UnivOcwContentsOrganizationMapper ocwContentsOrganizationMapper;
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;

	public int insertOcwContentsOrganization(UnivOcwContentsOrganizationVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.insert);
		// The incoming photo path is kept before the VO is overwritten, because movePhoto needs
		// both the old and the new location.
		String imgPath = vo.getPhoto();
		vo.setPhoto(attachUtil.getSavePath(imgPath, "/ocw/contents"));
		attachUtil.movePhoto(imgPath, vo.getPhoto(), true);
		// The row is written with the computed save path, not the path the caller sent.
		success = ocwContentsOrganizationMapper.insert(vo);
		return success;
	}

	public int updateOcwContentsOrganization(UnivOcwContentsOrganizationVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.update);
		String imgPath = vo.getPhoto();
		// Update repeats the insert's photo handling, so every update recomputes the photo path
		// and moves the file.
		vo.setPhoto(attachUtil.getSavePath(imgPath, "/ocw/contents"));
		attachUtil.movePhoto(imgPath, vo.getPhoto(), true);
		success = ocwContentsOrganizationMapper.update(vo);
		return success;
	}

	public int deleteOcwContentsOrganization(UnivOcwContentsOrganizationVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.delete);
		// Only the row is deleted, and no photo file is moved or removed here.
		success = ocwContentsOrganizationMapper.delete(vo);

		return success;
	}

	public ResultSet getDetailOcwContentsOrganization(UnivOcwContentsOrganizationVO vo) throws Exception {
		validator.validate(vo, ValidateType.detail);
		return ocwContentsOrganizationMapper.getDetail(vo);
	}

	public List<ResultSet> getListOcwContentsOrganization(UnivOcwContentsOrganizationVO vo) throws Exception {
		return ocwContentsOrganizationMapper.getList(vo);
	}

	/**
	 * Validated the same way as the other detail read, but fetched through the mapper's
	 * getDetailUsr query instead of getDetail.
	 */
	public ResultSet getDetailUsrOcwContentsOrganization(UnivOcwContentsOrganizationVO vo) throws Exception {
		validator.validate(vo, ValidateType.detail);
		return ocwContentsOrganizationMapper.getDetailUsr(vo);
	}
}
