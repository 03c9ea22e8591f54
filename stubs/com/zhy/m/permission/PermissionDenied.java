// Stand-in for the MPermissions library (com.zhy.m.permission): marks the method called when a
// request is denied. The $$PermissionProxy classes are already written, so it is kept in source only.
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限请求被拒绝时调用的方法，value 为请求码
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface PermissionDenied {
    int value();
}
