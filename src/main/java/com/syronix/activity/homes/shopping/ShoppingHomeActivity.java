/*
 * Shows a two-column, paged goods list under a drop-down filter menu and reloads it whenever a
 * filter, search keyword or page changes. setData starts two requests side by side: the menu
 * request builds the category, store, brand and filter panels from its result, and the goods
 * request fills the list. List clicks, Finish, search results, keyword removal, refresh and
 * load-more first update query fields such as gcId, brandId, keyWord or orderMethod. They then
 * call refreshGoodsData, which records the page and append mode that the goods callback reads.
 * countryType, read from the launching intent, picks the endpoints, the parameter set and which
 * menu tabs exist.
 */
package com.syronix.activity.homes.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.adapter.shopping.FilterMenuContentListAdapter;
import com.syronix.adapter.shopping.GoodsListAdapter;
import com.syronix.entity.shopping.GoodsMenuItemEntity;
import com.syronix.entity.shopping.GoodsPriceEntity;
import com.syronix.entity.shopping.MallMainGoodsEntity;
import com.syronix.entity.shopping.result.GoodsSearchResult;
import com.syronix.entity.shopping.result.MallMainResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.inteface.ISeachCallback;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.AnimUtil;
import com.syronix.util.GoodsMenuDataUtil;
import com.syronix.util.TextViewUtil;
import com.syronix.view.DropDownMenu;
import com.syronix.view.SearchTitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 商城页面(综合)
 */
public class ShoppingHomeActivity extends BaseActivity implements SearchTitleView.SearchBarClickListener, OnItemClick, ISeachCallback, OnRefreshListener, OnLoadMoreListener {
    /**
     * The tag cancelled in onDestroy is the same text, so cancelling there covers every request
     * this class posts with TAG.
     */
    private final static String TAG = "ShoppingHomeActivity";
    @Bind(R.id.search_title_view)
    SearchTitleView searchTitleView;
    @Bind(R.id.dd_menu)
    DropDownMenu filterMenu;
    //筛选栏布局
    private String[] headers = {"货源", "品牌", "筛选"};
    /**
     * Used in place of headers when countryType is not "1": two titles and no store tab.
     */
    private String[] headerstype = {"品牌", "筛选"};
    /**
     * Filled in initFilterMenu as the category name followed by headers or headerstype, so index 0
     * holds the category title. The list click handlers read their reset titles from it by index.
     */
    private List<String> headerList = new ArrayList<>();
    /**
     * Holds the refresh layout and goods list. It is inflated without a parent in initView and
     * later handed to filterMenu as the content under the tabs. It is also the target for loading
     * states once menu data has arrived.
     */
    private View contentView;
    //提示空页面
    private View loadView;
    @Bind(R.id.iv_to_top)
    ImageView ivToTop;
    /**
     * Both are looked up from contentView in initView instead of being bound by ButterKnife.
     */
    SwipeToLoadLayout mRefresh;
    RecyclerView ryGoodsList;
    //筛选菜单布局
    private FilterLayoutViewHolder viewHolder;
    /**
     * Kept as fields so reSetSearchData can clear their selections; all three stay null until menu
     * data arrives.
     */
    private TagAdapter priceTagAdapter;
    private TagAdapter serviceTagAdapter;
    private TagAdapter priceSortTagAdapter;
    //数据列表
    private List<MallMainGoodsEntity> goodsList;
    private GoodsListAdapter goodsListAdapter;
    //请求参数
    private int pageNo = 1;
    /**
     * Set together with pageNo by refreshGoodsData and read by the goods callback, which appends
     * when this is true and replaces the list otherwise.
     */
    private boolean isLoadMore;
    /**
     * Query fields that are put into each goods request; the handlers below set or clear them and
     * then reload page 1.
     */
    private String keyWord = null;
    private String isNewMarket = null;
    private String isDiscount = null;
    private String goodsTransfreeCharge = null;
    private String goodsPriceLow = null;
    private String goodsPriceHigh = null;
    /**
     * Starts as an empty string and the reset methods set it back to "", while the sort listener
     * uses null for the default order.
     */
    private String orderMethod = "";
    private String storeId = null;
    private String gcId = null;
    /**
     * True until the menu request succeeds; it decides whether loading states appear over
     * filterMenu or over contentView.
     */
    private boolean filterDataIsNull = true;
    //品牌id
    private String brandId=null;
    /**
     * Read from the intent in initView; every request method branches on it.
     */
    private String countryType="";
    private String urls;
    /**
     * Request code used to open the search page; SEARCH_KEY names the extra from which the
     * returned keyword is read.
     */
    public static int SEARCH_REQUEST_CODE = 1;
    public static String SEARCH_KEY = "search_key";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and bindings are set up before super.onCreate, so the bound fields are already
        // set while the base class's onCreate runs.
        setContentView(R.layout.activity_shopping_home);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cancelled tag equals TAG, so every request posted by this class is cancelled.
        ButterKnife.unbind(this);
        HttpUtils.tagCancelRequest("ShoppingHomeActivity");
        // Static lists shared through GoodsMenuDataUtil are emptied so a later instance does not
        // start with this screen's menu entries.
        GoodsMenuDataUtil.typeMenuList.clear();
        GoodsMenuDataUtil.storeMenuList.clear();
        GoodsMenuDataUtil.brandMenuList.clear();
    }

    @Override
    protected void initTitle() {
        searchTitleView.setSearchBarClickListener(this);

    }

    @Override
    protected void initView() {
        // Inflated with no parent and passed to filterMenu only in initFilterMenu, after the menu
        // request succeeds.
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_goods_list, null, false);
        mRefresh = (SwipeToLoadLayout) contentView.findViewById(R.id.refresh);
        ryGoodsList = (RecyclerView) contentView.findViewById(R.id.swipe_target);
        // Must come after the two lookups above, since it configures mRefresh and ryGoodsList.
        initGoodsRecyclerView();
        if (getIntent() !=null) {
            // Read here, before setData issues the first requests that branch on countryType.
            countryType = getIntent().getStringExtra("countryType");
        }
    }

    /**
     * 初始化筛选菜单
     */
    private void initFilterMenu(final MallMainResult mallMainResult) {
        // Does nothing for a null result. Otherwise it stores the three menu lists, builds one
        // list popup per menu plus the filter panel, and registers them with filterMenu. Each list
        // click sets its tab title, closes the menu, updates one query field and reloads page 1.
        if (mallMainResult != null) {
            List<View> popupViews = new ArrayList<View>();
            FilterMenuContentListAdapter typeAdapter = new FilterMenuContentListAdapter();
            FilterMenuContentListAdapter storeAdapter = new FilterMenuContentListAdapter();
            FilterMenuContentListAdapter brandAdapter = new FilterMenuContentListAdapter();
            // The click handlers read rows back through the GoodsMenuDataUtil getters, so these
            // setters must run before any item can be clicked.
            GoodsMenuDataUtil.setStoreList(mallMainResult.getStoreList());
            GoodsMenuDataUtil.setTypeList(mallMainResult.getGcList());
            GoodsMenuDataUtil.setBrandMenuList(mallMainResult.getBrandList());
            typeAdapter.setData(GoodsMenuDataUtil.getTypeList(), "0", activity);
            storeAdapter.setData(GoodsMenuDataUtil.getStoreList(), "0", activity);
            brandAdapter.setData(GoodsMenuDataUtil.getBrandList(), "0", activity);
            RecyclerView typeListView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, filterMenu, false);
            RecyclerView storeListView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, filterMenu, false);
            RecyclerView brandListView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, filterMenu, false);
            View filterLayout = LayoutInflater.from(this).inflate(R.layout.layout_filter_goods, filterMenu, false);
            initFilterLayout(filterLayout, mallMainResult);
            typeListView.setLayoutManager(new LinearLayoutManager(this));
            typeListView.setAdapter(typeAdapter);
            storeListView.setLayoutManager(new LinearLayoutManager(this));
            storeListView.setAdapter(storeAdapter);
            brandListView.setLayoutManager(new LinearLayoutManager(this));
            brandListView.setAdapter(brandAdapter);
            typeAdapter.setOnItemClickListener(new OnItemClick() {
                @Override
                public void onItemClick(View view, int position) {

                    GoodsMenuItemEntity gc = GoodsMenuDataUtil.getTypeList().get(position);
                    //如果是全部分类，设置remenu的title
                    filterMenu.setTabText(position == 0 ? headerList.get(0)
                            : gc.menuName);
                    filterMenu.closeMenu();
                    // Row 0 is the whole-category entry, which restores the category name as tab
                    // title and clears gcId. For example, tapping row 3 sends that row's menuId as
                    // gcId, while tapping row 0 sends no category.
                    if (position != 0) {
                        gcId = String.valueOf(gc.menuId);
                    } else {
                        gcId = null;
                    }
                    refreshGoodsData(1, false);
                }
            });
            storeAdapter.setOnItemClickListener(new OnItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    GoodsMenuItemEntity store = GoodsMenuDataUtil.getStoreList().get(position);
                    filterMenu.setTabText(position == 0 ? headerList.get(1)
                            : store.menuName);
                    filterMenu.closeMenu();
                    // Same pattern for stores: row 0 restores headerList.get(1) and clears
                    // storeId.
                    if (position != 0) {
                        storeId = String.valueOf(store.menuId);
                    } else {
                        storeId = null;
                    }
                    refreshGoodsData(1, false);
                }
            });
            brandAdapter.setOnItemClickListener(new OnItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    //如果是全部品牌，设置remenu的title
                    filterMenu.setTabText(position == 0 ? headerList.get(countryType.equals("1") ? 2 : 1)
                            : (GoodsMenuDataUtil.getBrandList().get(position)).menuName);
                    // Row 0 restores the brand tab title, whose index depends on countryType. With
                    // "1" the list is category plus headers, so the brand title sits at index 2.
                    // Otherwise it is category plus headerstype, placing it at index 1.
                    filterMenu.closeMenu();
                    // Unlike the two handlers above, brandId takes the row's menuId for row 0 as
                    // well.
                    brandId = (GoodsMenuDataUtil.getBrandList().get(position)).menuId;
                    refreshGoodsData(1, false);
                }
            });
            // Titles and popups are added in matching order. For "1" there are four of each (type,
            // store, brand, filter); for any other value there are three of each, without the
            // store popup.
            headerList.add(mallMainResult.getCategoryName());
            if (countryType.equals("1")) {
                popupViews.add(typeListView);
                popupViews.add(storeListView);
                popupViews.add(brandListView);
                popupViews.add(filterLayout);
                headerList.addAll(Arrays.asList(headers));
            }else{
                popupViews.add(typeListView);
                popupViews.add(brandListView);
                popupViews.add(filterLayout);
                headerList.addAll(Arrays.asList(headerstype));
            }

            filterMenu.setDropDownMenu(headerList, popupViews, contentView,this);
            // For countryType "4" the menu is still built, but it is hidden and the title view
            // switches to its hot-title mode.
            if (countryType.equals("4")) {
                filterMenu.setVisibility(View.GONE);
                searchTitleView.showHotTitle();

            }
        }
    }

    /**
     * 初始化筛选菜单布局
     */
    private void initFilterLayout(View view, final MallMainResult mallMainResult) {
        // Binds the filter panel, shows the total count and attaches listeners. The service, sort
        // and price tags only change fields or the price boxes; nothing is requested until Finish
        // is tapped.
        viewHolder = new FilterLayoutViewHolder(view);
        viewHolder.tvGoodsNum.setText(String.format(getString(R.string.have_goods_num), mallMainResult.getTotalCount()));
        String num = viewHolder.tvGoodsNum.getText().toString();
        // Colors the text from index 1 to length - 3 in price red; for a 12-character string the
        // bounds passed are 1 and 9.
        TextViewUtil.setDiffColorText(viewHolder.tvGoodsNum, num, 1, num.length() - 3
                , R.color.goods_price_red);
        // Reset and Finish share the activity's onClick, which tells them apart by view id.
        viewHolder.tvReset.setOnClickListener(this);
        viewHolder.tvFinish.setOnClickListener(this);
        serviceTagAdapter = new TagAdapter<String>(mallMainResult.getServiceList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tag = (TextView) LayoutInflater.from(ShoppingHomeActivity.this).inflate(R.layout.view_goods_service_tag, viewHolder.serviceTagFlow, false);
                tag.setText(s);
                return tag;
            }
        };
        viewHolder.serviceTagFlow.setAdapter(serviceTagAdapter);
        viewHolder.serviceTagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // All three flags are cleared first and rebuilt from the full selection set, so
                // deselecting a tag turns its flag off. Each selected name is matched by substring
                // against three fixed keywords, and a name matching none sets nothing.
                goodsTransfreeCharge = null;
                isDiscount = null;
                isNewMarket = null;
                for (int index : selectPosSet) {
                    String serviceName = mallMainResult.getServiceList().get(index);
                    if (serviceName.contains("包邮")) {
                        //1为包邮
                        goodsTransfreeCharge = "1";
                    } else if (serviceName.contains("折扣")) {
                        //Y为是
                        isDiscount = "Y";
                    } else if (serviceName.contains("上市")) {
                        //Y为是
                        isNewMarket = "Y";
                    }

                }
            }
        });
        // Single selection: picking a range copies its bounds into the two price boxes, writing
        // "--" for an empty bound, which onClick turns back into null on Finish. An empty
        // selection leaves the boxes unchanged.
        viewHolder.priceTagFlow.setMaxSelectCount(1);
        priceTagAdapter = new TagAdapter<GoodsPriceEntity>(mallMainResult.getPriceList()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsPriceEntity o) {
                View tag = LayoutInflater.from(ShoppingHomeActivity.this).inflate(R.layout.view_goods_price_tag, viewHolder.priceTagFlow, false);
                tag.setDuplicateParentStateEnabled(true);
                TextView tvRange = (TextView) tag.findViewById(R.id.tv_price_range);
                TextView tvSelect = (TextView) tag.findViewById(R.id.tv_select_rang);
                GoodsPriceEntity bean = o;
                tvRange.setText(Tool.formatPriceRange(bean.getLowPrice(), bean.getHighPrice()));
                tvSelect.setText(String.format(getString(R.string.price_select_num), bean.getPercent()));
                return tag;
            }
        };
        viewHolder.priceTagFlow.setAdapter(priceTagAdapter);
        viewHolder.priceTagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet != null && selectPosSet.size() > 0) {
                    int index = selectPosSet.iterator().next();
                    GoodsPriceEntity priceEntity = (GoodsPriceEntity) mallMainResult.getPriceList().get(index);
                    viewHolder.editPriceLow.setText(priceEntity.getLowPrice().isEmpty() ? "--" : priceEntity.getLowPrice());
                    viewHolder.editPriceHigh.setText(priceEntity.getHighPrice().isEmpty() ? "--" : priceEntity.getHighPrice());
                }
            }
        });
        // Single selection mapped by position: no selection or 0 gives null, 1 gives ASC, and 2 or
        // more gives DESC. For example, choosing the third tag sends DESC.
        viewHolder.priceSortTagFlow.setMaxSelectCount(1);
        priceSortTagAdapter = new TagAdapter<String>(GoodsMenuDataUtil.getPriceSortList()) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tag = (TextView) LayoutInflater.from(ShoppingHomeActivity.this).inflate(R.layout.view_goods_service_tag, viewHolder.priceSortTagFlow, false);
                tag.setText(o);
                return tag;
            }
        };
        viewHolder.priceSortTagFlow.setAdapter(priceSortTagAdapter);
        viewHolder.priceSortTagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    orderMethod = null;
                } else {
                    for (int index : selectPosSet) {
                        if (index == 0) {
                            //默认
                            orderMethod = null;
                        } else if (index == 1) {
                            //升序
                            orderMethod = "ASC";
                        } else {
                            //降序
                            orderMethod = "DESC";
                        }
                    }
                }
            }
        });
    }



    /**
     * 初始化"商品列表"数据列表
     * 初始化滚动刷新组件
     */
    private void initGoodsRecyclerView() {
        // Two-column grid; item clicks go to this activity's onItemClick, which indexes goodsList
        // by position.
        goodsListAdapter = new GoodsListAdapter(this);
        goodsListAdapter.setOnItemClickListener(this);
        ryGoodsList.setLayoutManager(new GridLayoutManager(this, 2));
        ryGoodsList.setAdapter(goodsListAdapter);
        // Hidden at start, then faded in or out by the scroll listener below.
        ivToTop.setVisibility(View.GONE);
        ryGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // findFirstCompletelyVisibleItemPosition returns 0 at the top and -1 when no item
                // is fully visible. The button therefore shows only once the first fully visible
                // item is at index 1 or later.
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();

                if (firstVisibleItem > 0) {
                    //显示置顶按钮
                    AnimUtil.viewAlphaIn(ivToTop);
                } else {
                    //隐藏置顶按钮
                    AnimUtil.viewAlphaOut(ivToTop);
                }
            }
        });
        // Pull-to-refresh reloads page 1, and load-more requests the next page.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        ryGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops and the list cannot move further down, the refresh layout
                // is put into its loading-more state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        //加载更多功能的代码
                        mRefresh.setLoadingMore(true);
                    }
                }
            }
        });
    }

    @Override
    protected void setData() {
        // The loading state shown here is later removed, or replaced with an empty or no-network
        // view, by the goods callbacks.
        status.setTitleView(searchTitleView);
        status.showLoading();
        // Initial brand and category filters come from the launching intent; missing extras leave
        // them null.
        brandId = getIntent().getStringExtra("brandId");
        gcId = getIntent().getStringExtra("gcId");
        // Both requests start together, which is why loadView is chosen from filterDataIsNull when
        // each goods request begins.
        getMenuData();
        refreshGoodsData(1, false);
    }

    @Override
    @OnClick(R.id.iv_to_top)
    public void onClick(View v) {
        // Ignores taps that Tool.isFastDoubleClick reports as coming too soon after a previous
        // one.
        if (Tool.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_to_top:
                ryGoodsList.smoothScrollToPosition(0);
                break;
            //重置
            case R.id.tv_reset:
                reSetSearchData();
                break;
            //完成
            case R.id.tv_finish:
                filterMenu.closeMenu();
                // Finish reads the price boxes and maps the "--" placeholder back to null. It then
                // reloads page 1 with the panel's other selections already stored in fields.
                goodsPriceLow = viewHolder.editPriceLow.getText().toString().trim();
                goodsPriceHigh = viewHolder.editPriceHigh.getText().toString().trim();
                if (goodsPriceLow.equals("--")) {
                    goodsPriceLow = null;
                }
                if (goodsPriceHigh.equals("--")) {
                    goodsPriceHigh = null;
                }
                refreshGoodsData(1, false);
                break;
        }
    }

    /**
     * 重置筛选条件
     */
    private void reSetSearchData() {
        // Clears the selections in the three tag flows and the price boxes. It then resets every
        // panel-controlled field plus keyWord, storeId and gcId, keeping brandId. No request is
        // made here; the next one picks up the cleared values.
        if (priceTagAdapter != null) {
            priceTagAdapter.setSelectedList();
            priceTagAdapter.notifyDataChanged();
        }
        if (priceSortTagAdapter != null) {
            priceSortTagAdapter.setSelectedList();
            priceSortTagAdapter.notifyDataChanged();
        }
        if (serviceTagAdapter != null) {
            serviceTagAdapter.setSelectedList();
            serviceTagAdapter.notifyDataChanged();
        }
        if (viewHolder != null) {
            if (viewHolder.editPriceHigh != null) {
                viewHolder.editPriceHigh.setText("");
            }
            if (viewHolder.editPriceLow != null) {
                viewHolder.editPriceLow.setText("");
            }
        }
        keyWord = null;
        isNewMarket = null;
        isDiscount = null;
        goodsTransfreeCharge = null;
        goodsPriceLow = null;
        goodsPriceHigh = null;
        orderMethod = "";
        storeId = null;
        gcId = null;
    }

    /**
     * 清空筛选菜单
     */
    private void reSetFilterMenu() {
        // Also clears the search tag in the title and restores up to three tab titles from
        // headerList, each guarded by the list's size.
        reSetSearchData();
        searchTitleView.clearTag();
        if (headerList !=null) {
            if (headerList.size() > 0) {
                filterMenu.setTabText(0,headerList.get(0));
            }
            if (headerList.size() > 1) {
                filterMenu.setTabText(2,headerList.get(1));
            }
            if (headerList.size() > 2) {
                filterMenu.setTabText(4,headerList.get(2));
            }
            keyWord = null;
            isNewMarket = null;
            isDiscount = null;
            goodsTransfreeCharge = null;
            goodsPriceLow = null;
            goodsPriceHigh = null;
            orderMethod = "";
            storeId = null;
            gcId = null;
        }

    }


    /**
     * 从搜索页面返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result with RESULT_OK is taken as a new keyword, shown in the title bar,
        // and page 1 is reloaded with the other filters unchanged.
        if (data != null && resultCode == RESULT_OK) {
            keyWord = data.getStringExtra(SEARCH_KEY);
            searchTitleView.setKeyWord(keyWord);
            refreshGoodsData(1, false);
        }
    }

    @Override
    public void onReturnClick() {
        finish();
    }

    @Override
    public void onSearchClick() {
        startActivityForResult(new Intent(this, SearchGoodsActivity.class), SEARCH_REQUEST_CODE);
    }

    @Override
    public void onShoppingCarClick() {
        // A user who is not logged in is sent to the login page with a toast instead of to the
        // cart.
        if (!MXApplication.mApp.hasLogin()) {
            startActivity(LoginNewActivity.class);
            AbToastUtil.showToast(activity,"请先登录");
        } else {
            startActivity(new Intent(this, ShoppingCartActivity.class));
        }
    }

    @Override
    public void onDeleteKeyTag() {
        // Removing the keyword tag clears only keyWord and reloads page 1.
        keyWord = null;
        refreshGoodsData(1, false);
    }

    @Override
    public void onLoadMore() {
        // Pre-increments so the next page is requested: after page 1 this asks for page 2, and the
        // result is appended.
        refreshGoodsData(++pageNo, true);
    }

    @Override
    public void onRefresh() {
        refreshGoodsData(1, false);
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // The tapped view is disabled for 1000 ms, which blocks repeated taps, then re-enabled
        // just before the detail page opens.
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
                if (goodsList.size()>0 || !goodsList.toString().equals("[]")){
                    Intent intent=new Intent(activity,GoodsDetailActivity.class);
                    // Passes the goods id of the tapped row together with fixed type and targetId
                    // extras.
                    intent.putExtra(GoodsDetailActivity.GOODS_ID, goodsList.get(position).getGoodsId());
                    intent.putExtra("type","0");
                    intent.putExtra("targetId","");
                    startActivity(intent);
                }
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        // An open drop-down is closed first; back leaves the screen only when no menu is showing.
        if (filterMenu.isShowing()) {
            filterMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 刷新商品数据
     */
    private void refreshGoodsData(int page, boolean loadMore) {
        // Page and mode are stored in fields rather than passed along, because the asynchronous
        // callbacks in getGoodsData read isLoadMore when the response arrives.
        pageNo = page;
        isLoadMore = loadMore;
        getGoodsData(false);
    }

    /**
     * 发送获取商品数据请求
     */

    private void getGoodsData(final boolean isBtnRefresh) {
            // Builds parameters from the current fields at call time. countryType "1" uses the
            // mall endpoint and adds storeId; any other value uses the country endpoint, adds
            // countryType and omits storeId. Page size is 20 in both, matching the under-20 check
            // that ends paging. refreshGoodsData passes false, so the filter fields are sent.
            HttpParams params = new HttpParams();
            if (countryType.equals("1")) {
                urls = "https://m.shop.example:8081/api/mall/goodsSearch";
                params.put("pageSize", "20");
                params.put("pageNo", String.valueOf(pageNo));
                params.put("orderField", "goodsStorePrice");
                params.put("orderMethod", orderMethod);
                if (!isBtnRefresh) {
                    params.put("brandId", brandId);
                    params.put("keyword", keyWord);
                    params.put("isNewMarket", isNewMarket);
                    params.put("isDiscount", isDiscount);
                    params.put("goodsTransfreeCharge", goodsTransfreeCharge);
                    params.put("goodsPriceLow", goodsPriceLow);
                    params.put("goodsPriceHigh", goodsPriceHigh);
                    params.put("storeId", storeId);
                    params.put("gcId", gcId);
                }
            } else {
                urls = "https://m.shop.example:8081/api/mallCountry/goodsSearch";
                params.put("pageSize", "20");
                params.put("pageNo", String.valueOf(pageNo));
                params.put("countryType",countryType);
                params.put("orderField", "goodsStorePrice");
                params.put("orderMethod", orderMethod);
                if (!isBtnRefresh) {
                    params.put("brandId", brandId);
                    params.put("keyword", keyWord);
                    params.put("isNewMarket", isNewMarket);
                    params.put("isDiscount", isDiscount);
                    params.put("goodsTransfreeCharge", goodsTransfreeCharge);
                    params.put("goodsPriceLow", goodsPriceLow);
                    params.put("goodsPriceHigh", goodsPriceHigh);
                    params.put("gcId", gcId);
                }
        }
            Log.i("devtest", params.toString());
        HttpUtils.post(urls, TAG, params, new HttpCallBack(this) {
            @Override
            public void onBefore(BaseRequest request) {
                // Loading states go over filterMenu until the menu request succeeds, and over
                // contentView after that.
                if (filterDataIsNull) {
                    loadView = filterMenu;
                } else {
                    loadView = contentView;
                }
                // Without a network, every request tagged TAG is cancelled, including a pending
                // menu request, and the no-network view is shown.
                if (!Tool.isNetworkAvailable(activity)) {
                    OkHttpUtils.getInstance().cancelTag(TAG);
                    if (status != null && loadView != null) {
                        status.showNoNewWork(loadView, null);
                    }
                }
            }

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A null result or null list leaves goodsList and the paging state unchanged.
                GoodsSearchResult goodsSearchResult = AbJsonUtil.fromJson(result.toString(), GoodsSearchResult.class);
                if (goodsSearchResult != null && goodsSearchResult.getGoodsList() != null) {
                    // Load-more appends to the existing list; any other load replaces it.
                    if (isLoadMore) {
                        goodsList.addAll(goodsSearchResult.getGoodsList());
                    } else {
                        goodsList = goodsSearchResult.getGoodsList();
                    }
                    if (mRefresh != null) {
                        // A page with fewer than 20 items is treated as the last. For example, 13
                        // items stops loading and disables load-more, while exactly 20 keeps it
                        // enabled.
                        if (goodsSearchResult.getGoodsList().size() < 20) {
                            mRefresh.setLoadingMore(false);
                            mRefresh.setLoadMoreEnabled(false);
                        } else {
                            mRefresh.setLoadMoreEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response response, Exception e) {
                // Stops whichever indicator is active, checking refresh before load-more.
                if (mRefresh != null) {
                    if (mRefresh.isRefreshing()) {
                        mRefresh.setRefreshing(false);
                    } else if (mRefresh.isLoadingMore()) {
                        mRefresh.setLoadingMore(false);
                    }
                }
                // A null or empty list shows the empty view over loadView. Otherwise the status
                // view is removed and the whole list goes to the adapter, so the adapter's data
                // changes only here.
                if (status != null && loadView != null && goodsListAdapter != null) {
                    if (goodsList == null || goodsList.size() == 0) {
                        status.showNoDatas(loadView,"没有找到可以购买的商品，请刷新试试","立即刷新",new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    } else {
                        status.removeView();
                        goodsListAdapter.refreshData(goodsList);
                    }
                }
            }
        });

    }

    /**
     * Holder for the filter panel's views, filled by its generated binder on construction;
     * initFilterLayout creates one for each menu result.
     */
    static class FilterLayoutViewHolder {
        @Bind(R.id.edit_price_low)
        EditText editPriceLow;
        @Bind(R.id.edit_price_high)
        EditText editPriceHigh;
        @Bind(R.id.price_tag_flow)
        TagFlowLayout priceTagFlow;
        @Bind(R.id.price_sort_tag_flow)
        TagFlowLayout priceSortTagFlow;
        @Bind(R.id.service_tag_flow)
        TagFlowLayout serviceTagFlow;
        @Bind(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @Bind(R.id.tv_reset)
        TextView tvReset;
        @Bind(R.id.tv_finish)
        TextView tvFinish;

        FilterLayoutViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void getMenuData() {
        try {
            // The menu endpoint is chosen like the goods one: "1" posts no parameters, and any
            // other value sends countryType.
            if (countryType.equals("1")) {
                HttpUtils.post("https://m.shop.example:8081/api/mall/main", TAG, null, new HttpCallBack(this) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        MallMainResult mallMainResult = new Gson().fromJson(result.toString(), MallMainResult.class);
                        if (mallMainResult != null) {
                            initFilterMenu(mallMainResult);
                            // Set after initFilterMenu so that later goods requests show their
                            // loading states over contentView.
                            filterDataIsNull = false;
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        showMenuError(message);
                    }
                });
            } else {
                HttpParams params = new HttpParams();
                params.put("countryType",countryType);
                HttpUtils.post("https://m.shop.example:8081/api/mallCountry/main", TAG, params, new HttpCallBack(this) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        MallMainResult mallMainResult = new Gson().fromJson(result.toString(), MallMainResult.class);
                        if (mallMainResult != null) {
                            initFilterMenu(mallMainResult);
                            filterDataIsNull = false;
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        showMenuError(message);
                    }
                });
            }


        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    private void showMenuError(String message) {
        AbToastUtil.showToast(activity, message);
        if (status != null) {
            // Shows the error over filterMenu with a retry that requests both the menu and page 1
            // of the goods again.
            status.showNoData(filterMenu, message, "立即刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMenuData();
                    refreshGoodsData(1, false);
                }
            });
        }
    }

    @Override
    public void callback(String type, String message) {
        // The search callback only clears the status overlay; type and message are not used.
        status.removeView();
    }
}
