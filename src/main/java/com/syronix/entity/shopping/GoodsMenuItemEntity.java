/*
 * Holds one menu entry as four public string fields: an id, a name, a number and a picture, which
 * callers may read and write directly.
 */
package com.syronix.entity.shopping;

public class GoodsMenuItemEntity {
    public String menuId;
    public String menuName;
    public String menuNum;
    public String menuPic;
    public GoodsMenuItemEntity(){};
    /**
     * Leaves menuPic null; use the four-argument constructor when a picture is needed.
     */
    public GoodsMenuItemEntity(String menuId, String menuName, String menuNum) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.menuNum = menuNum;
    }

    public GoodsMenuItemEntity(String menuId, String menuName, String menuNum, String menuPic) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.menuNum = menuNum;
        this.menuPic = menuPic;
    }
}
