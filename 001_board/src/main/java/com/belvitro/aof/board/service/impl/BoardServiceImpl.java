/*
 * Validates boards and passes them to the board mapper. Each write validates with the matching
 * ValidateType before the mapper call, and list writes do this per item while summing the row
 * counts. Reads by key check every required argument first. The paged list counts rows before
 * fetching a page.
 */
package com.belvitro.aof.board.service.impl;

import com.belvitro.aof.board.mapper.BoardMapper;
import com.belvitro.aof.board.service.BoardService;
import com.belvitro.aof.board.support.validator.BoardValidator;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("BoardService")
public class BoardServiceImpl extends AbstractServiceImpl implements BoardService {

    @Resource(name = "BoardMapper")
    private BoardMapper     boardMapper;

    @Resource(name = "UIBoardValidator")
    protected BoardValidator validator;

    @Override
    public int insertBoard(BoardVO vo) throws Exception {
        int success = 0;

        validator.validate(vo, ValidateType.insert);
        // The validator runs before the insert, and the result is the mapper's inserted row count.
        success = boardMapper.insert(vo);
        return success;
    }

    @Override
    public int updateBoard(BoardVO vo) throws Exception {
        int success = 0;

        validator.validate(vo, ValidateType.update);
        success = boardMapper.update(vo);

        return success;
    }

    @Override
    public int updatelistBoard(List<BoardVO> voList) throws Exception {
        int success = 0;

        // A null list returns 0. Each board is validated just before its own update, so a failing
        // third board leaves the first two already sent to the mapper. The result sums the row
        // counts.
        if (voList != null) {
            for (BoardVO vo : voList) {
                validator.validate(vo, ValidateType.update);
                success += boardMapper.update(vo);
            }
        }

        return success;
    }

    @Override
    public int deleteBoard(BoardVO vo) throws Exception {
        int success = 0;

        validator.validate(vo, ValidateType.delete);
        success = boardMapper.delete(vo);

        return success;
    }

    @Override
    public int deletelistBoard(List<BoardVO> voList) throws Exception {
        int success = 0;

        // Uses the same per-item flow as updatelistBoard, with delete validation.
        if (voList != null) {
            for (BoardVO vo : voList) {
                validator.validate(vo, ValidateType.delete);
                success += boardMapper.delete(vo);
            }
        }

        return success;
    }

    @Override
    public ResultSet getDetail(BoardVO vo) throws Exception {
        // An empty boardSeq raises DATA_REQUIRED naming boardSeq before any query runs.
        if (StringUtil.isEmpty(vo.getBoardSeq())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "boardSeq" });
        }
        return boardMapper.getDetail(vo.getBoardSeq());
    }

    @Override
    public ResultSet getDetailByReference(String referenceType, Long referenceSeq, String boardTypeCd) throws Exception {

        // The arguments are checked in order (referenceType, referenceSeq, boardTypeCd), and the
        // first empty one is named in the DATA_REQUIRED error.
        if (StringUtil.isEmpty(referenceType)) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "referenceType" });
        }
        if (StringUtil.isEmpty(referenceSeq)) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "referenceSeq" });
        }
        if (StringUtil.isEmpty(boardTypeCd)) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "boardTypeCd" });
        }

        return boardMapper.getDetailByReference(referenceType, referenceSeq, boardTypeCd);
    }

    @Override
    public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception {
        int totalCount = boardMapper.countList(vo);

        Paginate<ResultSet> paginate = new Paginate<ResultSet>();

        // With a count of 0, an empty Paginate is returned and no page query runs. Otherwise
        // adjustPage gets the total before the page is fetched.
        if (totalCount > 0) {
            paginate.adjustPage(totalCount, vo);
            paginate.paginated(boardMapper.getList(vo), totalCount, vo);
        }

        return paginate;
    }

    @Override
    public int countList(SearchConditionVO vo) throws Exception {
        return boardMapper.countList(vo);
    }

    @Override
    public List<ResultSet> getListByReference(String referenceType, Long referenceSeq) throws Exception {

        // Works like getDetailByReference but without a board type, so it can return several
        // boards for one reference.
        if (StringUtil.isEmpty(referenceType)) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "referenceType" });
        }
        if (StringUtil.isEmpty(referenceSeq)) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "referenceSeq" });
        }

        return boardMapper.getListByReference(referenceType, referenceSeq);
    }

    @Override
    public List<ResultSet> getNewsCount(SearchConditionVO vo) throws Exception {
        // The result is returned unpaged, with no argument checks.
        return boardMapper.getNewsCount(vo);
    }
}
