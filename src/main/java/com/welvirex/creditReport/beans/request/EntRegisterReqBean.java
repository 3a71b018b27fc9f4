/*
 * Gathers six values (code, contactsEmail, contactsName, contactsPhone, entLoginAccount and
 * entUserPwd) into one signed request. The constructor puts each value in a field and in params
 * under a key named like that field. It calls setSign only after all six puts.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class EntRegisterReqBean extends BaseReqEntity{
    private String code;
    private String contactsEmail;
    private String contactsName; //联系人姓名
    private String contactsPhone; //联系人电话
    private String entLoginAccount; //企业登录账号
    private String entUserPwd; //企业用户密码

    /**
     * All six parameters are Strings, so swapped arguments compile but reach the request under the
     * wrong keys; null values are not rejected and go into params as given.
     */
    public EntRegisterReqBean(String code, String contactsEmail, String contactsName, String contactsPhone,
            String entLoginAccount, String entUserPwd){
        this.code = code;
        this.contactsEmail = contactsEmail;
        this.contactsName = contactsName;
        this.contactsPhone = contactsPhone;
        this.entLoginAccount = entLoginAccount;
        this.entUserPwd = entUserPwd;

        params.put("code", code);
        params.put("contactsEmail", contactsEmail);
        params.put("contactsName", contactsName);
        params.put("contactsPhone", contactsPhone);
        params.put("entLoginAccount", entLoginAccount);
        params.put("entUserPwd", entUserPwd);
        setSign();
    }

    public String getCode(){
        return code;
    }

    public void setCode(String code){
        this.code = code;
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

    public String getEntLoginAccount(){
        return entLoginAccount;
    }

    /**
     * Updating a field through any setter does not rewrite params, so to send a different value
     * build a new instance instead.
     */
    public void setEntLoginAccount(String entLoginAccount){
        this.entLoginAccount = entLoginAccount;
    }

    public String getEntUserPwd(){
        return entUserPwd;
    }

    public void setEntUserPwd(String entUserPwd){
        this.entUserPwd = entUserPwd;
    }

}
