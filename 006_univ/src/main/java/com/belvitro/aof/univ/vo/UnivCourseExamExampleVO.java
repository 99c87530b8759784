package com.belvitro.aof.univ.vo;

import com.belvitro.aof.tool.vo.ToolExamExampleVO;

import java.io.Serializable;

/**
 * <b>기출문제 보기 정보를 위한 VO입니다.</b>
 * <br>
 * <br>
 */
public class UnivCourseExamExampleVO extends ToolExamExampleVO implements Serializable{

	/**
	 * Adds no fields to ToolExamExampleVO. It gives the answer VO's example list its own element
	 * type.
	 */
	private static final long serialVersionUID = 1L;


}
