/*
 * Manages exam papers and builds the list of exams a test taker receives from a paper. Papers set
 * to random mode keep a comma-joined group key list and a type-difficulty quota string, and
 * listExam draws exams from these. Fixed papers instead take their exams from the element links,
 * where each link's paperNumber is a bitmask of the paper numbers it belongs to. Deleting a paper
 * also removes its element links and then refreshes exam use counts.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseExamItemMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamPaperElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamPaperMapper;
import com.belvitro.aof.univ.service.UnivCourseExamPaperService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseExamItemVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperElementVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseExamPaperService")
public class UnivCourseExamPaperServiceImpl extends AbstractServiceImpl implements UnivCourseExamPaperService {

	@Resource(name="UnivCourseExamPaperMapper")
	protected UnivCourseExamPaperMapper examPaperMapper;
	
	@Resource(name="UnivCourseExamMapper")
	protected UnivCourseExamMapper examMapper;
	
	@Resource(name="UnivCourseExamPaperElementMapper")
	protected UnivCourseExamPaperElementMapper examPaperElementMapper;
	
	@Resource(name="UnivCourseExamItemMapper")
	protected UnivCourseExamItemMapper examItemMapper;
	
	@Resource(name="UIUnivValidator")
	protected UnivValidator validator;
	
	@Override
	public int insertExamPaper(UnivCourseExamPaperVO vo) throws Exception {
		int success = 0;
		
		validator.validate(vo, ValidateType.insert);
		
		if ("Y".equals(vo.getRandomYn()) && StringUtil.isEmpty(vo.getGroupKey())) { // 랜덤 출제이고, 그룹키가 비어있는경우 초기화 한다.
			// Fills an empty group key with all group keys of the course, joined by commas:
			// ["A","B"] becomes "A,B". An empty list stores "" and a null list leaves the key
			// untouched.
			List<String> list = examMapper.getListGroupKey(vo.getCourseMasterSeq());
			if (list != null) {
				StringBuffer buffer = new StringBuffer();
				for (String key : list) {
					if (buffer.length() > 0) {
						buffer.append(',');
					}
					buffer.append(key);
				}
				
				vo.setGroupKey(buffer.toString());
			}
		}
		
		success = examPaperMapper.insert(vo);
		
		return success;
	}
	
	@Override
	public int updateExamPaper(UnivCourseExamPaperVO vo) throws Exception {
		int success = 0;
		
		validator.validate(vo, ValidateType.update);
		
		if ("Y".equals(vo.getRandomYn()) && StringUtil.isEmpty(vo.getGroupKey())) { // 랜덤 출제이고, 그룹키가 비어있는경우 초기화 한다.
			List<String> list = examMapper.getListGroupKey(vo.getCourseMasterSeq());
			if (list != null) {
				StringBuffer buffer = new StringBuffer();
				for (String key : list) {
					if (buffer.length() > 0) {
						buffer.append(',');
					}
					buffer.append(key);
				}
				
				vo.setGroupKey(buffer.toString());
			}
		}
		
		success = examPaperMapper.update(vo);
		
		return success;
	}
	
	@Override
	public int deleteExamPaper(UnivCourseExamPaperVO vo) throws Exception {
		int success = 0;
		
		validator.validate(vo, ValidateType.delete);
		// 시험문항지 삭제
		success = examPaperMapper.delete(vo);
		
		// 시험문항지에 속한 모든 시험문항 매핑 삭제
		UnivCourseExamPaperElementVO examPaperElementVO = new UnivCourseExamPaperElementVO();
        examPaperElementVO.setExamPaperSeq(vo.getExamPaperSeq());
        examPaperElementVO.copyAudit(vo);
        examPaperElementMapper.deleteAll(examPaperElementVO);
        
        // 시험 문항들의 사용 건수 갱신
        examPaperElementMapper.updateUseCountExam(vo.getExamPaperSeq());
        
		return success;
	}
	
	@Override
	public int updateExamPaperRandomOption(UnivCourseExamPaperVO vo) throws Exception {
		int success = 0;
		
		validator.validate(vo, ValidateType.update);
		// Updates only the random option fields through a dedicated mapper statement, after full
		// update validation.
		success = examPaperMapper.updateRandomOption(vo);
		
		return success;
	}
	
	@Override
	public ResultSet getDetail(UnivCourseExamPaperVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getExamPaperSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"examPaperSeq"});
		}
		
		return examPaperMapper.getDetail(vo.getExamPaperSeq());
	}
	
	@Override
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		// When the count is zero the list query is skipped and an empty Paginate is returned.
		// Otherwise adjustPage is called with the total before the page is filled.
		int totalCount = examPaperMapper.countList(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(examPaperMapper.getList(conditionVO), totalCount, conditionVO);         			
		}
		
		return paginate;
	}	
	
	@Override
	public int countList(SearchConditionVO conditionVO) throws Exception {
		return examPaperMapper.countList(conditionVO);
	}
	
	@Override
	public List<ResultSet> listExam(UnivCourseExamPaperVO paperVO, Long paperNumber) throws Exception {
		List<ResultSet> listExam = new ArrayList<ResultSet>();
		
		if ("Y".equals(paperVO.getRandomYn())) {   // 랜덤 출제
			Map<String, String> randomMap = new HashMap<String, String>();
			String[] arr1 = null;
			
			// 유형-난이도=출제수
			if (StringUtil.isNotEmpty(paperVO.getRandomOption())) {
				// For example, "T001-D001=3,T002-D002=2" gives {T001-D001:3, T002-D002:2}. A pair without exactly one '='
				// is dropped.
				arr1 = paperVO.getRandomOption().split(","); 
			}
			if (arr1 != null) {
				for (String dat : arr1) {
					// A value that is not an integer later makes Integer.parseInt throw
					// NumberFormatException.
					String[] arr2 = dat.split("=");
					if (arr2 != null && arr2.length == 2) {
						randomMap.put(arr2[0], arr2[1]);
					}
				}			
			}
						
			List<String> groupKeys = new ArrayList<String>();
			String[] gArr = null;
			if (StringUtil.isNotEmpty(paperVO.getGroupKey())) {
				// Keys are split on commas without trimming, so "A, B" yields " B", which matches
				// only a group key with that leading space.
				gArr = paperVO.getGroupKey().split(",");
			}
			if (gArr != null) {
				for (String gKey : gArr) {
					groupKeys.add(gKey);
				}
			}
			
			Map<String, List<UnivCourseExamItemVO>> examMap = new HashMap<String, List<UnivCourseExamItemVO>>();
			// 출제 가능한 단일 시험항목 목록 조회
			List<UnivCourseExamItemVO> list = examItemMapper.getListSingleAll(paperVO.getCourseMasterSeq());
			if (list != null) {
				for (UnivCourseExamItemVO exam : list) {
					// This key has to match the randomOption form that issuing a paper reads too: "T" + type
					// code number, '-', "D" + difficulty code number (e.g. T001-D002).
					String key = "T" + exam.getExamItemTypeCd().split("::")[1] + "-D" + exam.getExamItemDifficultyCd().split("::")[1];   // 유형-난이도
					List<UnivCourseExamItemVO> exams = examMap.get(key);
					if (exams == null) {
						exams = new ArrayList<UnivCourseExamItemVO>();
					}
					 
					// 그룹키가 유효한 것만 list에 담는다.
					if (groupKeys.contains(exam.getGroupKey())) {
						exams.add(exam);						
					}
					
					// The key is stored even when no item passed the group filter, leaving an
					// empty list that the draw below skips.
					examMap.put(key, exams);
				}
			}
						
			// Both maps are always created above, so random papers always return from inside this
			// block.
			if (examMap != null && randomMap != null) {
				// 시험 출제
				Iterator<String> it = randomMap.keySet().iterator();
				while (it.hasNext()) {
					String key = it.next();
					String value = randomMap.get(key);   // 유형-난이도별 출제수
					int count = 0;
					if (!StringUtil.isEmpty(value)) {
						count = Integer.parseInt(value);
					}
					
					List<UnivCourseExamItemVO> vo = examMap.get(key);
					// A quota larger than the items available draws nothing for that key rather
					// than a partial set. For example, 3 requested with 2 available adds no exams.
					if (vo != null && !vo.isEmpty() && vo.size() >= count) {
						// 전체 시험 항목 중 난이도에 맞는 항목 중 출제수만큼 랜덤하게 꺼낸다
						int[] indexes = StringUtil.randoms(0, vo.size() - 1, count);
						
						for (int x = 0; x < indexes.length; x++) {
							UnivCourseExamItemVO courseExam = vo.get(indexes[x]);
							// Each drawn item adds its exam's detail row, not the item itself.
							listExam.add(examMapper.getDetail(courseExam.getExamSeq()));
						}
					}
				}
				
				// Shuffles the combined result so exams are not grouped by type-difficulty key.
				Collections.shuffle(listExam);				
				return listExam;
			}			
		} else {   // 고정 출제
			int paperNo = paperNumber.intValue();   // 출제하려는 수험번호
			
			List<UnivCourseExamPaperElementVO> list = examPaperElementMapper.getListWithExamItem(paperVO.getExamPaperSeq());
			
			if (list != null) {
				Map<Integer, LinkedHashMap<Long, List<UnivCourseExamPaperElementVO>>> elementPaperMap = new HashMap<Integer, LinkedHashMap<Long, List<UnivCourseExamPaperElementVO>>>();
				
				// key : 수험번호, value : {key : 시험ID(seq), value : 시험} 
				for (int i = 0; i < list.size(); i++) {
					UnivCourseExamPaperElementVO UnivCourseExamPaperElement = list.get(i);
					
					// For example, paperNumber 5 is binary "101", which reversed gives bits at j=0
					// and j=2. The element therefore goes to papers 1 and 3.
					String binStr = Integer.toBinaryString(UnivCourseExamPaperElement.getPaperNumber().intValue());   // 10진수를 2진수로  
					String[] arr = binStr.split("");
					List<String> binList = Arrays.asList(arr);    // 리스트로 변환
					
					// 0부터 출제되어야 하기 때문에 리스트를 뒤집는다.
					Collections.reverse(binList);
					
					for (int j = 0; j < binList.size(); j++) {
						// 1인 경우에만 해당 수험번호에 출제하도록 한다.
						if ("1".equals(binList.get(j))) {
							int destNum = j + 1;   // 가장 첫번째가 수험번호 1이 되어야 하니까 
							// LinkedHashMap keeps exams in the order the element query first
							// returns them, which becomes the non-shuffled output order.
							LinkedHashMap<Long, List<UnivCourseExamPaperElementVO>> destMap = elementPaperMap.get(destNum);
							if (destMap == null) {
								destMap = new LinkedHashMap<Long, List<UnivCourseExamPaperElementVO>>();
							}
							
							Long key = UnivCourseExamPaperElement.getExamSeq();   // 시험
							List<UnivCourseExamPaperElementVO> tempList = destMap.get(key);
							if (tempList == null) {
								tempList = new ArrayList<UnivCourseExamPaperElementVO>();
							}

							tempList.add(UnivCourseExamPaperElement);
							destMap.put(key, tempList);
							
							// 수험번호 별 시험: 시험 Map
							elementPaperMap.put(destNum, destMap);
						}
					}
				}
				
				// Only the exam keys of the requested paper number are used. A number with no bits
				// set in any element returns an empty list.
				HashMap<Long, List<UnivCourseExamPaperElementVO>> paperMap = elementPaperMap.get(paperNo);
				if (paperMap == null) {
					return listExam;
				}
				
				// Copied into a list so the order can be shuffled without changing the map.
				List<Long> examSeqList = new ArrayList<Long>(paperMap.keySet());
				// 시험 순서 셔플
				if ("Y".equals(paperVO.getShuffleYn())) {   // 셔플 출제
					Collections.shuffle(examSeqList);
				} 
				
				for (int i = 0; i < examSeqList.size(); i++) {
					Long key = examSeqList.get(i);
					listExam.add(examMapper.getDetail(key));
				}
								
				return listExam;
			}
		}
		
		// Reached only when a fixed paper's element query returns null.
		return listExam;
	}
	
}
