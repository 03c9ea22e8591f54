/*
 * Connects the thirteen views of MoneyManagementDetailActivity to the views found under a root
 * source. bind gives every field one lookup followed by one cast. unbind nulls exactly the same
 * thirteen fields, so the two methods must be changed together whenever a bound view is added or
 * removed. The ids fall into two groups, management_detail_ for status, dates and icon and
 * money_management_ for the amount and product rows, and all of them must exist in the layout the
 * activity inflates.
 */
package com.syronix.activity.account.myMoneyManagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class MoneyManagementDetailActivity$$ViewBinder<T extends MoneyManagementDetailActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup is required: a missing id or a view of another type makes bind fail, naming the
   * field in quotes, rather than leaving the field null.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = ((TitleView)finder.castView(view, R.id.title, "field 'title'"));
    view = (View)finder.findRequiredView(source, R.id.management_detail_tv_status, "field 'tvStatus'");
    target.tvStatus = ((TextView)finder.castView(view, R.id.management_detail_tv_status, "field 'tvStatus'"));
    view = (View)finder.findRequiredView(source, R.id.management_detail_tv_investment_time, "field 'tvInvestmentTime'");
    target.tvInvestmentTime = ((TextView)finder.castView(view, R.id.management_detail_tv_investment_time, "field 'tvInvestmentTime'"));
    view = (View)finder.findRequiredView(source, R.id.management_detail_tv_returned_time, "field 'tvReturnedTime'");
    target.tvReturnedTime = ((TextView)finder.castView(view, R.id.management_detail_tv_returned_time, "field 'tvReturnedTime'"));
    // ivStatus is the only ImageView here; title is a TitleView and the other eleven fields are
    // TextViews.
    view = (View)finder.findRequiredView(source, R.id.management_detail_iv_status, "field 'ivStatus'");
    target.ivStatus = ((ImageView)finder.castView(view, R.id.management_detail_iv_status, "field 'ivStatus'"));
    view = (View)finder.findRequiredView(source, R.id.money_management_tv_investment_money, "field 'tvInvestmentMoney'");
    target.tvInvestmentMoney = ((TextView)finder.castView(view, R.id.money_management_tv_investment_money, "field 'tvInvestmentMoney'"));
    view = (View)finder.findRequiredView(source, R.id.money_management_tv_investment_earnings, "field 'tvInvestmentEarnings'");
    target.tvInvestmentEarnings = ((TextView)finder.castView(view, R.id.money_management_tv_investment_earnings, "field 'tvInvestmentEarnings'"));
    view = (View)finder.findRequiredView(source, R.id.money_management_tv_terminal_yield, "field 'tvTerminalYield'");
    target.tvTerminalYield = ((TextView)finder.castView(view, R.id.money_management_tv_terminal_yield, "field 'tvTerminalYield'"));
    view = (View)finder.findRequiredView(source, R.id.money_management_tv_investment_limit, "field 'tvInvestmentLimit'");
    target.tvInvestmentLimit = ((TextView)finder.castView(view, R.id.money_management_tv_investment_limit, "field 'tvInvestmentLimit'"));
    view = (View)finder.findRequiredView(source, R.id.money_management_tv_investment_type, "field 'tvInvestmentType'");
    target.tvInvestmentType = ((TextView)finder.castView(view, R.id.money_management_tv_investment_type, "field 'tvInvestmentType'"));
    view = (View)finder.findRequiredView(source, R.id.money_management_tv_repayment, "field 'tvRepayment'");
    target.tvRepayment = ((TextView)finder.castView(view, R.id.money_management_tv_repayment, "field 'tvRepayment'"));
    view = (View)finder.findRequiredView(source, R.id.money_management_tv_product_detail, "field 'tvProductDetail'");
    target.tvProductDetail = ((TextView)finder.castView(view, R.id.money_management_tv_product_detail, "field 'tvProductDetail'"));
    // This caption is the one the activity relabels according to its "type" extra, so it has to
    // resolve to a TextView.
    view = (View)finder.findRequiredView(source, R.id.money_management_tv_investment_earnings_one, "field 'tvInvestmentEarningsOne'");
    target.tvInvestmentEarningsOne = ((TextView)finder.castView(view, R.id.money_management_tv_investment_earnings_one, "field 'tvInvestmentEarningsOne'"));
  }

  /**
   * Clearing every field removes the binder's references into the view tree; the activity must not
   * read these fields after unbind.
   */
  public void unbind(T target)
  {
    target.title = null;
    target.tvStatus = null;
    target.tvInvestmentTime = null;
    target.tvReturnedTime = null;
    target.ivStatus = null;
    target.tvInvestmentMoney = null;
    target.tvInvestmentEarnings = null;
    target.tvTerminalYield = null;
    target.tvInvestmentLimit = null;
    target.tvInvestmentType = null;
    target.tvRepayment = null;
    target.tvProductDetail = null;
    target.tvInvestmentEarningsOne = null;
  }
}
