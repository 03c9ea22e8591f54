/*
 * Lists the answer choices of a risk question as checkbox rows, with at most one row marked
 * checked. getView inflates or reuses a row and shows the item's detail text. It attaches a
 * listener that, when a box is checked, records the item in the caller's map under its parateid
 * and marks only that index in selectArray. The row's checkbox state is then restored from
 * selectArray. A separate checkList is sized by initRiskData and set by checkPosition to track one
 * chosen slot.
 */
package com.syronix.adapter.home;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.fund.RiskItem;
import com.syronix.entity.fund.RiskViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskChildAdapter extends BaseAdapter {
	private Activity at;
	private List<RiskItem> itmeList = new ArrayList<RiskItem>();
	/**
	 * Maps each row index to whether its box is checked. Indexes that were never set read as
	 * false, which is what setChecked gets for an untouched row.
	 */
	private SparseBooleanArray selectArray = new SparseBooleanArray();
	RiskViewHolder holder = null;
	private ArrayList checkList = new ArrayList();
	List<RiskItem> lists = new ArrayList<RiskItem>();
	private List<Map<String,RiskItem>> mlist = new ArrayList<Map<String,RiskItem>>();
	/**
	 * Holds the map passed to the constructor, so choices written here are visible to the caller.
	 * Entries are keyed by the item's parateid, and a later choice with the same parateid replaces
	 * the earlier one.
	 */
	private Map<String,RiskItem> mp = new HashMap<String, RiskItem>();
	private int indexs;
	int riskDatas;

	public RiskChildAdapter(List<RiskItem> itmeList,
							Activity at,Map<String,RiskItem> mp) {
		this.itmeList = itmeList;
		this.at = at;
		this.mp = mp;
	}
	public SparseBooleanArray getSelectArray() {
		return selectArray;
	}

	@Override
	public int getCount() {
		return itmeList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	public void initRiskData() {
		// Adds four false slots on each call, so two calls give eight. checkPosition only changes
		// slots already added, so on an empty list it changes nothing.
		for (int i = 0; i < 4; i++) {
			checkList.add(false);
		}
	}
	public void checkPosition(int position){
		for (int i = 0;i<checkList.size();i++){
			if (position == i){
				checkList.set(i, true);
			}else{
				checkList.set(i, false);
			}
		}
		this.notifyDataSetChanged();
	}
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		this.indexs = position;
		RiskItem r = itmeList.get(position);

		if(view == null){
			holder = new RiskViewHolder();
			view = at.getLayoutInflater().inflate(R.layout.list_itme_choice_risk_cb, null);
			holder.cb_choice_type = (CheckBox) view.findViewById(R.id.cb_choice_type);
			holder.tv_choice_content = (TextView) view.findViewById(R.id.tv_choice_content);
			holder.ll_cb = (LinearLayout) view.findViewById(R.id.ll_cb);
			view.setTag(holder);
		}else {
			holder = (RiskViewHolder) view.getTag();
		}
		holder.tv_choice_content.setText(r.getDetail());
		// The tag carries the row index to the listener, which parses it back, because the holder
		// and its checkbox are reused for other positions.
		holder.cb_choice_type.setTag(position);
		holder.cb_choice_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
												 boolean isChecked) {
						int tag = Integer.parseInt(buttonView.getTag().toString());
						CheckBox box = (CheckBox) buttonView;
						if (isChecked){
							for (int i =0;i<itmeList.size();i++){
								if (tag == i){
									RiskItem r = itmeList.get(i);
									mp.put(r.getParateid(), r);
									mlist.add(mp);
									if (mlist.size() !=0){
										for (Map<String,RiskItem> m : mlist){
											if (m.containsKey(r.getParateid())){
												mp.put(r.getParateid(), r);
											}
										}
									}
									selectArray.put(i,true);
								}else{
									// Every other index is cleared, which keeps the selection to a
									// single row.
									selectArray.put(i,false);
								}
								notifyDataSetChanged();
							}
						}else{
							selectArray.put(tag, false);
						}
						notifyDataSetChanged();
					}
				});
		holder.cb_choice_type.setChecked(selectArray.get(position));

		List<Map<String,RiskItem>> mlist = this.mlist;
		return view;
	}

}
