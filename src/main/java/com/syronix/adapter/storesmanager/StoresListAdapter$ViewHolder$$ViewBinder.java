/*
 * Wires the five views of a StoresListAdapter row into its ViewHolder. bind finds each view by id
 * in the source and casts it to its field's type, and unbind clears all five fields so the holder
 * drops its view references.
 */
package com.syronix.adapter.storesmanager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class StoresListAdapter$ViewHolder$$ViewBinder<T extends StoresListAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // A missing id, or a view of another type, fails here with the quoted field text in the error
    // message.
    View view = (View)finder.findRequiredView(source, R.id.tv_ban_name, "field 'tvBanName'");
    target.tvBanName = ((TextView)finder.castView(view, R.id.tv_ban_name, "field 'tvBanName'"));
    view = (View)finder.findRequiredView(source, R.id.tv_card_number, "field 'tv_card_number'");
    target.tv_card_number = ((TextView)finder.castView(view, R.id.tv_card_number, "field 'tv_card_number'"));
    view = (View)finder.findRequiredView(source, R.id.re_item, "field 're_item'");
    target.re_item = ((RelativeLayout)finder.castView(view, R.id.re_item, "field 're_item'"));
    view = (View)finder.findRequiredView(source, R.id.tv_shenqing, "field 'tv_shenqing'");
    target.tv_shenqing = ((TextView)finder.castView(view, R.id.tv_shenqing, "field 'tv_shenqing'"));
    view = (View)finder.findRequiredView(source, R.id.tv_juli, "field 'tv_juli'");
    target.tv_juli = ((TextView)finder.castView(view, R.id.tv_juli, "field 'tv_juli'"));
  }

  @Override
  public void unbind(T target)
  {
    // After this the fields stay null until bind runs again.
    target.tvBanName = null;
    target.tv_card_number = null;
    target.re_item = null;
    target.tv_shenqing = null;
    target.tv_juli = null;
  }
}
