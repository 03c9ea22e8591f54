/*
 * Connects IncomeDetailsActivity's title bar and five TextViews to their views in the layout. The
 * TextViews show the amount, type, time, transaction number and resulting balance. bind finds each
 * id in source, fails with the quoted field description if a view is missing or has the wrong
 * type, and assigns the cast view to the target field. unbind sets all six fields back to null, so
 * any code running after unbind must not use them.
 */
package com.syronix.activity.account.managers.myPurse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class IncomeDetailsActivity$$ViewBinder<T extends IncomeDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.tv_entry_money, "field 'tvEntryMoney'");
        target.tvEntryMoney = (TextView) finder.castView(view, R.id.tv_entry_money, "field 'tvEntryMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_icome_details_type, "field 'tvIcomeDetailsType'");
        target.tvIcomeDetailsType = (TextView) finder.castView(view, R.id.tv_icome_details_type, "field 'tvIcomeDetailsType'");
        view = (View) finder.findRequiredView(source, R.id.tv_icome_details_time, "field 'tvIcomeDetailsTime'");
        target.tvIcomeDetailsTime = (TextView) finder.castView(view, R.id.tv_icome_details_time, "field 'tvIcomeDetailsTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_income_details_transaction_number, "field 'tvIncomeDetailsTransactionNumber'");
        target.tvIncomeDetailsTransactionNumber = (TextView) finder.castView(view, R.id.tv_income_details_transaction_number, "field 'tvIncomeDetailsTransactionNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_income_details_account_balance, "field 'tvIncomeDetailsAccountBalance'");
        target.tvIncomeDetailsAccountBalance = (TextView) finder.castView(view, R.id.tv_income_details_account_balance, "field 'tvIncomeDetailsAccountBalance'");
    }

    /**
     * Reached through ButterKnife.unbind in the activity's onDestroy. After it runs, every bound
     * field on the activity is null.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.tvEntryMoney = null;
        target.tvIcomeDetailsType = null;
        target.tvIcomeDetailsTime = null;
        target.tvIncomeDetailsTransactionNumber = null;
        target.tvIncomeDetailsAccountBalance = null;
    }
}
