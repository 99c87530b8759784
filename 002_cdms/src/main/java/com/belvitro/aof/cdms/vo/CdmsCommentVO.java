/*
 * Holds one comment row: its own key, the project key with section, output and module indexes, an
 * output status code, the text, an IP string and an autoYn flag. All of these are exposed through
 * plain getters and setters.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class CdmsCommentVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * commentSeq is this row's own key and is separate from the project position fields below it.
     */
    private Long commentSeq;

    private Long projectSeq;

    private Long sectionIndex;

    private Long outputIndex;

    private Long moduleIndex;

    /**
     * outputStatusCd is a free string here, and this class enforces no set of allowed codes.
     */
    private String outputStatusCd;

    private String description;

    /**
     * ip and autoYn are stored exactly as given. The class checks neither the address format nor
     * that autoYn is Y or N.
     */
    private String ip;

    private String autoYn;

    public Long getCommentSeq() {
        return commentSeq;
    }

    public void setCommentSeq(Long commentSeq) {
        this.commentSeq = commentSeq;
    }

    public Long getProjectSeq() {
        return projectSeq;
    }

    public void setProjectSeq(Long projectSeq) {
        this.projectSeq = projectSeq;
    }

    public Long getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionIndex(Long sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public Long getOutputIndex() {
        return outputIndex;
    }

    public void setOutputIndex(Long outputIndex) {
        this.outputIndex = outputIndex;
    }

    public Long getModuleIndex() {
        return moduleIndex;
    }

    public void setModuleIndex(Long moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    public String getOutputStatusCd() {
        return outputStatusCd;
    }

    public void setOutputStatusCd(String outputStatusCd) {
        this.outputStatusCd = outputStatusCd;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAutoYn() {
        return autoYn;
    }

    public void setAutoYn(String autoYn) {
        this.autoYn = autoYn;
    }



}
