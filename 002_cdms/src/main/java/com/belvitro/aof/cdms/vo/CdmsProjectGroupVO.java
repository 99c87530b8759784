/*
 * Holds a project group's key and name, both nullable, read and written through plain accessors.
 * projectGroupSeq shares its name and Long type with the field of the same name in the project
 * company value object.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 프로젝트 그룹 정보 VO
 */
public class CdmsProjectGroupVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long projectGroupSeq;
    private String groupName;

    public Long getProjectGroupSeq() {
        return projectGroupSeq;
    }

    public void setProjectGroupSeq(Long projectGroupSeq) {
        this.projectGroupSeq = projectGroupSeq;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
