/*
 * Reads and saves the menus assigned to a lecturer of an opened course through
 * UnivCourseActiveLecturerMenuMapper. The save method chooses delete, insert or update for each VO
 * and validates it for that operation before calling the mapper.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveLecturerMenuMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveLecturerMenuService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerMenuVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseActiveLecturerMenuService")
public class UnivCourseActiveLecturerMenuServiceImpl extends AbstractServiceImpl
		implements UnivCourseActiveLecturerMenuService {

	@Resource(name="UnivCourseActiveLecturerMenuMapper")
	private UnivCourseActiveLecturerMenuMapper courseActiveLecturerMenuMapper;

	@Resource(name="UIUnivValidator")
	protected UnivValidator validator;

	/**
	 * Requires courseActiveProfSeq; an empty value raises DATA_REQUIRED before the query.
	 */
	public List<ResultSet> getListCourseActiveLecturerMenu(UnivCourseActiveLecturerMenuVO vo) throws Exception {

		if (StringUtil.isEmpty(vo.getCourseActiveProfSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveProfSeq"});
		}

		return courseActiveLecturerMenuMapper.getList(vo);
	}

	/**
	 * Looks up by member rather than by lecturer sequence. The mapper takes memberSeq first, the
	 * reverse of this method's parameter order.
	 */
	@Override
	public List<ResultSet> getListCourseActiveLecturerMenu(Long courseActiveSeq, Long memberSeq) throws Exception {
		return courseActiveLecturerMenuMapper.getListByMember(memberSeq, courseActiveSeq);
	}

	public int savelistCourseActiveLecturerMenu(List<UnivCourseActiveLecturerMenuVO> voList) throws Exception {

		int success = 0;
		if (voList != null) {
			for (UnivCourseActiveLecturerMenuVO vo : voList) {
				// crud 값이 없으면 삭제한다.
				if (StringUtil.isEmpty(vo.getCrud())) {
					validator.validate(vo, ValidateType.delete);
					success += courseActiveLecturerMenuMapper.drop(vo);
				} else {
					// With crud set, countByMenuSeq on the lecturer and menu pair picks the
					// operation: a count of 0 inserts and any other count updates. Saving a new
					// pair twice therefore gives an insert and then an update.
					if (courseActiveLecturerMenuMapper.countByMenuSeq(vo.getCourseActiveProfSeq()
							, vo.getMenuSeq()) == 0) {
						validator.validate(vo, ValidateType.insert);
						success += courseActiveLecturerMenuMapper.insert(vo);
					} else {
						validator.validate(vo, ValidateType.update);
						success += courseActiveLecturerMenuMapper.update(vo);
					}
				}
			}
		}

		return success;
	}
}
