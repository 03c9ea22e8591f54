/*
 * Declares onLoadMore, one no-argument callback an implementing trigger must provide.
 */
package com.syronix.view.swipetoloadlayout.base;

public interface SwipeLoadMoreTrigger {

    void onLoadMore();

}
