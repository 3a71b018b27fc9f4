/*
 * Collects nine String values into one signed request: busAddress, contactsEmail, contactsName,
 * contactsPhone, isMessage, logoStr, logoType, regAddress and website. The constructor copies each
 * value into its field and into params under the identical key. It calls setSign only once all
 * nine are present. Getters and setters read and write the fields and never touch params.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ModifyEntInfoReqBean extends BaseReqEntity{
    private String busAddress;
    private String contactsEmail;
    private String contactsName;
    private String contactsPhone;
    private String isMessage;
    private String logoStr;
    private String logoType;
    private String regAddress;
    private String website;

    /**
     * Nine same-typed String parameters in one fixed order: passing them out of order compiles but
     * files each value under another key, and nulls go straight into params.
     */
    public ModifyEntInfoReqBean(String busAddress, String contactsEmail, String contactsName, String contactsPhone,
            String isMessage, String logoStr, String logoType, String regAddress, String website){
        this.busAddress = busAddress;
        this.contactsEmail = contactsEmail;
        this.contactsName = contactsName;
        this.contactsPhone = contactsPhone;
        this.isMessage = isMessage;
        this.logoStr = logoStr;
        this.logoType = logoType;
        this.regAddress = regAddress;
        this.website = website;

        params.put("busAddress", busAddress);
        params.put("contactsEmail", contactsEmail);
        params.put("contactsName", contactsName);
        params.put("contactsPhone", contactsPhone);
        params.put("isMessage", isMessage);
        // logoStr and logoType are sent as two independent keys, each taken exactly as passed to
        // the constructor.
        params.put("logoStr", logoStr);
        params.put("logoType", logoType);
        params.put("regAddress", regAddress);
        params.put("website", website);
        // setSign is the last step, after the ninth put, so all keys are in params when it is
        // called.
        setSign();
    }

    public String getBusAddress(){
        return busAddress;
    }

    public void setBusAddress(String busAddress){
        this.busAddress = busAddress;
    }

    public String getContactsEmail(){
        return contactsEmail;
    }

    public void setContactsEmail(String contactsEmail){
        this.contactsEmail = contactsEmail;
    }

    public String getContactsName(){
        return contactsName;
    }

    public void setContactsName(String contactsName){
        this.contactsName = contactsName;
    }

    public String getContactsPhone(){
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone){
        this.contactsPhone = contactsPhone;
    }

    public String getIsMessage(){
        return isMessage;
    }

    public void setIsMessage(String isMessage){
        this.isMessage = isMessage;
    }

    public String getLogoStr(){
        return logoStr;
    }

    public void setLogoStr(String logoStr){
        this.logoStr = logoStr;
    }

    public String getLogoType(){
        return logoType;
    }

    public void setLogoType(String logoType){
        this.logoType = logoType;
    }

    public String getRegAddress(){
        return regAddress;
    }

    public void setRegAddress(String regAddress){
        this.regAddress = regAddress;
    }

    public String getWebsite(){
        return website;
    }

    /**
     * Like the other eight setters, this leaves the params value from construction in place.
     */
    public void setWebsite(String website){
        this.website = website;
    }

}
