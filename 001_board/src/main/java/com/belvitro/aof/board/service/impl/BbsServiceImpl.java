/*
 * Handles posts through the post, post-sequence and board mappers. Each write first loads the
 * post's board, and its board type code selects the attachment reference whose save path holds
 * editor photos and files. An insert gets a post number from the sequence mapper before the post
 * row is written, and that number also keys the attachments. Reads check their required key and
 * then call the mapper, and paged lists count rows before fetching a page.
 */
package com.belvitro.aof.board.service.impl;

import com.belvitro.aof.board.mapper.BbsMapper;
import com.belvitro.aof.board.mapper.BbsSeqMapper;
import com.belvitro.aof.board.mapper.BoardMapper;
import com.belvitro.aof.board.service.BbsService;
import com.belvitro.aof.board.support.BoardAttachReference;
import com.belvitro.aof.board.support.validator.BoardValidator;
import com.belvitro.aof.board.vo.BbsSeqVO;
import com.belvitro.aof.board.vo.BbsVO;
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

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("BbsService")
public class BbsServiceImpl extends AbstractServiceImpl implements BbsService{

    @Resource(name = "BbsMapper")
    private BbsMapper       bbsMapper;

    @Resource(name = "BbsSeqMapper")
    private BbsSeqMapper    bbsSeqMapper;
    
    @Resource(name = "BoardMapper")
    private BoardMapper     boardMapper;

    @Resource(name = "UIBoardValidator")
    protected BoardValidator validator;

    @Resource(name = "UIBoardAttachReference")
    protected BoardAttachReference attachReference;

    @Resource(name = "AttachUtil")
    private AttachUtil attachUtil;
    
    @Resource(name="MessageSendService")
    private MessageSendService messageSendService;
    
    /**
     * Steps run in this order: board lookup, photo move, sequence insert, group number,
     * validation, post insert, attachments, alarm. groupSeq and the attachments both need the
     * bbsSeq from the sequence insert.
     */
    @Override
    public int insertBbs(BbsVO vo, AttachVO voAttach) throws Exception {
        int success = 0;

        BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
        AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(BoardAttachReference.AttachType.BBS,boardVO.getBoardTypeCd());

        // 에디터 사진들을 정식 폴더로 이동
        if (StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
            // The HTML returned by moveEditorPhoto replaces the description, so the stored text is
            // the rewritten HTML.
            String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), "/" + voReference.getSavePath(), vo.getDescription());
            vo.setDescription(html);
        }

        // The sequence row carries the board number and the post's audit fields. Its bbsSeq is
        // read back after the insert, so that insert must fill it in.
        BbsSeqVO voSeq = new BbsSeqVO();
        voSeq.setBoardSeq(vo.getBoardSeq());
        voSeq.copyAudit(vo);
        // 게시판 일련번호 생성
        bbsSeqMapper.insert(voSeq);
        vo.setBbsSeq(voSeq.getBbsSeq());

        // 게시판 그룹번호 생성
        if (vo.getGroupLevel().equals(1L)) {
            // A top-level post (groupLevel 1) starts its own group: for bbsSeq 120, groupSeq
            // becomes 120. Other levels keep the groupSeq they arrive with. groupLevel must not be
            // null.
            vo.setGroupSeq(vo.getBbsSeq());
        }

        // 새로운 데이터 입력
        validator.validate(vo, ValidateType.insert);
        // Validation runs only after bbsSeq and groupSeq are set, so the validated post carries
        // both. The method returns this insert's row count.
        success = bbsMapper.insert(vo);

        // 첨부파일 새로 입력
        voAttach.copyAudit(vo);
        attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);

        //알림 메시지 발송
        if("Y".equals(vo.getAlarmUseYn())) {
        	// The alarm is sent only when alarmUseYn is exactly "Y", so a null flag sends nothing.
        	// It is addressed to parentRegMemberSeq.
        	messageSendService.sendAlarmMessage(vo.getParentRegMemberSeq(), vo.getTemplateTypeCd(), vo.getRegIp(), vo.getUpdIp(), vo.getSendScheduleCd(), vo.getScheduleDtime());
        }
        
        return success;
    }

    /**
     * Photo handling matches insertBbs. The returned count covers only the post update, not the
     * attachment changes.
     */
    @Override
    public int updateBbs(BbsVO vo, AttachVO voAttach) throws Exception {
        int success = 0;

        BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
        AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(BoardAttachReference.AttachType.BBS, boardVO.getBoardTypeCd());

        // 에디터 사진들을 정식 폴더로 이동
        if (StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
            String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), "/" + voReference.getSavePath(), vo.getDescription());
            vo.setDescription(html);
        }

        // 기존 데이터 데이터 수정
        validator.validate(vo, ValidateType.update);
        success = bbsMapper.update(vo);

        // 삭제 요청된 첨부파일 삭제
        attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

        //첨부파일 새로 입력
        voAttach.copyAudit(vo);
        // Requested deletions have already been applied, and new attachments are keyed by the
        // existing bbsSeq.
        attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);

        return success;
    }

    @Override
    public int updateBbsViewCount(BbsVO vo) throws Exception {
        int success = 0;

        // An empty bbsSeq raises DATA_REQUIRED naming bbsSeq, and no update is made.
        if (StringUtil.isEmpty(vo.getBbsSeq())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "bbsSeq" });
        }
        success = bbsMapper.updateViewCount(vo.getBbsSeq());
        return success;
    }

    @Override
    public int deleteBbs(BbsVO vo) throws Exception {
        int success = 0;

        validator.validate(vo, ValidateType.delete);

        BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
        AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(BoardAttachReference.AttachType.BBS, boardVO.getBoardTypeCd());
        // Attachments are removed before the post row, under the updating member and IP.
        attachUtil.deleteByReferenceSeq(vo.getBbsSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);

        success = bbsMapper.delete(vo);
        return success;
    }

    @Override
    public int deletelistBbs(List<BbsVO> voList) throws Exception {
        int success = 0;

        // A null list deletes nothing and returns 0.
        if (voList != null) {
            AttachReferenceVO voReference = null;
            for (BbsVO vo : voList) {
                validator.validate(vo, ValidateType.delete);
                // The reference is resolved from the first post's board and reused for every later
                // post, so the list should hold posts of one board type.
                if (voReference == null) {
                    BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
                    voReference = attachReference.getAttachReferenceBbs(BoardAttachReference.AttachType.BBS, boardVO.getBoardTypeCd());
                }

                attachUtil.deleteByReferenceSeq(vo.getBbsSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);
                // The per-post delete counts are summed: three posts that delete one row each give
                // 3. An exception stops the loop after the earlier posts were processed.
                success += bbsMapper.delete(vo);
            }
        }

        return success;

    }

    @Override
    public ResultSet getDetail(BbsVO vo) throws Exception {
        if (StringUtil.isEmpty(vo.getBbsSeq())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "bbsSeq" });
        }
        // This read does not raise the view count.
        return bbsMapper.getDetail(vo.getBbsSeq());
    }

    @Override
    public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception {
        int totalCount = bbsMapper.countList(vo);

        Paginate<ResultSet> paginate = new Paginate<ResultSet>();

        // With a count of 0, an empty Paginate is returned and the list query is skipped.
        // Otherwise adjustPage gets the total before the page is fetched.
        if (totalCount > 0) {
            paginate.adjustPage(totalCount, vo);
            paginate.paginated(bbsMapper.getList(vo), totalCount, vo);
        }

        return paginate;
    }

    @Override
    public int countList(SearchConditionVO vo) throws Exception {
        return bbsMapper.countList(vo);
    }

    @Override
    public Paginate<ResultSet> getListReply(SearchConditionVO vo) throws Exception {
        // Follows the same count-then-page flow as getList, using the reply queries.
        int totalCount = bbsMapper.countListReply(vo);

        Paginate<ResultSet> paginate = new Paginate<ResultSet>();

        if (totalCount > 0) {
            paginate.adjustPage(totalCount, vo);
            paginate.paginated(bbsMapper.getListReply(vo), totalCount, vo);
        }

        return paginate;
    }

    @Override
    public int countListReply(SearchConditionVO vo) throws Exception {
        return bbsMapper.countListReply(vo);
    }

    @Override
    public List<ResultSet> getListAlwaysTop(Long boardSeq) throws Exception {
        // An empty boardSeq raises DATA_REQUIRED naming boardSeq.
        if (StringUtil.isEmpty(boardSeq)) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "boardSeq" });

        }
        return bbsMapper.getListAlwaysTop(boardSeq);
    }
    
    @Override
	public List<ResultSet> getMyPageList(SearchConditionVO vo) throws Exception {
		// The result is returned unpaged, with no check on vo.
		return bbsMapper.getMyPageList(vo);
	}

}
