/*
 * Single no-argument callback that implementers run when entering the home screen.
 */
package com.syronix.inteface;

/**
 * 进入app，首页回调
 */
public interface IUpdateCallback {

    public void appEnterHome();
}
