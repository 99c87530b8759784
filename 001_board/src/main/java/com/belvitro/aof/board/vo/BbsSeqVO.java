/*
 * Serializable value object that pairs a bbsSeq with a boardSeq, both nullable Long, on top of the
 * BaseVO fields. Its setters store values without checks.
 */
package com.belvitro.aof.board.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class BbsSeqVO extends BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long bbsSeq;
	private Long boardSeq;

	public BbsSeqVO() {

	}

	public Long getBbsSeq() {
		return bbsSeq;
	}

	public void setBbsSeq(Long bbsSeq) {
		this.bbsSeq = bbsSeq;
	}

	public Long getBoardSeq() {
		return boardSeq;
	}

	public void setBoardSeq(Long boardSeq) {
		this.boardSeq = boardSeq;
	}
}
