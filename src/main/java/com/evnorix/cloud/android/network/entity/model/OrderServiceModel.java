/*
 * Mutable Serializable holder for one service item on an order: its id, name, picture, price,
 * date, time and clock values, room and bed names, user number, guest amount, and worker counts
 * split into male and famale. Every field is a String with a plain getter and setter, and no
 * member parses, checks or derives one field from another. toString prints all sixteen fields in
 * declaration order.
 */
package com.evnorix.cloud.android.network.entity.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field therefore stops older serialized instances from being read back.
 */
public class OrderServiceModel implements Serializable {
    //添加修改编辑的订单项目属性
    private String famaleWorkPeopleNumber;
    /**
     * Amounts stay as text, for example "12.50" is kept verbatim, so any total or comparison needs
     * the caller to parse it first.
     */
    private String femaleAmount;
    private String maleAmount;
    private String maleWorkPeopleNumber;
    private String serviceItemDate;
    private String serviceItemId;
    private String serviceItemName;
    private String serviceItemPic;
    private String serviceItemPrice;
    private String serviceItemTime;
    private String guestAmount;
    /**
     * Nothing keeps this count in step with maleWorkPeopleNumber and famaleWorkPeopleNumber:
     * setting those to "2" and "1" leaves this field unchanged.
     */
    private String workPeopleNumber;
    /**
     * Kept separate from serviceItemTime and serviceItemDate; neither one is filled in from the
     * others.
     */
    private String serviceItemClock;
    private String storeRoomName;
    private String roomBedName;
    private String userNumber;

    public String getServiceItemClock() {
        return serviceItemClock;
    }

    /**
     * Like every setter here, it stores the reference as given, including null or an empty string,
     * without any validation.
     */
    public void setServiceItemClock(String serviceItemClock) {
        this.serviceItemClock = serviceItemClock;
    }

    public String getGuestAmount() {
        return guestAmount;
    }

    public void setGuestAmount(String guestAmount) {
        this.guestAmount = guestAmount;
    }

    public String getWorkPeopleNumber() {
        return workPeopleNumber;
    }

    public void setWorkPeopleNumber(String workPeopleNumber) {
        this.workPeopleNumber = workPeopleNumber;
    }

    public String getFamaleWorkPeopleNumber() {
        return famaleWorkPeopleNumber;
    }

    public void setFamaleWorkPeopleNumber(String famaleWorkPeopleNumber) {
        this.famaleWorkPeopleNumber = famaleWorkPeopleNumber;
    }

    public String getFemaleAmount() {
        return femaleAmount;
    }

    public void setFemaleAmount(String femaleAmount) {
        this.femaleAmount = femaleAmount;
    }

    public String getMaleAmount() {
        return maleAmount;
    }

    public void setMaleAmount(String maleAmount) {
        this.maleAmount = maleAmount;
    }

    public String getMaleWorkPeopleNumber() {
        return maleWorkPeopleNumber;
    }

    public void setMaleWorkPeopleNumber(String maleWorkPeopleNumber) {
        this.maleWorkPeopleNumber = maleWorkPeopleNumber;
    }

    public String getServiceItemDate() {
        return serviceItemDate;
    }

    public void setServiceItemDate(String serviceItemDate) {
        this.serviceItemDate = serviceItemDate;
    }

    public String getServiceItemId() {
        return serviceItemId;
    }

    public void setServiceItemId(String serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public String getServiceItemPic() {
        return serviceItemPic;
    }

    public void setServiceItemPic(String serviceItemPic) {
        this.serviceItemPic = serviceItemPic;
    }

    public String getServiceItemPrice() {
        return serviceItemPrice;
    }

    public void setServiceItemPrice(String serviceItemPrice) {
        this.serviceItemPrice = serviceItemPrice;
    }

    public String getServiceItemTime() {
        return serviceItemTime;
    }

    public void setServiceItemTime(String serviceItemTime) {
        this.serviceItemTime = serviceItemTime;
    }

    public String getStoreRoomName() {
        return storeRoomName;
    }

    public void setStoreRoomName(String storeRoomName) {
        this.storeRoomName = storeRoomName;
    }

    public String getRoomBedName() {
        return roomBedName;
    }

    public void setRoomBedName(String roomBedName) {
        this.roomBedName = roomBedName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    /**
     * A field that is null prints as 'null'. For example, with only serviceItemName set to "Foot",
     * the output starts OrderServiceModel{famaleWorkPeopleNumber='null', and later shows
     * serviceItemName='Foot'. This is because Java string concatenation turns a null reference
     * into the text null.
     */
    @Override
    public String toString() {
        return "OrderServiceModel{" +
                "famaleWorkPeopleNumber='" + famaleWorkPeopleNumber + '\'' +
                ", femaleAmount='" + femaleAmount + '\'' +
                ", maleAmount='" + maleAmount + '\'' +
                ", maleWorkPeopleNumber='" + maleWorkPeopleNumber + '\'' +
                ", serviceItemDate='" + serviceItemDate + '\'' +
                ", serviceItemId='" + serviceItemId + '\'' +
                ", serviceItemName='" + serviceItemName + '\'' +
                ", serviceItemPic='" + serviceItemPic + '\'' +
                ", serviceItemPrice='" + serviceItemPrice + '\'' +
                ", serviceItemTime='" + serviceItemTime + '\'' +
                ", guestAmount='" + guestAmount + '\'' +
                ", workPeopleNumber='" + workPeopleNumber + '\'' +
                ", serviceItemClock='" + serviceItemClock + '\'' +
                ", storeRoomName='" + storeRoomName + '\'' +
                ", roomBedName='" + roomBedName + '\'' +
                ", userNumber='" + userNumber + '\'' +
                '}';
    }
}
