/*
 * Factory contract that returns a new object of the generic Holder type.
 */
package com.syronix.view.banner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
