/*
 * Lists a fund's trade records under an optional header view and lets the user expand details or
 * cancel an order. refreshData supplies the records and setHeaderView the header; while a header
 * is set, position 0 is the header and every other position is one past its record index, which
 * getRealPosition undoes. onBindViewHolder fills each row and toggles a details panel for records
 * whose canceled flag is "0". For records whose is_cancel flag is "0", it opens a password dialog
 * that posts the record id and password to the cancel endpoint and toasts the reply.
 */
package com.syronix.adapter.myFundAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.dialog.LoadingDialog;
import com.syronix.dialog.TradersPasswordtKeyDialog;
import com.syronix.entity.fund.FundTradeRecodeBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;

import java.util.List;

import org.json.JSONObject;

public class DealRecordAdapter extends RecyclerAdapter<DealRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<FundTradeRecodeBean> mRecodeBean;
    private View mHeaderView;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;
    /**
     * Number of header rows counted by getItemCount when a header is set; the position math in
     * getItemViewType and getRealPosition assumes it is 1.
     */
    private int mHeadCount = 1;
    private Activity activity;
    private TradersPasswordtKeyDialog dialog;
    private LoadingDialog loadingDialog;

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_trade_type)
        TextView tv_trade_type;
        @Bind(R.id.tv_created_at)
        TextView tv_created_at;
        @Bind(R.id.tv_confirm_amount)
        TextView tv_confirm_amount;
        @Bind(R.id.tv_fund_status)
        TextView tv_fund_status;
        @Bind(R.id.tv_confirm_date)
        TextView tv_confirm_date;
        @Bind(R.id.tv_confirm_money)
        TextView tv_confirm_money;
        @Bind(R.id.tv_confirm_nev)
        TextView tv_confirm_nev;
        @Bind(R.id.tv_confirm_quotient)
        TextView tv_confirm_quotient;
        @Bind(R.id.tv_poundage)
        TextView tv_poundage;
        @Bind(R.id.fund_detial_ll_more)
        LinearLayout ll_more;
        @Bind(R.id.iv_fund_detial_show_more)
        ImageView iv_show_more;
        @Bind(R.id.ll_fund_detial_show_more)
        LinearLayout ll_fund_detial_show_more;
        @Bind(R.id.fund_detial_deal_parent_layout)
        LinearLayout fund_detial_deal_parent_layout;

        ViewHolder(View view) {
            super(view);
            // The header view comes from the caller and lacks the row ids, so ButterKnife binding,
            // which fails on a missing required id, is skipped for it and its fields stay null.
            if (view != mHeaderView) {
                ButterKnife.bind(this, view);
            }
        }
    }

    public DealRecordAdapter(Context context, Activity activity) {
        this.mContext = context;
        this.activity = activity;
        loadingDialog = new LoadingDialog(context);
    }

    public void refreshData(List<FundTradeRecodeBean> datas) {
        this.mRecodeBean = datas;
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView){
        mHeaderView = headerView;
        // Reports one new row at position 0; from here on, getItemCount adds the header and
        // getItemViewType treats position 0 as TYPE_HEADER.
        notifyItemInserted(0);
    }

    public View getHeaderView(){
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position){
        // With a header, position 0 is TYPE_HEADER and the rest are TYPE_NORMAL; without one, for
        // example, 3 records give positions 0 to 2, all TYPE_NORMAL.
        return (mHeaderView == null  || position != 0) ? TYPE_NORMAL : TYPE_HEADER ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolder holder=null;
        if (mHeaderView != null && viewType == TYPE_HEADER){
            holder = new ViewHolder(mHeaderView);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_fund_detial_deal_record_item,parent,false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Header rows have no record and no bound fields, so nothing is filled for them.
        if (getItemViewType(position) == TYPE_HEADER) return;
        // pos is the record index; for example, with a header the row at layout position 3 shows
        // record 2. It is captured here for the cancel dialog below.
        final int pos = getRealPosition(holder);
        FundTradeRecodeBean fundTradeRecodeBean = mRecodeBean.get(pos);
        holder.tv_trade_type.setText(mRecodeBean.get(pos).getTrade_type());
        // Color codes "0", "1" and "2" pick the status text color; any other value leaves the
        // color the recycled view last had.
        if("0".equals(fundTradeRecodeBean.getColor())){
            holder.tv_fund_status.setTextColor(ContextCompat.getColor(mContext, R.color.fund_money_color));
        }
        if("1".equals(fundTradeRecodeBean.getColor())){
            holder.tv_fund_status.setTextColor(ContextCompat.getColor(mContext, R.color.fund_confirm_color));
        }
        if ("2".equals(fundTradeRecodeBean.getColor())){
            holder.tv_fund_status.setTextColor(ContextCompat.getColor(mContext, R.color.black_9));
        }
        holder.tv_fund_status.setText(fundTradeRecodeBean.getFund_status());
        holder.tv_created_at.setText(fundTradeRecodeBean.getCreated_at());
        // Sell records show the applied amount as it arrives; every other trade type gets the yuan
        // suffix appended.
        if ("卖出".equals(fundTradeRecodeBean.getTrade_type())) {
            holder.tv_confirm_amount.setText(fundTradeRecodeBean.getApply_amount());
        } else {
            holder.tv_confirm_amount.setText(fundTradeRecodeBean.getApply_amount() + "元");
        }
        holder.tv_confirm_date.setText(fundTradeRecodeBean.getConfirm_date());
        // Each optional detail line gets its label only when the value is not the empty string;
        // otherwise it is cleared, so a recycled row shows no stale text.
        if (!"".equals(fundTradeRecodeBean.getConfirm_amount())) {
            holder.tv_confirm_money.setText("确认金额：" + fundTradeRecodeBean.getConfirm_amount());
        } else {
            holder.tv_confirm_money.setText("");
        }
        if (!"".equals(fundTradeRecodeBean.getNav())) {
            holder.tv_confirm_nev.setText("确认净值：" + fundTradeRecodeBean.getNav());
        } else {
            holder.tv_confirm_nev.setText("");
        }
        if (!"".equals(fundTradeRecodeBean.getConfirm_share())) {
            holder.tv_confirm_quotient.setText("确认份额：" + fundTradeRecodeBean.getConfirm_share());
        } else {
            holder.tv_confirm_quotient.setText("");
        }
        if (!"".equals(fundTradeRecodeBean.getFee())) {
            holder.tv_poundage.setText("手续费：" + fundTradeRecodeBean.getFee());
        } else {
            holder.tv_poundage.setText("");
        }
        // Only an is_cancel value of "0" enables the row and sets a listener that opens the cancel
        // dialog for this record index.
        if("0".equals(fundTradeRecodeBean.getIs_cancel())){
            holder.fund_detial_deal_parent_layout.setEnabled(true);
            holder.fund_detial_deal_parent_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBuyDialog(pos);
                }
            });
        }else{
            holder.fund_detial_deal_parent_layout.setEnabled(false);
        }
        // The details panel is reset to collapsed with its down arrow, and the toggle listener is
        // removed, before the canceled check. A recycled holder therefore never keeps an expanded
        // panel or a toggle from an earlier record.
        holder.ll_more.setVisibility(View.GONE);
        holder.iv_show_more.setBackgroundResource(R.mipmap.ic_suit_down);
        holder.ll_fund_detial_show_more.setOnClickListener(null);
        if ("0".equals(fundTradeRecodeBean.getCanceled())){
            holder.ll_fund_detial_show_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling reads the panel's current visibility, so each tap flips between
                    // expanded with an up arrow and collapsed with a down arrow.
                    if (holder.ll_more.getVisibility() == View.GONE) {
                        holder.ll_more.setVisibility(View.VISIBLE);
                        holder.iv_show_more.setBackgroundResource(R.mipmap.ic_suit_up);
                    } else {
                        holder.ll_more.setVisibility(View.GONE);
                        holder.iv_show_more.setBackgroundResource(R.mipmap.ic_suit_down);
                    }
                }
            });
        }
    }

    /**
     * Subtracts the header row from the holder's layout position; with no header the two indexes
     * are equal.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder){
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position-1;
    }

    @Override
    public int getItemCount() {
        // Records plus the header: for example, 5 records and a header give 6 rows, and a null
        // list with a header gives 1.
        return (mRecodeBean == null ? 0 : mRecodeBean.size()) + (mHeaderView == null ? 0 : mHeadCount);
    }


    /**
     * Sends the record's id as applyNo along with the entered funds password. Success and error
     * both only show the server message as a toast, and the list is not refreshed.
     */
    private void IsCancalHttp(String fundsPasswd, int pos) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("applyNo", mRecodeBean.get(pos).getId());
        httpParams.put("fundsPasswd", fundsPasswd);
        HttpUtils.post("https://m.example:8081/api/fund/fund-order-cancel", httpParams, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject object, String code, String message) {
                AbToastUtil.showToast(activity, message);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }

    /**
     * Builds the password dialog for cancelling the record at index id. The window's content is
     * set to the layout after show(), and the views are looked up on the window, so the buttons
     * and password field used here come from that content.
     */
    private void showBuyDialog(final int id) {
        final AlertDialog dlg = new AlertDialog.Builder(activity).create();
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout =(LinearLayout) layoutInflater.inflate(R.layout.fundbuydialog_layout, null);
        dlg.setView(layout);
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.fundbuydialog_layout);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView)window.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");
        final EditText et_password = (EditText)window.findViewById(R.id.et_password);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password keeps the dialog open with a prompt; otherwise the cancel
                // request is sent and the dialog closes without waiting for the reply.
                if (TextUtils.isEmpty(et_password.getText().toString())){
                    Tool.showTextToast(activity,"请输入交易密码");
                }else{
                    IsCancalHttp(et_password.getText().toString(), id);
                    dlg.dismiss();
                }
            }
        });
    }
}
