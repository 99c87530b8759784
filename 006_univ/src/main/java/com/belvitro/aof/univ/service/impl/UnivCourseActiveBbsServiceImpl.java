package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.board.mapper.BbsMapper;
import com.belvitro.aof.board.mapper.BbsSeqMapper;
import com.belvitro.aof.board.mapper.BoardMapper;
import com.belvitro.aof.board.vo.BbsSeqVO;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.infra.service.MessageSendService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveBbsMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveBbsService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.UnivAttachReference.AttachType;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 각종게시판(BBS)를 핸들링하는 서비스.
 */
@Service("UnivCourseActiveBbsService")
public class UnivCourseActiveBbsServiceImpl extends AbstractServiceImpl implements UnivCourseActiveBbsService {

    /** 과정 게시판 매핑 */
    @Resource(name = "UnivCourseActiveBbsMapper")
    private UnivCourseActiveBbsMapper bbsMapper;

    /** 시스템 기본 게시판 게시판 매핑 */
    @Resource(name = "BbsMapper")
    private BbsMapper baseBbsMapper;

    /** 게시판 시리얼번호 */
    @Resource(name = "BbsSeqMapper")
    private BbsSeqMapper bbsSeqMapper;

    /** 시스템 기본 게시판 매핑 */
    @Resource(name = "BoardMapper")
    private BoardMapper boardMapper;

    /** 검증로직 */
    @Resource(name = "UIUnivValidator")
    protected UnivValidator validator;

    /** 첨부파일 참조정보 */
    @Resource(name = "UIUnivAttachReference")
    protected UnivAttachReference attachReference;

    /** 첨부파일 유틸 */
    @Resource(name = "AttachUtil")
    private AttachUtil attachUtil;

    /** 메시지 발송 서비스 구현. */
    @Resource(name = "MessageSendService")
    private MessageSendService messageSendService;

    /**
     * 게시물 삽입한다.
     *
     * @param vo    게시물 정보
     * @param voAttach 첨부파일
     * @return 성공건수
     */
    public int insertBbs(UnivCourseActiveBbsVO vo, AttachVO voAttach) throws Exception {
        // Order matters here. The board type picks the attachment path, and editor photos are
        // moved before the description is saved. The post sequence is allocated before validation,
        // both tables are inserted, and attachments are then stored under the new sequence. The
        // alarm is sent last.
        int success = 0;
        // boardSeq must resolve to an existing board. Its type code selects the attachment save
        // path.
        BoardVO boardVO   = boardMapper.getDetailVO(vo.getBoardSeq());
        AttachReferenceVO voReference  = attachReference.getAttachReferenceBbs(AttachType.COURSE_ACTIVE_BBS, boardVO.getBoardTypeCd());

        if(StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
            // The description HTML is rewritten so that stored images point into the board's save
            // path. This must happen before the post is written.
            String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), "/"+voReference.getSavePath(), vo.getDescription());
            vo.setDescription(html);
        }

        // 게시물 시리얼 번호 할당.
        BbsSeqVO voSeq = new BbsSeqVO();
        voSeq.setBoardSeq(vo.getBoardSeq());
        voSeq.copyAudit(vo);
        // The generated bbsSeq is read back from voSeq on the next line and becomes the key for
        // both tables and for attachments.
        bbsSeqMapper.insert(voSeq);

        vo.setBbsSeq(voSeq.getBbsSeq());
        // A top-level post (group level 1) starts its own group, so groupSeq equals its own
        // bbsSeq. groupLevel must be non-null.
        if(vo.getGroupLevel().equals(1L)) {
            vo.setGroupSeq(vo.getBbsSeq());
        }

        // Validation runs after the sequence and group are set, so it sees them filled.
        validator.validate(vo, ValidateType.insert);

        // 개방형 게시판 삽입.
        success = bbsMapper.insert(vo);

        // 시스템 기본 게시판 삽입.
        success = baseBbsMapper.insert(vo);

        // 첨부파일 저장.
        voAttach.copyAudit(vo);
        // Attachments are linked to the new bbsSeq, so this must follow the sequence allocation.
        attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);

        if("Y".equals(vo.getPopupYn())) {
            // Only an exact "Y" triggers this. Null, "N" or lowercase values skip it.
            bbsMapper.updateResetPopupYn(vo.getBoardSeq(), vo.getBbsSeq());
        }

        // 알림 메시지 사용시
        if("Y".equals(vo.getAlarmUseYn())) {
            // The alarm goes to the registrant of the parent post. It is reached only if every
            // earlier write did not throw.
            messageSendService.sendAlarmMessage(vo.getParentRegMemberSeq(), vo.getTemplateTypeCd(), vo.getRegIp(), vo.getUpdIp(), vo.getSendScheduleCd(), vo.getScheduleDtime());
        }

        return success;
    }

   /**
    * 게시물을 수정한다.
    *
    * @param vo 게시물정보
    * @param voAttach 첨부파일
    * @return 성공건수
    */
   public int updateBbs(UnivCourseActiveBbsVO vo, AttachVO voAttach) throws Exception {
       // No sequence is allocated here. vo must already carry its bbsSeq, which is used for the
       // attachment link below.
       int success = 0;
       BoardVO boardVO   = boardMapper.getDetailVO(vo.getBoardSeq());
       AttachReferenceVO voReference  = attachReference.getAttachReferenceBbs(AttachType.COURSE_ACTIVE_BBS, boardVO.getBoardTypeCd());

       if(StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
           String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), "/"+voReference.getSavePath(), vo.getDescription());
           vo.setDescription(html);
       }

       validator.validate(vo, ValidateType.update);

       // 개방형 게시판 수정
       success = bbsMapper.update(vo);

       // 시스템 기본 게시판 수정
       success = baseBbsMapper.update(vo);

       // 첨부파일 삭제.
       attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

       // 첨부파일 저장
       voAttach.copyAudit(vo);
       attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);

       if("Y".equals(vo.getPopupYn()))
       {
           bbsMapper.updateResetPopupYn(vo.getBoardSeq(), vo.getBbsSeq());
       }

       return success;
   }

   /**
    * 게시물 목록을 수정한다.
    *
    * @param voList 게시물정보 목록
    * @return 성공건수
    */
   public int updatelistBbs(List<UnivCourseActiveBbsVO> voList) throws Exception {
        int success = 0;

        // Only the course board table is updated for each item here. A null list returns 0.
        if (voList != null) {
            // 개방형 게시판 수정
            for (UnivCourseActiveBbsVO vo : voList) {
                // 수정 검증
                validator.validate(vo, ValidateType.update);
                // 개방형 게시판 수정
                success += bbsMapper.update(vo);
            }
        }

        return success;
   }

   /**
    * 게시물 조회 카운트를 수정한다.
    *
    * @param vo 게시물 정보
    * @return 성공건수
    */
   public int updateBbsViewCount(UnivCourseActiveBbsVO vo) throws Exception {
       int success = 0;

       // Only the post key is checked here; the validator is not called.
       if(StringUtil.isEmpty(vo.getBbsSeq()))
       {
           throw processException(Errors.DATA_REQUIRED.desc, new String[] { "bbsSeq" });
       }
       // 개방형 게시판 수정
       success = bbsMapper.updateViewCount(vo.getBbsSeq());

       return success;
   }

   /**
    * 게시물을 삭제한다.
    *
    * @param vo 게시물정보
    * @return 성공건수
    */
   public int deleteBbs(UnivCourseActiveBbsVO vo) throws Exception {
       int success = 0;

       // Validation runs before any lookup or deletion, so an invalid item changes nothing.
       validator.validate(vo, ValidateType.delete);

       BoardVO boardVO   = boardMapper.getDetailVO(vo.getBoardSeq());
       AttachReferenceVO voReference  = attachReference.getAttachReferenceBbs(AttachType.COURSE_ACTIVE_BBS, boardVO.getBoardTypeCd());

       // 첨부파일 삭제.
       attachUtil.deleteByReferenceSeq(vo.getBbsSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);

       // 개방형 게시판 삭제
       success = bbsMapper.delete(vo);

       // 시스템 기본 게시판 삭제
       success = baseBbsMapper.delete(vo);

       return success;
   }

   /**
    * 게시물 목록을 삭제한다.
    *
    * @param voList 게시물정보 목록
    * @return 성공건수
    */
   public int deletelistBbs(List<UnivCourseActiveBbsVO> voList) throws Exception {
        int success = 0;

        if (voList != null) {
            AttachReferenceVO voReference = null;

            for (UnivCourseActiveBbsVO vo : voList) {
                // 삭제 검증
                validator.validate(vo, ValidateType.delete);

                // The attachment reference is resolved once, from the first item's board, and
                // reused for every later item. The list is therefore expected to share one board
                // type.
                if(voReference == null) {
                    BoardVO boardVO   = boardMapper.getDetailVO(vo.getBoardSeq());
                    voReference  = attachReference.getAttachReferenceBbs(AttachType.COURSE_ACTIVE_BBS, boardVO.getBoardTypeCd());
                }

                // 첨부파일 삭제.
                attachUtil.deleteByReferenceSeq(vo.getBbsSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);

                // 개방형 게시판 삭제
                success += bbsMapper.delete(vo);

                // 시스템 기본 게시판 삭제
                baseBbsMapper.delete(vo);
            }
        }

        return success;
   }

   /**
    * 게시물상세정보를 조회한다.
    * @param vo 게시물 시리얼키
    * @return 게시물상세정보
    */
   public ResultSet getDetail(UnivCourseActiveBbsVO vo) throws Exception {
       // Both the post key and the course key are required to look up a course post.
       if(StringUtil.isEmpty(vo.getBbsSeq()))
       {
           throw processException(Errors.DATA_REQUIRED.desc, new String[] { "bbsSeq" });
       }

       if(StringUtil.isEmpty(vo.getCourseActiveSeq()))
       {
           throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
       }

       return bbsMapper.getDetailCourseBbs(vo);
   }

   /**
    * 게시물 목록을 조회한다.
    *
    * @return 게시물 목록
    */
   public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
       // A zero count skips the list query and returns an empty Paginate.
       int totalCount = bbsMapper.countList(conditionVO);
       Paginate<ResultSet> paginate = new Paginate<ResultSet>();

       if (totalCount > 0) {
           paginate.adjustPage(totalCount, conditionVO);
           paginate.paginated(bbsMapper.getList(conditionVO), totalCount, conditionVO);
       }
       return paginate;
   }

   /**
    * 게시물 목록수를 조회한다.
    *
    * @return 게시물 목록수
    */
   public int countList(SearchConditionVO conditionVO) throws Exception
   {
       return bbsMapper.countList(conditionVO);
   }

   /**
    * 답글 목록을 조회한다.
    *
    * @return 게시물 목록
    */
   public Paginate<ResultSet> getListReply(SearchConditionVO conditionVO) throws Exception {
       int totalCount = bbsMapper.countListReply(conditionVO);
       Paginate<ResultSet> paginate = new Paginate<ResultSet>();

       if (totalCount > 0) {
           paginate.adjustPage(totalCount, conditionVO);
           paginate.paginated(bbsMapper.getListReply(conditionVO), totalCount, conditionVO);
       }
       return paginate;
   }

   /**
    * 답글 목록수를 조회한다.
    *
    * @return 게시물 목록수
    */
   public int countListReply(SearchConditionVO conditionVO) throws Exception
   {
       return bbsMapper.countListReply(conditionVO);
   }

   /**
    * 상시노출여부가 Y인 목록을 조회한다.
    *
    * @return 게시물 목록
    */
   public List<ResultSet> getListAlwaysTop(Long boardSeq) throws Exception
   {
       // A missing boardSeq fails before the query runs.
       if(StringUtil.isEmpty(boardSeq))
       {
           throw processException(Errors.DATA_REQUIRED.desc, new String[] { "boardSeq" });
       }

       return bbsMapper.getListAlwaysTop(boardSeq);
   }

   /**
    * 과정별  상시노출여부가 Y인 게시물 목록을 조회한다.
    *
    * @return 게시물 목록
    */
   public List<ResultSet> getListCourseAlwaysTop(SearchConditionVO conditionVO) throws Exception
   {
       return bbsMapper.getListCourseAlwaysTop(conditionVO);
   }

   /**
    * 마이페이지 과정별 공지사항용 게시판 시리얼 시리얼 번호를 가져온다.
    *
    * @return 게시판 시리얼 번호
    */
   public List<ResultSet> getMyPageList(SearchConditionVO conditionVO) throws Exception
   {
       return bbsMapper.getMyPageList(conditionVO);
   }

   /**
    * 마이페이지 과정별 상시 게시판 시리얼 시리얼 번호를 가져온다.
    *
    * @return 게시판 시리얼 번호
    */
   public List<ResultSet> getMyPageBbsAlwaysTopList(SearchConditionVO conditionVO) throws Exception {
       return bbsMapper.getMyPageBbsAlwaysTopList(conditionVO);
   }

   /**
    * 마이페이지 과정게시판(과정별) 목록을 가져온다.
    *
    * @return 게시물 목록
    */
   public Paginate<ResultSet> getMyPageBbsList(SearchConditionVO conditionVO) throws Exception
   {
       int totalCount = bbsMapper.countMypageBbsList(conditionVO);
       Paginate<ResultSet> paginate = new Paginate<ResultSet>();
       if (totalCount > 0) {
           paginate.adjustPage(totalCount, conditionVO);
           paginate.paginated(bbsMapper.getMyPageBbsList(conditionVO), totalCount, conditionVO);
       }

       return paginate;
   }

   /**
    * 마이페이지 과정별 게시판 삽입한다.
    *
    * @param vo    게시물 정보
    * @param voAttach 첨부파일
    * @return 성공건수
    */
   public int insertMyPageCourseBbs(UnivCourseActiveBbsVO vo, AttachVO voAttach, List<UnivCourseActiveVO> courseActiveList) throws Exception {
       // One bbsSeq is shared by every course in the list. The loop inserts one course board row
       // per course, for example three courses give three rows with the same bbsSeq.
       // courseActiveList must be non-null.
       int success = 0;
       BoardVO boardVO   = boardMapper.getDetailVO(vo.getBoardSeq());
       AttachReferenceVO voReference  = attachReference.getAttachReferenceBbs(AttachType.COURSE_ACTIVE_BBS, boardVO.getBoardTypeCd());

       if(StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
           String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), "/"+voReference.getSavePath(), vo.getDescription());
           vo.setDescription(html);
       }

       // 게시물 시리얼 번호 할당.
       BbsSeqVO voSeq = new BbsSeqVO();
       voSeq.setBoardSeq(vo.getBoardSeq());
       voSeq.copyAudit(vo);
       bbsSeqMapper.insert(voSeq);

       vo.setBbsSeq(voSeq.getBbsSeq());
       if(vo.getGroupLevel().equals(1L)) {
           vo.setGroupSeq(vo.getBbsSeq());
       }

       // 개방형 게시판 삽입.
       validator.validate(vo, ValidateType.insert);

       // Each iteration overwrites courseActiveSeq on vo, so the base table insert below runs with
       // the last course's value.
       for(int i = 0; i<courseActiveList.size(); i++) {
           vo.setCourseActiveSeq(courseActiveList.get(i).getCourseActiveSeq());
           success = bbsMapper.insert(vo);
       }


       // 시스템 기본 게시판 삽입.
       success = baseBbsMapper.insert(vo);

       voAttach.copyAudit(vo);
       attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);

       if("Y".equals(vo.getPopupYn())) {
           bbsMapper.updateResetPopupYn(vo.getBoardSeq(), vo.getBbsSeq());
       }

       // 알림 메시지 사용시
       if("Y".equals(vo.getAlarmUseYn())) {
           messageSendService.sendAlarmMessage(vo.getParentRegMemberSeq(), vo.getTemplateTypeCd(), vo.getRegIp(), vo.getUpdIp(), vo.getSendScheduleCd(), vo.getScheduleDtime());
       }

       return success;
   }

   /**
    * 마이페이지 과정게시판 상세정보를 조회한다.
    * @param bbsSeq 게시물 시리얼키
    * @return 게시물상세정보
    */
   public ResultSet getMyPageBbsDetail(Long bbsSeq) {
       return bbsMapper.getMyPageBbsDetail(bbsSeq);
   }

   /**
    * 마이페이지 과정게시판 상세정보에 기등록된 과정목록 가져오기
    * @param bbsSeq 게시물 시리얼키
    * @return 과정목록
    */
   public List<ResultSet> getMyPageCourseActiveBbsList(Long bbsSeq) throws Exception {
       return bbsMapper.getMyPageCourseActiveBbsList(bbsSeq);
   }

   /**
    * 마이페이지 과정게시판 상세정보를 수정한다.
    * @param vo 게시물정보
    * @param voAttach 첨부파일
    * @return 성공건수
    */
   public int updateMyPageCourseBbs(UnivCourseActiveBbsVO vo, AttachVO voAttach, List<UnivCourseActiveVO> courseActiveList) throws Exception {
       int success = 0;
       BoardVO boardVO   = boardMapper.getDetailVO(vo.getBoardSeq());
       AttachReferenceVO voReference  = attachReference.getAttachReferenceBbs(AttachType.COURSE_ACTIVE_BBS, boardVO.getBoardTypeCd());

       if(StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
           String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), "/"+voReference.getSavePath(), vo.getDescription());
           vo.setDescription(html);
       }

       validator.validate(vo, ValidateType.update);

       // 기 등록된 게시물은 삭제한다.
       if(courseActiveList != null && !courseActiveList.isEmpty()) {
           bbsMapper.dropMyPageCourseActiveBbs(vo.getBbsSeq());
       }

       // 개방형 게시판 삽입.
       for(int i = 0; courseActiveList != null && i<courseActiveList.size(); i++) {
           vo.setCourseActiveSeq(courseActiveList.get(i).getCourseActiveSeq());
           success = bbsMapper.insert(vo);
       }

       // 시스템 기본 게시판 수정.
       success = baseBbsMapper.update(vo);

       // 첨부파일 삭제.
       attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

       // 첨부파일 저장
       voAttach.copyAudit(vo);
       attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);

       if("Y".equals(vo.getPopupYn())) {
           bbsMapper.updateResetPopupYn(vo.getBoardSeq(), vo.getBbsSeq());
       }

       return success;
   }

}
