/*
 * Mutable item filled through setters. bindIcon holds a drawable resource id. bindId has a setter
 * but no getter, so nothing in this class reads it back.
 */
package com.syronix.entity;

/**
 * 美分期信息绑定项：名称、图标（drawable 资源 id）和序号
 */
public class StagingBinding {
    private int bindId;
    private String bindName;
    private int bindIcon;

    public void setBindId(int bindId) {
        this.bindId = bindId;
    }

    public String getBindName() {
        return bindName;
    }

    public void setBindName(String bindName) {
        this.bindName = bindName;
    }

    public int getBindIcon() {
        return bindIcon;
    }

    public void setBindIcon(int bindIcon) {
        this.bindIcon = bindIcon;
    }
}
