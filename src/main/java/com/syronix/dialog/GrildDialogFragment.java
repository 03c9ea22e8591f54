/*
 * Bottom-anchored share dialog that shows seven share targets in a four-column grid plus a cancel
 * button. The constructor stores the context and listener and then calls show(), which on first
 * show runs onCreate. onCreate sets the layout, sizes the window to the screen width, fills the
 * adapter and wires the clicks. Choosing an item passes its index to IResultListener.SelectResult
 * and closes the dialog. onStart slides the content up from below each time the dialog starts.
 */
package com.syronix.dialog;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;

import com.syronix.R;
import com.syronix.adapter.GrildDialogAdapter;
import com.syronix.entity.ShareList;
import com.syronix.tool.Tool;
import com.syronix.util.DensityUtil;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public class GrildDialogFragment extends Dialog {
    private View view;
    /**
     * 定义接口
     */
    public interface IResultListener {
        void SelectResult(int position);
    }


    @Bind(R.id.recycler)//id
    RecyclerView mGrildRecycler;

    @Bind(R.id.cancel)//取消
    TextView mCancelTextView;
    /**
     * Filled in initView; its order defines the positions passed to SelectResult, for example 0
     * for the first entry and 6 for the last.
     */
    private List<ShareList> shareList = new ArrayList<>();//初始数组
    /**
     * 定义全局变量*
     */
    private Context context;//定义上下文对象
    private IResultListener listener;
    private GrildDialogAdapter mAdapter;//适配器

    public GrildDialogFragment(Context context, IResultListener listener) {
        super(context);
        this.context = context;
        // Both fields must be set before show(), because show() runs onCreate, which reads context
        // and wires clicks that call listener.
        this.listener = listener;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_grild, null);
        setContentView(view);
        super.onCreate(savedInstanceState);
        // event() uses mAdapter, which initView creates, so this order is required.
        initDialog();
        initView();
        event();
    }

    private void initDialog() {
        // Back presses and outside taps no longer cancel the dialog; onKeyDown dismisses it on
        // back instead.
        this.setCancelable(false);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        int width = Tool.getWindowWith(context);
        WindowManager.LayoutParams cp = this.getWindow()
                .getAttributes();
        cp.width = width;
        cp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(cp);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        mGrildRecycler = (RecyclerView) findViewById(R.id.recycler);
        mCancelTextView = (TextView) findViewById(R.id.cancel);
        shareList.add(new ShareList(R.mipmap.share_sina, "新浪微博"));
        shareList.add(new ShareList(R.mipmap.share_qq, "QQ"));
        shareList.add(new ShareList(R.mipmap.share_qqzone, "QQ空间"));
        shareList.add(new ShareList(R.mipmap.share_wechat, "微信"));
        shareList.add(new ShareList(R.mipmap.share_moments, "朋友圈"));
        shareList.add(new ShareList(R.mipmap.share_messages, "短信"));
        shareList.add(new ShareList(R.mipmap.share_report, "举报"));
        mAdapter = new GrildDialogAdapter(context);
        mAdapter.setData(shareList);
        //给mGrildRecycler设置布局管理器
        mGrildRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)) ;
        mGrildRecycler.setAdapter(mAdapter);

    }

    /**
     * 发布接口回调
     */
    private void event() {
        mAdapter.setOnItemClickListener(new GrildDialogAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // listener is called without a null check, so the constructor argument must be
                // non-null.
                listener.SelectResult(position);
                dismiss();
            }
        });
        mCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onStart() {
        // Jumps the content 235dp down with zero duration, then animates it back into place over
        // 300ms, so the dialog slides up each time it starts.
        ViewPropertyAnimator.animate(view).translationY(DensityUtil.dip2px(context, 235)).setDuration(0).start();
        ViewPropertyAnimator.animate(view).translationY(0).setDuration(300).start();
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                break;
        }
        // super still receives the back key after the dismiss above.
        return super.onKeyDown(keyCode, event);
    }
}
