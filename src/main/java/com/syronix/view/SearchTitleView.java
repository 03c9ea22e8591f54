/*
 * Search title bar inflated from a layout, with back, shopping-cart and search-box controls plus a
 * keyword tag that replaces the hint text once a keyword is set. Clicks on the four interactive
 * views go through one onClick that forwards them to a SearchBarClickListener, which must be
 * registered before the first click. The hint and the keyword tag are kept mutually exclusive:
 * setKeyWord, clearTag and tapping the tag each toggle them as a pair.
 */
package com.syronix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.tool.Tool;

/***
 * 自定义搜索控件
 */
public class SearchTitleView extends FrameLayout implements View.OnClickListener {

   private Context mContext;

    //标题栏
    private ImageView ivReturn;//返回
    private ImageView ivShoppingCar;//购物车
    private FrameLayout flSearch;//搜索框


    private RelativeLayout rlView;
    private TextView tvHint;//搜索框提示
    private LinearLayout llKeyTag;//顶部标签框
    private TextView tvKey;//关键字
    private TextView tvHotTitle;//热销商品


    /**
     * Registers the receiver for all four click callbacks; without it onClick throws instead of
     * ignoring the tap.
     */
    public void setSearchBarClickListener(SearchBarClickListener searchBarClickListener){
        this.searchBarClickListener=searchBarClickListener;
    }

    public SearchTitleView(Context context) {
        this(context, null);
    }

    public SearchTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public SearchTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // initView must run before initEvent because the listeners are attached to the views it
        // looks up.
        initView();
        initSize();
        initEvent();
    }



    /**
     * Swaps the search box for the hot-products title; the search box is hidden with GONE, so it
     * no longer takes space or receives clicks.
     */
    public void showHotTitle(){
        flSearch.setVisibility(GONE);
        tvHotTitle.setVisibility(VISIBLE);

    }



    private void initView() {
        // Inflated with this view as parent and attached, so the layout's root becomes a child of
        // this FrameLayout.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_search_title_view, this, true);

        ivReturn = (ImageView)rootView.findViewById(R.id.iv_return);
        ivShoppingCar = (ImageView)rootView.findViewById(R.id.iv_shopping_car);
        flSearch = (FrameLayout)rootView.findViewById(R.id.fl_search);

        rlView=(RelativeLayout)rootView.findViewById(R.id.rl_view);

        tvHint=(TextView)rootView.findViewById(R.id.tv_hint);
        llKeyTag=(LinearLayout)rootView.findViewById(R.id.ll_key);
        tvKey=(TextView)rootView.findViewById(R.id.tv_key);

        tvHotTitle=(TextView)rootView.findViewById(R.id.tv_hot_title);






    }


   /**
    * A null or empty keyword shows the hint and hides the tag; otherwise the tag shows the
    * keyword. For example, "shoes" hides the hint and shows the tag with that text.
    */
   public void setKeyWord(String keyWord){
       if (TextUtils.isEmpty(keyWord)){
           tvHint.setVisibility(VISIBLE);
           llKeyTag.setVisibility(GONE);
       }else {
           tvKey.setText(keyWord);
           tvHint.setVisibility(GONE);
           llKeyTag.setVisibility(VISIBLE);
       }

   }







    private void initSize() {
    }

    private void initEvent() {
        ivReturn.setOnClickListener(this);
        ivShoppingCar.setOnClickListener(this);
        flSearch.setOnClickListener(this);
        llKeyTag.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(searchBarClickListener==null){
            throw new RuntimeException("SearchTitleView 必须实现 SearchBarClickListener 接口,才能实现点击事件");
        }

        // Taps that Tool.isFastDoubleClick reports as too rapid are dropped without any callback.
        if (!Tool.isFastDoubleClick()){
            switch (v.getId()) {
                case R.id.iv_return:
                    searchBarClickListener.onReturnClick();
                    break;
                case R.id.iv_shopping_car:
                    searchBarClickListener.onShoppingCarClick();
                    break;
                case R.id.fl_search:
                    searchBarClickListener.onSearchClick();
                    break;
                // The listener is told first, then the bar itself falls back to showing the hint,
                // the same state clearTag sets.
                case R.id.ll_key:
                    searchBarClickListener.onDeleteKeyTag();
                    tvHint.setVisibility(VISIBLE);
                    llKeyTag.setVisibility(GONE);
                    break;
                default:
                    break;
            }
    }

    }

    public void clearTag() {
        tvHint.setVisibility(VISIBLE);
        llKeyTag.setVisibility(GONE);
    }


    //搜索控件内容的点击事件
    private SearchBarClickListener searchBarClickListener;

    public interface SearchBarClickListener{

        //返回键
        void onReturnClick();
        //购物车
        void onShoppingCarClick();
        //搜索
        void onSearchClick();
        //删除
        void onDeleteKeyTag();

    }


}
