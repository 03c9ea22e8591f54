/*
 * Holds one custom permission name as a string constant for app code.
 */
package com.syronix;

public final class Manifest {
  public static final class permission {
    public static final String syronix = "getui.permission.GetuiService.com.syronix";
  }
}
