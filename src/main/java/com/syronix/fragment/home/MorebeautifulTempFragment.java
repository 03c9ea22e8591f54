/*
 * Shows a scrolling list of service goods under a header that holds an image banner, a four-column
 * category grid and three featured images, all fed by two POST requests. The classification
 * request is sent each time the fragment becomes visible to the user, and it fills the banner, the
 * featured images and the categories. The goods search request fills the list page by page, adding
 * each page to underList. Pull-to-refresh resets to page 1 and clears underList, while load-more
 * moves pageNo forward until totalPage is passed. Most taps disable the tapped view and act after
 * 1000 ms, and a broadcast receiver registered in initView and removed in onDestroyView switches
 * the layout to its refreshing state.
 */
package com.syronix.fragment.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.dropdownmenu.SearchServiceActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.adapter.service.BeautyTypesAdapter;
import com.syronix.adapter.service.ServiceMedicalBeautyAdapter;
import com.syronix.entity.services.MedicabeautyInfos;
import com.syronix.entity.services.MedicalbeautyEntity;
import com.syronix.entity.services.ProjectInfos;
import com.syronix.entity.services.bannerList;
import com.syronix.entity.services.classLists;
import com.syronix.entity.services.goodsList;
import com.syronix.entity.services.goodsListUnder;
import com.syronix.fragment.service.MedicalBeautyFragment;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.AnimUtil;
import com.syronix.util.DensityUtil;
import com.syronix.view.banner.ConvenientBanner;
import com.syronix.view.banner.NetworkImageHolderView;
import com.syronix.view.banner.holder.CBViewHolderCreator;
import com.syronix.view.banner.listener.OnItemClickListener;
import com.syronix.view.gridImage.SpaceItemDecoration;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the three featured header images share one handler, onClick,
 * which setEvent wires up.
 */
public class MorebeautifulTempFragment extends BaseFragment implements View.OnClickListener{

    RecyclerView homeRecycler;
    SwipeToLoadLayout mRefresh;

    /**
     * Argument bundle keys: newInstance writes them and onCreate reads them back.
     */
    private static String GC_ID="gcId";
    private static String TYPE="2";

    private View view;
    private Activity activity;
    private ImageView ivToTop;
    private List<ProjectInfos> pList = new ArrayList<>();
    private View headView;
    private ServiceMedicalBeautyAdapter smbAp;
    private RecyclerView rcv_list;
    private ImageView iv_ym_one, iv_ym_two, iv_ym_three;
    ConvenientBanner convenientBanner;

    TextView fragmentTvYmLip;
    TextView fragmentTvYmChest;
    TextView fragmentYmTvEye;
    TextView fragmentTvYmPhotoelecticity;
    TextView fragmentYmTvNose;
    TextView fragmentTvYmFeature;
    TextView fragmentTvYmFace;
    TextView fragmentTvYmOther;
    BeautyTypesAdapter btAP;
    List<bannerList> bannerList;
    List<goodsList> goodsList;
    List<classLists> classList;
    List<goodsListUnder> goodsListUnder;
    /**
     * Banner image URLs passed to convenientBanner. initBanner empties and refills it on every
     * classification response, and its size decides in onResume whether auto-turning starts.
     */
    private ArrayList<String> localImages = new ArrayList<String>();
    /**
     * Every goods entry loaded so far across pages: refresh clears it, each successful search
     * appends one page, and list item clicks index into it.
     */
    List<goodsListUnder> underList = new ArrayList<>();
    private DetailBroadCast broadCast;

    private MedicalbeautyEntity mbE;
    private MedicabeautyInfos mIn;

    /**
     * Paging state: pageNo is the next page requested, sent with pageSize 10; totalPage comes from
     * each search response; isRefresh is true for pull-to-refresh and the first load, and false
     * for load-more.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalPage = 0;
    private boolean isRefresh = true;
    private String gcId;
    /**
     * Sent as typeId in the search, as gcId in the classification request, and as the type extra
     * for detail screens. onCreate overwrites it whenever arguments exist, which gives null if the
     * TYPE key is missing.
     */
    private String type="2";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frament_medical_beautys, container, false);
        ButterKnife.bind(this, view);
        activity=getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    /**
     * The order matters: the adapter must exist before setHeader attaches the header to it.
     * headView is read back only after that, so every ButterKnife.findById below searches the
     * inflated header layout.
     */
    @Override
    protected void initView() {
        homeRecycler = (RecyclerView) view.findViewById(R.id.swipe_target);
        ivToTop = (ImageView) view.findViewById(R.id.iv_to_top);
        mRefresh = (SwipeToLoadLayout) view.findViewById(R.id.refresh);
        smbAp = new ServiceMedicalBeautyAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        homeRecycler.setLayoutManager(manager);
        homeRecycler.setAdapter(smbAp);
        ivToTop.setVisibility(View.GONE);
        homeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // findFirstCompletelyVisibleItemPosition gives 0 while the first row is fully
                // shown and NO_POSITION (-1) when no row fits completely. The to-top button
                // therefore fades in only once row 0 has partly scrolled away, for example at
                // position 3, and fades out at 0 or -1.
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItem > 0) {
                    AnimUtil.viewAlphaIn(ivToTop);
                } else {
                    AnimUtil.viewAlphaOut(ivToTop);
                }
            }
        });
        ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeRecycler.smoothScrollToPosition(0);
            }
        });
        setHeader(homeRecycler);
        headView = smbAp.getHeaderView();
        //获取头部局控件
        convenientBanner = (ConvenientBanner) ButterKnife.findById(headView, R.id.fragment_home_convenient_banner);
        rcv_list = (RecyclerView) ButterKnife.findById(headView, R.id.rcv_list);
        btAP = new BeautyTypesAdapter(activity);
        LinearLayoutManager manager_rcv = new LinearLayoutManager(getActivity());
        manager_rcv.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The category grid places four cells per row, so the at most eight categories that
        // getTypeDatas passes fill two rows.
        rcv_list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        int spacingInPixels = 10;
        rcv_list.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        rcv_list.setAdapter(btAP);
        iv_ym_one = (ImageView) ButterKnife.findById(headView, R.id.iv_ym_one);
        iv_ym_two = (ImageView) ButterKnife.findById(headView, R.id.iv_ym_two);
        iv_ym_three = (ImageView) ButterKnife.findById(headView, R.id.iv_ym_three);
        // Registered through the cached activity; onDestroyView unregisters it through the same
        // activity.
        registerBroadCast();

        // setEvents needs mRefresh and setEvent needs the three header images, so both run only
        // after the lookups above.
        setEvents();
        setEvent();

    }
    /**
     * Builds a MedicalBeautyFragment whose arguments hold gcId and Type under the GC_ID and TYPE
     * keys.
     */
    public static MedicalBeautyFragment newInstance(String gcId,String Type) {
        MedicalBeautyFragment fragment = new MedicalBeautyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GC_ID, gcId);
        bundle.putString(TYPE, Type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gcId = getArguments().getString(GC_ID);
            type = getArguments().getString(TYPE);
        }
    }

    @Override
    protected void setData() {
        getMedicalDatas();
        smbAp.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(final View view, final int position) {
                // Disabling the row and acting only after 1000 ms stops fast repeat taps from
                // opening the detail screen more than once. The delayed run enables the row again.
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                                     @Override
                                     public void run() {
                                         view.setEnabled(true);
                                         Intent intent = new Intent(activity, BeautyClinicDetailTextActivity.class);
                                         intent.putExtra("type", type);
                                         // The position also counts the header row, so it is
                                         // lowered by one before indexing underList: adapter
                                         // position 1 opens underList entry 0.
                                         intent.putExtra("goodsId", underList.get(position-1).getGoodsId());
                                         startActivity(intent);


                                     }
                                 },1000

                );
            }
        });
        btAP.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(final View view, final int position) {
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                                     @Override
                                     public void run() {
                                         view.setEnabled(true);
                                         //gcid = [分类id]
                                         //gcName = [分类名称]
                                         Intent intentMedical = new Intent(activity, SearchServiceActivity.class);
                                         intentMedical.putExtra("type", type);
                                         // Grid positions index classList directly. They stay in
                                         // range because the grid shows at most the first eight
                                         // entries of classList.
                                         intentMedical.putExtra("gcid", classList.get(position).getGcId());
                                         intentMedical.putExtra("gcName", classList.get(position).getGcName());
                                         startActivity(intentMedical);

                                     }
                                 },1000

                );

            }
        });


        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // The banner first filters taps with Tool.isFastDoubleClick, then uses the same
                // disable-and-delay pattern as the other taps.
                if (!Tool.isFastDoubleClick()) {
                    convenientBanner.setEnabled(false);
                    convenientBanner.postDelayed(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         convenientBanner.setEnabled(true);
                                                         // A banner whose getHfiveUrl is empty opens the
                                                         // goods detail with type fixed to "2". Any other
                                                         // value is loaded in WebviewActivity under a fixed
                                                         // title.
                                                         if (bannerList.get(position).getHfiveUrl().equals("")) {
                                                             Intent intent = new Intent(activity, BeautyClinicDetailTextActivity.class);
                                                             intent.putExtra("goodsId", bannerList.get(position).getGoodsId());
                                                             intent.putExtra("type", "2");
                                                             startActivity(intent);
                                                         } else {
                                                             Intent intent = new Intent(activity, WebviewActivity.class);
                                                             intent.putExtra("title", "医美医旅");
                                                             intent.putExtra("url", bannerList.get(position).getHfiveUrl());
                                                             startActivity(intent);
                                                         }
                                                     }
                                                 },1000

                    );
                }
            }
        });

    }

    /**
     * Registers on the activity, not the fragment, for GlobalType.ORDER_DETAIL_OPERATION, so
     * removal has to go through that same activity.
     */
    private void registerBroadCast() {
        // 注册广播
        broadCast = new DetailBroadCast();
        IntentFilter intentFilter = new IntentFilter(GlobalType.ORDER_DETAIL_OPERATION);
        activity.registerReceiver(broadCast, intentFilter);
    }

    /**
     * Posts the type field under the gcId key, then fills the featured images, banner and
     * categories from one MedicalbeautyEntity.
     */
    private void getMedicalBeautyData() {
        String url = "https://api.shop.example:8081/api/floor/api/selectClassification";
        HttpParams params = new HttpParams();
        params.put("gcId", type);

        HttpUtils.post(url, params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                mbE = new Gson().fromJson(result.toString(), MedicalbeautyEntity.class);
                // All steps after parsing share one try, so an exception from a missing list stops
                // the remaining header updates and is only printed.
                try {
                    bannerList = mbE.getBannerList();
                    // With no goods list, a toast shows and the featured images keep what they
                    // showed before, but the banner and categories below are still updated.
                    if (mbE.getGoodsList() == null) {
                        AbToastUtil.showToast(activity, "暂无数据");
                    } else {
                        goodsList = mbE.getGoodsList();
                        int width = Tool.getWindowWith(activity) - DensityUtil.dip2px(activity, 20);
                        int i = (int) (width / 2.052);

                        ViewGroup.LayoutParams para = iv_ym_one.getLayoutParams();
                        int height = para.height;
                        int width1 = para.width;
                        iv_ym_one.setLayoutParams(para);
                        // Each featured image loads only if the list has that many entries. With
                        // two goods, for example, the third image keeps whatever it showed before.
                        if (goodsList.size() > 0) {
                            Glide.with(activity).load(goodsList.get(0).getGoodsImage()).centerCrop().error(R.drawable.image_default_gray_bg).placeholder(R.drawable.image_default_gray_bg).into(iv_ym_one);
                        }

                        ViewGroup.LayoutParams para2 = iv_ym_two.getLayoutParams();
                        int height2 = para2.height;
                        int width2 = para2.width;
                        iv_ym_two.setLayoutParams(para2);
                        if (goodsList.size() > 1) {
                            Glide.with(activity).load(goodsList.get(1).getGoodsImage()).centerCrop().error(R.drawable.image_default_gray_bg).placeholder(R.drawable.image_default_gray_bg).into(iv_ym_two);
                        }

                        ViewGroup.LayoutParams para3 = iv_ym_three.getLayoutParams();
                        int height3 = para3.height;
                        int width3 = para3.width;
                        iv_ym_three.setLayoutParams(para3);
                        if (goodsList.size() >= 3) {
                            Glide.with(activity).load(goodsList.get(2).getGoodsImage()).centerCrop().error(R.drawable.image_default_gray_bg).placeholder(R.drawable.image_default_gray_bg).into(iv_ym_three);
                        }
                    }
                    // getTypeDatas reads this.classList as well as its argument, so the field must
                    // be assigned before the call.
                    classList = mbE.getClassList();
                    initBanner(bannerList);
                    getTypeDatas(classList);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                // Server or network failures for the header only show the message; the list state
                // stays as it was.
                AbToastUtil.showToast(activity, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }

    /**
     * Inflates the header with the RecyclerView as parent for layout params, without attaching it.
     * The adapter owns it afterwards, and initView reads it back through getHeaderView.
     */
    private void setHeader(RecyclerView view) {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_medical_beauty_header, view, false);
        smbAp.setHeaderView(header);
    }

    @Override
    public void onDestroyView() {
        // Unbinds ButterKnife, then removes the receiver that initView registered, using the same
        // cached activity.
        super.onDestroyView();
        //Butterknife.unbind()解绑
        ButterKnife.unbind(this);
        activity.unregisterReceiver(broadCast);
    }

    /**
     * Shared handler for the three featured images. After the 1000 ms delay it maps each image id
     * to goodsList index 0, 1 or 2 and opens that goods detail with the current type.
     */
    @Override
    public void onClick(final View v) {
        v.setEnabled(false);
        v.postDelayed(new Runnable() {
                          @Override
                          public void run() {
                              v.setEnabled(true);
                              switch (v.getId()) {
                                  case R.id.iv_ym_one:
                                      // If goodsList is still null or shorter than the tapped
                                      // index, the exception is caught and printed and no screen
                                      // opens.
                                      try {
                                          if (goodsList.get(0).getGoodsId() != null) {
                                              Intent intent = new Intent(activity, BeautyClinicDetailTextActivity.class);
                                              intent.putExtra("type", type);
                                              intent.putExtra("goodsId", goodsList.get(0).getGoodsId());
                                              startActivity(intent);
                                          }
                                      } catch (Exception e) {
                                          e.printStackTrace();
                                      }
                                      break;
                                  case R.id.iv_ym_two:
                                      try {
                                          if (goodsList.get(1).getGoodsId() != null) {
                                              Intent intentwo = new Intent(activity, BeautyClinicDetailTextActivity.class);
                                              intentwo.putExtra("type", type);
                                              intentwo.putExtra("goodsId", goodsList.get(1).getGoodsId());
                                              startActivity(intentwo);
                                          }
                                      } catch (Exception e) {
                                          e.printStackTrace();
                                      }
                                      break;
                                  case R.id.iv_ym_three:
                                      try {
                                          if (goodsList.get(2).getGoodsId() != null) {
                                              Intent intenthree = new Intent(activity, BeautyClinicDetailTextActivity.class);
                                              intenthree.putExtra("type", type);
                                              intenthree.putExtra("goodsId", goodsList.get(2).getGoodsId());
                                              startActivity(intenthree);
                                          }
                                      } catch (Exception e) {
                                          e.printStackTrace();
                                      }
                                      break;

                              }
                          }
                      },1000

        );
    }

    /**
     * Sends taps on the three header images to this fragment's onClick.
     */
    private void setEvent() {
        iv_ym_one.setOnClickListener(this);
        iv_ym_two.setOnClickListener(this);
        iv_ym_three.setOnClickListener(this);
    }


    /**
     * Clears the grid only when a non-empty list arrives, then shows at most eight categories.
     * With 5 categories all 5 are added; with 11, subList keeps entries 0 to 7. A null list throws
     * inside the try and leaves the grid as it was.
     */
    private void getTypeDatas(List<classLists> classList) {
        try {
            if (classList != null && classList.size() > 0) {
                btAP.clearData();
            }
            if(this.classList.size()<8){
                getloadBannerData(classList);

            }else {
                List<classLists> classListsNew=new ArrayList<>();
                classListsNew=classList.subList(0,8);
                getloadBannerData(classListsNew);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends to the grid adapter. getTypeDatas clears it first for a non-empty list, so repeated
     * header loads replace the categories instead of stacking them.
     */
    private void getloadBannerData(List<classLists> classList) {
        btAP.addData(classList);
    }

    /**
     * Only turns the layout's refreshing indicator on. It is a public method of this fragment,
     * separate from the listener callback of the same name in setEvents.
     */
    public void onRefresh() {
        mRefresh.setRefreshing(true);
    }

    /**
     * Stops whichever indicator the pending request started: the refresh spinner when isRefresh is
     * true, the load-more footer otherwise. mRefresh is checked for null because it is set only in
     * initView.
     */
    private void onCompleteRefresh() {
        if (mRefresh != null) {
            if (isRefresh) {
                mRefresh.setRefreshing(false);
            } else {
                mRefresh.setLoadingMore(false);
            }
        }
    }

    private void setEvents() {

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNo goes up before the check. With totalPage 3, a load-more from page 3 makes
                // pageNo 4, shows the no-more-data toast and requests nothing. pageNo stays past
                // totalPage until a refresh resets it to 1.
                isRefresh = false;
                pageNo++;
                if (pageNo > totalPage) {
                    mRefresh.setLoadingMore(false);
                    AbToastUtil.showToast(activity, "已无更多数据");
                } else {
                    getMedicalDatas();
                }
            }
        });
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and drops the loaded goods before requesting page 1, so the list
                // is rebuilt from the first page.
                isRefresh = true;
                pageNo = 1;
                underList.clear();
                getMedicalDatas();
            }
        });
    }

    /**
     * Rebuilds the banner each time: localImages is emptied, refilled with one URL per banner
     * entry, and passed to setPages along with two indicator drawables.
     */
    private void initBanner(final List<bannerList> bannerList) {
        if (localImages != null && localImages.size() > 0) {
            localImages.clear();
        }
        loadBannerData(bannerList);
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, localImages)
                .setPageIndicator(new int[]{R.mipmap.ic_normal_circle, R.mipmap.ic_select_circle});

    }

    /**
     * Keeps the bannerList order, so a banner click position indexes bannerList directly.
     */
    private void loadBannerData(List<bannerList> bannerList) {
        for (int position = 0; position < bannerList.size(); position++) {
            localImages.add(bannerList.get(position).getBannerImage());
        }
    }

    /**
     * Auto-turning every 3000 ms starts only when there is more than one image. If localImages is
     * still empty at this resume, nothing starts until a later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        if (localImages.size() > 1) {
            convenientBanner.startTurning(3000);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getMedicalBeautyData();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    /**
     * Requests page pageNo of the goods search for typeId type, sending the other filters empty.
     * The full-screen loading state shows only for refreshes, because load-more has its own
     * footer.
     */
    private void getMedicalDatas() {
        if (isRefresh) {
            showLoading();
        }
        String url = "https://api.shop.example:8081/api/beautiMall/goodsSearch";
        HttpParams params = new HttpParams();

        params.put("gcId",  "");
        params.put("typeId", type);
        params.put("areaId", "");
        params.put("beauticianId", "");
        params.put("recommend", "");
        params.put("pageNo", ""+pageNo);
        params.put("pageSize", ""+pageSize);

        HttpUtils.post(url, params, new HttpCallBack(getActivity()) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                removeStatus();
                onCompleteRefresh();
                // Each page is appended to underList, and then the whole accumulated list is
                // passed to smbAp.addAll. A totalPage of 0 means no goods at all and brings up the
                // no-data toast.
                mIn = new Gson().fromJson(result.toString(), MedicabeautyInfos.class);
                goodsListUnder = mIn.getGoodsList();
                totalPage = Integer.valueOf(mIn.getTotalPage());
                underList.addAll(goodsListUnder);
                if (totalPage == 0) {
                    AbToastUtil.showToast(activity, "暂无数据");
                }
                if (!AbStrUtil.isEmpty(underList.toString())) {
                    if (isRefresh) {
                    }
                    removeStatus();
                    smbAp.addAll(underList);
                }

            }

            @Override
            public void onError(String code, String message) {
                // Stops the indicator and shows the no-data state with a retry that reloads both
                // the current page and the header data.
                onCompleteRefresh();
                showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        getMedicalDatas();
                        getMedicalBeautyData();

                    }
                });
            }


            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Turns the refresh spinner off once the request ends; the load-more footer is
                // stopped only through onCompleteRefresh.
                mRefresh.setRefreshing(false);

            }
        });
    }
    /**
     * When the order detail broadcast arrives, it calls setRefreshing(true), the same call the
     * public onRefresh makes.
     */
    private class DetailBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mRefresh.setRefreshing(true);
        }
    }
}
