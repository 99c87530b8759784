/*
 * Manages the links between companies and members through CompanyMemberMapper, and each write is
 * checked with InfraValidator first. Insert skips a link that already exists instead of failing,
 * and the list delete sums the delete counts of its items. getList builds a Paginate from a count
 * query and runs the page query only when the count shows rows exist.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.CompanyMemberMapper;
import com.belvitro.aof.infra.mapper.MemberMapper;
import com.belvitro.aof.infra.service.CompanyMemberService;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.CompanyMemberVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 회사, 회원과의 관계 정보를 관리하는 서비스 구현
 *
 */

@Service("CompanyMemberService")
public class CompanyMemberServiceImpl extends AbstractServiceImpl implements CompanyMemberService {

	@Resource(name = "CompanyMemberMapper")
	protected CompanyMemberMapper companyMemberMapper;

	@Resource(name = "MemberMapper")
	protected MemberMapper memberMapper;

	@Resource(name = "UIInfraValidator")
	protected InfraValidator validator;
	
   /*
    * (non-Javadoc)
    * @see com.belvitro.aof.infra.service.CompanyMemberService#insertCompanyMember(com.belvitro.aof.infra.vo.CompanyMemberVO)
    */
    @Override
	public int insertCompanyMember(CompanyMemberVO companyMember) throws Exception {
		int success = 0;
		validator.validate(companyMember, ValidateType.insert);
		
		// A companySeq and memberSeq pair that already exists returns 0 instead of throwing, so a
		// 0 result can mean the link was already there.
		if(companyMemberMapper.countByMemberSeq(companyMember.getCompanySeq(), companyMember.getMemberSeq()) > 0) {
			success = 0;
		}else {
			success = companyMemberMapper.insert(companyMember);
		}
		
		return success;
	}


	@Override
	public int deleteCompanyMember(CompanyMemberVO companyMember) throws Exception {

		int success = 0;
		validator.validate(companyMember, ValidateType.delete);
		
		success = companyMemberMapper.delete(companyMember);
		
		return success;
	}

	@Override
	public int deletelistCompanyMember(List<CompanyMemberVO> companyMemberList) throws Exception {

		int success = 0;
		// A null list returns 0 without any validation or mapper call.
		if (companyMemberList == null) return success;

		for (CompanyMemberVO vo : companyMemberList) {
			// A validation failure stops the loop after the earlier items have already been
			// deleted.
			validator.validate(vo, ValidateType.delete);
			success += companyMemberMapper.delete(vo);
		}
		
		return success;
	}
	

	
   /*
    * (non-Javadoc)
    * @see com.belvitro.aof.infra.service.CompanyMemberService#getList(com.belvitro.aof.infra.vo.base.SearchConditionVO)
    */
	@Override
	public Paginate<ResultSet> getList(SearchConditionVO condition) throws Exception {
        // The count runs first. When it is 0, the row query is skipped and an empty Paginate is
        // returned. Otherwise paginated receives the rows, the total and the condition, which
        // holds the paging settings.
        int totalCount = companyMemberMapper.countList(condition);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        if (totalCount > 0) paginate.paginated(companyMemberMapper.getList(condition), totalCount, condition);
        
        return paginate;
	}
	
	@Override
	public int countMember(Long companySeq) throws Exception {
		return companyMemberMapper.countMember(companySeq);
	}

}
