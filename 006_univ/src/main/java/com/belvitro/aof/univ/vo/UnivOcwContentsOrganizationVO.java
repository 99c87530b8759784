/*
 * Carries one row of lecture-item data between layers as a mutable JavaBean. Each private field is
 * reached only through its getter/setter pair, which stores or returns the value as given with no
 * validation, copying or defaulting. Numeric keys are Long wrappers, so an unset key reads as null
 * rather than 0, and callers must null-check before unboxing. Text fields such as the two script
 * fields and the introduction are plain Strings with no length or format rule here.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class UnivOcwContentsOrganizationVO extends BaseVO implements Serializable {

    /**
     * Stays at 1L, so Java serialization accepts instances written before a field was added or
     * removed; an added field reads back as null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The property name follows the getter/setter spelling exactly, so renaming the accessors
     * changes the name seen by any code that binds JavaBean properties by name.
     */
    private Long ocwOrganizaionSeq;
    private Long activeElementSeq;
    private Long courseActiveSeq;
    private String introduction;
    private Long itemSeq;
    private String keyword;
    private String krScript;
    private String lectureName;
    private String offerName;
    private Long organizationSeq;
    private String originScript;
    private String referenceBook;
    private String source;

    /**
     * Nothing in this class derives photo or regMemberName from the key fields above; both stay
     * null unless a caller sets them.
     */
    private String photo;
    private String regMemberName;

    public Long getOcwOrganizaionSeq() {
        return ocwOrganizaionSeq;
    }

    public void setOcwOrganizaionSeq(Long ocwOrganizaionSeq) {
        this.ocwOrganizaionSeq = ocwOrganizaionSeq;
    }

    public Long getActiveElementSeq() {
        return activeElementSeq;
    }

    public void setActiveElementSeq(Long activeElementSeq) {
        this.activeElementSeq = activeElementSeq;
    }

    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }

    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Long getItemSeq() {
        return itemSeq;
    }

    public void setItemSeq(Long itemSeq) {
        this.itemSeq = itemSeq;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKrScript() {
        return krScript;
    }

    public void setKrScript(String krScript) {
        this.krScript = krScript;
    }

    public String getLectureName() {
        return lectureName;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public Long getOrganizationSeq() {
        return organizationSeq;
    }

    public void setOrganizationSeq(Long organizationSeq) {
        this.organizationSeq = organizationSeq;
    }

    public String getOriginScript() {
        return originScript;
    }

    public void setOriginScript(String originScript) {
        this.originScript = originScript;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRegMemberName() {
        return regMemberName;
    }

    public void setRegMemberName(String regMemberName) {
        this.regMemberName = regMemberName;
    }

}
