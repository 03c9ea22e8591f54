/*
 * Shows a paged list of favorites and can filter it by the type passed at creation: "1" or "2"
 * keep only entries of that type, and any other value keeps all entries. setData builds the
 * adapter and its click, swipe and scroll listeners, then loads page one. getData posts the type,
 * a page size of 10 and pageNo. Its callback clears the adapter for pull-down reloads and appends
 * for later pages. onLoadMore moves to the next page using the counters from the last response.
 * cancelMatch removes one favorite on the server, then asks the host CollectActivity to reload and
 * reloads page one.
 */
package com.syronix.fragment.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.CollectActivity;
import com.syronix.activity.homes.service.ReservationActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.adapter.collect.SwipeAdapter;
import com.syronix.adapter.collect.SwipeListView;
import com.syronix.dialog.BuyGoodsDialogFragment;
import com.syronix.entity.collect.CollectDateEntity;
import com.syronix.entity.collect.CollectEntity;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class AllCollectFragment extends BaseFragment
        implements OnRefreshListener,OnLoadMoreListener {


  @Bind(R.id.swipe_target) SwipeListView mSwipeTarget;
  @Bind(R.id.refresh) SwipeToLoadLayout mRefresh;
  /**
   * The host activity is cast to CollectActivity, so this fragment works only inside that
   * activity; cancelMatch calls its getData(1).
   */
  private CollectActivity mActivity;
  /**
   * Replaced in onCreate by the value given to getInstance.
   */
  private String favType = "0";
  /**
   * Holds the last successful response; onLoadMore compares its pageNo with totalPage to decide
   * whether another page exists.
   */
  private CollectEntity mCollectEntity;
  /**
   * Reset to 1 on every pull-down load and advanced only in onLoadMore.
   */
  private int pageNo = 1;
  private List<CollectDateEntity> mCollectList;


  SwipeAdapter mAdapter;

  public static AllCollectFragment getInstance(String favType) {
    AllCollectFragment sf = new AllCollectFragment();
    Bundle bundle = new Bundle();
    bundle.putString("favType", favType);
    sf.setArguments(bundle);
    return sf;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mActivity = (CollectActivity) getActivity();
    favType = getArguments().getString("favType");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_all_collect, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override protected void initTitle() {

  }

  @Override protected void initView() {
    // The same fragment handles both gestures: onRefresh reloads page one and onLoadMore fetches
    // the next page.
    mRefresh.setOnRefreshListener(this);
    mRefresh.setOnLoadMoreListener(this);
  }

  @Override protected void setData() {
    mAdapter = new SwipeAdapter(activity);

    mAdapter.setOnRightItemClickListener(new SwipeAdapter.onRightItemClickListener() {
      @Override public void onRightItemClick(View v, int position) {
        cancelMatch(position);
      }

      @Override public void onBtnItemClick(View v, int position) {
        // The row button does different things by type. "2" opens ReservationActivity with the
        // item's id, price, name and image. "1" shows the buy dialog. Other types do nothing.
        if ("2".equals(mAdapter.getData().get(position).getFavType())) {
          Bundle bd = new Bundle();
          bd.putString("goodsId",mAdapter.getData().get(position).getFavId());
          bd.putString("price",mAdapter.getData().get(position).getFavStorePrice());
          bd.putString("type", GlobalType.ADD_RESERVATION);
          bd.putString("goodsBody",mAdapter.getData().get(position).getFavName());
          bd.putString("goodsImage",mAdapter.getData().get(position).getFavImage());
          startActivity(bd,ReservationActivity.class);
        } else if ("1".equals(mAdapter.getData().get(position).getFavType())) {
          BuyGoodsDialogFragment.newInStance(true,
              mAdapter.getData().get(position).getFavId() + "", null, 1,"","","").show(
              activity.getSupportFragmentManager(),"Collect");
        }
      }
    });
    mSwipeTarget.setAdapter(mAdapter);
    mSwipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
       // Type "1" opens GoodsDetailActivity with the id under goods_id. Every other type opens
       // ServiceDetailTextActivity with the id under goodsId.
       if (mAdapter.getData().get(position).getFavType().equals("1")){
         intent.putExtra("goods_id",mAdapter.getData().get(position).getFavId()+"");
         intent.putExtra("type","0");
         intent.putExtra("targetId","");
         intent.setClass(activity,GoodsDetailActivity.class);
       }else {
         intent.putExtra("goodsId",mAdapter.getData().get(position).getFavId()+"");
         intent.setClass(activity,ServiceDetailTextActivity.class);
         intent.putExtra("type","1");
       }

        startActivity(intent);
      }
    });
    mSwipeTarget.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load-more starts only when scrolling has stopped, the last row is visible and the list
        // cannot scroll further down. A fling that ends partway down the list does not start it.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 &&
            !ViewCompat.canScrollVertically(view, 1)) {
          mRefresh.setLoadingMore(true);
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                           int totalItemCount) {
      }
    });

    getData(true);
  }

  private void getData(final boolean isDownPull) {
    showLoading();
    // a pull-down reload always starts again from the first page
    if (isDownPull) {
      // Example: after loading pages 1 and 2, a pull-down sends pageNo 1 again.
      pageNo = 1;
    }
    HttpParams params = new HttpParams();
    params.put("favType", favType);
    params.put("pageSize", "10");
    params.put("pageNo", pageNo + "");
    HttpUtils.post("https://m.shop.example:8081/api/favorite/favoritesList",
            params, new HttpCallBack(getActivity()) {
              @Override
              public void onSucceed(JSONObject result, String path, String message) {
                // Old rows are cleared only when the reply arrives, so the previous list stays on
                // screen while the request is running.
                if (isDownPull) {
                  mAdapter.clearData();
                }
                mCollectEntity = new Gson().fromJson(result.toString(), CollectEntity.class);
                mCollectList = mCollectEntity.getmCollectDateList();
                // A null or empty page shows the no-data status. This also happens on a load-more
                // page, where the rows already in the adapter are kept.
                if (mCollectList!=null&&mCollectList.size() != 0) {
                  removeStatus();
                  if (favType.equals("1")) {
                    // The loop runs backwards so that removing index i does not shift the entries
                    // still to be checked. Example: with 3 items, index 2 is removed first and
                    // indices 1 and 0 keep their positions. Filtering happens after paging, so a
                    // page of 10 can add fewer rows.
                    for (int i = mCollectList.size()-1; i >=0; i--) {
                      if (!mCollectList.get(i).getFavType().equals("1")) {
                        mCollectList.remove(i);
                      }
                    }
                  } else if (favType.equals("2")) {

                    for (int i = mCollectList.size()-1; i >=0; i--) {
                      if (!mCollectList.get(i).getFavType().equals("2")) {
                        mCollectList.remove(i);
                      }
                    }
                  }
                  mAdapter.addData(mCollectList);
                } else {
                  mAdapter.notifyDataSetChanged();
                  showNoData("");
                }
              }

              @Override
              public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
                // The retry action reloads from page one rather than repeating the failed page.
                showNoNewWork(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    getData(true);
                  }
                });
              }

              @Override
              public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // The refresh or load-more indicator is stopped whether the request succeeded or
                // failed.
                onComplete(mRefresh);
              }
            });
  }

  /**
   * When the tab becomes visible after its views exist, refreshing is switched on from a posted
   * runnable. The null check is repeated inside the runnable because the view may be unbound
   * before it runs.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && mRefresh != null) {
      mRefresh.post(new Runnable() {
        @Override public void run() {
          if (mRefresh != null)
            mRefresh.setRefreshing(true);
        }
      });
    }
  }

  /**
   * The item's type and id are read from the adapter at the given position; an index problem there
   * is caught and logged by the outer try.
   */
  private void cancelMatch(final int position) {
    try {
      HttpParams params = new HttpParams();
      params.put("favType", mAdapter.getData().get(position).getFavType());
      params.put("favId", mAdapter.getData().get(position).getFavId() + "");
      HttpUtils.post("https://m.shop.example:8081/api/favorite/favoritesCancel", params,
          new HttpCallBack(activity, "正在取消收藏...") {
            @Override public void onSucceed(JSONObject result, String PATH,
                                            String message) {
              Tool.showTextToast(activity, "取消收藏成功");
              // After the local row is removed, the host activity reloads and getData(true) clears
              // and refetches page one, so the list ends up matching the server.
              mAdapter.removeData(position);
              mActivity.getData(1);
              getData(true);
              try {
                // Closing the swiped row is wrapped separately, so a failure here is only logged
                // and does not affect the removal that has already happened.
                mSwipeTarget.hiddenRight(mSwipeTarget.getChildAt(position));
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

            @Override public void onError(String code, String message) {
              AbToastUtil.showToast(activity, message);
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override public void onLoadMore() {
    // Example: with pageNo 2 of totalPage 3, the next request asks for page 3. At page 3 of 3, a
    // toast is shown and the indicator stops without a request.
    if (mCollectEntity.getPageNo() < mCollectEntity.getTotalPage()) {
      pageNo = mCollectEntity.getPageNo() + 1;
      getData(false);
    } else {
      AbToastUtil.showToast(activity, "已无更多收藏");
      onComplete(mRefresh);
    }
  }

  /**
   * A pull-down reload, which resets pageNo to 1 and replaces the list.
   */
  @Override public void onRefresh() {
    getData(true);
  }
}
