/*
 * Adds no state or behaviour to BoardVO beyond declaring Serializable and a fixed
 * serialVersionUID.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.board.vo.BoardVO;

import java.io.Serializable;

public class UnivBoardVO extends BoardVO implements Serializable{
	private static final long serialVersionUID = 1L;

}
