/*
 * Handles company records through CompanyMapper after InfraValidator checks each write for the
 * matching operation. CompanyMemberMapper is used only to block deleting a company that still has
 * members. getDetail requires a companySeq before it queries, and getList paginates by running a
 * count query first and the row query only when the count is above 0.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.CompanyMapper;
import com.belvitro.aof.infra.mapper.CompanyMemberMapper;
import com.belvitro.aof.infra.mapper.MemberMapper;
import com.belvitro.aof.infra.service.CompanyService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.CompanyVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 회사관리 서비스 구현
 *
 */

@Service("CompanyService")
public class CompanyServiceImpl extends AbstractServiceImpl implements CompanyService {

	@Resource(name = "CompanyMapper")
	protected CompanyMapper companyMapper;

	@Resource(name = "CompanyMemberMapper")
	protected CompanyMemberMapper companyMemberMapper;

	@Resource(name = "MemberMapper")
	protected MemberMapper memberMapper;

	@Resource(name = "UIInfraValidator")
	protected InfraValidator validator;
	
   /*
    * (non-Javadoc)
    * @see com.belvitro.aof.infra.service.CompanyService#insertCompany(com.belvitro.aof.infra.vo.CompanyVO)
    */
    @Override
	public int insertCompany(CompanyVO company) throws Exception {
		int success = 0;
		// Validation runs before the insert, and the result is the mapper's row count.
		validator.validate(company, ValidateType.insert);
		
		success = companyMapper.insert(company);

		return success;
	}


   /*
    * (non-Javadoc)
    * @see com.belvitro.aof.infra.service.CompanyService#updateCompany(com.belvitro.aof.infra.vo.CompanyVO)
    */
	@Override
	public int updateCompany(CompanyVO company) throws Exception {

		int success = 0;
		validator.validate(company, ValidateType.update);
		
		success = companyMapper.update(company);
		return success;
	}


   /*
    * (non-Javadoc)
    * @see com.belvitro.aof.infra.service.CompanyService#deleteCompany(com.belvitro.aof.infra.vo.CompanyVO)
    */
	@Override
	public int deleteCompany(CompanyVO company) throws Exception {

		int success = 0;
		validator.validate(company, ValidateType.delete);
		
        // Any linked member, meaning a count of 1 or more, makes the delete throw DATA_CHILD_EXIST
        // naming "member", and the company row is left in place.
        if (companyMemberMapper.countMember(company.getCompanySeq()) > 0)
            throw processException(Errors.DATA_CHILD_EXIST.desc, new String[] { "member" });
        
		success = companyMapper.delete(company);
		
		return success;
	}

	@Override
	public int deletelistCompany(List<CompanyVO> companyList) throws Exception {

		int success = 0;
		// A null list returns 0 without any validation or mapper call.
		if (companyList == null) return success;

		for (CompanyVO vo : companyList) {
			validator.validate(vo, ValidateType.delete);
			
            // The member check runs per item. With two companies where only the second has
            // members, the first is already deleted when the exception is thrown for the second.
            if (companyMemberMapper.countMember(vo.getCompanySeq()) > 0)
                throw processException(Errors.DATA_CHILD_EXIST.desc, new String[] { "member" });			
			
			success += companyMapper.delete(vo);
		}
		
		return success;
	}
	
   /*
    * (non-Javadoc)
    * @see com.belvitro.aof.infra.service.CompanyService#getDetail(com.belvitro.aof.infra.vo.CompanyVO)
    */
    @Override
	public ResultSet getDetail(CompanyVO company) throws Exception {
        // An empty companySeq is reported as DATA_REQUIRED before the detail query runs.
        if (StringUtil.isEmpty(company.getCompanySeq()))
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "companySeq" });

        return companyMapper.getDetail(company.getCompanySeq());
	}

	
   /*
    * (non-Javadoc)
    * @see com.belvitro.aof.infra.service.CompanyService#getList(com.belvitro.aof.infra.vo.base.SearchConditionVO)
    */
	@Override
	public Paginate<ResultSet> getList(SearchConditionVO condition) throws Exception {
        // When the count is 0, the row query is skipped and an empty Paginate is returned.
        int totalCount = companyMapper.countList(condition);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        if (totalCount > 0) paginate.paginated(companyMapper.getList(condition), totalCount, condition);
        
        return paginate;
	}

	
}
