/*
 * Holds one course record as a mutable JavaBean, together with its display data (title, professor
 * and registrant names, two photo paths, score figures) and its attachment data. Every field is
 * private and is exposed only by a getter/setter pair that passes the value straight through, so
 * any rule on values lives with the callers. Wrapper types are used throughout, so every unset
 * number, including the counts and scores, reads as null rather than 0. Attachments appear in two
 * forms: encoded String fields for upload and delete information, and a typed list of AttachVO.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;
import java.util.List;

/**
 * 오픈 강좌 VO UNIV_OCW_COURSE_ACTIVE
 */
public class UnivOcwCourseVO extends BaseVO implements Serializable {

    /**
     * Stays at 1L, so serialized instances remain readable after fields change; added fields come
     * back null.
     */
    private static final long serialVersionUID = 1L;
    private Long ocwCourseActiveSeq;

    private Long courseMasterSeq;
    private Long courseActiveSeq;
    private Long courseActiveProfSeq;
    /**
     * count and elementCount are independent Longs, and neither is computed from attachFileList or
     * from any other field.
     */
    private Long count;

    private String keyword;
    /**
     * Free String with no check on its content; because it starts null, comparisons against it
     * should be null-safe.
     */
    private String limitOpenYn;
    private String offerName;
    private String referenceBook;
    private String source;

    /**
     * takeScore and scoreAvg are Double wrappers; unboxing either while it is unset throws
     * NullPointerException.
     */
    private Double takeScore;
    private Long categoryOrganizationSeq;

    private String courseActiveTitle;
    private String introduction;
    private Long profMemberSeq;

    /**
     * Dates are kept as raw Strings, with no parsing or ordering check here, so a start date after
     * the end date passes through unchanged.
     */
    private String studyStartDate;
    private String studyEndDate;
    private String courseActiveStatusCd;
    /**
     * Independent of courseActiveSeq and ocwCourseActiveSeq; nothing here copies one key into
     * another, so a caller that needs several must set each one.
     */
    private Long sourceCourseActiveSeq;
    private Long elementCount;
    private String profMemberName;
    private String regMemberName;

    /**
     * Held as one String that this class does not split, parse or validate; the structure named in
     * the trailing comment must be produced and read elsewhere.
     */
    private String attachUploadInfoFile; // contentType, filePath, originFileName,
                                         // fileSize
    private String attachDeleteInfoFile;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter returns that same
     * list, so changes made through either side show in both. It is null until set.
     */
    private List<AttachVO> attachFileList;
    private String photo1;
    private String photo2;
    private Double scoreAvg;

    public Long getOcwCourseActiveSeq() {
        return ocwCourseActiveSeq;
    }

    public void setOcwCourseActiveSeq(Long ocwCourseActiveSeq) {
        this.ocwCourseActiveSeq = ocwCourseActiveSeq;
    }

    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }

    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLimitOpenYn() {
        return limitOpenYn;
    }

    public void setLimitOpenYn(String limitOpenYn) {
        this.limitOpenYn = limitOpenYn;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getReferenceBook() {
        return referenceBook;
    }

    public void setReferenceBook(String referenceBook) {
        this.referenceBook = referenceBook;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Double getTakeScore() {
        return takeScore;
    }

    public void setTakeScore(Double takeScore) {
        this.takeScore = takeScore;
    }

    public Long getCategoryOrganizationSeq() {
        return categoryOrganizationSeq;
    }

    public void setCategoryOrganizationSeq(Long categoryOrganizationSeq) {
        this.categoryOrganizationSeq = categoryOrganizationSeq;
    }

    public String getCourseActiveTitle() {
        return courseActiveTitle;
    }

    public void setCourseActiveTitle(String courseActiveTitle) {
        this.courseActiveTitle = courseActiveTitle;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Long getProfMemberSeq() {
        return profMemberSeq;
    }

    public void setProfMemberSeq(Long profMemberSeq) {
        this.profMemberSeq = profMemberSeq;
    }

    public String getStudyStartDate() {
        return studyStartDate;
    }

    public void setStudyStartDate(String studyStartDate) {
        this.studyStartDate = studyStartDate;
    }

    public String getStudyEndDate() {
        return studyEndDate;
    }

    public void setStudyEndDate(String studyEndDate) {
        this.studyEndDate = studyEndDate;
    }

    public String getCourseActiveStatusCd() {
        return courseActiveStatusCd;
    }

    public void setCourseActiveStatusCd(String courseActiveStatusCd) {
        this.courseActiveStatusCd = courseActiveStatusCd;
    }

    public Long getElementCount() {
        return elementCount;
    }

    public void setElementCount(Long elementCount) {
        this.elementCount = elementCount;
    }

    public String getProfMemberName() {
        return profMemberName;
    }

    public void setProfMemberName(String profMemberName) {
        this.profMemberName = profMemberName;
    }

    public String getRegMemberName() {
        return regMemberName;
    }

    public void setRegMemberName(String regMemberName) {
        this.regMemberName = regMemberName;
    }

    public String getAttachUploadInfoFile() {
        return attachUploadInfoFile;
    }

    public void setAttachUploadInfoFile(String attachUploadInfoFile) {
        this.attachUploadInfoFile = attachUploadInfoFile;
    }

    public List<AttachVO> getAttachFileList() {
        return attachFileList;
    }

    public void setAttachFileList(List<AttachVO> attachFileList) {
        this.attachFileList = attachFileList;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public Long getCourseMasterSeq() {
        return courseMasterSeq;
    }

    public void setCourseMasterSeq(Long courseMasterSeq) {
        this.courseMasterSeq = courseMasterSeq;
    }

    public Long getCourseActiveProfSeq() {
        return courseActiveProfSeq;
    }

    public void setCourseActiveProfSeq(Long courseActiveProfSeq) {
        this.courseActiveProfSeq = courseActiveProfSeq;
    }

    public String getAttachDeleteInfoFile() {
        return attachDeleteInfoFile;
    }

    public void setAttachDeleteInfoFile(String attachDeleteInfoFile) {
        this.attachDeleteInfoFile = attachDeleteInfoFile;
    }

    public Long getSourceCourseActiveSeq() {
        return sourceCourseActiveSeq;
    }

    public void setSourceCourseActiveSeq(Long sourceCourseActiveSeq) {
        this.sourceCourseActiveSeq = sourceCourseActiveSeq;
    }

    public Double getScoreAvg() {
        return scoreAvg;
    }

    public void setScoreAvg(Double scoreAvg) {
        this.scoreAvg = scoreAvg;
    }

}
