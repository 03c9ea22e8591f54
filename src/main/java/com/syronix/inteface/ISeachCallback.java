/*
 * Callback interface whose single method receives two strings, str and type.
 */
package com.syronix.inteface;

public interface ISeachCallback {
    public void callback(String str,String type);
}
