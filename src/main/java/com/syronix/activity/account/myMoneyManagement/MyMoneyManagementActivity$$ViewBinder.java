/*
 * Connects the title bar and the total-amount text of MyMoneyManagementActivity; bind looks up and
 * casts both, and unbind nulls both.
 */
package com.syronix.activity.account.myMoneyManagement;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class MyMoneyManagementActivity$$ViewBinder<T extends MyMoneyManagementActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Both ids are required, so a layout without either one makes bind fail.
    View view = (View)finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = ((TitleView)finder.castView(view, R.id.title, "field 'title'"));
    view = (View)finder.findRequiredView(source, R.id.money_management_tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = ((TextView)finder.castView(view, R.id.money_management_tv_total_money, "field 'tvTotalMoney'"));
  }

  public void unbind(T target)
  {
    target.title = null;
    target.tvTotalMoney = null;
  }
}
