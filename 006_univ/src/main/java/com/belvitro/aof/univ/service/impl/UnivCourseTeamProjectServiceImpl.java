/*
 * Manages team projects for a course active: creating, editing one or many, deleting one or many,
 * and reading them. Each write validates the VO first and then writes the project row through the
 * project mapper. It then keeps three related records in step: the attachments, a course-active
 * element row tagged with the TEAMPROJECT element code and pointing at the project seq, and the
 * course-active summary row. When saveYn is "Y", insert and update also store a template built
 * from the project and copy the project's attachments onto it. Deletes remove members, then teams,
 * then the project, then its element, summary and attachments. Reads pass straight to the mapper;
 * the paged list only queries rows when the count is above zero.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSummaryMapper;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectMapper;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectMemberMapper;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectTeamMapper;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectTemplateMapper;
import com.belvitro.aof.univ.service.UnivCourseTeamProjectService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSummaryVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMemberVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTeamVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTemplateVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 학습팀프로젝트 관리
 * 
 */
@Service("UnivCourseTeamProjectService")
public class UnivCourseTeamProjectServiceImpl extends AbstractServiceImpl implements UnivCourseTeamProjectService {

    /**
     * Project mapper. Its insert comes first because the project seq read back from the VO
     * afterwards is the key used by the attachment, template and element steps.
     */
    @Resource(name = "UnivCourseTeamProjectMapper")
    private UnivCourseTeamProjectMapper courseTeamProjectMapper;
    
    /**
     * Template mapper, used only when saveYn is "Y"; the template seq read afterwards is the
     * target of the attachment copy.
     */
    @Resource(name = "UnivCourseTeamProjectTemplateMapper")
    private UnivCourseTeamProjectTemplateMapper univCourseTeamProjectTemplateMapper;
    
    @Resource(name = "UnivCourseTeamProjectTeamMapper")
    private UnivCourseTeamProjectTeamMapper courseTeamProjectTeamMapper;
    
    @Resource(name = "UnivCourseTeamProjectMemberMapper")
    private UnivCourseTeamProjectMemberMapper courseTeamProjectMemberMapper;    

    @Resource(name = "UnivCourseActiveElementMapper")
    private UnivCourseActiveElementMapper courseActiveElementMapper;

    @Resource(name = "UnivCourseActiveSummaryMapper")
    private UnivCourseActiveSummaryMapper courseActiveSummaryMapper;

    @Resource(name = "AttachUtil")
    private AttachUtil attachUtil;    

    @Resource(name = "UIUnivValidator")
    protected UnivValidator validator;
    
    @Resource(name = "UIUnivAttachReference")
    protected UnivAttachReference attachReference;
    
    /**
     * Shared code lookup; every write method reads CD.COURSE_ELEMENT_TYPE.TEAMPROJECT from it on
     * each call.
     */
    private Codes codes = Codes.getInstance();


    /**
     * {@inheritDoc}
     */
    public int insertCourseTeamProject(UnivCourseTeamProjectVO teamProject, UnivCourseTeamProjectTemplateVO template, AttachVO attach) throws Exception {
        // Holds the last insert count assigned here: the project insert, or the template insert
        // when saveYn is "Y" replaces it.
        int success = 0;
        // Element type code that tags this project's row among the course active's elements;
        // update and delete pass the same code.
        String CD_COURSE_ELEMENT_TYPE_TEAMPROJECT = codes.get("CD.COURSE_ELEMENT_TYPE.TEAMPROJECT");

        // validator
        validator.validate(teamProject, ValidateType.insert);        
                
        // 수행
        success = this.courseTeamProjectMapper.insert(teamProject);        
        // 파일 첨부
        AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT);
        // Attachments take the project's audit fields before storing, so the files record the same
        // member and ip as the project.
        attach.copyAudit(teamProject);
        // 첨부
        attachUtil.insert(attach, teamProject.getCourseTeamProjectSeq(), voReference);
        // Only when the request names existing attachment seqs are they also copied under the new
        // project seq; with null, only the files stored by insert above are kept.
        if (attach.getAttachSeqs() != null) {
        	attachUtil.copy(voReference, null, attach.getAttachSeqs(), teamProject.getCourseTeamProjectSeq());
        }    
        // 템플릿 등록
        if (StringUtil.isNotEmpty(teamProject.getSaveYn()) &&  teamProject.getSaveYn().equals("Y") && StringUtil.isNotEmpty(teamProject.getSaveYn()) &&  teamProject.getSaveYn().equals("Y") ) {
        	// 수행
        	template.setTemplateTitle(teamProject.getTeamProjectTitle());
            // Title, description, master seq and open flag of the template are taken from the
            // project, not from the template the caller passed.
            template.setTemplateDescription(teamProject.getDescription());
        	template.setCourseMasterSeq(teamProject.getCourseMasterSeq());
        	template.setOpenYn(teamProject.getOpenYn());
        	// Forced to "Y" whatever the caller set, so a saved template is always marked in use.
        	template.setUseYn("Y");
        	template.copyAudit(teamProject);
        	// Must run before the copy below, which reads template.getTemplateSeq().
        	success = this.univCourseTeamProjectTemplateMapper.insert(template);
        	// 파일 첨부
        	AttachReferenceVO voTemplateReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT_TEMPLATE);
            // Copies the attachments stored under the project reference and project seq to the
            // template reference under the template seq.
            attachUtil.copy(voReference,
            		voTemplateReference,
        			null,
        			teamProject.getCourseTeamProjectSeq(), 
        			template.getTemplateSeq());
        }
        // 구성요소 등록
        UnivCourseActiveElementVO courseActiveElement = new UnivCourseActiveElementVO();
        // The element row carries the project's audit fields.
        courseActiveElement.copyAudit(teamProject);
        courseActiveElement.setCourseActiveSeq(teamProject.getCourseActiveSeq());
        courseActiveElement.setActiveElementTitle(teamProject.getTeamProjectTitle());
        // The project seq together with the type code links the element back to this project;
        // updates and deletes pass the same pair.
        courseActiveElement.setReferenceSeq(teamProject.getCourseTeamProjectSeq());
        courseActiveElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_TEAMPROJECT);
        // The element's period mirrors the project's start and end times.
        courseActiveElement.setStartDtime(teamProject.getStartDtime());
        courseActiveElement.setEndDtime(teamProject.getEndDtime());
        // Must follow the project insert, since the reference seq above comes from it.
        this.courseActiveElementMapper.insert(courseActiveElement);
        // 갯수 증가
        UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
        // The summary is keyed only by the course active seq.
        summary.setCourseActiveSeq(teamProject.getCourseActiveSeq());
        // 레코드가 없을 경우 레코드 생성 안할 경우 모두 INSERT해야하는데 이렇게 각각 레코드가 없을 경우 검사후 INSERT를 할 경우 잘못하면 덮어씀. 잘해야함.
        if (courseActiveSummaryMapper.countList(teamProject.getCourseActiveSeq()) > 0) {
            this.courseActiveSummaryMapper.updateTeamProjectCount(summary);
        } else {
            this.courseActiveSummaryMapper.insert(summary);
            this.courseActiveSummaryMapper.updateTeamProjectCount(summary);
        }

        return success;
    }

    /**
     * {@inheritDoc}
     */
    public int updateCourseTeamProject(UnivCourseTeamProjectVO teamProject, UnivCourseTeamProjectTemplateVO template, AttachVO attach) throws Exception {
        int success = 0;
        String CD_COURSE_ELEMENT_TYPE_TEAMPROJECT = codes.get("CD.COURSE_ELEMENT_TYPE.TEAMPROJECT");

        // validator
        validator.validate(teamProject, ValidateType.update);       
        // 수행
        success = this.courseTeamProjectMapper.update(teamProject);        
        // 파일 첨부
        AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT);
        // New files uploaded during an edit are stored under the existing project seq; unlike
        // insert, no attachSeqs copy takes place.
        attach.copyAudit(teamProject);
        attachUtil.insert(attach, teamProject.getCourseTeamProjectSeq() /* 마스터 키 */, voReference);      
        // 템플릿 등록
        if (StringUtil.isNotEmpty(teamProject.getSaveYn()) &&  teamProject.getSaveYn().equals("Y") && StringUtil.isNotEmpty(teamProject.getSaveYn()) &&  teamProject.getSaveYn().equals("Y") ) {
        	// 수행
        	template.setTemplateTitle(teamProject.getTeamProjectTitle());
            template.setTemplateDescription(teamProject.getDescription());
        	template.setCourseMasterSeq(teamProject.getCourseMasterSeq());
        	template.setOpenYn(teamProject.getOpenYn());
        	template.setUseYn("Y");
        	template.copyAudit(teamProject);
        	// An insert, not an update: each edit saved with saveYn "Y" adds another template row.
        	success = this.univCourseTeamProjectTemplateMapper.insert(template);     
            // 파일 첨부
        	AttachReferenceVO voTemplateReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT_TEMPLATE);
            attachUtil.copy(voReference,
            		voTemplateReference,
        			null,
        			teamProject.getCourseTeamProjectSeq(), 
        			template.getTemplateSeq());
        }
        // 구성요소 수정
        UnivCourseActiveElementVO courseActiveElement = new UnivCourseActiveElementVO();
        courseActiveElement.copyAudit(teamProject);
        courseActiveElement.setActiveElementTitle(teamProject.getTeamProjectTitle());
        courseActiveElement.setStartDtime(teamProject.getStartDtime());
        courseActiveElement.setEndDtime(teamProject.getEndDtime());
        courseActiveElement.setCourseActiveSeq(teamProject.getCourseActiveSeq());
        courseActiveElement.setReferenceSeq(teamProject.getCourseTeamProjectSeq());
        courseActiveElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_TEAMPROJECT);
        // Receives the course active seq, project seq and type code alongside the new title and
        // period.
        this.courseActiveElementMapper.updateElementType(courseActiveElement);
        // 갯수 증가   
        UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
        summary.setCourseActiveSeq(teamProject.getCourseActiveSeq());
        // No countList check here; the summary row for the course active is created when a project
        // is inserted.
        this.courseActiveSummaryMapper.updateTeamProjectCount(summary);
        // 첨부
        attachUtil.deleteByAttachSeqs(attach.getAttachDeleteInfo(), teamProject.getUpdMemberSeq(), teamProject.getUpdIp());
        return success;
    }
    
    /**
     * Batch update. A null list returns 0. Each item is validated before its own writes, so a
     * validator exception stops the loop after the earlier items were already sent to the mappers.
     */
    public int updatelistCourseTeamProject(List<UnivCourseTeamProjectVO> voList) throws Exception {
        int success = 0;
        String CD_COURSE_ELEMENT_TYPE_TEAMPROJECT = codes.get("CD.COURSE_ELEMENT_TYPE.TEAMPROJECT");

        if (voList != null) {
            for (UnivCourseTeamProjectVO vo : voList) {
                validator.validate(vo, ValidateType.update);
                // Adds each update count; three items each updating one row return 3.
                success += this.courseTeamProjectMapper.update(vo);
                // 구성요소 수정
                UnivCourseActiveElementVO courseActiveElement = new UnivCourseActiveElementVO();
                courseActiveElement.copyAudit(vo);
                courseActiveElement.setCourseActiveSeq(vo.getCourseActiveSeq());
                courseActiveElement.setActiveElementTitle(vo.getTeamProjectTitle());
                courseActiveElement.setReferenceSeq(vo.getCourseTeamProjectSeq());
                courseActiveElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_TEAMPROJECT);
                // Only this batch path sets the rate on the element; title and rate change here,
                // but the start and end times are not set.
                courseActiveElement.setRate(vo.getRate());
                this.courseActiveElementMapper.updateElementType(courseActiveElement);
                // 갯수 증가   
                UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
                summary.setCourseActiveSeq(vo.getCourseActiveSeq());
                this.courseActiveSummaryMapper.updateTeamProjectCount(summary);
            }
        }
        return success;
    }
    
   

    /**
     * {@inheritDoc}
     */
    public int deleteCourseTeamProject(UnivCourseTeamProjectVO vo) throws Exception {
        // Removes child rows by project seq (members, then teams) before the project row itself.
        int success = 0;
        String CD_COURSE_ELEMENT_TYPE_TEAMPROJECT = codes.get("CD.COURSE_ELEMENT_TYPE.TEAMPROJECT");

        // validator
        validator.validate(vo, ValidateType.update);        
        // 멤버        
        UnivCourseTeamProjectMemberVO teamMember = new UnivCourseTeamProjectMemberVO();        
        // Members are selected by project seq only; audit fields come from the deleting VO.
        teamMember.setCourseTeamProjectSeq(vo.getCourseTeamProjectSeq());
        //기본 AUDIT
        teamMember.copyAudit(vo);
        
        // Deletes all member rows for this project seq.
        this.courseTeamProjectMemberMapper.deleteByCourseTeamProjectSeq(teamMember);
        
        
        // 팀 지우기
        UnivCourseTeamProjectTeamVO projectTeam = new UnivCourseTeamProjectTeamVO();
        
        //PK
        projectTeam.setCourseTeamProjectSeq(vo.getCourseTeamProjectSeq());
        //기본 AUDIT
        projectTeam.copyAudit(vo);
        
        // Deletes all team rows for this project seq, after the members.
        this.courseTeamProjectTeamMapper.deleteByCourseTeamProjectSeq(projectTeam);
        
        
        // 수행
        success = this.courseTeamProjectMapper.delete(vo);
        // 구성요소 삭제
        UnivCourseActiveElementVO courseActiveElement = new UnivCourseActiveElementVO();
        courseActiveElement.copyAudit(vo);
        courseActiveElement.setCourseActiveSeq(vo.getCourseActiveSeq());
        courseActiveElement.setReferenceSeq(vo.getCourseTeamProjectSeq());
        courseActiveElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_TEAMPROJECT);
        // Uses the same course active, project seq and type code that insert wrote, to find this
        // project's element.
        this.courseActiveElementMapper.deleteElementType(courseActiveElement);
        // 갯수 감소    
        UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
        summary.setCourseActiveSeq(vo.getCourseActiveSeq());
        // Runs after the element is removed, with only the course active seq set.
        this.courseActiveSummaryMapper.updateTeamProjectCount(summary);
        // 첨부
        attachUtil.deleteByReferenceSeq(vo.getCourseTeamProjectSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT));
        // Returns the project delete count only; child and element deletes are not counted.
        return success;
    }

    /**
     * {@inheritDoc}
     */
    public int deletelistCourseTeamProject(List<UnivCourseTeamProjectVO> voList) throws Exception {
        int success = 0;
        String CD_COURSE_ELEMENT_TYPE_TEAMPROJECT = codes.get("CD.COURSE_ELEMENT_TYPE.TEAMPROJECT");

        if (voList != null) {
        	// Looked up once before the loop and reused for every item's attachment delete.
        	AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT);
            for (UnivCourseTeamProjectVO vo : voList) {
                // Each item is checked with the delete group, and a failure stops the loop after
                // the earlier items were processed.
                validator.validate(vo, ValidateType.delete);

                // 멤버        
                UnivCourseTeamProjectMemberVO teamMember = new UnivCourseTeamProjectMemberVO();  
                
                teamMember.setCourseTeamProjectSeq(vo.getCourseTeamProjectSeq());
                //기본 AUDIT
                teamMember.copyAudit(vo);
                
                this.courseTeamProjectMemberMapper.deleteByCourseTeamProjectSeq(teamMember);
                
                
                // 팀 지우기
                UnivCourseTeamProjectTeamVO projectTeam = new UnivCourseTeamProjectTeamVO();
                
                //PK
                projectTeam.setCourseTeamProjectSeq(vo.getCourseTeamProjectSeq());
                //기본 AUDIT
                projectTeam.copyAudit(vo);
                
                this.courseTeamProjectTeamMapper.deleteByCourseTeamProjectSeq(projectTeam);
                
                // Adds each project delete count; the member, team and element deletes do not add
                // to it.
                success += this.courseTeamProjectMapper.delete(vo);
                // 구성요소 삭제
                UnivCourseActiveElementVO courseActiveElement = new UnivCourseActiveElementVO();
                courseActiveElement.copyAudit(vo);
                courseActiveElement.setCourseActiveSeq(vo.getCourseActiveSeq());
                courseActiveElement.setReferenceSeq(vo.getCourseTeamProjectSeq());
                courseActiveElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_TEAMPROJECT);
                this.courseActiveElementMapper.deleteElementType(courseActiveElement);
                // 갯수 감소    
                UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
                summary.setCourseActiveSeq(vo.getCourseActiveSeq());
                this.courseActiveSummaryMapper.updateTeamProjectCount(summary);
                // 첨부
                attachUtil.deleteByReferenceSeq(vo.getCourseTeamProjectSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);
            }
        }
        return success;
    }

    /**
     * {@inheritDoc}
     */
    public ResultSet getDetailCourseTeamProject(UnivCourseTeamProjectVO vo) throws Exception {
        // vo 모든항목을 제한하지 않고, validator에서 detail 그룹 항목만 제한한다.
        validator.validate(vo, ValidateType.detail);
        // The detail is fetched by project seq alone, after the detail-group validation.
        return this.courseTeamProjectMapper.getDetail(vo.getCourseTeamProjectSeq());
    }

    /**
     * {@inheritDoc}
     */
    public List<ResultSet> getListCourseTeamProject(UnivCourseTeamProjectVO vo) throws Exception {
        // The whole VO is passed as the filter, with no validation.
        return this.courseTeamProjectMapper.getListAll(vo);
    }

    /**
     * {@inheritDoc}
     */
    public Paginate<ResultSet> getListCourseTeamProject(SearchConditionVO conditionVO) throws Exception {
		// 개수 구하기
		int totalCount = courseTeamProjectMapper.countList(conditionVO);
		
        // Returned as is, with no rows, when the count is 0, so getList is skipped.
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		if (totalCount > 0) {
			// Runs before getList and receives the same conditionVO that getList then reads.
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(this.courseTeamProjectMapper.getList(conditionVO), totalCount, conditionVO);
		}
		return paginate;
    }     
    
    /**
     * {@inheritDoc}
     */
    public List<ResultSet> getListAllCourseTeamProjectByUser(UnivCourseTeamProjectVO vo) throws Exception {
    	// User-facing listing; the VO's fields are passed unchanged to the mapper as its filter.
    	return this.courseTeamProjectMapper.getListAllUser(vo);
    }
    
    /**
     * {@inheritDoc}
     */
    public List<ResultSet> getListAllCourseTeamProjectByUser(Long courseActiveSeq) throws Exception {
    	// Builds a VO with only courseActiveSeq set, then runs the same user query as the overload
    	// above.
    	UnivCourseTeamProjectVO teamProject = new UnivCourseTeamProjectVO();
    	teamProject.setCourseActiveSeq(courseActiveSeq);
    	return this.courseTeamProjectMapper.getListAllUser(teamProject);
    }
}
