/*
 * Search screen that loads the user's search history and hot tags from the server and returns a
 * chosen keyword to the caller as an activity result. The user can type a keyword, tap a history
 * row or tap a hot tag. Typing drives the isSearch flag, and taps on history or tags force it on;
 * reBack then either sets RESULT_OK with the keyword or just finishes. setData fills both
 * adapters, and its onAfter picks between the empty state and the content and toggles the history
 * header. Clearing history asks for confirmation, then sends a delete request and empties the
 * local list.
 */
package com.syronix.activity.homes.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.adapter.shopping.SearchHistoryAdapter;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.entity.shopping.result.SearchLogResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.view.ClearEditText;
import com.syronix.view.FixedListView;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索页面
 */
public class SearchGoodsActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener {

    /**
     * Tags every request sent from this screen so that onDestroy and the no-network branch can
     * cancel them by this one value.
     */
    private static final String TAG = "SearchGoodsActivity";

    @Bind(R.id.tv_option)
    TextView tvOption;
    @Bind(R.id.tv_search_hint)
    TextView tvSearchHint;
    @Bind(R.id.edt_search)
    ClearEditText edtSearch;
    @Bind(R.id.lv_search_history)
    FixedListView lvSearchHistory;
    @Bind(R.id.ll_clear_history)
    LinearLayout llClearHistory;
    @Bind(R.id.tag_flow)
    CustomFlowLayout tagFlow;
    @Bind(R.id.tv_search_history_hint)
    TextView tvSearchHistoryHint;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    private SearchHistoryAdapter adapter;
    /**
     * When true, reBack hands the keyword back as a result; when false, it finishes without
     * setting one.
     */
    private boolean isSearch = false;
    /**
     * Holds the last history list returned by the server. History row clicks index into it by
     * position.
     */
    private List<String> historyList;
    private CustomFlowAdapter hotAdapter;
    /**
     * Created eagerly because initView passes this exact list to CustomFlowAdapter and the flow
     * item click reads from it by position.
     */
    private List<String> hotTagList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_goods);
        // The view fields are bound here, ahead of super.onCreate, so they are non-null for
        // anything that call triggers.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Tagged requests are cancelled after the views are unbound. The callbacks below
        // null-check the view fields in case a response is handled after this point.
        HttpUtils.tagCancelRequest(TAG);
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        edtSearch.addTextChangedListener(this);
        adapter = new SearchHistoryAdapter();
        lvSearchHistory.setAdapter(adapter);
        lvSearchHistory.setOnItemClickListener(this);
        tagFlow.setMargin(10, 0, 5, 15);
        tagFlow.setOnFlowItemClickListener(new CustomFlowLayout.OnFlowItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // A hot tag tap forces isSearch on, so the tag is returned even while the edit
                // text is empty.
                if (!Tool.isFastDoubleClick()) {
                    SearchGoodsActivity.this.isSearch = true;
                    reBack(hotTagList.get(position));
                }
            }
        });
        tagFlow.setAdapter(hotAdapter = new CustomFlowAdapter(hotTagList) {
            @Override
            public View getView(CustomFlowLayout parent, int position, Object item) {
                // Each tag is a TextView inflated from view_hot_search_tag and showing the tag
                // string.
                TextView tvTag = (TextView) LayoutInflater.from(SearchGoodsActivity.this).inflate(R.layout.view_hot_search_tag, parent, false);
                tvTag.setText((String) item);
                return tvTag;
            }
        });
    }

    @Override
    protected void setData() {
        HttpUtils.post("https://api.shop.example:8081/api/mall/searchLog", TAG, null, new HttpCallBack(this) {
            @Override
            public void onBefore(BaseRequest request) {
                // Without a network the tagged request is cancelled and a no-network state is
                // drawn over scrollView. Otherwise a loading state is shown while the request
                // runs.
                if (!Tool.isNetworkAvailable(SearchGoodsActivity.this.activity)) {
                    OkHttpUtils.getInstance().cancelTag(TAG);
                    if (status != null && scrollView != null) {
                        status.showNoNewWork(scrollView, null);
                    }
                } else {
                    if (status != null && scrollView != null) {
                        status.showLoading(scrollView);
                    }
                }
            }

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The whole result is parsed by Gson. Nothing is refreshed if parsing yields null.
                SearchLogResult logResult = new Gson().fromJson(result.toString(), SearchLogResult.class);
                if (logResult != null) {
                    historyList = logResult.getHistoryList();
                    adapter.refreshList(historyList);
                    // clear and addAll refill hotTagList in place, so it stays the same object the
                    // flow adapter and the tag click handler were given.
                    hotTagList.clear();
                    hotTagList.addAll(logResult.getHotList());
                    hotAdapter.notifyDataChanged();
                }

            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                // The empty state appears only when both lists are empty. For example, 0 hot tags
                // and 3 history entries removes the status view and shows the history header.
                if (status != null && scrollView != null && adapter != null) {
                    if (hotAdapter.getCount() == 0 && adapter.getCount() == 0) {
                        status.showNoData(scrollView, "暂无热门标签");
                    } else {
                        status.removeView();
                    }
                    historyIsEmpty(adapter.getCount() == 0);
                }
            }
        });
    }

    /**
     * Passing true hides both the clear-history row and the history hint; passing false shows
     * them. The null checks cover calls made after unbind.
     */
    private void historyIsEmpty(boolean flag) {
        if (!flag) {
            if (llClearHistory != null && tvSearchHistoryHint != null) {
                llClearHistory.setVisibility(View.VISIBLE);
                tvSearchHistoryHint.setVisibility(View.VISIBLE);
            }
        } else {
            if (llClearHistory != null && tvSearchHistoryHint != null) {
                llClearHistory.setVisibility(View.GONE);
                tvSearchHistoryHint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @OnClick({R.id.tv_option, R.id.fl_search, R.id.tv_clear_history})
    public void onClick(View view) {
        // Clicks are ignored while Tool.isFastDoubleClick reports a repeat.
        if (!Tool.isFastDoubleClick()) {
            int id = view.getId();
            switch (id) {
                case R.id.tv_option:
                    // With empty text, afterTextChanged left isSearch false, so this just
                    // finishes. With text, the trimmed value is returned; for example, "  shoes "
                    // returns "shoes".
                    reBack(edtSearch.getEditableText().toString().trim());
                    break;
                case R.id.fl_search:
                    // Swaps the hint label for the edit text and focuses it.
                    tvSearchHint.setVisibility(View.GONE);
                    edtSearch.setVisibility(View.VISIBLE);
                    edtSearch.requestFocus();
                    break;
                case R.id.tv_clear_history:
                    AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
                    // Only the left button, labelled as the confirm action, has a callback. The
                    // right button registers none.
                    builder.setContentText("确认要清空搜索历史？")
                            .setRightBtnText("取消")
                            .setLeftBtnText("确认")
                            .setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                                @Override
                                public void dialogLeftBtnClick() {
                                    // The server delete is sent, but the local list and header are
                                    // cleared at once without waiting for its response.
                                    clearHistoryList();
                                    adapter.clearList();
                                    llClearHistory.setVisibility(View.GONE);
                                    tvSearchHistoryHint.setVisibility(View.GONE);
                                }
                            });
                    builder.build().show(getSupportFragmentManager(), AlertDialogFragment.TAG);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The option label and isSearch both follow whether any text is present, including text
        // that is only spaces.
        if (s.length() > 0) {
            tvOption.setText("搜索");
            isSearch = true;
        } else {
            tvOption.setText("取消");
            isSearch = false;
        }
    }

    private void reBack(String keyTag) {
        // Without isSearch no result is set, but the activity finishes in both cases.
        if (isSearch) {//搜索商品需要会填关键字
            Intent intent = new Intent();
            intent.putExtra(ShoppingHomeActivity.SEARCH_KEY, keyTag);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against taps before history has loaded or after it came back empty.
        if (historyList != null && !historyList.isEmpty()) {
            isSearch = true;
            reBack(historyList.get(position));
        }
    }

    /**
     * 清空历史搜索记录
     */
    private void clearHistoryList() {
        // On success, the server's "message" field is shown as a toast; a missing field only
        // prints the JSONException. On error, the error message is toasted.
        HttpUtils.post("https://api.shop.example:8081/api/mall/deleteHistory", TAG, null, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    String msg = result.getString("message");
                    Toast.makeText(SearchGoodsActivity.this, msg, Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(SearchGoodsActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
