/*
 * Declares the data-access calls for per-day progress rows. Writes take an LcmsDailyProgressVO,
 * and reads pick rows by learner, course and item keys, plus a study date for the day and month
 * sums.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.lcms.vo.LcmsDailyProgressVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("LcmsDailyProgressMapper")
public interface LcmsDailyProgressMapper {

	int insert(LcmsDailyProgressVO dailyProgressVO);
	int update(LcmsDailyProgressVO dailyProgressVO);
	int delete(LcmsDailyProgressVO dailyProgressVO);

	/**
	 * Six named keys pick one row. With a single-object return, MyBatis yields null when no row
	 * matches and throws when more than one does.
	 */
	ResultSet getDetail(@Param("learnerId") String learnerId, @Param("courseActiveSeq") Long courseActiveSeq, @Param("courseApplySeq") Long courseApplySeq, @Param("organizationSeq") Long organizationSeq, @Param("itemSeq") Long itemSeq, @Param("studyDate") String studyDate);
	/**
	 * Takes the same keys as getDetail minus studyDate, so more than one row can match.
	 */
	List<ResultSet> getList(@Param("learnerId") String learnerId, @Param("courseActiveSeq") Long courseActiveSeq, @Param("courseApplySeq") Long courseApplySeq, @Param("organizationSeq") Long organizationSeq, @Param("itemSeq") Long itemSeq);
	/**
	 * Both sums take only the apply sequence and a date passed as a String, so the caller must
	 * supply the date in the format the mapped SQL expects.
	 */
	ResultSet getDetailDaySum(@Param("courseApplySeq") Long courseApplySeq, @Param("studyDate") String studyDate);
	ResultSet getDetailMonthSum(@Param("courseApplySeq") Long courseApplySeq, @Param("studyDate") String studyDate);
	
}
