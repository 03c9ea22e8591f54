/*
 * Single-method callback with no arguments and no result, raised on text change.
 */
package com.syronix.inteface;

/**
 * 文本变化回调
 */
public interface ITextChangedCallback {

    public void textChangedCallback();
}
