// Stand-in for the MPermissions library (com.zhy.m.permission): the interface that the generated
// X$$PermissionProxy classes in the tree implement.
package com.zhy.m.permission;

/**
 * Routes a permission request's outcome to the methods of one activity class, by request code.
 */
public interface PermissionProxy<T> {

    void grant(T source, int requestCode);

    void denied(T source, int requestCode);

    void rationale(T source, int requestCode);

    boolean needShowRationale(int requestCode);
}
