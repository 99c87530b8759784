/*
 * Issues exam answer sheets to course applicants and scores them. The insert method builds one
 * answer row per question, either drawn at random by type and difficulty quotas or taken from one
 * numbered paper variant, then stores the rows and the applicant's element record. The list update
 * auto-scores choice and short answers, stores report attachments, and writes score totals to the
 * applicant element. When the exam is finished it also adds a target record and links the answers
 * to it. The evaluate methods store manual scores, inserting a target or element when its flag is
 * "W" and updating it otherwise; all writes go through the injected mappers.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveExamPaperTargetMapper;
import com.belvitro.aof.univ.mapper.UnivCourseApplyElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamAnswerMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamItemMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamPaperElementMapper;
import com.belvitro.aof.univ.service.UnivCourseExamAnswerService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;
import com.belvitro.aof.univ.vo.UnivCourseExamAnswerVO;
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
import java.util.Locale;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

//시험지문항답안서비스스프링매퍼구현체

@Service("UnivCourseExamAnswerService")
public class UnivCourseExamAnswerServiceImpl extends AbstractServiceImpl implements UnivCourseExamAnswerService {

	//시험지문항요소영속성객체
	@Resource(name = "UnivCourseExamPaperElementMapper")
	protected UnivCourseExamPaperElementMapper examPaperElementMapper;

	//시험지문항영속성객체
	@Resource(name = "UnivCourseExamItemMapper")
	protected UnivCourseExamItemMapper examItemMapper;

	//시험지문항답안영속성객체
	@Resource(name = "UnivCourseExamAnswerMapper")
	protected UnivCourseExamAnswerMapper examAnswerMapper;

	//수강요소영속성객체
	@Resource(name = "UnivCourseApplyElementMapper")
	protected UnivCourseApplyElementMapper applyElementMapper;

	/**
	 * Stores target rows that hold an applicant's converted score and scoring flag; answer rows
	 * are pointed at a target row through updateTargetSeq after it is inserted.
	 */
	@Resource(name = "UnivCourseActiveExamPaperTargetMapper")
	protected UnivCourseActiveExamPaperTargetMapper courseActiveExamPaperTargetMapper;

	//유효성검증객체
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	//첨부참조코드객체
	@Resource(name = "UIUnivAttachReference")
	protected UnivAttachReference attachReference;

	//첨부유틸리티객체
	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;

	//코드객체
	private Codes codes = Codes.getInstance();

	//과정시험지답안기록
	@Override
	public int insertCourseExamAnswer(UnivCourseActiveExamPaperVO courseActiveExamPaperVO,
			UnivCourseExamPaperVO courseExamPaper, UnivCourseApplyElementVO courseApplyElementVO) throws Exception {

		// Sum of the row counts returned by each answer insert; it becomes the return value.
		int success = 0;
		// The update method's comments label this code as total scoring; under it the paper score
		// must split evenly over the questions, checked below.
		String CD_SCORE_TYPE_003 = this.codes.get("CD.SCORE_TYPE.003");

		//이미 기록이 되어있는지 검색
		UnivCourseExamAnswerVO examAnswer = new UnivCourseExamAnswerVO();
		// Looks up existing answers for this active paper and this applicant; the same two keys
		// later identify the sheet.
		examAnswer.setCourseActiveExamPaperSeq(courseActiveExamPaperVO.getCourseActiveExamPaperSeq());
		examAnswer.setCourseApplySeq(courseApplyElementVO.getCourseApplySeq());
		int answerCount = this.examAnswerMapper.countExamAnswer(examAnswer);
		// A sheet already exists, so nothing is inserted and 1 is returned; repeated calls keep
		// the first sheet.
		if (0 < answerCount) return 1;

		// examAnswers holds the rows to insert, and totalCount the number of questions asked for;
		// the check below rejects the sheet when they differ.
		List<UnivCourseExamAnswerVO> examAnswers = new ArrayList<UnivCourseExamAnswerVO>();
		int totalCount = 0;
		//시험지 random 출제
		if ("Y".equals(courseExamPaper.getRandomYn())) {

			List<UnivCourseExamItemVO> courseExamItems = new ArrayList<UnivCourseExamItemVO>();

			// Maps each "T<type>-D<difficulty>" key to the number of questions requested for it.
			Map<String, String> map = new HashMap<String, String>();
			//랜덤출제옵션 T1-D1=1,T1-D2=1,T1-D3=1
			String randomOption[] = null;
			// The option is a comma list of pairs such as "T1-D1=1,T1-D2=1"; with no option, map
			// stays empty and no rows are drawn.
			if (StringUtil.isNotEmpty(courseExamPaper.getRandomOption())) {
				randomOption = courseExamPaper.getRandomOption().split(",");
			}

			if (randomOption != null) {
				List<UnivCourseExamItemVO> courseExamItem = null;
				// One filter object is reused for every query; only its type and difficulty codes
				// change between pairs.
				UnivCourseExamItemVO examItem = new UnivCourseExamItemVO();
				examItem.setCourseMasterSeq(courseExamPaper.getCourseMasterSeq());
				for (String option : randomOption) {
					// A piece without exactly one "=" is skipped: it adds no quota and no
					// questions.
					String[] pair = option.split("=");
					if (pair != null && pair.length == 2) {
						map.put(pair[0], pair[1]);
						// Turns the key back into code values: "T1-D2" gives type
						// "EXAM_ITEM_TYPE::1" and difficulty "EXAM_ITEM_DIFFICULTY::2", the form
						// that is split on "::" further down.
						examItem.setExamItemTypeCd(pair[0].split("-")[0].replace("T", "EXAM_ITEM_TYPE::"));
						examItem.setExamItemDifficultyCd(pair[0].split("-")[1].replace("D", "EXAM_ITEM_DIFFICULTY::"));
						// Each pair's query result is appended to one pool, which is split by key
						// again below.
						courseExamItem = this.examItemMapper.getListRandom(examItem);
						if (courseExamItem.size() > 0) {
							courseExamItems.addAll(courseExamItem);
						}
					}
				}
			}

			//그룹구분
			List<String> groupKeys = new ArrayList<String>();
			// Group keys come from a comma list on the paper. With no group key, groupKeys stays
			// empty and every pool item is filtered out at the group check.
			String groups[] = null;
			if (StringUtil.isNotEmpty(courseExamPaper.getGroupKey())) {
				groups = courseExamPaper.getGroupKey().split(",");
			}
			if (groups != null) {
				for (String group : groups) {
					groupKeys.add(group);
				}
			}

			Map<String, List<UnivCourseExamItemVO>> examMap = new HashMap<String, List<UnivCourseExamItemVO>>();
			if (courseExamItems != null) {
				for (UnivCourseExamItemVO courseExamItem : courseExamItems) {
					// Rebuilds the quota key from the parts after "::" in the item's codes. Type
					// "EXAM_ITEM_TYPE::1" and difficulty "EXAM_ITEM_DIFFICULTY::2" give "T1-D2",
					// matching a key in map.
					String key = new StringBuilder("T").append(courseExamItem.getExamItemTypeCd().split("::")[1]).append("-").append("D").append(courseExamItem.getExamItemDifficultyCd().split("::")[1]).toString();
					List<UnivCourseExamItemVO> list = examMap.get(key);
					if (list == null) {
						list = new ArrayList<UnivCourseExamItemVO>();
					}
					//그룹구분
					if (groupKeys.contains(courseExamItem.getGroupKey())) {
						list.add(courseExamItem);
					}
					examMap.put(key, list);
				}
			}

			if (examMap != null && map != null) {

				List<UnivCourseExamAnswerVO> tempAnswers = new ArrayList<UnivCourseExamAnswerVO>();

				Iterator<String> iterator = map.keySet().iterator();

				while (iterator.hasNext()) {
					String key = iterator.next();
					String value = map.get(key);
					// An empty count counts as 0; text that is not a number makes parseInt throw.
					int examCount = StringUtil.isEmpty(value) ? 0 : Integer.parseInt(value);
					// The requested count is added even when the pool for this key is too small.
					// The shortfall then fails the size check and the whole sheet is rejected.
					totalCount += examCount;
					List<UnivCourseExamItemVO> list = examMap.get(key);
					if (list != null && !list.isEmpty()) {
						if (list.size() >= examCount) {
							// Draws examCount indexes between 0 and size-1 from the key's list;
							// with 5 items and a count of 3, the indexes fall in 0..4.
							int[] random = StringUtil.randoms(0, list.size() - 1, examCount);
							for (int index = 0; index < random.length; index++) {
								UnivCourseExamItemVO item = list.get(random[index]);
								UnivCourseExamAnswerVO o = new UnivCourseExamAnswerVO();
								o.copyAudit(courseApplyElementVO);
								o.setCourseMasterSeq(courseActiveExamPaperVO.getCourseMasterSeq());
								o.setCourseActiveExamPaperSeq(courseActiveExamPaperVO.getCourseActiveExamPaperSeq());
								o.setCourseApplySeq(courseApplyElementVO.getCourseApplySeq());
								o.setExamPaperSeq(courseExamPaper.getExamPaperSeq());
								o.setExamSeq(item.getExamSeq());
								o.setExamItemSeq(item.getExamItemSeq());
								tempAnswers.add(o);
							}
						}
					}
				}

				// Mixes the questions from all keys, so the sheet is not grouped by type and
				// difficulty or by HashMap key order.
				Collections.shuffle(tempAnswers);

				for (int index = 0; index < tempAnswers.size(); index++) {
					examAnswers.add(tempAnswers.get(index));
				}
			}
		} else {
			// 시험지발급 (시험지별)
			int paperCount = courseExamPaper.getPaperCount().intValue();
			int random = StringUtil.random(1, paperCount);

			List<UnivCourseExamPaperElementVO> examPaperElements = this.examPaperElementMapper.getListWithExamItem(courseExamPaper.getExamPaperSeq());
			if (examPaperElements != null) {

				// Paper number → exam seq → elements. The LinkedHashMap keeps exams in query
				// order, so the order only changes when shuffling is on.
				Map<Integer, LinkedHashMap<Long, List<UnivCourseExamPaperElementVO>>> map = new HashMap<Integer, LinkedHashMap<Long, List<UnivCourseExamPaperElementVO>>>();

				for (int index = 0; index < examPaperElements.size(); index++) {
					UnivCourseExamPaperElementVO examPaperElement = examPaperElements.get(index);
					// paperNumber is a bit mask, with bit i counted from the least significant bit
					// meaning paper i+1. For example, 5 gives "101", reversed to ["1","0","1"], so
					// the element belongs to papers 1 and 3.
					String binaryString = Integer.toBinaryString(examPaperElement.getPaperNumber().intValue());
					String[] binaryArray = binaryString.split("");
					List<String> binaryList = Arrays.asList(binaryArray);
					Collections.reverse(binaryList);

					for (int i = 0; i < binaryList.size(); i++) {
						int num = 0;
						if ("1".equals(binaryList.get(i))) {
							num = i + 1;
							LinkedHashMap<Long, List<UnivCourseExamPaperElementVO>> elem = map.get(num);
							if (elem == null) {
								elem = new LinkedHashMap<Long, List<UnivCourseExamPaperElementVO>>();
							}

							// Elements are grouped by exam seq, so items of one exam stay together
							// and in order when exams are shuffled.
							Long key = examPaperElement.getExamSeq();
							List<UnivCourseExamPaperElementVO> list = elem.get(key);
							if (list == null) {
								list = new ArrayList<UnivCourseExamPaperElementVO>();
							}
							list.add(examPaperElement);
							elem.put(key, list);
							map.put(num, elem);
						}
					}
				}

				HashMap<Long, List<UnivCourseExamPaperElementVO>> elem = map.get(random);
				List<Long> keys = new ArrayList<Long>(elem.keySet());

				// Shuffling reorders whole exam groups only; items inside a group keep their
				// order.
				if ("Y".equals(courseExamPaper.getShuffleYn())) {
					Collections.shuffle(keys);
				}

				for (int index = 0; index < keys.size(); index++) {
					Long key = keys.get(index);
					List<UnivCourseExamPaperElementVO> list = elem.get(key);
					for (int i = 0; i < list.size(); i++) {
						UnivCourseExamPaperElementVO courseExamPaperElement = list.get(i);
						UnivCourseExamAnswerVO o = new UnivCourseExamAnswerVO();
						o.copyAudit(courseApplyElementVO);
						o.setCourseMasterSeq(courseActiveExamPaperVO.getCourseMasterSeq());
						o.setCourseActiveExamPaperSeq(courseActiveExamPaperVO.getCourseActiveExamPaperSeq());
						o.setCourseApplySeq(courseApplyElementVO.getCourseApplySeq());
						o.setExamPaperSeq(courseExamPaper.getExamPaperSeq());
						o.setExamSeq(courseExamPaperElement.getExamSeq());
						o.setExamItemSeq(courseExamPaperElement.getExamItemSeq());
						// Member seqs are also set directly from the applicant element, in
						// addition to copyAudit.
						o.setRegMemberSeq(courseApplyElementVO.getRegMemberSeq());
						o.setUpdMemberSeq(courseApplyElementVO.getUpdMemberSeq());
						examAnswers.add(o);
						// Counts each row as it is added, so this branch always reaches the size
						// check with matching numbers.
						totalCount += 1;
					}
				}
			}
		}

		// A random draw that came up short discards every prepared row and returns 0 without
		// writing anything.
		if (totalCount != examAnswers.size()) {
			examAnswers.clear();
			return 0;
		}

		//배점설정
		//배점속성이 문항별,총점일때 문항별 배점을 동일하게 하지 못하면 출제오류
		//시험지내문항수로 배점을 나눴을때 소수점으로 떨어져서 소수점배점으로 출제되지 않도록함
		Double itemScore = 0D;
		// Under total scoring, 100 points over 8 questions gives 12.5, which has a remainder, so 0
		// is returned; 10 questions gives 10 and the method goes on. With no questions, the double
		// division gives Infinity or NaN, whose remainder is NaN, so that also returns 0.
		if (CD_SCORE_TYPE_003.equals(courseExamPaper.getScoreTypeCd())) {
			itemScore = (double) courseExamPaper.getExamPaperScore() / (double) examAnswers.size();
			if (itemScore % 1 != 0D) {
				examAnswers.clear();
				return 0; //출제할수없는경우 기록하지 않고 0을 리턴한다.
			}
		}

		// 사용자들의 답안기록
		for (int index = 0; index < examAnswers.size(); index++) {
			UnivCourseExamAnswerVO courseExamAnswer = examAnswers.get(index);
			// Each row is validated as an insert before it is written; success adds the mapper's
			// returned count.
			this.validator.validate(courseExamAnswer, ValidateType.insert);
			success = success + this.examAnswerMapper.insert(courseExamAnswer);
		}

		//학습자 과목 요소에 대한 기록
		int elementCount = this.applyElementMapper.countList(courseApplyElementVO);
		if (elementCount == 0) {
			this.validator.validate(courseApplyElementVO, ValidateType.insert);
			this.applyElementMapper.insert(courseApplyElementVO);
		}

		return success;
	}

	//과정시험지답안목록수정
	@Override
	public int updateListCourseExamAnswer(List<UnivCourseExamAnswerVO> listCourseExamAnswerVO, UnivCourseExamPaperVO courseExamPaperVO, UnivCourseApplyElementVO courseApplyElementVO
			, UnivCourseActiveExamPaperVO courseActiveExamPaperVO) throws Exception {
		// Counts updated answer rows; a null or empty answer list writes nothing and returns 0.
		int success = 0;
		String CD_SCORE_TYPE_001 = this.codes.get("CD.SCORE_TYPE.001");
		//배점속성:item
		String CD_SCORE_TYPE_002 = this.codes.get("CD.SCORE_TYPE.002");
		//배점속성:total
		String CD_SCORE_TYPE_003 = this.codes.get("CD.SCORE_TYPE.003");

		//객관식
		String CD_EXAM_ITEM_TYPE_001 = this.codes.get("CD.EXAM_ITEM_TYPE.001");
		//x/o퀴즈
		String CD_EXAM_ITEM_TYPE_002 = this.codes.get("CD.EXAM_ITEM_TYPE.002");
		//드랍다운
		String CD_EXAM_ITEM_TYPE_003 = this.codes.get("CD.EXAM_ITEM_TYPE.003");
		//단답형
		String CD_EXAM_ITEM_TYPE_004 = this.codes.get("CD.EXAM_ITEM_TYPE.004");
		//설문
		String CD_EXAM_ITEM_TYPE_005 = this.codes.get("CD.EXAM_ITEM_TYPE.005");
		// Report type: its answers carry attachments, are left unscored, and keep the sheet from
		// counting as fully scored.
		String CD_EXAM_ITEM_TYPE_006 = this.codes.get("CD.EXAM_ITEM_TYPE.006");

		if (listCourseExamAnswerVO != null && !listCourseExamAnswerVO.isEmpty()) {
			// 채점여부
			boolean complete = true;
			//객관식/OX퀴즈/드랍다운 점수합
			Double choiceScore = 0D;
			//단답식점수합
			Double shortScore = 0D;
			//문항개별배점
			Double itemScore = 0D;
			//문항점수합
			Double totalExamPaperScore = 0D;
			// Total scoring: 100 points over 4 answers gives 25 per question, maximum 100. Code
			// 001: a paper score of 5 over 4 answers gives 5 each, maximum 20. Under per-item
			// scoring both stay 0 and the maximum is built in the loop.
			if (CD_SCORE_TYPE_003.equals(courseExamPaperVO.getScoreTypeCd())) {
				itemScore = (double) courseExamPaperVO.getExamPaperScore() / (double) listCourseExamAnswerVO.size();
				totalExamPaperScore = (double) courseExamPaperVO.getExamPaperScore();
			} else if (CD_SCORE_TYPE_001.equals(courseExamPaperVO.getScoreTypeCd())) {
				itemScore = (double) courseExamPaperVO.getExamPaperScore();
				totalExamPaperScore = (double) (courseExamPaperVO.getExamPaperScore() * listCourseExamAnswerVO.size());
			}

			if (listCourseExamAnswerVO != null) {
				for (UnivCourseExamAnswerVO courseExamAnswer : listCourseExamAnswerVO) {
					try {
						// Choice, O/X and dropdown answers: the stored correct answer is decrypted
						// and compared with the choice answer ignoring case; an empty choice
						// scores 0.
						if (CD_EXAM_ITEM_TYPE_001.equals(courseExamAnswer.getExamItemTypeCd()) || CD_EXAM_ITEM_TYPE_002.equals(courseExamAnswer.getExamItemTypeCd()) ||
								CD_EXAM_ITEM_TYPE_003.equals(courseExamAnswer.getExamItemTypeCd())) {
							//객관식, OX퀴즈,드랍다운
							String correct = StringUtil.decrypt(courseExamAnswer.getCorrectAnswer(), Constants.ENCODING_KEY);

							//사용자의 답안과 비교하여 채점한다.
							if (StringUtil.isNotEmpty(courseExamAnswer.getChoiceAnswer()) && correct.equalsIgnoreCase(courseExamAnswer.getChoiceAnswer())) {
								//배점속성이 문항별일 경우는 문항별 설정값을 사용
								if (CD_SCORE_TYPE_002.equals(courseExamPaperVO.getScoreTypeCd())) {
									// Per-item scoring uses the question's own examItemScore
									// instead of the equal share.
									courseExamAnswer.setTakeScore(courseExamAnswer.getExamItemScore());
									choiceScore += courseExamAnswer.getExamItemScore();
								} else {
									courseExamAnswer.setTakeScore(itemScore);
									choiceScore += itemScore;
								}
							} else {
								courseExamAnswer.setTakeScore(0D);
							}
							// Under per-item scoring every question's score is added to the
							// maximum whether or not it was answered right, so the maximum is the
							// most a sheet can reach.
							if (CD_SCORE_TYPE_002.equals(courseExamPaperVO.getScoreTypeCd())) {
								//배점속성이 문항별일 경우
								//배점총점을 산출
								totalExamPaperScore += courseExamAnswer.getExamItemScore();
							}
						} else if (CD_EXAM_ITEM_TYPE_004.equals(courseExamAnswer.getExamItemTypeCd())) {
							//단답형

							//설정된 정답을 복호화하여 비교한다.
							String correct = StringUtil.decrypt(courseExamAnswer.getCorrectAnswer(), Constants.ENCODING_KEY);
							//유사정답
							String similar = StringUtil.decrypt(courseExamAnswer.getSimilarAnswer(), Constants.ENCODING_KEY);
							// Similar answers are a comma list, lowercased with the default locale
							// and not trimmed. So "Seoul,Seoul City" gives ["seoul","seoul city"],
							// and "a, b" keeps " b" with its leading space.
							List<String> similarList = new ArrayList<String>();
							String[] similars = similar.split(",");
							if (similars != null && similars.length > 0) {
								for (String s : similars) {
									similarList.add(s.toLowerCase(Locale.getDefault()));
								}
							}

							if (StringUtil.isNotEmpty(courseExamAnswer.getShortAnswer()) && (correct.equalsIgnoreCase(courseExamAnswer.getShortAnswer()) || (similarList.contains(courseExamAnswer.getShortAnswer().toLowerCase(Locale.getDefault()))))) {
								// A short answer scores when it matches the correct answer
								// ignoring case or, once lowercased, any similar answer.
								Double shortItemScore = CD_SCORE_TYPE_002.equals(courseExamPaperVO.getScoreTypeCd()) ? courseExamAnswer.getExamItemScore() : itemScore;
								courseExamAnswer.setTakeScore(shortItemScore);
								shortScore += shortItemScore;
							} else {
								courseExamAnswer.setTakeScore(0D);
							}

							if (CD_SCORE_TYPE_002.equals(courseExamPaperVO.getScoreTypeCd())) {
								//배점속성이 문항별일 경우 배점총점을 산출
								totalExamPaperScore += courseExamAnswer.getExamItemScore();
							}
						} else if (CD_EXAM_ITEM_TYPE_006.equals(courseExamAnswer.getExamItemTypeCd())) {
							//첨부단답(레포트)
							//기존 첨부파일 삭제
							if (StringUtil.isNotEmpty(courseExamAnswer.getAttachDeleteInfo())) {
								// Attachments listed for deletion are removed before new uploads
								// are stored, so a replaced file is cleared first.
								attachUtil.deleteByAttachSeqs(courseExamAnswer.getAttachDeleteInfo(), courseExamAnswer.getUpdMemberSeq(), courseExamAnswer.getUpdIp());
							}
							//파일등록
							if (StringUtil.isNotEmpty(courseExamAnswer.getAttachUploadInfo())) {
								AttachVO attach = new AttachVO();
								attach.setAttachUploadInfo(courseExamAnswer.getAttachUploadInfo());
								attach.copyAudit(courseExamAnswer);
								// New files are attached under the answer's seq with the
								// exam-answer reference type.
								attachUtil.insert(attach, courseExamAnswer.getExamAnswerSeq(), this.attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_EXAM_PAPER_ANSWER));
							}
							// 레포트형은 점수설정 하지 않음.
							if (CD_SCORE_TYPE_002.equals(courseExamPaperVO.getScoreTypeCd())) {
								//배점속성이 문항별일 경우 배점총점을 산출
								totalExamPaperScore += courseExamAnswer.getExamItemScore();
							}
						}
					} catch (Exception e) {
						// Any exception from decrypting, comparing or attachment handling is
						// replaced by the generic ETC error, and the original exception is not
						// passed on.
						throw processException(Errors.ETC.desc);
					}
					// Every answer is validated and updated whatever its type, including survey
					// answers that get no score here.
					this.validator.validate(courseExamAnswer, ValidateType.update);
					success = success + this.examAnswerMapper.update(courseExamAnswer);

					// Short, survey and report answers set complete to false even when short
					// answers were scored above. The element's takeScore and evaluateScore are
					// then left unset, while choiceScore and shortScore are still written.
					if (CD_EXAM_ITEM_TYPE_004.equals(courseExamAnswer.getExamItemTypeCd()) || CD_EXAM_ITEM_TYPE_005.equals(courseExamAnswer.getExamItemTypeCd()) ||
							CD_EXAM_ITEM_TYPE_006.equals(courseExamAnswer.getExamItemTypeCd())) {
						//단답/설문/레포트형이 있으면 채점완료로 보지 않는다.
						complete = false;
					}
				}
			}

			// 모든 문항이 자동채점된 경우 점수를 환산하여 입력한다.
			if (complete) {
				// Converts the choice total to a percentage: 3 of 4 right at 25 each gives 75 /
				// 100 × 100 = 75. With choiceScore 0 the division is skipped and 0 is stored.
				courseApplyElementVO.setTakeScore(choiceScore);
				Double evaluateScore = 0D;
				if (choiceScore > 0D) {
					evaluateScore = choiceScore / totalExamPaperScore * 100;
				}
				courseApplyElementVO.setEvaluateScore(evaluateScore);
			}
			// The partial sums are written, and the element updated, whether or not the sheet is
			// fully scored.
			courseApplyElementVO.setChoiceScore(choiceScore);
			courseApplyElementVO.setShortScore(shortScore);
			this.validator.validate(courseApplyElementVO, ValidateType.update);
			this.applyElementMapper.update(courseApplyElementVO);

			//사용자가 응시완료를 한 경우
			if ("Y".equals(courseApplyElementVO.getCompleteYn())) {
				//응시 내용을 기록한다.
				//과정기수시험지응시대상을 등록한다.
				UnivCourseActiveExamPaperTargetVO targetVO = new UnivCourseActiveExamPaperTargetVO();
				// The target gets a converted score and scoreYn "Y" only when every answer was
				// auto-scored; otherwise it is inserted without a score.
				targetVO.copyAudit(courseApplyElementVO);
				targetVO.setCourseActiveExamPaperSeq(courseActiveExamPaperVO.getCourseActiveExamPaperSeq());
				targetVO.setCourseApplySeq(courseApplyElementVO.getCourseApplySeq());
				if (complete) {
					Double evaluateScore = 0D;
					if (choiceScore > 0D) {
						evaluateScore = choiceScore / totalExamPaperScore * 100;
					}
					targetVO.setTakeScore(evaluateScore);
					targetVO.setScoreYn("Y");
				}
				this.courseActiveExamPaperTargetMapper.insert(targetVO);

				UnivCourseExamAnswerVO examAnswerForTarget = new UnivCourseExamAnswerVO(); // 응시 내용을 기록한다
				// The target seq is read only after the insert above, so that order must stay.
				// updateTargetSeq then links this applicant's answers for this active paper to the
				// new target row.
				examAnswerForTarget.setActiveExamPaperTargetSeq(targetVO.getActiveExamPaperTargetSeq());
				examAnswerForTarget.copyAudit(courseApplyElementVO);
				examAnswerForTarget.setCourseApplySeq(courseApplyElementVO.getCourseApplySeq());
				examAnswerForTarget.setCourseActiveExamPaperSeq(courseActiveExamPaperVO.getCourseActiveExamPaperSeq());
				this.examAnswerMapper.updateTargetSeq(examAnswerForTarget);
			}
		}

		return success;
	}

	//온-오프라인 과정시험지답안목록수정
	@Override
	public int updatelistEvaluateCourseExamAnswer(List<UnivCourseExamAnswerVO> listCourseExamAnswerVO, UnivCourseExamPaperVO courseExamPaperVO, UnivCourseApplyElementVO courseApplyElementVO
			, UnivCourseActiveExamPaperVO courseActiveExamPaperVO, UnivCourseActiveExamPaperTargetVO courseActiveExamPaperTargetVO) throws Exception {
		// Counts updated answer rows. When the on/off code is not the online code, nothing is
		// written and 0 is returned.
		int success = 0;
		// 온라인/오프라인 구분코드(구분)
		String CD_ONOFF_TYPE_ON = codes.get("CD.ONOFF_TYPE.ON");

		if (StringUtil.isNotEmpty(courseActiveExamPaperVO.getOnOffCd()) && CD_ONOFF_TYPE_ON.equals(courseActiveExamPaperVO.getOnOffCd())) {
			if (listCourseExamAnswerVO != null) {
				for (UnivCourseExamAnswerVO courseExamAnswer : listCourseExamAnswerVO) {
					this.validator.validate(courseExamAnswer, ValidateType.update);
					// Answers are stored with the scores the caller already set; no scoring
					// happens here.
					success = success + this.examAnswerMapper.update(courseExamAnswer);
				}
			}

			// courseApplyElement 에 환산점수 업데이트(서버에서 연산)
			if (courseApplyElementVO.getTakeScore() != null) {
				Double evaluateScore = 0D;
				// Converted score is takeScore over totalScore times 100: 45 of 60 gives 75. The
				// same value goes to the element and to the target.
				evaluateScore = (courseApplyElementVO.getTakeScore() / courseApplyElementVO.getTotalScore()) * 100;
				courseApplyElementVO.setEvaluateScore(evaluateScore);

				// 응시 환산점수 업데이트(서버에서 연산)
				courseActiveExamPaperTargetVO.setTakeScore(evaluateScore);
			}

			if (StringUtil.isNotEmpty(courseActiveExamPaperTargetVO.getScoreYn())) {
				// "W" means the target row is not stored yet, so it is inserted and then linked to
				// the answers; any other non-empty flag updates the existing row. Both end as "Y".
				// An empty flag writes neither.
				if ("W".equals(courseActiveExamPaperTargetVO.getScoreYn())) {
					courseActiveExamPaperTargetVO.setScoreYn("Y");
					this.courseActiveExamPaperTargetMapper.insert(courseActiveExamPaperTargetVO);

					UnivCourseExamAnswerVO examAnswerForTarget = new UnivCourseExamAnswerVO(); // 응시 내용을 기록한다
					// Reads the target seq after the insert, so this must follow it.
					examAnswerForTarget.setActiveExamPaperTargetSeq(courseActiveExamPaperTargetVO.getActiveExamPaperTargetSeq());
					examAnswerForTarget.copyAudit(courseApplyElementVO);
					examAnswerForTarget.setCourseApplySeq(courseApplyElementVO.getCourseApplySeq());
					examAnswerForTarget.setCourseActiveExamPaperSeq(courseActiveExamPaperVO.getCourseActiveExamPaperSeq());
					this.examAnswerMapper.updateTargetSeq(examAnswerForTarget);
				} else {
					courseActiveExamPaperTargetVO.setScoreYn("Y");
					this.courseActiveExamPaperTargetMapper.update(courseActiveExamPaperTargetVO);
				}
			}

			// The applicant element is updated last, whether or not the target was written.
			this.validator.validate(courseApplyElementVO, ValidateType.update);
			this.applyElementMapper.update(courseApplyElementVO);
		}

		return success;
	}

	//시험지답안재응시제거
	@Override
	public int deleteRetry(UnivCourseExamAnswerVO vo) throws Exception {
		// Removes the answers the mapper's retry query selects, with no validation, and returns
		// its row count.
		return this.examAnswerMapper.deleteRetry(vo);
	}

	//시험지문항답안목록조회
	@Override
	public List<ResultSet> getList(UnivCourseExamAnswerVO univCourseExamAnswerVO) throws Exception {

		//필수체크
		if (StringUtil.isEmpty(univCourseExamAnswerVO.getCourseApplySeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseApplySeq" });

		// Both the applicant seq and the exam paper seq must be non-empty. They are checked in
		// this order, so when both are missing the error names courseApplySeq.
		if (StringUtil.isEmpty(univCourseExamAnswerVO.getExamPaperSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "examPaperSeq" });

		return this.examAnswerMapper.getList(univCourseExamAnswerVO);
	}

	//온-오프과정시험지응시대상목록수정
	@Override
	public int updatelistEvaluateCourseExamOfflineAnswer(List<UnivCourseActiveExamPaperTargetVO> listCourseActiveExamPaperTargetVO, List<UnivCourseApplyElementVO> listCourseApplyElementVO)
			throws Exception {
		// success counts only target rows inserted or updated; element writes are not counted.
		int success = 0;

		if (listCourseActiveExamPaperTargetVO != null) {
			for (UnivCourseActiveExamPaperTargetVO courseActiveExamPaperTarget : listCourseActiveExamPaperTargetVO) {
				// "W" inserts a new target row and any other value updates one; either way the
				// flag becomes "Y" first, so the stored row is marked as scored.
				if ("W".equals(courseActiveExamPaperTarget.getScoreYn())) {
					courseActiveExamPaperTarget.setScoreYn("Y");
					success += this.courseActiveExamPaperTargetMapper.insert(courseActiveExamPaperTarget);
				} else {
					courseActiveExamPaperTarget.setScoreYn("Y");
					success += this.courseActiveExamPaperTargetMapper.update(courseActiveExamPaperTarget);
				}

				//기존 첨부파일 삭제
				if (StringUtil.isNotEmpty(courseActiveExamPaperTarget.getAttachDeleteInfo())) {
					// Attachments are deleted before uploads are added; uploads are attached under
					// the target's seq with the target reference type.
					attachUtil.deleteByAttachSeqs(courseActiveExamPaperTarget.getAttachDeleteInfo(), courseActiveExamPaperTarget.getUpdMemberSeq(), courseActiveExamPaperTarget.getUpdIp());
				}
				//파일등록
				if (StringUtil.isNotEmpty(courseActiveExamPaperTarget.getAttachUploadInfo())) {
					AttachVO attach = new AttachVO();
					attach.setAttachUploadInfo(courseActiveExamPaperTarget.getAttachUploadInfo());
					attach.copyAudit(courseActiveExamPaperTarget);
					attachUtil.insert(attach, courseActiveExamPaperTarget.getActiveExamPaperTargetSeq(),
							this.attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_EXAM_PAPER_TARGET));
				}
			}
		}

		//오프라인의 경우 사용자가 응시완료를 한 경우
		if (listCourseApplyElementVO != null) {
			for (UnivCourseApplyElementVO courseApplyElement : listCourseApplyElementVO) {
				// Applicant elements follow the same "W" rule on completeYn: insert when "W",
				// update otherwise, both set to "Y" first; their counts are not returned.
				if ("W".equals(courseApplyElement.getCompleteYn())) {
					courseApplyElement.setCompleteYn("Y");
					this.applyElementMapper.insert(courseApplyElement);
				} else {
					courseApplyElement.setCompleteYn("Y");
					this.applyElementMapper.update(courseApplyElement);
				}
			}
		}
		return success;
	}

	//온라인-오프라인 과정시험지답안수정
	@Override
	public int updateEvaluateCourseExamOfflineAnswer(UnivCourseActiveExamPaperTargetVO courseActiveExamPaperTargetVO, UnivCourseApplyElementVO courseApplyElementVO) throws Exception {
		int success = 0;

		//응시 내용을 기록한다.
		this.validator.validate(courseActiveExamPaperTargetVO, ValidateType.update);
		// The target is validated and updated first, then the element. Only the target's update
		// count is returned.
		success = this.courseActiveExamPaperTargetMapper.update(courseActiveExamPaperTargetVO);

		this.validator.validate(courseApplyElementVO, ValidateType.update);
		this.applyElementMapper.update(courseApplyElementVO);

		return success;
	}

}
