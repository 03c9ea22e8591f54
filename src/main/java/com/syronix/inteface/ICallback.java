/*
 * Callback interface with one method taking no arguments and returning nothing.
 */
package com.syronix.inteface;

public interface ICallback {
    public void callback();
}
