package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsChargeMapper;
import com.belvitro.aof.cdms.mapper.CdmsModuleMapper;
import com.belvitro.aof.cdms.mapper.CdmsOutputMapper;
import com.belvitro.aof.cdms.mapper.CdmsProjectCompanyMapper;
import com.belvitro.aof.cdms.mapper.CdmsProjectMapper;
import com.belvitro.aof.cdms.mapper.CdmsProjectMemberMapper;
import com.belvitro.aof.cdms.mapper.CdmsSectionMapper;
import com.belvitro.aof.cdms.service.CdmsProjectService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsChargeVO;
import com.belvitro.aof.cdms.vo.CdmsModuleVO;
import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.cdms.vo.CdmsProjectVO;
import com.belvitro.aof.cdms.vo.CdmsSectionVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 프로젝트 정보 비지니스 처리 구현 클래스이다.
 */
@Service("CdmsProjectService")
public class CdmsProjectServiceImpl extends AbstractServiceImpl implements CdmsProjectService {

	/**
	 * Each mapper is looked up by its bean name, so the name must match the registered mapper
	 * bean.
	 */
	@Resource(name = "CdmsProjectMapper")
	protected CdmsProjectMapper projectMapper;

	@Resource(name = "CdmsProjectCompanyMapper")
	protected CdmsProjectCompanyMapper projectCompanyMapper;

	@Resource(name = "CdmsProjectMemberMapper")
	protected CdmsProjectMemberMapper projectMemberMapper;

	@Resource(name = "CdmsSectionMapper")
	protected CdmsSectionMapper sectionMapper;

	@Resource(name = "CdmsOutputMapper")
	protected CdmsOutputMapper outputMapper;

	@Resource(name = "CdmsModuleMapper")
	protected CdmsModuleMapper moduleMapper;

	@Resource(name = "CdmsChargeMapper")
	protected CdmsChargeMapper chargeMapper;

	/**
	 * 입력값 검증 객체
	 */
	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;

	/**
	 * 프로젝트 정보를 추가한다.<br>
	 * 
	 * @param voProject 프로젝트 정보, voCompanyList 프로젝트 참여사 정보, voMemberList 프로젝트 참여멤버 정보
	 * @return 처리된 row 수
	 */
	public int insertProject(CdmsProjectVO voProject, List<CdmsProjectCompanyVO> voCompanyList, List<CdmsProjectMemberVO> voMemberList)
			throws Exception {
		// Holds only the project row count. Company, member and default section and output rows
		// are not counted.
		int success = 0;
		
		// 입력값 검증
		validator.validate(voProject, ValidateType.insert);
		
		// 프로젝트 추가
		success = projectMapper.insert(voProject);
		
		// 생성된 프로젝트 시퀀스 추출
		Long projectSeq = voProject.getProjectSeq();
		
		// 추가할 프로젝트 참여 운영사 목록이 있으면 처리한다.
		if (voCompanyList != null) {
			// A null list skips this step; an empty list inserts nothing. Every entry's projectSeq
			// is overwritten with the new project's seq, so callers need not set it.
			for (CdmsProjectCompanyVO vo : voCompanyList) {
				// 생성된 프로젝트 시퀀스 세팅
				vo.setProjectSeq(projectSeq);
						
				// 입력값 검증
				validator.validate(vo, ValidateType.insert);
				
				// 프로젝트 참여사 추가
				projectCompanyMapper.insert(vo);
			}
		}

		// 추가할 프로젝트 참여 멤버 목록이 있으면 처리한다.
		if (voMemberList != null) {
			for (CdmsProjectMemberVO vo : voMemberList) {
				// 생성된 프로젝트 시퀀스 세팅
				vo.setProjectSeq(projectSeq);
						
				// 입력값 검증
				validator.validate(vo, ValidateType.insert);
				
				// 프로젝트 참여 멤버 추가
				projectMemberMapper.insert(vo);
			}
		}
		
		// 추가한 프로젝트의 기본 Section 데이터를 추가한다.
		CdmsSectionVO voSection = new CdmsSectionVO();
		// Copies the section rows stored under project seq -1 into the new project. This is the
		// same insertCopy call the copy path uses with a real source project.
		voSection.setProjectSeq(-1L);
		// The project seq read back after projectMapper.insert is the copy target, so this must
		// run after the project insert.
		voSection.setNewProjectSeq(projectSeq);
		voSection.copyAudit(voProject);
		sectionMapper.insertCopy(voSection);
		
		// 추가한 프로젝트의 기본 Output 데이터를 추가한다.
		CdmsOutputVO voOutput = new CdmsOutputVO();
		// Output rows are seeded the same way as sections, from project seq -1 into the new
		// project.
		voOutput.setProjectSeq(-1L);
		voOutput.setNewProjectSeq(projectSeq);
		voOutput.copyAudit(voProject);
		outputMapper.insertCopy(voOutput);
		
		// The caller gets only the project insert count, normally 1.
		return success;
	}

	/**
	 * 프로젝트 복사 목록을 추가한다.<br>
	 * 
	 * @param voList 프로젝트 정보 목록
	 * @return 처리된 row 수
	 */
	public int insertCopylistProject(List<CdmsProjectVO> voList) throws Exception {
		// Sums one count per project row created. Copied sections, outputs, modules, charges,
		// companies and members are not counted.
		int success = 0;
		
		if (voList != null) {

			for (CdmsProjectVO vo : voList) {
				
				// 입력값 검증
				validator.validate(vo, ValidateType.copy);
				// Group seq and module count come from the stored source project. Name, type, year
				// and dates come from the request VO.
				CdmsProjectVO voTaget = projectMapper.getDetailVO(vo.getProjectSeq());
				
				// Makes copyCount copies, numbered from 1. For example, name "Plan" with copyCount
				// 3 gives "Plan(1)", "Plan(2)" and "Plan(3)". A count of 0 or less makes no copy.
				for (int i = 1; i <= vo.getCopyCount(); i++) {
					
					// 프로젝트 정보 추가
					CdmsProjectVO voProject = new CdmsProjectVO();
					// This is set to the source seq before insert, and the seq read back after
					// insert is used as the new project's seq.
					voProject.setProjectSeq(vo.getProjectSeq());
					voProject.setProjectGroupSeq(voTaget.getProjectGroupSeq());
					voProject.setProjectName(vo.getProjectName() + "(" + i + ")");
					voProject.setProjectTypeCd(vo.getProjectTypeCd());
					voProject.setYear(vo.getYear());
					voProject.setStartDate(vo.getStartDate());
					voProject.setEndDate(vo.getEndDate());
					voProject.setModuleCount(voTaget.getModuleCount());
					// Section and output indexes start at 1 for each copy instead of taking the
					// source's current values.
					voProject.setCurrentSectionIndex(1L);
					voProject.setCurrentOutputIndex(1L);
					voProject.copyAudit(vo);
					success += projectMapper.insert(voProject);
					
					// 생성된 프로젝트 시퀀스 추출
					Long newProjectSeq = voProject.getProjectSeq();

					// 원본 프로젝트의 Section 데이터를 복사한다.
					CdmsSectionVO voSection = new CdmsSectionVO();
					// The source seq picks the rows to copy and newProjectSeq receives them. Both
					// are needed, so this must follow the project insert.
					voSection.setProjectSeq(vo.getProjectSeq());
					voSection.setNewProjectSeq(newProjectSeq);
					voSection.copyAudit(vo);
					sectionMapper.insertCopy(voSection);
					
					// 원본 프로젝트의 Output 데이터를 복사한다.
					CdmsOutputVO voOutput = new CdmsOutputVO();
					voOutput.setProjectSeq(vo.getProjectSeq());
					voOutput.setNewProjectSeq(newProjectSeq);
					voOutput.copyAudit(vo);
					outputMapper.insertCopy(voOutput);
					
					// 원본 프로젝트의 Module 데이터를 복사한다.
					CdmsModuleVO voModule = new CdmsModuleVO();
					voModule.setProjectSeq(vo.getProjectSeq());
					voModule.setNewProjectSeq(newProjectSeq);
					voModule.copyAudit(vo);
					moduleMapper.insertCopy(voModule);
					
					// 프로젝트 책임자 정보 복사
					List<CdmsChargeVO> listCharge = chargeMapper.getListByProjectVO(vo.getProjectSeq());
					// Charge rows are read from the source project again for each copy. Only
					// output, section and module indexes, member and member type are carried over;
					// the project seq is replaced.
					for (int j = 0; j < listCharge.size(); j++) {
						CdmsChargeVO voCharge = new CdmsChargeVO();
						voCharge.setProjectSeq(newProjectSeq);
						voCharge.setOutputIndex(listCharge.get(j).getOutputIndex());
						voCharge.setSectionIndex(listCharge.get(j).getSectionIndex());
						voCharge.setModuleIndex(listCharge.get(j).getModuleIndex());
						voCharge.setMemberSeq(listCharge.get(j).getMemberSeq());
						voCharge.setMemberCdmsTypeCd(listCharge.get(j).getMemberCdmsTypeCd());
						voCharge.copyAudit(vo);
						chargeMapper.insert(voCharge);
					}
					
					// 프로젝트 참여사 정보 복사
					List<CdmsProjectCompanyVO> listCompany = projectCompanyMapper.getListByProjectVO(vo.getProjectSeq());
					// Company rows are re-read from the source for every copy and re-inserted
					// under newProjectSeq.
					for (int j = 0; j < listCompany.size(); j++) {
						CdmsProjectCompanyVO voProjectCompany = new CdmsProjectCompanyVO();
						voProjectCompany.setProjectSeq(newProjectSeq);
						voProjectCompany.setProjectGroupSeq(listCompany.get(j).getProjectGroupSeq());
						voProjectCompany.setCompanySeq(listCompany.get(j).getCompanySeq());
						voProjectCompany.setCompanyTypeCd(listCompany.get(j).getCompanyTypeCd());
						voProjectCompany.copyAudit(vo);
						projectCompanyMapper.insert(voProjectCompany);
					}
					
					// 프로젝트 참여 멤버 정보 복사
					List<CdmsProjectMemberVO> listMember = projectMemberMapper.getListByProjectVO(vo.getProjectSeq());
					// Member rows keep their group seq, member seq and type, and only the project
					// seq is replaced.
					for (int j = 0; j < listMember.size(); j++) {
						CdmsProjectMemberVO voProjectMember = new CdmsProjectMemberVO();
						voProjectMember.setProjectGroupSeq(listMember.get(j).getProjectGroupSeq());
						voProjectMember.setMemberSeq(listMember.get(j).getMemberSeq());
						voProjectMember.setProjectSeq(newProjectSeq);
						voProjectMember.setMemberCdmsTypeCd(listMember.get(j).getMemberCdmsTypeCd());
						voProjectMember.copyAudit(vo);
						projectMemberMapper.insert(voProjectMember);
					}
				}
			}
		}
				
		return success;
	}	
	
	/**
	 * 프로젝트 정보를 수정한다.<br>
	 * 
	 * @param voProject 프로젝트 정보, voCompanyList 프로젝트 참여사 신규 정보, voDeleteCompanyList 프로젝트 참여사 삭제 정보, 
	 * voMemberList 프로젝트 참여멤버 신규 정보, voDeleteMemberList 프로젝트 참여멤버 삭제 정보, clearModule 프로젝트 모듈 구성 원복 여부 
	 * @return 처리된 row 수
	 */
	public int updateProject(CdmsProjectVO voProject, List<CdmsProjectCompanyVO> voCompanyList, List<CdmsProjectCompanyVO> voDeleteCompanyList,
			List<CdmsProjectMemberVO> voMemberList, List<CdmsProjectMemberVO> voDeleteMemberList, boolean clearModule) throws Exception {
		// Counts only the project update, not company or member changes.
		int success = 0;
		
		// 입력값 검증
		validator.validate(voProject, ValidateType.update);
		
		// 프로젝트 수정
		success = projectMapper.update(voProject);

		// 삭제할 프로젝트 참여 운영사 목록이 있으면 처리한다.
		if (voDeleteCompanyList != null) {
			// Deletes run before inserts, so an entry present in both lists ends up inserted
			// again.
			for (CdmsProjectCompanyVO vo : voDeleteCompanyList) {
				// 입력값 검증
				validator.validate(vo, ValidateType.delete);
				
				// 프로젝트 참여사 삭제
				projectCompanyMapper.deleteByProject(vo);
			}
		}

		// 추가할 프로젝트 참여 운영사 목록이 있으면 처리한다.
		if (voCompanyList != null) {
			// Unlike insertProject, projectSeq is not filled in here, so each entry must already
			// carry it.
			for (CdmsProjectCompanyVO vo : voCompanyList) {
				// 입력값 검증
				validator.validate(vo, ValidateType.insert);
				
				// 프로젝트 참여사 추가
				projectCompanyMapper.insert(vo);
			}
		}

		// 삭제할 프로젝트 참여 멤버 목록이 있으면 처리한다.
		if (voDeleteMemberList != null) {
			for (CdmsProjectMemberVO vo : voDeleteMemberList) {
				// 입력값 검증
				validator.validate(vo, ValidateType.delete);
				
				// 프로젝트 참여 멤버 삭제(해당 멤버의 책임 정보도 삭제)
				projectMemberMapper.deleteByProject(vo);
				// The member's charge rows are removed by the project seq and member seq. The
				// updater's member seq and IP are taken from voProject, not from the member entry.
				chargeMapper.deleteByProject(voProject.getProjectSeq(), vo.getMemberSeq(), voProject.getUpdMemberSeq(), voProject.getUpdIp());
			}
		}
	
		// 추가할 프로젝트 참여 멤버 목록이 있으면 처리한다.
		if (voMemberList != null) {
			for (CdmsProjectMemberVO vo : voMemberList) {
				// 입력값 검증
				validator.validate(vo, ValidateType.insert);
				
				// 프로젝트 참여 멤버 추가
				projectMemberMapper.insert(vo);
			}
		}
		
		// When clearModule is set, every module row of the project is dropped after the member
		// changes.
		if (clearModule) {
			// 프로젝트 모듈 구성을 원복한다.
			moduleMapper.dropByProject(voProject.getProjectSeq());
		}
		
		return success;
	}

	/**
	 * 프로젝트 정보 목록을 수정한다.<br>
	 * 
	 * @param voList 프로젝트 정보 목록
	 * @return 처리된 row 수
	 */
	public int updatelistProject(List<CdmsProjectVO> voList) throws Exception {
		int success = 0;

		if (voList != null) {

			for (CdmsProjectVO vo : voList) {
				
				// 입력값 검증
				validator.validate(vo, ValidateType.update);
				
				// 프로젝트 수정
				success += projectMapper.update(vo);
			}
		}
		
		return success;
	}	
	
	/**
	 * 프로젝트 정보를 삭제한다.<br>
	 * 
	 * @param vo 프로젝트 정보
	 * @return 처리된 row 수
	 */
	public int deleteProject(CdmsProjectVO vo) throws Exception {
		// Deletes the project row first, then its section, output and module rows by project seq.
		// Only the project row count is returned.
		int success = 0;
		
		// 입력값 검증
		validator.validate(vo, ValidateType.delete);
		
		// 프로젝트 삭제
		success = projectMapper.delete(vo);

		// 프로젝트에 등록된 Section 삭제
		sectionMapper.dropByProject(vo.getProjectSeq());
		
		// 프로젝트에 등록된 Output 삭제
		outputMapper.dropByProject(vo.getProjectSeq());

		// 프로젝트에 등록된 모듈 구성 정보 삭제
		moduleMapper.dropByProject(vo.getProjectSeq());

		return success;
	}

	/**
	 * 프로젝트 정보를 조회한다.<br>
	 * 
	 * @param vo 프로젝트 정보
	 * @return 프로젝트 정보
	 */
	public ResultSet getDetail(CdmsProjectVO vo) throws Exception {
		
		// 프로젝트 일련번호 존재 여부 확인
		if (StringUtil.isEmpty(vo.getProjectSeq())) {
			// A missing projectSeq fails before any query runs.
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectSeq" });
		}
		
		// 프로젝트 정보 조회
		return projectMapper.getDetail(vo.getProjectSeq());
	}

	/**
	 * 프로젝트 정보 목록을 조회한다.<br>
	 * 
	 * @param condition 검색 조건
	 * @return 프로젝트 정보 목록
	 */
	@SuppressWarnings("unchecked")
	public Paginate<ResultSet> getList(SearchConditionVO condition) throws Exception {

		// 전체 목록 개수를 조회한다.
		int totalCount = projectMapper.countList(condition);

		// 페이지 정보 VO를 선언한다.
		Paginate paginate = new Paginate<ResultSet>();

		// 조회할 데이터가 있으면 처리한다.
		if (totalCount > 0) {
			// 프로젝트 정보 목록 조회
			List<ResultSet> list = projectMapper.getList(condition);
			// The list is queried only when the count is positive. Otherwise an empty Paginate is
			// returned without a list query.
			paginate.paginated(list, totalCount, condition);
		}
		
		return paginate;
	}

	/**
	 * 프로젝트 정보 개수를 조회한다.<br>
	 * 
	 * @param condition 검색 조건
	 * @return 프로젝트 정보 개수
	 */
	public int countList(SearchConditionVO condition) throws Exception {
		return projectMapper.countList(condition);
	}

	/**
	 * 내 프로젝트 정보 목록을 조회한다.<br>
	 * 
	 * @param condition 검색 조건
	 * @return 프로젝트 정보 목록
	 */
	@SuppressWarnings("unchecked")
	public Paginate<ResultSet> getMyProjectList(SearchConditionVO condition) throws Exception {

		// 전체 목록 개수를 조회한다.
		int totalCount = projectMapper.countMyProjectList(condition);

		// 페이지 정보 VO를 선언한다.
		Paginate paginate = new Paginate<ResultSet>();

		// 조회할 데이터가 있으면 처리한다.
		if (totalCount > 0) {
			// 프로젝트 정보 목록 조회
			List<ResultSet> list = projectMapper.getMyProjectList(condition);
			// The list is queried only when the count is above zero, the same as getList.
			paginate.paginated(list, totalCount, condition);
		}
		
		return paginate;
	}

	/**
	 * 내 프로젝트 정보 개수를 조회한다.<br>
	 * 
	 * @param condition 검색 조건
	 * @return 프로젝트 정보 개수
	 */
	public int countMyProjectList(SearchConditionVO condition) throws Exception {
		return projectMapper.countMyProjectList(condition);
	}

}
