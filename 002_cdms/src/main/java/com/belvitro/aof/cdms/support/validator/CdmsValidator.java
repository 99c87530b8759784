/*
 * Declares one validate overload per project and studio value object. Each takes a ValidateType
 * such as insert, update or delete and signals failure by throwing. Services call the matching
 * overload before each mapper write, as the studio time and studio work services do. Java picks
 * the overload from the argument's static type at compile time.
 */
package com.belvitro.aof.cdms.support.validator;

import com.belvitro.aof.cdms.vo.CdmsBbsVO;
import com.belvitro.aof.cdms.vo.CdmsChargeVO;
import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.cdms.vo.CdmsModuleVO;
import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.cdms.vo.CdmsProjectGroupVO;
import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.cdms.vo.CdmsProjectVO;
import com.belvitro.aof.cdms.vo.CdmsSectionVO;
import com.belvitro.aof.cdms.vo.CdmsStudioMemberVO;
import com.belvitro.aof.cdms.vo.CdmsStudioTimeVO;
import com.belvitro.aof.cdms.vo.CdmsStudioVO;
import com.belvitro.aof.cdms.vo.CdmsStudioWorkVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

public interface CdmsValidator {

    public void validate(CdmsChargeVO vo, ValidateType type) throws Exception;

    public void validate(CdmsCommentVO vo, ValidateType type) throws Exception;

    public void validate(CdmsModuleVO vo, ValidateType type) throws Exception;

    public void validate(CdmsOutputVO vo, ValidateType type) throws Exception;

    public void validate(CdmsProjectCompanyVO vo, ValidateType type) throws Exception;

    public void validate(CdmsProjectMemberVO vo, ValidateType type) throws Exception;

    public void validate(CdmsProjectVO vo, ValidateType type) throws Exception;

    public void validate(CdmsProjectGroupVO vo, ValidateType type) throws Exception;

    public void validate(CdmsSectionVO vo, ValidateType type) throws Exception;

    public void validate(CdmsStudioVO vo, ValidateType type) throws Exception;

    public void validate(CdmsStudioMemberVO vo, ValidateType type) throws Exception;

    /**
     * saveStudioTime calls this for every deleted, inserted or updated time row, choosing the type
     * for each row.
     */
    public void validate(CdmsStudioTimeVO vo, ValidateType type) throws Exception;

    /**
     * Every studio work write calls this: insert for new work, update for edit, cancel and result
     * changes, and delete for removal.
     */
    public void validate(CdmsStudioWorkVO vo, ValidateType type) throws Exception;
    
    public void validate(CdmsBbsVO vo, ValidateType type) throws Exception;
}
