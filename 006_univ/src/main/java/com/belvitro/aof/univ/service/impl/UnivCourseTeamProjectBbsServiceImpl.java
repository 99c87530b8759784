/*
 * Creates, edits, deletes and reads posts on a board used by course team projects, together with
 * their attachments and editor images. Insert and update share a flow. The board's type code
 * selects an attachment reference, and its save path receives the editor photos, whose new paths
 * are written back into the description. The post is then validated and stored, its attachments
 * are saved against its sequence, and a post saved with popupYn "Y" triggers a reset of the popup
 * flag on the board. Insert must draw a new post sequence before anything else is stored, because
 * the post row, its group sequence and its attachments all key on that number. The list methods
 * count first and only query rows when the count is positive.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.board.mapper.BbsSeqMapper;
import com.belvitro.aof.board.mapper.BoardMapper;
import com.belvitro.aof.board.vo.BbsSeqVO;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectBbsMapper;
import com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectBbsVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseTeamProjectBbsService")
public class UnivCourseTeamProjectBbsServiceImpl  extends AbstractServiceImpl implements  UnivCourseTeamProjectBbsService{

    /**
     * Reads and writes the post rows themselves; every method here ends in one or more calls on
     * it.
     */
    @Resource(name="UnivCourseTeamProjectBbsMapper")
    private UnivCourseTeamProjectBbsMapper bbsMapper;

    /**
     * Its insert is expected to fill bbsSeq on the VO it receives, since insertBbs reads that
     * value straight back.
     */
    @Resource(name="BbsSeqMapper")
    private BbsSeqMapper bbsSeqMapper;

    /**
     * Used only to load a board so its type code can pick the attachment reference.
     */
    @Resource(name="BoardMapper")
    private BoardMapper boardMapper;

    /**
     * Called with the matching ValidateType before post writes here; the view count update goes
     * without it.
     */
    @Resource(name="UIUnivValidator")
	protected UnivValidator validator;

	/**
	 * Turns the attachment type plus a board type code into the reference that gives attachments
	 * their save path.
	 */
	@Resource(name="UIUnivAttachReference")
	protected UnivAttachReference attachReference;

	@Resource(name="AttachUtil")
	private AttachUtil attachUtil;
    /* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#insertBbs(com.belvitro.aof.univ.vo.UnivCourseTeamProjectBbsVO, com.belvitro.aof.infra.vo.AttachVO)
	 */
    public int insertBbs(UnivCourseTeamProjectBbsVO vo, AttachVO voAttach) throws Exception{
        // Holds only the row count of the post insert; attachment and popup steps do not add to
        // it.
        int success = 0;

		// 게시판 구분에 따른 첨부파일 type 정보
		BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
		// The vo's boardSeq must name an existing board, because its type code is read from the
		// loaded BoardVO without a null check.
		AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT_BBS, boardVO.getBoardTypeCd());

		//에디터 사진처리
		if(StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
			// 에디터 사진(일시적으로 업로드됨)을 디렉토리위치 이동한다.
			String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), "/"+voReference.getSavePath(), vo.getDescription());

			// html에 새로운 경로로 교체한다.
			vo.setDescription(html);
		}
		//1. 게시글 시퀀스 채번
		BbsSeqVO voSeq = new BbsSeqVO();
		// The sequence is drawn per board and carries the same audit fields as the post.
		voSeq.setBoardSeq(vo.getBoardSeq());
		voSeq.copyAudit(vo);
		bbsSeqMapper.insert(voSeq);

		//2. 게시글 등록
		vo.setBbsSeq(voSeq.getBbsSeq());

		// 부모글이면 그룹게시물번호를 최상위원글이다.
		if(vo.getGroupLevel().equals(1L))
			vo.setGroupSeq(vo.getBbsSeq());

		// Validation runs after bbsSeq and, for a level-1 post, groupSeq are set. For example, a
		// level-1 post given sequence 57 gets groupSeq 57, while a reply keeps the groupSeq it
		// arrived with.
		validator.validate(vo, ValidateType.insert);

		// The returned count is the method's result.
		success = bbsMapper.insert(vo);

		//3. 첨부파일 등록
		voAttach.copyAudit(vo);
		// Attachments are stored under the new bbsSeq and the board's reference, carrying the
		// post's audit fields copied just above.
		attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);

		//4. 글공지 등록시 그 외의 공지글 해제
		if("Y".equals(vo.getPopupYn())){
			// Runs after the post is saved and receives both the board and this post's sequence so
			// the reset can work on the board's other posts.
			bbsMapper.updateResetPopupYn(vo.getBoardSeq(), vo.getBbsSeq());
		}

        return success;
    }

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#updateBbs(com.belvitro.aof.univ.vo.UnivCourseTeamProjectBbsVO, com.belvitro.aof.infra.vo.AttachVO)
	 */
    public int updateBbs(UnivCourseTeamProjectBbsVO vo, AttachVO voAttach) throws Exception{
        int success = 0;
		// 게시판 구분에 따른 첨부파일 type 정보
		BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
		// The update VO must also carry boardSeq, since the attachment reference comes from the
		// board exactly as in insert.
		AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT_BBS, boardVO.getBoardTypeCd());

		//에디터 사진처리
		if(StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
			// 에디터 사진(일시적으로 업로드됨)을 디렉토리위치 이동한다.
			String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), "/"+voReference.getSavePath(), vo.getDescription());

			// html에 새로운 경로로 교체한다.
			vo.setDescription(html);
		}

		//1. 글 내용 update
		validator.validate(vo, ValidateType.update);

		// Only this post update count is returned; attachment deletes and inserts are not counted.
		success = bbsMapper.update(vo);

		//2. 첨부파일 delete
		attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

		//3. 첨부파일 insert
		voAttach.copyAudit(vo);
		// Files listed in voAttach's delete info are removed first, with the updating member and
		// IP recorded, and only then are new files stored.
		attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);

		//4. 글공지 등록시 그 외의 공지글 해제
		if("Y".equals(vo.getPopupYn())){
			bbsMapper.updateResetPopupYn(vo.getBoardSeq(), vo.getBbsSeq());
		}

        return success;
    }

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#updatelistBbs(java.util.List)
	 */
    public int updatelistBbs(List<UnivCourseTeamProjectBbsVO> voList) throws Exception{
        int success = 0;

        // A null list returns 0 without touching the mapper; an empty list also yields 0.
        if(voList==null)	return success;

        for(UnivCourseTeamProjectBbsVO vo : voList){
            // Each item is validated and updated on its own, with no editor photo, attachment or
            // popup handling, and the counts are summed; three items each updating one row return
            // 3.
            validator.validate(vo, ValidateType.update);
            success += bbsMapper.update(vo);
        }

        return success;
    }


	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#updateBbsViewCount(com.belvitro.aof.univ.vo.UnivCourseTeamProjectBbsVO)
	 */
    public int updateBbsViewCount(UnivCourseTeamProjectBbsVO vo) throws Exception{
        int success = 0;
        
        // Without bbsSeq the call fails with DATA_REQUIRED naming "bbsSeq" before the mapper is
        // reached.
        if(StringUtil.isEmpty(vo.getBbsSeq()))
        	throw processException(Errors.DATA_REQUIRED.desc, new String[]{"bbsSeq"});
        
        success = bbsMapper.updateViewCount(vo.getBbsSeq());

        return success;
    }

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#deleteBbs(com.belvitro.aof.univ.vo.UnivCourseTeamProjectBbsVO)
	 */
    public int deleteBbs(UnivCourseTeamProjectBbsVO vo) throws Exception{
        int success = 0;

        // Validation comes before the board lookup, so a rejected delete loads nothing.
        validator.validate(vo, ValidateType.delete);

		// 게시판 구분에 따른 첨부파일 type 정보
		BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
		// Attachments tied to this bbsSeq are removed under the board's reference before the post
		// row is deleted.
		AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT_BBS, boardVO.getBoardTypeCd());

		//1. 첨부파일 삭제
		attachUtil.deleteByReferenceSeq(vo.getBbsSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);

		//2. 글 삭제
		success = bbsMapper.delete(vo);

        return success;
    }



	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#deletelistBbs(java.util.List)
	 */
    public int deletelistBbs(List<UnivCourseTeamProjectBbsVO> voList) throws Exception{
        int success = 0;

        if(voList==null)	return success;

        // Stays null until the first item, then is reused for the rest of the loop.
        AttachReferenceVO voReference = null;

        for(UnivCourseTeamProjectBbsVO vo : voList){
            validator.validate(vo, ValidateType.delete);

			// 게시판 구분에 따른 첨부파일 type 정보
			if(voReference==null){	//for문의 최초값으로 한번만 한다.
				// Only the first item's boardSeq is read, so every later item's attachments are
				// deleted under that board's reference; a list is taken to come from one board.
				BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
				voReference = attachReference.getAttachReferenceBbs(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT_BBS, boardVO.getBoardTypeCd());
			}

			//1. 첨부파일 삭제
			attachUtil.deleteByReferenceSeq(vo.getBbsSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);

			//2. 글 삭제
            success += bbsMapper.delete(vo);
        }

        // Sum of post delete counts; attachment deletes are not included.
        return success;
    }


	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#getDetail(com.belvitro.aof.univ.vo.UnivCourseTeamProjectBbsVO)
	 */
    public ResultSet getDetail(UnivCourseTeamProjectBbsVO vo) throws Exception{
    	// bbsSeq is required; a missing value raises DATA_REQUIRED for "bbsSeq".
    	if(StringUtil.isEmpty(vo.getBbsSeq()))
    		throw processException(Errors.DATA_REQUIRED.desc, new String[]{"bbsSeq"});
    	
        return bbsMapper.getDetail(vo.getBbsSeq());
    }

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#getList(com.belvitro.aof.infra.vo.base.SearchConditionVO)
	 */
    public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception{
    	
        // The count runs first and decides whether the row query runs at all.
        int totalCount = bbsMapper.countList(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        
        // With zero matches an empty Paginate is returned and the row query is skipped.
        if(totalCount > 0){
            // The page is adjusted against the total before the rows are fetched, so the same
            // condition drives both.
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(bbsMapper.getList(conditionVO), totalCount, conditionVO);
        }
        
        return paginate;
    }

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#countList(com.belvitro.aof.infra.vo.base.SearchConditionVO)
	 */
    public int countList(SearchConditionVO conditionVO) throws Exception{
        return bbsMapper.countList(conditionVO);
    }

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#getListReply(com.belvitro.aof.infra.vo.base.SearchConditionVO)
	 */
    public Paginate<ResultSet> getListReply(SearchConditionVO conditionVO) throws Exception{
        // Same count-then-fetch pattern as getList, using the reply queries.
        int totalCount = bbsMapper.countListReply(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        if(totalCount > 0){
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(bbsMapper.getListReply(conditionVO), totalCount, conditionVO);
        }
        return paginate;
    }

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#countListReply(com.belvitro.aof.infra.vo.base.SearchConditionVO)
	 */
    public int countListReply(SearchConditionVO conditionVO) throws Exception{
        return bbsMapper.countListReply(conditionVO);
    }

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectBbsService#getListAlwaysTop(java.lang.Long)
	 */
    public List<ResultSet> getListAlwaysTop(Long boardSeq) throws Exception{
    	
    	// boardSeq is required; an empty one raises DATA_REQUIRED for "boardSeq".
    	if(StringUtil.isEmpty(boardSeq))
    		throw processException(Errors.DATA_REQUIRED.desc, new String[]{"boardSeq"});
    	
        return bbsMapper.getListAlwaysTop(boardSeq);
    }
}
