/*
 * Attaches the thirteen views of one trade-record row holder to their layout ids and detaches them
 * again. bind looks up each id in the source view and stores the cast view in the matching holder
 * field. unbind sets the same thirteen fields back to null, so the holder no longer references the
 * row views.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class DealRecordAdapter$ViewHolder$$ViewBinder<T extends DealRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a missing id stops binding with an error naming the quoted
     * field and the row layout must hold all thirteen ids. DealRecordAdapter.ViewHolder skips this
     * binding for its header view, which need not hold them.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Field names and layout ids differ here: iv_show_more comes from iv_fund_detial_show_more
        // and ll_more from fund_detial_ll_more, so renaming either side means editing both the
        // quoted string and the id.
        view = finder.findRequiredView(source, R.id.iv_fund_detial_show_more, "field 'iv_show_more'");
        target.iv_show_more = finder.castView(view, R.id.iv_fund_detial_show_more, "field 'iv_show_more'");
        view = finder.findRequiredView(source, R.id.ll_fund_detial_show_more, "field 'll_fund_detial_show_more'");
        target.ll_fund_detial_show_more = finder.castView(view, R.id.ll_fund_detial_show_more, "field 'll_fund_detial_show_more'");
        view = finder.findRequiredView(source, R.id.fund_detial_ll_more, "field 'll_more'");
        target.ll_more = finder.castView(view, R.id.fund_detial_ll_more, "field 'll_more'");
        view = finder.findRequiredView(source, R.id.tv_trade_type, "field 'tv_trade_type'");
        target.tv_trade_type = finder.castView(view, R.id.tv_trade_type, "field 'tv_trade_type'");
        view = finder.findRequiredView(source, R.id.tv_created_at, "field 'tv_created_at'");
        target.tv_created_at = finder.castView(view, R.id.tv_created_at, "field 'tv_created_at'");
        view = finder.findRequiredView(source, R.id.tv_confirm_amount, "field 'tv_confirm_amount'");
        target.tv_confirm_amount = finder.castView(view, R.id.tv_confirm_amount, "field 'tv_confirm_amount'");
        view = finder.findRequiredView(source, R.id.tv_fund_status, "field 'tv_fund_status'");
        target.tv_fund_status = finder.castView(view, R.id.tv_fund_status, "field 'tv_fund_status'");
        view = finder.findRequiredView(source, R.id.tv_confirm_date, "field 'tv_confirm_date'");
        target.tv_confirm_date = finder.castView(view, R.id.tv_confirm_date, "field 'tv_confirm_date'");
        view = finder.findRequiredView(source, R.id.tv_confirm_money, "field 'tv_confirm_money'");
        target.tv_confirm_money = finder.castView(view, R.id.tv_confirm_money, "field 'tv_confirm_money'");
        view = finder.findRequiredView(source, R.id.tv_confirm_nev, "field 'tv_confirm_nev'");
        target.tv_confirm_nev = finder.castView(view, R.id.tv_confirm_nev, "field 'tv_confirm_nev'");
        view = finder.findRequiredView(source, R.id.tv_confirm_quotient, "field 'tv_confirm_quotient'");
        target.tv_confirm_quotient = finder.castView(view, R.id.tv_confirm_quotient, "field 'tv_confirm_quotient'");
        view = finder.findRequiredView(source, R.id.tv_poundage, "field 'tv_poundage'");
        target.tv_poundage = finder.castView(view, R.id.tv_poundage, "field 'tv_poundage'");
        // This parent layout is the row whose click opens the cancel dialog in DealRecordAdapter
        // when a record's is_cancel flag is "0".
        view = finder.findRequiredView(source, R.id.fund_detial_deal_parent_layout, "field 'fund_detial_deal_parent_layout'");
        target.fund_detial_deal_parent_layout = finder.castView(view, R.id.fund_detial_deal_parent_layout, "field 'fund_detial_deal_parent_layout'");
    }

    /**
     * Clears the same fields bind set, in bind's order, so any field added to bind needs a
     * matching line here.
     */
    @Override public void unbind(T target) {
        target.iv_show_more = null;
        target.ll_fund_detial_show_more = null;
        target.ll_more = null;
        target.tv_trade_type = null;
        target.tv_created_at = null;
        target.tv_confirm_amount = null;
        target.tv_fund_status = null;
        target.tv_confirm_date = null;
        target.tv_confirm_money = null;
        target.tv_confirm_nev = null;
        target.tv_confirm_quotient = null;
        target.tv_poundage = null;
        target.fund_detial_deal_parent_layout = null;
    }
}
