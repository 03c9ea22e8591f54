/*
 * Feeds a list of TypeArrays to an AdapterView, showing each entry's value as one text row on the
 * global background color. addData replaces the list with the caller's object and clear empties
 * it, and each redraws. selectIndex holds a selected position that changeSelected updates,
 * redrawing only when the position differs; getView does not read it.
 */
package com.syronix.adapter.home.pavilion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.home.TypeArrays;

import java.util.ArrayList;
import java.util.List;

public class PopupListAdapter extends BaseAdapter{
       public int	selectIndex = 0;
	   private Context context;
       private List<TypeArrays> populist = new ArrayList<>();
       private int pos;
      public PopupListAdapter(Context context) {
		this.context = context;
	}
      public void clear(){
          populist.clear();
          notifyDataSetChanged();
      }
	  public void addData(List<TypeArrays> list){
			// Keeps the caller's list object itself, so a later clear empties that same list.
			populist = list;
			notifyDataSetChanged();
		}

	@Override
	public int getCount() {
		return populist.size();
	}

	@Override
	public Object getItem(int position) {
		return populist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void changeSelected(int positon){ 
		// Repeating the current index does nothing, so no redraw happens.
		if(positon != selectIndex){
			selectIndex = positon;
	    	notifyDataSetChanged();
		 }
        }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			// Inflates a view only when none is offered for reuse; reused views are filled again
			// by the lines below.
			convertView = LayoutInflater.from(context).inflate(R.layout.popup_pull_list_item,null);
		}
		TextView tv_all_deadline = (TextView) convertView.findViewById(R.id.tv_all_deadline);
		RelativeLayout ll_all_deadline = (RelativeLayout) convertView.findViewById(R.id.ll_all_deadline);
		tv_all_deadline.setText(populist.get(position).getValue());
		ll_all_deadline.setBackgroundResource(R.color.global_background);
		return convertView;
	}

}
