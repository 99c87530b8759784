/*
 * A mutable data holder for one access record of a course application. Each field for member,
 * course keys, session, environment and device details has its own getter and setter pair. It also
 * carries one read-only value, a separator taken from a shared constant, which has a getter but no
 * setter.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 수강 접속 이력 VO
 * 
 * <p>
 * <b>NOTE:</b> 수강 접속 이력 테이블에 대한 VO 클래스
 * 
 */

public class UnivCourseApplyAccessHistoryVO extends BaseVO implements Serializable {

    /**
     * Fixed serialization id, so Java does not compute one from the fields.
     */
    private static final long serialVersionUID = 1L;

    private Long    memberSeq               ;   // 회원 일련번호
    private Long    courseActiveSeq         ;   // 강의기수일련번호
    private Long    courseApplySeq          ;   // 강의신청일련번호
    /**
     * Session id, site and user agent are free Strings stored exactly as passed, with no trimming
     * or length check.
     */
    private String  sessionId               ;   // 세션아이디
    private String  site                    ;   // 운영환경
    private String  userAgent               ;   // 운영체제 상세 버전
    private Long    rolegroupSeq            ;   // 역할그룹일련번호
    private String  device                 ;   // 접속 기기
    private String  classroomInfo          ;   // 강의실 정보
    
    /**
     * Final and non-static, so each instance holds the value of Constants.SEPARATOR from
     * construction and cannot change it afterward; because it is not transient, it is also part of
     * the serialized form.
     */
    private final String separator = Constants.SEPARATOR;

    public Long getMemberSeq() {
        return memberSeq;
    }

    public void setMemberSeq(Long memberSeq) {
        this.memberSeq = memberSeq;
    }

    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }

    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }

    public Long getCourseApplySeq() {
        return courseApplySeq;
    }

    public void setCourseApplySeq(Long courseApplySeq) {
        this.courseApplySeq = courseApplySeq;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public Long getRolegroupSeq() {
        return rolegroupSeq;
    }

    public void setRolegroupSeq(Long rolegroupSeq) {
        this.rolegroupSeq = rolegroupSeq;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getClassroomInfo() {
        return classroomInfo;
    }

    public void setClassroomInfo(String classroomInfo) {
        this.classroomInfo = classroomInfo;
    }

    /**
     * The only accessor here without a matching setter, so readers of the object get the constant
     * value and cannot replace it.
     */
    public String getSeparator() {
        return separator;
    }
    
}
