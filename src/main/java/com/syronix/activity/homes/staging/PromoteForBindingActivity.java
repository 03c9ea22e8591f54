/*
 * Shows a horizontal row of six account types to bind and an input form that changes for the
 * selected type. onCreate inflates the layout and binds the views, then saves the default password
 * hint and account label, then hands off to the base class, and finally attaches the item
 * listener. Tapping an item resets the form and restores the saved defaults, then sets the labels
 * and hints for that item. The submit button shows the success panel only when the selected label
 * reads "淘宝账户", which only the "淘宝" item produces. In every other case it falls back to the input
 * panel.
 */
package com.syronix.activity.homes.staging;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.adapter.home.StagingBindAdapter;
import com.syronix.entity.StagingBinding;
import com.syronix.main.BaseActivity;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 美分期 绑定信息界面  淘宝  京东  运营商  学历认证  邮箱  征信
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)   // 表示API 对应的 版本
public class PromoteForBindingActivity extends BaseActivity{

    /**
     * The view fields are package-private, not private, so the generated binder in this package
     * can assign them.
     */
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.staging_binding_recycler)
    RecyclerView recycler;
    @Bind(R.id.staging_binding_tv_select_name)
    TextView tvSelectName;
    @Bind(R.id.staging_binding_et_account)
    ClearEditText bindingEtAccount;
    @Bind(R.id.staging_binding_et_password)
    ClearEditText etPassword;
    @Bind(R.id.staging_binding_tv_delete)
    TextView tvDelete;
    @Bind(R.id.staging_binding_tv_account)
    TextView tvAccount;

    @Bind(R.id.staging_binding_bt_submit)
    Button btSubmit;
    @Bind(R.id.staging_binding_linear_success)
    LinearLayout linearSuccess;
    @Bind(R.id.staging_binding_linear_input)
    LinearLayout linearInput;
    @Bind(R.id.staging_binding_linear_submit)
    LinearLayout linearSubmit;
    /**
     * The adapter is created in initView. setEvent adds the item listener to it, so initView must
     * have run before setEvent is called.
     */
    private StagingBindAdapter mAdapter;
    /**
     * This list is built once in initView with six entries. Item positions from the adapter index
     * straight into it.
     */
    private  List<StagingBinding> stagingBindings;
    /**
     * This holds the hint from the layout, saved before any item click replaces it, so that each
     * new selection can put it back.
     */
    private CharSequence defaultPasswordHint;
    private CharSequence defaultAccountLabel;
    /**
     * The names and icons are parallel arrays matched by index: bindName[2] "运营商" goes with
     * bindIconId[2]. Both arrays must keep the same length and order.
     */
    private String[] bindName ={"淘宝", "京东", "运营商", "学历认证", "邮箱", "征信"};
    private int[] bindIconId ={R.mipmap.taobao, R.mipmap.jd, R.mipmap.operator, R.mipmap.education, R.mipmap.email, R.mipmap.credit_investigation};
    /**
     * setContentView and ButterKnife.bind come first, so the fields are set before the defaults
     * are read. setEvent runs last because it needs mAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_promote_for_binding);
        ButterKnife.bind(this);
        // Both defaults are read here, before any click changes them. Reading them later would
        // save a hint or label that an earlier selection had already overwritten.
        defaultPasswordHint = etPassword.getHint();
        defaultAccountLabel = tvAccount.getText();
        super.onCreate(savedInstanceState);
        setEvent();

    }

    @Override
    protected void initTitle() {
        setTitleBackground("信息绑定", R.mipmap.ic_white_back);
    }

    @Override
    protected void initView() {
        stagingBindings= new ArrayList<StagingBinding>();
        // Each entry's bindId is its array index, so the ids run from 0 to 5 in the same order as
        // bindName.
        for(int i=0;i< bindName.length;i++){
            StagingBinding stagingBinding =new StagingBinding();
            stagingBinding.setBindName(bindName[i]);
            stagingBinding.setBindIcon(bindIconId[i]);
            stagingBinding.setBindId(i);
            stagingBindings.add(stagingBinding);
        }
        mAdapter = new StagingBindAdapter(context, stagingBindings);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A horizontal layout manager puts the six types side by side in one scrolling row.
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(mAdapter);
        // This passes position 0, the same call onItemClick makes with the position that was
        // tapped.
        mAdapter.notifyData(0);


    }



    @Override
    protected void setData() {

    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {


    }


    //初始化输入的界面 提交按钮恢复为灰色
    private void initInputView(){
        // This shows the input and submit sections, hides the success section, and gives the
        // button its gray background and text colour. Both the item listener and the submit
        // handler call it.
        linearSuccess.setVisibility(View.GONE);
        linearInput.setVisibility(View.VISIBLE);
        linearSubmit.setVisibility(View.VISIBLE);
        btSubmit.setBackground(ContextCompat.getDrawable(context,R.drawable.staging_gray_btn_background));
        btSubmit.setTextColor(ContextCompat.getColor(context,R.color.gray_b));
    }


    //事件
    private void setEvent(){
        // A tap resets the form, restores the saved defaults, and then applies overrides for the
        // chosen name, so nothing left over from the previous choice carries into the next.
        mAdapter.setOnItemClickListener(new StagingBindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                initInputView();    //初始化输入界面
                etPassword.setHint(defaultPasswordHint);
                tvAccount.setText(defaultAccountLabel);
                mAdapter.notifyData(position);
                StagingBinding binding=stagingBindings.get(position);
                // The delete label is visible only for "淘宝" and hidden for every other item.
                if(binding.getBindName().equals("淘宝")){
                    tvDelete.setVisibility(View.VISIBLE);
                }else{
                    tvDelete.setVisibility(View.GONE);
                }
                // For example, "征信" sets the label to "征信中心", and "邮箱" changes the account label
                // to "地址". "淘宝", "京东" and "学历认证" reach the else branch: "淘宝" gives "淘宝账户", the
                // exact text that click checks for.
                if(binding.getBindName().equals("运营商")){
                    tvSelectName.setText(binding.getBindName()+"(电信/移动/联通)");  //tv_select_name 查询名称
                    bindingEtAccount.setHint("本人正在使用的手机");
                    etPassword.setHint("服务密码");

                }else if(binding.getBindName().equals("征信")){
                    tvSelectName.setText(binding.getBindName()+"中心");
                    bindingEtAccount.setHint("已注册账户名");
                }else if(binding.getBindName().equals("邮箱")){
                    tvAccount.setText("地址");
                    tvSelectName.setText("信用卡邮箱");
                    bindingEtAccount.setHint("邮箱地址");
                }else{
                    tvSelectName.setText(stagingBindings.get(position).getBindName()+"账户");
                }
                // This runs after the chain above. "京东" and "淘宝" get no account hint from that
                // chain, so this is where theirs comes from.
                if(binding.getBindName().equals("京东")||binding.getBindName().equals("淘宝")){
                    bindingEtAccount.setHint("手机号/会员名/邮箱");
                }
                if(binding.getBindName().equals("学历认证")){
                    bindingEtAccount.setHint("学信网账户");
                }

            }
        });
    }

    @OnClick({ R.id.staging_binding_bt_submit})
    void click(View view){
        if(view.equals(btSubmit)){
            // The check compares the text shown on screen, not the selected item. After "淘宝" is
            // selected, tvSelectName holds "淘宝账户", so this branch is taken; for any other item it
            // is not.
            if(tvSelectName.getText().toString().equals("淘宝账户")){     //显示结果的界面
                linearSuccess.setVisibility(View.VISIBLE);
                linearInput.setVisibility(View.GONE);
                linearSubmit.setVisibility(View.GONE);
                // Switching to the orange background and white text marks the success state.
                // initInputView undoes both.
                btSubmit.setBackground(ContextCompat.getDrawable(context,R.drawable.staging_orange_btn_background));
                btSubmit.setTextColor(ContextCompat.getColor(context,R.color.white));
            }else{
                initInputView();
            }

        }
    }






}
