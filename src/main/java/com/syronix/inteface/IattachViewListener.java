/*
 * One-method listener with no arguments or result, signalling that setting has finished.
 */
package com.syronix.inteface;

/**
 * 设置完成监听器
 */
public interface IattachViewListener {
    public void onSettingComplete();
}
