/*
 * Records, updates, removes and looks up login status rows for a member by passing each call to
 * LoginStatusMapper. Of these methods, only insert runs the validator first. Update and drop hand
 * the VO to the mapper as given. Lookups key on member sequence and site, and getDetail also takes
 * a session id to return a single VO.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.LoginStatusMapper;
import com.belvitro.aof.infra.service.LoginStatusService;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.LoginStatusVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("LoginStatusService")
public class LoginStatusServiceImpl extends AbstractServiceImpl implements LoginStatusService{

	/**
	 * Injected by bean name, so a mapper must be registered as "LoginStatusMapper" for this
	 * service to start.
	 */
	@Resource(name = "LoginStatusMapper")
    private LoginStatusMapper loginStatusMapper;

    /**
     * Resolved by the bean name "UIInfraValidator", which every service class here uses for its
     * validator.
     */
    @Resource(name = "UIInfraValidator")
    protected InfraValidator validator;

	/**
	 * (non-Javadoc)
	 * @see com.belvitro.aof.infra.service.LoginStatusService#insertLoginStatus(com.belvitro.aof.infra.vo.LoginStatusVO)
	 */
	@Override
	public int insertLoginStatus(LoginStatusVO vo) throws Exception {
		int success = 0;
        // Validation runs before the mapper call, so a VO that fails the insert rules throws and
        // nothing is written; the returned int is the mapper's result unchanged.
        validator.validate(vo, ValidateType.insert);
        success = loginStatusMapper.insert(vo);
        return success;
	}

	/**
	 * (non-Javadoc)
	 * @see com.belvitro.aof.infra.service.LoginStatusService#updateLoginStatus(com.belvitro.aof.infra.vo.LoginStatusVO)
	 */
	@Override
	public int updateLoginStatus(LoginStatusVO vo) throws Exception {
		int success = 0;
        // Unlike insert, no validation step runs here, so the VO reaches the mapper exactly as the
        // caller built it.
        success = loginStatusMapper.update(vo);
        return success;
	}
	

	/**
	 * (non-Javadoc)
	 * @see com.belvitro.aof.infra.service.LoginStatusService#dropLoginStatus(com.belvitro.aof.infra.vo.LoginStatusVO)
	 */
	@Override
	public int dropLoginStatus(LoginStatusVO vo) throws Exception {
		int success = 0;
        // Also skips validation and returns the mapper's int result as is.
        success = loginStatusMapper.drop(vo);
        return success;
	}
	/* (non-Javadoc)
     * @see com.belvitro.aof.infra.service.LoginStatusService#getDetail(java.lang.Long, java.lang.String, java.lang.String)
     */
    @Override
    public LoginStatusVO getDetail(Long memberSeq, String site, String sessionId)
            throws Exception {
        // All three keys are passed straight through to the mapper query.
        return loginStatusMapper.getDetail(memberSeq, site, sessionId);
    }
    /* (non-Javadoc)
     * @see com.belvitro.aof.infra.service.LoginStatusService#getList(java.lang.Long, java.lang.String)
     */
    @Override
    public List<LoginStatusVO> getList(Long memberSeq, String site)
            throws Exception {
        return loginStatusMapper.getList(memberSeq, site);
    }

}
