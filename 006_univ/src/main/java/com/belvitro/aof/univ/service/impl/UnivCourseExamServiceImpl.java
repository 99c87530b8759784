/*
 * Saves an exam as a three-level tree: the exam, its items, and each item's examples. At every
 * level, the uploaded temp path is turned into a save path under the exam folder, the row is
 * validated and inserted, and the file is then moved from the temp path to the save path.
 * Image-type files go through movePhoto and all other types go through moveMedia. After item
 * inserts, the exam's item count is refreshed. The other methods update, delete, read detail, page
 * the list and fetch group keys, all through the exam mappers.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseExamExampleMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamItemMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamMapper;
import com.belvitro.aof.univ.service.UnivCourseExamService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseExamExampleVO;
import com.belvitro.aof.univ.vo.UnivCourseExamItemVO;
import com.belvitro.aof.univ.vo.UnivCourseExamVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>강의실 관리 > 시험 Service</p>
 * @File name : UnivCourseExamServiceImpl.java
 */

@Service(value = "UnivCourseExamService")
public class UnivCourseExamServiceImpl extends AbstractServiceImpl implements UnivCourseExamService {

	@Resource(name = "UnivCourseExamMapper")
	protected UnivCourseExamMapper examMapper;
	
	@Resource(name = "UnivCourseExamItemMapper")
	protected UnivCourseExamItemMapper examItemMapper;
	
	@Resource(name = "UnivCourseExamExampleMapper")
	protected UnivCourseExamExampleMapper examExampleMapper;
	
	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;
	
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;
	
	/**
	 * Subfolder passed to getSavePath for every exam, item and example file.
	 */
	protected final String FILE_SAVE_PATH = "/exam";
	
	/**
	 * Shared code table, used here only to look up the image file type code.
	 */
	private Codes codes = Codes.getInstance();
	
	/**
	 * <p>시험 등록</p>
	 * 
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@Override
	public int insertExam(UnivCourseExamVO vo) throws Exception {
		
		// Holds the exam insert result, so it stays 0 when examSeq is already set and only items
		// are appended.
		int success = 0;
		// Looked up once per call. Any node whose type code differs from it, including null, is
		// moved as media.
		String CD_EXAM_FILE_TYPE_IMAGE = codes.get("CD.EXAM_FILE_TYPE.IMAGE");
		
		// A new exam row is made only when examSeq is empty. With an existing examSeq, the call
		// just appends items to that exam.
		if (StringUtil.isEmpty(vo.getExamSeq())) {
			validator.validate(vo, ValidateType.insert);
			// The temp path is kept before the path is overwritten, because the move needs both
			// the source and the destination.
			String tempPath = vo.getFilePath();
			vo.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
			success = examMapper.insert(vo);
			// The file moves only after the insert succeeds. If the insert throws, the file stays
			// at the temp path.
			if(CD_EXAM_FILE_TYPE_IMAGE.equals(vo.getExamFileTypeCd())){
				attachUtil.movePhoto(tempPath, vo.getFilePath(), true);
			}else{
				attachUtil.moveMedia(tempPath, vo.getFilePath());
			}
		}
		
		if (vo.getListCourseExamItem() != null) {
			for (UnivCourseExamItemVO examItem : vo.getListCourseExamItem()) {
				// Items take examSeq after the exam insert, so that insert must fill examSeq on
				// the VO for new exams.
				examItem.setExamSeq(vo.getExamSeq());
				String tempPath = examItem.getFilePath();
				examItem.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
				
				// Validation runs after the save path is set, so the validator checks the final
				// path.
				validator.validate(examItem, ValidateType.insert);
				examItemMapper.insert(examItem);
				if(CD_EXAM_FILE_TYPE_IMAGE.equals(examItem.getExamFileTypeCd())){
					attachUtil.movePhoto(tempPath, examItem.getFilePath(), true);
				}else{
					attachUtil.moveMedia(tempPath, examItem.getFilePath());
				}
				
				if (examItem.getListCourseExamExample() != null) {
					for (UnivCourseExamExampleVO examExample : examItem.getListCourseExamExample()) {
						// The item key comes from the item insert just above. It is set even on
						// examples that are then skipped.
						examExample.setExamItemSeq(examItem.getExamItemSeq());
						// An example with an empty title is skipped whole: no insert and no file
						// move.
						if (StringUtil.isEmpty(examExample.getExamItemExampleTitle())) {
							continue;
						}
						tempPath = examExample.getFilePath();
						examExample.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
						
						validator.validate(examExample, ValidateType.insert);
						examExampleMapper.insert(examExample);
						if(CD_EXAM_FILE_TYPE_IMAGE.equals(examExample.getExamFileTypeCd())){
							attachUtil.movePhoto(tempPath, examExample.getFilePath(), true);
						}else{
							attachUtil.moveMedia(tempPath, examExample.getFilePath());
						}
					}
				}
					
			}
			// 해당 시험지의 문항수 갱신
			examMapper.updateItemCount(vo.getExamSeq());
		}
		

		return success;
	}
	
	/**
	 * <p>시험 등록 후 등록된 시험 일련번호 반환</p>
	 * 
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@Override
	public Long insertExamPaper(UnivCourseExamVO vo) throws Exception {
		
		// Same flow as insertExam, but it returns the new exam key read back from the VO after
		// insert. It returns 0 when examSeq was supplied.
		Long success = 0L;
		String CD_EXAM_FILE_TYPE_IMAGE = codes.get("CD.EXAM_FILE_TYPE.IMAGE");
		
		if (StringUtil.isEmpty(vo.getExamSeq())) {
			validator.validate(vo, ValidateType.insert);
			String tempPath = vo.getFilePath();
			vo.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
			examMapper.insert(vo);
			// Read right after insert, which is expected to write the generated key into vo.
			success = vo.getExamSeq();
			if(CD_EXAM_FILE_TYPE_IMAGE.equals(vo.getExamFileTypeCd())){
				attachUtil.movePhoto(tempPath, vo.getFilePath(), true);
			}else{
				attachUtil.moveMedia(tempPath, vo.getFilePath());
			}
			
		}
		
		if (vo.getListCourseExamItem() != null) {
			for (UnivCourseExamItemVO examItem : vo.getListCourseExamItem()) {
				examItem.setExamSeq(vo.getExamSeq());
				String tempPath = examItem.getFilePath();
				examItem.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
				
				validator.validate(examItem, ValidateType.insert);
				examItemMapper.insert(examItem);
				if(CD_EXAM_FILE_TYPE_IMAGE.equals(examItem.getExamFileTypeCd())){
					attachUtil.movePhoto(tempPath, examItem.getFilePath(), true);
				}else{
					attachUtil.moveMedia(tempPath, examItem.getFilePath());
				}
				
				if (examItem.getListCourseExamExample() != null) {
					for (UnivCourseExamExampleVO examExample : examItem.getListCourseExamExample()) {
						examExample.setExamItemSeq(examItem.getExamItemSeq());
						if (StringUtil.isEmpty(examExample.getExamItemExampleTitle())) {
							continue;
						}
						tempPath = examExample.getFilePath();
						examExample.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
						
						validator.validate(examExample, ValidateType.insert);
						examExampleMapper.insert(examExample);
						if(CD_EXAM_FILE_TYPE_IMAGE.equals(examExample.getExamFileTypeCd())){
							attachUtil.movePhoto(tempPath, examExample.getFilePath(), true);
						}else{
							attachUtil.moveMedia(tempPath, examExample.getFilePath());
						}
					}
				}
					
			}
			// 해당 시험지의 문항수 갱신
			examMapper.updateItemCount(vo.getExamSeq());
		}
		

		return success;
	}
	
	/**
	 * <p>시험을 수정 하는 메소드</p>
	 * 
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@Override
	public int updateExam(UnivCourseExamVO vo) throws Exception {
		
		// Updates only the exam row and its file. Items and examples in vo are ignored here.
		int success = 0;
		String CD_EXAM_FILE_TYPE_IMAGE = codes.get("CD.EXAM_FILE_TYPE.IMAGE");
		
		validator.validate(vo, ValidateType.update);
				
		String tempPath = vo.getFilePath();
		vo.setFilePath(attachUtil.getSavePath(tempPath, FILE_SAVE_PATH));
		
		success = examMapper.update(vo);
		
		// The file is moved on every update, using the path passed in as the source.
		if(CD_EXAM_FILE_TYPE_IMAGE.equals(vo.getExamFileTypeCd())){
			attachUtil.movePhoto(tempPath, vo.getFilePath(), true);
		}else{
			attachUtil.moveMedia(tempPath, vo.getFilePath());
		}
		
		return success;
	}
	
	/**
	 * <p>시험을 삭제 하는 메소드</p>
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@Override
	public int deleteExam(UnivCourseExamVO vo) throws Exception {
		
		// Deletes the exam row first, then any listed items and examples. No files are removed.
		int success = 0;
		
		validator.validate(vo, ValidateType.delete);
		success = examMapper.delete(vo);
		
		if (vo.getListCourseExamItem() != null) {
			for (UnivCourseExamItemVO examItem : vo.getListCourseExamItem()) {
				// Items without a key are not deleted, but their examples are still processed
				// below.
				if (StringUtil.isNotEmpty(examItem.getExamItemSeq())) {
					validator.validate(examItem, ValidateType.delete);
					examItemMapper.delete(examItem);
				}
				
				if (examItem.getListCourseExamExample() != null) {
					// Every listed example is validated and deleted, whether or not its item had a
					// key.
					for (UnivCourseExamExampleVO examExample : examItem.getListCourseExamExample()) {
						validator.validate(examExample, ValidateType.delete);
						examExampleMapper.delete(examExample);
					}
				}
				
			}
		}
		
		return success;
	}
	
	/**
	 * <p>시험 상세 가져오는 메서드</p>
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@Override
	public ResultSet getDetail(UnivCourseExamVO vo) throws Exception {
		
		// Without examSeq, it fails with a DATA_REQUIRED error naming the missing field.
		if (StringUtil.isEmpty(vo.getExamSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"examSeq"});
		}
		return examMapper.getDetail(vo.getExamSeq());
	}
	
	/**
	 * <p>강의실 시험 리스트를 가져오는 메서드</p>
	 */
	@Override
	public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception {
		
		// The count runs first. At 0, an empty Paginate is returned and the list query is skipped.
		int totalCount = examMapper.countList(vo);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		
		if (totalCount > 0) {
			// Called before getList, so any page change it makes to vo is in place for the list
			// query.
			paginate.adjustPage(totalCount, vo);
			paginate.paginated(examMapper.getList(vo), totalCount, vo);
		}
		
		return paginate;
	}
	
	
	/**
	 * Runs the same count query that getList uses for paging.
	 */
	@Override
	public int countList(SearchConditionVO vo) throws Exception {
		return examMapper.countList(vo);
	}
	
	
	@Override
	public List<String> getListGroupKey(UnivCourseExamVO vo) throws Exception {
		// The course master key is required. Without it, a DATA_REQUIRED error is raised.
		if (StringUtil.isEmpty(vo.getCourseMasterSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"masterSeq"});
		}
		return examMapper.getListGroupKey(vo.getCourseMasterSeq());
	}
	
}
