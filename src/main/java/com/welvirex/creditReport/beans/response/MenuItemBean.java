/*
 * Describes one home menu entry: id, name, picture and an int isUse flag. All fields are filled
 * from outside and read through getters only.
 */
package com.welvirex.creditReport.beans.response;

/**
 * 首页菜单项，isUse 1：启用
 */
public class MenuItemBean {
    private String menuId;
    private String menuName;
    private String menuPic;
    private int isUse;

    public String getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuPic() {
        return menuPic;
    }

    public int getIsUse() {
        return isUse;
    }
}
