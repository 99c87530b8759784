/*
 * Saves exam items (questions) with their answer options and moves each attached file from a
 * temporary path to its save path. Every write is checked by the shared UnivValidator before the
 * matching mapper call. The stored path is worked out before validation and the database write,
 * and the file is moved only after that write. Insert and delete then refresh the parent exam's
 * item count through examMapper.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseExamExampleMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamItemMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamMapper;
import com.belvitro.aof.univ.service.UnivCourseExamItemService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseExamExampleVO;
import com.belvitro.aof.univ.vo.UnivCourseExamItemVO;
import com.belvitro.aof.univ.vo.UnivCourseExamVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseExamItemService")
public class UnivCourseExamItemServiceImpl extends AbstractServiceImpl implements UnivCourseExamItemService {

	@Resource(name="UnivCourseExamMapper")
	protected UnivCourseExamMapper examMapper;
	
	@Resource(name="UnivCourseExamItemMapper")
	protected UnivCourseExamItemMapper examItemMapper;
	
	@Resource(name="UnivCourseExamExampleMapper")
	protected UnivCourseExamExampleMapper examExampleMapper;
	
	@Resource(name="AttachUtil")
	private AttachUtil attachUtil;
	
	@Resource(name="UIUnivValidator")
	protected UnivValidator validator;
	
	/** 문항 및 보기 파일 경로 */
	protected final String FILE_SAVE_PATH = "/exam";
	
	/**
	 * Shared code table; the image file-type code is looked up from it at the start of each insert
	 * or update call.
	 */
	private Codes codes = Codes.getInstance();
	
	@Override
	public int insertExamItem(UnivCourseExamItemVO vo) throws Exception {
		int success = 0;
		
		String CD_EXAM_FILE_TYPE_IMAGE = codes.get("CD.EXAM_FILE_TYPE.IMAGE");
		// The incoming path is kept as the move source before vo's path is replaced by the path
		// under FILE_SAVE_PATH that gets stored.
		String tempPath = vo.getFilePath();				
		vo.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
		
		validator.validate(vo, ValidateType.insert);
		success = examItemMapper.insert(vo);

		// Any file type code other than the image code, including null, goes through moveMedia.
		if (CD_EXAM_FILE_TYPE_IMAGE.equals(vo.getExamFileTypeCd())) {
			attachUtil.movePhoto(tempPath, vo.getFilePath(), true);   // 이미지 파일 이동
		} else {
			attachUtil.moveMedia(tempPath, vo.getFilePath());   // 멀티미디어 파일 이동 (미디어, 플래시 파일 등)
		}
        
		if (vo.getListCourseExamExample() != null) {
			for (UnivCourseExamExampleVO examExample : vo.getListCourseExamExample()) {
				// The item's examItemSeq is read after examItemMapper.insert(vo) and set on every
				// option, including those skipped just below.
				examExample.setExamItemSeq(vo.getExamItemSeq());
				// Options with an empty title are skipped, so blank option rows are neither
				// validated, stored nor given a file move.
				if (StringUtil.isEmpty(examExample.getExamItemExampleTitle())) {
					continue;
				}
				
				tempPath = examExample.getFilePath();					
				examExample.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
				
				validator.validate(examExample, ValidateType.insert);
				examExampleMapper.insert(examExample);
								
				if (CD_EXAM_FILE_TYPE_IMAGE.equals(examExample.getExamFileTypeCd())) {
					attachUtil.movePhoto(tempPath, examExample.getFilePath(), true);   // 이미지 파일 이동
				} else {
					attachUtil.moveMedia(tempPath, examExample.getFilePath());   // 멀티미디어 파일 이동 (미디어, 플래시 파일 등)
				}
	        }
		}
		
		// 해당 시험지의 문항수 갱신
		examMapper.updateItemCount(vo.getExamSeq());
		
		return success;
	}

	@Override
	public int updateExamItem(UnivCourseExamItemVO vo, UnivCourseExamVO examVO) throws Exception {
		int success = 0;
		
		String CD_EXAM_FILE_TYPE_IMAGE = codes.get("CD.EXAM_FILE_TYPE.IMAGE");
		
		// 시험지 수정
		if (examVO != null) {
			validator.validate(examVO, ValidateType.update);
			success = examMapper.update(examVO);
		}
		
		// 문항 수정
		String tempPath = vo.getFilePath();				
		vo.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
		validator.validate(vo, ValidateType.update);		
		success = examItemMapper.update(vo);
		
		if (CD_EXAM_FILE_TYPE_IMAGE.equals(vo.getExamFileTypeCd())) {
			attachUtil.movePhoto(tempPath, vo.getFilePath(), true);   // 이미지 파일 이동
		} else {
			attachUtil.moveMedia(tempPath, vo.getFilePath());   // 멀티미디어 파일 이동 (미디어, 플래시 파일 등)
		}
        
		if (vo.getListCourseExamExample() != null) {
			// 보기 수정
			for (UnivCourseExamExampleVO examExample : vo.getListCourseExamExample()) {
				examExample.setExamItemSeq(vo.getExamItemSeq());
				// An option with no examExampleSeq is treated as new and inserted; one that has it
				// is treated as existing.
				if (StringUtil.isEmpty(examExample.getExamExampleSeq())) {   // 신규
					// A new option with an empty title is ignored, the same way insertExamItem
					// treats it.
					if (StringUtil.isEmpty(examExample.getExamItemExampleTitle())) {
						continue;
					}
					tempPath = examExample.getFilePath();					
					examExample.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
					
					validator.validate(examExample, ValidateType.insert);
					examExampleMapper.insert(examExample);
					
					if (CD_EXAM_FILE_TYPE_IMAGE.equals(examExample.getExamFileTypeCd())) {
						attachUtil.movePhoto(tempPath, examExample.getFilePath(), true);   // 이미지 파일 이동
					} else {
						attachUtil.moveMedia(tempPath, examExample.getFilePath());   // 멀티미디어 파일 이동 (미디어, 플래시 파일 등)
					}
					
				} else {   // 기존
					// An existing option whose title was cleared is deleted with no validation and
					// no file move; clearing the title is how an option is removed here.
					if (StringUtil.isEmpty(examExample.getExamItemExampleTitle())) {
						examExampleMapper.delete(examExample);
						continue;
					}
					
					tempPath = examExample.getFilePath();					
					// Same two-step path handling as for the item: the old value is the move
					// source and the save path is what gets stored.
					examExample.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
					
					validator.validate(examExample, ValidateType.update);
					examExampleMapper.update(examExample);
					
					if (CD_EXAM_FILE_TYPE_IMAGE.equals(examExample.getExamFileTypeCd())) {
						attachUtil.movePhoto(tempPath, examExample.getFilePath(), true);   // 이미지 파일 이동
					} else {
						attachUtil.moveMedia(tempPath, examExample.getFilePath());   // 멀티미디어 파일 이동 (미디어, 플래시 파일 등)
					}
				}
	        }
		}
		
		return success;
	}
	
	@Override
	public int deleteExamItem(UnivCourseExamItemVO vo) throws Exception {
		int success = 0;
		
		validator.validate(vo, ValidateType.delete);
		// 문항 삭제
		success = examItemMapper.delete(vo);
		
		// 보기 삭제
		if (vo.getListCourseExamExample() != null) {
			for (UnivCourseExamExampleVO examExample : vo.getListCourseExamExample()) {
				validator.validate(examExample, ValidateType.delete);
				examExampleMapper.delete(examExample);
	        }
		}
		
		// 해당 시험지의 문항수 갱신
		examMapper.updateItemCount(vo.getExamSeq());
		
		return success;
	}
	
	@Override
	public ResultSet getDetail(UnivCourseExamItemVO vo) throws Exception {
		// A missing examItemSeq fails before any query, with DATA_REQUIRED naming the field.
		if (StringUtil.isEmpty(vo.getExamItemSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"examItemSeq"});
		}
		
		// 문항 상세
		return examItemMapper.getDetail(vo.getExamItemSeq());
	}
	
	@Override
	public List<UnivCourseExamItemVO> getListSingleAll(Long courseMasterSeq) throws Exception {
		// courseMasterSeq is required; an empty value throws DATA_REQUIRED instead of listing the
		// whole course.
		if (StringUtil.isEmpty(courseMasterSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseMasterSeq"});
		}
				
		return examItemMapper.getListSingleAll(courseMasterSeq);
	}

}
