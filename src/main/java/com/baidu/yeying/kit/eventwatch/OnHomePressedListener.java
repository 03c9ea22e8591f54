package com.baidu.yeying.kit.eventwatch;

/**
 * Told by {@link YeYingRecevier} when the home key is pressed.
 */
public interface OnHomePressedListener {

	void onHomePressed();

	void onHomeLongPressed();
}
