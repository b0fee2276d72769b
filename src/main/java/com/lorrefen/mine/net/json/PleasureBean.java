/*
 * Mutable holder for one record of a user's list. The constructor fills id, item name, amount,
 * anonymity flag and number, while supply time, creation time and handle status are set only
 * through setters. Getters and setters pass values through unchanged, and toString prints the
 * constructor fields plus creation time.
 */
package com.lorrefen.mine.net.json;

public class PleasureBean {

    /**
     * All fields use boxed types, so any of them may be null when unset; callers must check before
     * unboxing.
     */
    private Integer id;
    private String itemName;
    private String supplyTime;
    private Integer supplyMoney;
    private Integer supplyAnonymous;
    private String supplyNo;
    /**
     * Stored as a Long, while supplyTime is a String, so the two times need different handling
     * when shown.
     */
    private Long createTime;
    private Integer handleStatus;

    public String getSupplyTime() {
        return supplyTime;
    }

    public void setSupplyTime(String supplyTime) {
        this.supplyTime = supplyTime;
    }

    /**
     * Leaves supplyTime, createTime and handleStatus null until their setters are called.
     */
    public PleasureBean(Integer id, String itemName, Integer supplyMoney, Integer supplyAnonymous, String supplyNo) {
        this.id = id;
        this.itemName = itemName;
        this.supplyMoney = supplyMoney;
        this.supplyAnonymous = supplyAnonymous;
        this.supplyNo = supplyNo;
    }

    /**
     * Omits supplyTime and handleStatus, so two beans that differ only in those fields print the
     * same text.
     */
    @Override
    public String toString() {
        return "PleasureBean{" +
                "id=" + id +
                ", itemName='" + itemName + '\'' +
                ", supplyMoney=" + supplyMoney +
                ", supplyAnonymous=" + supplyAnonymous +
                ", supplyNo='" + supplyNo + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getSupplyMoney() {
        return supplyMoney;
    }

    public void setSupplyMoney(Integer supplyMoney) {
        this.supplyMoney = supplyMoney;
    }

    public Integer getSupplyAnonymous() {
        return supplyAnonymous;
    }

    public void setSupplyAnonymous(Integer supplyAnonymous) {
        this.supplyAnonymous = supplyAnonymous;
    }

    public String getSupplyNo() {
        return supplyNo;
    }

    public void setSupplyNo(String supplyNo) {
        this.supplyNo = supplyNo;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(Integer handleStatus) {
        this.handleStatus = handleStatus;
    }
}
