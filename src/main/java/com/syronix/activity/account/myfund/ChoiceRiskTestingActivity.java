/*
 * Runs a fund risk questionnaire and turns the answers into a risk level. setData fetches the
 * questions and parses them with Gson into RiskQuestion objects. Each question becomes a row of an
 * outer list, and every row hosts a RiskChildAdapter over that question's options; all of these
 * adapters share the map mp2 with the activity. On submit, getCode scores the entries in mp2 and
 * maps the total to a level code, which is then posted to the server. On success, a dialog that
 * cannot be dismissed opens BuyFundActivity with the fund and user extras read in initView.
 */
package com.syronix.activity.account.myfund;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.home.RiskChildAdapter;
import com.syronix.entity.fund.RiskItem;
import com.syronix.entity.fund.RiskQuestion;
import com.syronix.entity.fund.RiskViewHolder;
import com.syronix.entity.fund.RiskViewOutHolder;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基金风险测试题
 */

public class ChoiceRiskTestingActivity extends BaseActivity{

    @Bind(R.id.left_image_btn_close)
    ImageView leftImageBtnClose;
    @Bind(R.id.right_image_btn_more)
    ImageView rightImageBtnMore;
    @Bind(R.id.tv_warm_prompt)
    TextView tvWarmPrompt;
    @Bind(R.id.tv_risk_submit)
    TextView tvRiskSubmit;

    private View vBoutton;
    @Bind(R.id.lv_choice_list)
    ListViewForScrollView lvChoiceList;

    private TextView tv_affirm;

    private String fund_name;
    private String fundsId;
    private String fund_id;
    /*****user*********/
    private String usernameStr;
    private String dentityNumberStr;
    private String memberMobile;

    private boolean istype;

    private PopupWindow popupWindow;
    private TextView tv_risk_grade_type;
    private RiskChildAdapter rschAp;


    private List<RiskQuestion> qlist;
    private List<RiskItem> rlist;

    private Map<Integer,Boolean> isSelected;
    private SparseBooleanArray selectArray;

    private int indexA;
    private int indexB;
    private int indexC;
    private int indexD;
    //一级列表选择的结果
    private String datas;

    private String parentIndext;

    private List beSelectedData = new ArrayList();
    private ArrayList checkList = new ArrayList();

    List<RiskItem> lists = new ArrayList<RiskItem>();
    String sts;
    private String ets = "";

    /**
     * Shared with every RiskChildAdapter. getCode reads only the values, taking each RiskItem's
     * index as its score and its parateid as the question it answers.
     */
    private Map<String,RiskItem> mp2 = new HashMap<String, RiskItem>();

    RiskViewHolder holder = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so anything the base
        // class does during creation can already use the bound fields.
        setContentView(R.layout.activity_choice_risk_testing);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the live list held by this activity; nothing in this activity adds to it.
     */
    public List getBeSelectedData() {
        return beSelectedData;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {

        if (getIntent() != null) {
            // The extras are read under plural keys such as "fund_names". initDialog forwards them
            // under singular keys, and any extra that is absent stays null.
            fund_name = getIntent().getStringExtra("fund_names");
            fundsId = getIntent().getStringExtra("fundsIds");
            fund_id = getIntent().getStringExtra("fund_ids");
            usernameStr = getIntent().getStringExtra("usernameStrs");
            dentityNumberStr = getIntent().getStringExtra("dentityNumberStrs");
            memberMobile = getIntent().getStringExtra("memberMobiles");
        }

    }

    /**
     * Null until the first successful question load; each load replaces it with a new empty array.
     */
    public SparseBooleanArray getSelectArray() {
        return selectArray;
    }

    @Override
    protected void setData() {
        getDataTest();
    }

    @Override
    @OnClick({R.id.tv_risk_submit,R.id.left_image_btn_close,R.id.right_image_btn_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_risk_submit:
                /**
                 * 提交测试成绩
                 */
                if(getCode().equals("0")) {
                    AbToastUtil.showToast(activity, "题目尚未做完");
                } else {
                    SubmitAssessment(getCode());
                }
                break;
            case R.id.left_image_btn_close:
                // Closing is the only way out of the test, because the back key is consumed in
                // onKeyDown.
                finish();
                break;
            case R.id.right_image_btn_more:
                break;
        }
    }


    /**
     * Maps the three level codes to their display labels; any other code, including the empty
     * string, gives an empty label.
     */
    private String getMycode(String mycodes) {
        String code = "";
        if(mycodes.equals("1004")) {
            code = "保守型(一级)";
        } else if(mycodes.equals("1005")) {
            code = "稳健性(二级)";
        } else if(mycodes.equals("1006")) {
            code = "积极性(三级)";
        }
        return code;
    }


    /**
     * Reset at the start of each getCode call, so it only holds the total from the last call.
     */
    int allNo = 0;
    /**
     * Scores each selected item by its option index: 1 scores 7, 2 scores 5, 3 scores 3 and 4
     * scores 1, and any other number adds nothing. For example, three answers with indexes 1, 2
     * and 4 give 7+5+1 = 13. A non-numeric index throws NumberFormatException from parseInt.
     */
    private String getCode() {
        String isCode;

        allNo = 0;

        Iterator<Map.Entry<String, RiskItem>> iter = mp2.entrySet().iterator();
        String count = "";
        while(iter.hasNext()) {

            Map.Entry<String, RiskItem> entry = iter.next();
            String key = entry.getKey();
            RiskItem e =  entry.getValue();
            // Builds one comma-terminated piece per map entry; only the count of pieces is used
            // afterwards, to compare with the question count.
            count += e.getParateid() + ",";
            switch (Integer.parseInt(e.getIndex())) {
                case 1:
                    allNo+=7;
                    break;
                case 2:
                    allNo += 5;
                    break;
                case 3:
                    allNo += 3;
                    break;
                case 4:
                    allNo += 1;
                    break;
            }
        }


        // nothing answered yet: no trailing comma to strip
        String[] arry = count.isEmpty() ? new String[0] : count.substring(0,count.length()-1).split(",");

        // Before questions load, qlist is null, so submitting at that point also yields "0".
        if(qlist == null || arry.length != qlist.size()) {
            isCode = "0";
        } else {

            String myCode = "";
            // Totals of 0 to 22 give 1004, 23 to 53 give 1005 and 54 to 70 give 1006. For example,
            // ten questions all answered with option 1 total 70, which gives 1006.
            if(0 <= allNo && allNo <= 22) {
                myCode = "1004";
                isCode = myCode;
            }
            else if(23 <= allNo && allNo <= 53) {
                myCode = "1005";
                isCode = myCode;
            }
            else if(54 <= allNo && allNo <= 70) {
                myCode = "1006";
                isCode = myCode;
            } else {
                isCode = "";
            }
        }


        return isCode;
    }

    protected void initDialog(String myCode) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_layout_risk_grade, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own content when shown and would override a layout set earlier.
        dialog.show();
        // With both outside taps and back disabled, the confirm button is the only way to close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.getWindow().setContentView(layout);
        tv_risk_grade_type = (TextView) layout.findViewById(R.id.tv_risk_grade_type);
        tv_risk_grade_type.setText(getMycode(myCode));
        tv_affirm = (TextView) layout.findViewById(R.id.tv_affirm);
        tv_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MXApplication.mApp.RemoveActivity();
                Intent intent = new Intent(context, BuyFundActivity.class);
                // These keys differ from the ones this activity received; the receiving screen
                // reads the singular names, including "identityNumberStr".
                intent.putExtra("fund_id", fund_id);
                intent.putExtra("fund_name", fund_name);
                intent.putExtra("fundsId", fundsId);
                intent.putExtra("usernameStr", usernameStr);
                intent.putExtra("identityNumberStr", dentityNumberStr);
                intent.putExtra("memberMobile", memberMobile);
                startActivity(intent);
                dialog.dismiss();
                // Dismisses the dialog and also closes the test screen, so the buy screen replaces
                // it.
                finish();
            }
        });
    }


    private void getDataTest() {

        // The loading state is removed on every outcome: after "question" is read, when parsing
        // fails, and on a request error.
        status.showLoading();
        HttpParams params = new HttpParams();
        HttpUtils.post("https://m.fundapp.example:8081/api/cljj/api/test", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {

                    String questListJson = result.getString("question");
                    status.removeView();
                    // An empty "question" string leaves the list without an adapter, so nothing is
                    // shown and submit keeps reporting "0".
                    if(!questListJson.equals("")) {
                        qlist = new Gson().fromJson(questListJson, new TypeToken<List<RiskQuestion>>() {
                        }.getType());

                        // Captured once at load, so the row count stays fixed for this adapter.
                        final int indexSize = qlist.size();

                        /**
                         * 存放List中每个CheckBox的状态
                         */
                        isSelected = new HashMap<>();
                        selectArray = new SparseBooleanArray();

                        lvChoiceList.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                return indexSize;
                            }

                            @Override
                            public Object getItem(int position) {
                                return position;
                            }

                            @Override
                            public long getItemId(int position) {
                                return position;
                            }

                            @Override
                            public View getView(final int position, View view, ViewGroup parent) {
                                RiskViewOutHolder outHolders;
                                if (view == null) {
                                    outHolders = new RiskViewOutHolder();

                                    view = activity.getLayoutInflater().inflate(R.layout.list_itme_choice_risk, null);

                                    outHolders.tv_choice_title = (TextView) view.findViewById(R.id.tv_choice_title);
                                    outHolders.lv_choice_cb = (ListViewForScrollView) view.findViewById(R.id.lv_choice_cb);

                                    view.setTag(outHolders);
                                } else {
                                    outHolders = (RiskViewOutHolder) view.getTag();
                                }

                                rlist = qlist.get(position).getItem();
                                RiskQuestion riskQuestion = qlist.get(position);
                                rlist = riskQuestion.getItem();
                                // Stamps every option with its question's index as parateid, so a
                                // selection stored in mp2 records which question it answers. This
                                // repeats on each rebind of the row.
                                for (RiskItem r : rlist) {
                                    r.setParateid(riskQuestion.getIndex());
                                }

                                //设置标签名称
                                outHolders.tv_choice_title.setText(qlist.get(position).getTitle());

                                // Overwritten on every row bind, so it holds the index of the row
                                // bound last.
                                parentIndext = qlist.get(position).getIndex();

                                // A new child adapter is built on each bind, all over the same
                                // mp2. rschAp keeps only the most recent one.
                                rschAp = new RiskChildAdapter(rlist, activity,mp2);
                                outHolders.lv_choice_cb.setAdapter(rschAp);

                                rschAp.initRiskData();


                                return view;
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    status.removeView();
                    AbToastUtil.showToast(activity, "数据加载失败");
                }
            }

            @Override
            public void onError(String code, String message) {
                status.removeView();
                AbToastUtil.showToast(activity, message);
            }
        });
    }

    /***
     * 评估提交接口
     *
     */
    private void SubmitAssessment(String risCode) {
        HttpParams params = new HttpParams();
        params.put("riskLevel", risCode);

        HttpUtils.post("https://m.fundapp.example:8081/api/cljj/api/riskTest", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                initDialog(risCode);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the questionnaire cannot be left by it; other keys report
        // unhandled without calling the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;

        } else {
            return false;
        }
    }
}
