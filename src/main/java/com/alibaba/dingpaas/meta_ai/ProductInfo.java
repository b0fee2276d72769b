/*
 * Plain mutable record of six public fields describing a product entry, filled either with empty
 * strings and zero by the no-argument constructor or verbatim by the six-argument one. Getters
 * return the fields directly, and toString joins them in declaration order, so a field set to null
 * prints as the text null.
 */
package com.alibaba.dingpaas.meta_ai;

public final class ProductInfo {
    public String productName;
    public String ossObject;
    public String productDescription;
    /**
     * No value range is enforced: the int is stored and returned unchanged, with 0 only as the
     * default.
     */
    public int processStatus;
    public String gmtCreate;
    public String gmtModified;

    public ProductInfo() {
        this.productName = "";
        this.ossObject = "";
        this.productDescription = "";
        this.processStatus = 0;
        this.gmtCreate = "";
        this.gmtModified = "";
    }

    /**
     * Arguments are assigned in the same order as the fields, with no null or format checks on the
     * strings.
     */
    public ProductInfo(String productName, String ossObject, String productDescription, int processStatus, String gmtCreate, String gmtModified) {
        this.productName = productName;
        this.ossObject = ossObject;
        this.productDescription = productDescription;
        this.processStatus = processStatus;
        this.gmtCreate = gmtCreate;
        this.gmtModified = gmtModified;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getOssObject() {
        return this.ossObject;
    }

    public String getProductDescription() {
        return this.productDescription;
    }

    public int getProcessStatus() {
        return this.processStatus;
    }

    public String getGmtCreate() {
        return this.gmtCreate;
    }

    public String getGmtModified() {
        return this.gmtModified;
    }

    @Override
    public String toString() {
        return "ProductInfo{productName=" + productName + ",ossObject=" + ossObject + ",productDescription=" + productDescription + ",processStatus=" + processStatus + ",gmtCreate=" + gmtCreate + ",gmtModified=" + gmtModified + "}";
    }
}
