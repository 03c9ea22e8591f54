/*
 * Wires the three views of a StoreServiceAdapter row into its ViewHolder fields. bind looks each
 * one up by id in the source and casts it to the field's type, and unbind nulls the same three
 * fields so the holder keeps no view references.
 */
package com.syronix.adapter.storesmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class StoreServiceAdapter$ViewHolder$$ViewBinder<T extends StoreServiceAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails when the id is absent, and the quoted field text names the field in
    // that error.
    View view = (View)finder.findRequiredView(source, R.id.tv_ban_name, "field 'tvBanName'");
    target.tvBanName = ((TextView)finder.castView(view, R.id.tv_ban_name, "field 'tvBanName'"));
    view = (View)finder.findRequiredView(source, R.id.re_item, "field 're_item'");
    target.re_item = ((RelativeLayout)finder.castView(view, R.id.re_item, "field 're_item'"));
    view = (View)finder.findRequiredView(source, R.id.cosmetic_training_iv, "field 'cosmeticTrainingIv'");
    target.cosmeticTrainingIv = ((ImageView)finder.castView(view, R.id.cosmetic_training_iv, "field 'cosmeticTrainingIv'"));
  }

  @Override
  public void unbind(T target)
  {
    target.tvBanName = null;
    target.re_item = null;
    target.cosmeticTrainingIv = null;
  }
}
