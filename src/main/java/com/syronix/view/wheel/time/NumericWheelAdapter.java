package com.syronix.view.wheel.time;

/**
 * Numbers from minValue to maxValue, each formatted with format (e.g. "%02d"). getValues() is the
 * text of the item the wheel showing this adapter has selected (null until the adapter is set on
 * a wheel).
 */
public class NumericWheelAdapter implements WheelAdapter {

	private final int minValue;
	private final int maxValue;
	private final String format;
	private String values;

	public NumericWheelAdapter(int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	public String getItem(int index) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		return String.format(format, minValue + index);
	}

	@Override
	public int getMaximumLength() {
		return Math.max(String.format(format, minValue).length(), String.format(format, maxValue).length());
	}

	public String getValues() {
		return values;
	}

	/**
	 * Called by WheelView when its current item changes.
	 */
	void setValues(String values) {
		this.values = values;
	}
}
