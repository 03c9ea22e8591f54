/*
 * Declares onRefresh, a single no-argument callback for implementers to supply.
 */
package com.syronix.view.swipetoloadlayout.base;

public interface OnRefreshListener {

    void onRefresh();
}
