/*
 * Registers the inherited BbsMapper operations under the bean name CdmsBbsMapper and adds none of
 * its own.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.board.mapper.BbsMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("CdmsBbsMapper")
public interface CdmsBbsMapper extends BbsMapper {

}
