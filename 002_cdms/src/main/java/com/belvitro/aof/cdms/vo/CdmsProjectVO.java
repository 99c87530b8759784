package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 프로젝트 정보 VO
 */
public class CdmsProjectVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long projectSeq;
    /**
     * The project seq identifies the project; the group seq points to the project group it belongs to.
     */
    private Long projectGroupSeq;
    private String projectName;
    private String projectTypeCd;
    private String year;
    /**
     * startDate and endDate are Strings in the date format; the project runs between them.
     */
    private String startDate;
    private String endDate;
    private Long moduleCount;
    /**
     * The section and output indexes of the step the project is at now.
     */
    private Long currentSectionIndex;
    private Long currentOutputIndex;
    /**
     * Number of copies to make of this project (used only when copying).
     */
    private Long copyCount;

    public Long getProjectSeq() {
        return projectSeq;
    }

    public void setProjectSeq(Long projectSeq) {
        this.projectSeq = projectSeq;
    }

    public Long getProjectGroupSeq() {
        return projectGroupSeq;
    }

    public void setProjectGroupSeq(Long projectGroupSeq) {
        this.projectGroupSeq = projectGroupSeq;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectTypeCd() {
        return projectTypeCd;
    }

    public void setProjectTypeCd(String projectTypeCd) {
        this.projectTypeCd = projectTypeCd;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Long getModuleCount() {
        return moduleCount;
    }

    public void setModuleCount(Long moduleCount) {
        this.moduleCount = moduleCount;
    }

    public Long getCurrentSectionIndex() {
        return currentSectionIndex;
    }

    public void setCurrentSectionIndex(Long currentSectionIndex) {
        this.currentSectionIndex = currentSectionIndex;
    }

    public Long getCurrentOutputIndex() {
        return currentOutputIndex;
    }

    public void setCurrentOutputIndex(Long currentOutputIndex) {
        this.currentOutputIndex = currentOutputIndex;
    }

    public Long getCopyCount() {
        return copyCount;
    }

    public void setCopyCount(Long copyCount) {
        this.copyCount = copyCount;
    }
}
