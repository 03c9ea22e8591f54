/*
 * ButterKnife binder for the fund screen. It finds the title bar and the two tab text views by
 * resource id, casts them and stores them in the activity's fields. Unbind nulls them again.
 */
package com.syronix.activity.account.myfund;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class MyFundActivity$$ViewBinder<T extends com.syronix.activity.account.myfund.MyFundActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view and casts it. The quoted descriptions appear in the error ButterKnife
   * raises when a required view is absent.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.app_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_fund_hold, "field 'tv_fund_hold'");
    target.tv_fund_hold = finder.castView(view, R.id.tv_fund_hold, "field 'tv_fund_hold'");
    view = finder.findRequiredView(source, R.id.tv_fund_optional, "field 'tv_fund_optional'");
    target.tv_fund_optional = finder.castView(view, R.id.tv_fund_optional, "field 'tv_fund_optional'");
  }

  /**
   * Clears the bound references so the destroyed activity does not keep its views.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.tv_fund_hold = null;
    target.tv_fund_optional = null;
  }
}
