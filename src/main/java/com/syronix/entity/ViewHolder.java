/*
 * Looks up three child views of an item layout once in the constructor and keeps them, with the
 * root, in final fields for reuse.
 */
package com.syronix.entity;

import android.view.View;
import android.widget.TextView;

import com.syronix.R;

public class ViewHolder {
	public final View viewtop;//上边线
	public final TextView itemtxt;//分类
	public final View viewright;//右边线
	public final View root;
	public ViewHolder(View rootView) {
		root = rootView;
		viewtop = rootView.findViewById(R.id.view_top);
		// The cast throws ClassCastException if item_txt is not a TextView in the given layout.
		itemtxt = (TextView) rootView.findViewById(R.id.item_txt);
		viewright = rootView.findViewById(R.id.view_right);
	}
}
