/*
 * Collects eleven String values into one signed request, among them three picture strings, each
 * paired with a suffix field. The constructor copies every argument to its field and to the
 * inherited params under the same name. It calls setSign only after the last put. Getters and
 * setters work on the fields alone, so a setter called after construction leaves params unchanged.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class EntAuthReqBean extends BaseReqEntity{
    private String businessPicStr; //营业执照(原图)
    private String businessPicSuffix; //营业执照后缀
    private String cardno; //法人卡号
    private String cidno; //法人身份证
    private String creditcode; //统一社会信用代码
    private String entname; //企业名称
    private String frFrontPicStr; //法人身份证正面(原图)
    private String frFrontPicSuffix; //法人身份证正面后缀
    private String frname; //法人姓名
    private String frSidePicStr; //法人身份证反面(原图)
    private String frSidePicSuffix; //法人身份证反面后缀

    /**
     * All eleven parameters share the String type, so swapping two still compiles but sends each
     * value under the other's key; keep call sites in this exact order.
     */
    public EntAuthReqBean(String businessPicStr, String businessPicSuffix, String cardno, String cidno,
            String creditcode, String entname, String frFrontPicStr, String frFrontPicSuffix, String frname,
            String frSidePicStr, String frSidePicSuffix){
        this.businessPicStr = businessPicStr;
        this.businessPicSuffix = businessPicSuffix;
        this.cardno = cardno;
        this.cidno = cidno;
        this.creditcode = creditcode;
        this.entname = entname;
        this.frFrontPicStr = frFrontPicStr;
        this.frFrontPicSuffix = frFrontPicSuffix;
        this.frname = frname;
        this.frSidePicStr = frSidePicStr;
        this.frSidePicSuffix = frSidePicSuffix;

        // Each key is spelled exactly like its field, including the mixed case of frFrontPicStr
        // and frSidePicStr; no argument is checked, so a null value goes to put unchanged.
        params.put("businessPicStr", businessPicStr);
        params.put("businessPicSuffix", businessPicSuffix);
        params.put("cardno", cardno);
        params.put("cidno", cidno);
        params.put("creditcode", creditcode);
        params.put("entname", entname);
        params.put("frFrontPicStr", frFrontPicStr);
        params.put("frFrontPicSuffix", frFrontPicSuffix);
        params.put("frname", frname);
        params.put("frSidePicStr", frSidePicStr);
        params.put("frSidePicSuffix", frSidePicSuffix);
        // setSign follows the last of the eleven puts, so every parameter is already present in
        // params when it runs.
        setSign();
    }

    public String getBusinessPicStr(){
        return businessPicStr;
    }

    /**
     * Like every setter in this class, this assigns the field only; the params entry written by
     * the constructor is not updated.
     */
    public void setBusinessPicStr(String businessPicStr){
        this.businessPicStr = businessPicStr;
    }

    public String getBusinessPicSuffix(){
        return businessPicSuffix;
    }

    public void setBusinessPicSuffix(String businessPicSuffix){
        this.businessPicSuffix = businessPicSuffix;
    }

    public String getFrFrontPicStr(){
        return frFrontPicStr;
    }

    public void setFrFrontPicStr(String frFrontPicStr){
        this.frFrontPicStr = frFrontPicStr;
    }

    public String getFrFrontPicSuffix(){
        return frFrontPicSuffix;
    }

    public void setFrFrontPicSuffix(String frFrontPicSuffix){
        this.frFrontPicSuffix = frFrontPicSuffix;
    }

    public String getFrSidePicStr(){
        return frSidePicStr;
    }

    public void setFrSidePicStr(String frSidePicStr){
        this.frSidePicStr = frSidePicStr;
    }

    public String getFrSidePicSuffix(){
        return frSidePicSuffix;
    }

    public void setFrSidePicSuffix(String frSidePicSuffix){
        this.frSidePicSuffix = frSidePicSuffix;
    }

    public String getCardno(){
        return cardno;
    }

    public void setCardno(String cardno){
        this.cardno = cardno;
    }

    public String getCidno(){
        return cidno;
    }

    public void setCidno(String cidno){
        this.cidno = cidno;
    }

    public String getCreditcode(){
        return creditcode;
    }

    public void setCreditcode(String creditcode){
        this.creditcode = creditcode;
    }

    public String getEntname(){
        return entname;
    }

    public void setEntname(String entname){
        this.entname = entname;
    }

    public String getFrname(){
        return frname;
    }

    public void setFrname(String frname){
        this.frname = frname;
    }

}
