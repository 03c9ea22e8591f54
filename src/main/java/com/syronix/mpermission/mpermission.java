/*
 * Declares an empty public class with no fields or methods.
 */
package com.syronix.mpermission;

public class mpermission {
}
