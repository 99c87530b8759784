/*
 * Declares the MyBatis mapper for AttachVO records. Each method binds by name to a mapped SQL
 * statement, and the int results are affected row counts.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.AttachVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The annotation value is the bean name under which this mapper is registered.
 */
@Mapper("AttachMapper")
public interface AttachMapper {

	public int insert(AttachVO attach);

	public int delete(AttachVO attach);

	public AttachVO getDetail(Long seq);

	public List<AttachVO> getList(@Param("referenceSeq") Long referenceSeq, @Param("referenceTablename") String referenceTablename, @Param("attachType") String attachType);
}
