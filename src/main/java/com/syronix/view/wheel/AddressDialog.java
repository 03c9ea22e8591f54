/*
 * Shows a full-width dialog at the bottom of the screen with three wheels for province, city and
 * district, filled level by level from the getChildren endpoint keyed by parentId ("0" for the top
 * level). getAddressDatas returns a list holding one blank placeholder right away, then fills that
 * same list object when the reply arrives, so adapters built on it keep a valid reference. A
 * filled province list runs updateCities, whose reply runs updateAreas, whose reply sets the
 * current district. Tapping the right title passes the current names and ids to AddressListener
 * and closes the dialog.
 */
package com.syronix.view.wheel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.account.AddressEntity;
import com.syronix.entity.account.AddressListEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.wheel.widget.TosAdapterView;
import com.syronix.view.wheel.widget.TosGallery;
import com.syronix.view.wheel.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddressDialog extends Dialog {

    /**
     * mActivity is handed to HttpCallBack for every request, while context inflates views,
     * measures the window width and shows toasts.
     */
    private Activity mActivity;
    private View view;
    private String title;
    private String rightTitle;
    private WheelView mViewProvince = null;
    private WheelView mViewCity = null;
    private WheelView mViewDistrict = null;
    private TextView tv_right_title = null;
    private TextView mTitleTextView = null;
    private View mDecorView = null;
    private AddressListener addressListener;
    /**
     * Reassigned by every reply at any level before being copied into the list that made the
     * request.
     */
    private List<AddressEntity> provinceList;

    /**
     * Each adapter reads whatever list reference it was built with or given by setData, so the
     * in-place refill in showAddressDatas changes what it displays.
     */
    private NumberAdapter provinceAdapter, cityAdapter, districtAdapter;

    private Context context;

    public AddressDialog(Activity mActivity, Context context, String title, String rightTitle, AddressListener addressListener) {
        super(context);
        this.mActivity = mActivity;
        this.context = context;
        this.addressListener = addressListener;
        this.title = title;
        this.rightTitle = rightTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated with a null parent, so its root layout attributes are dropped,
        // and initDialog sets the window size instead.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_wheel_item, null);
        setContentView(view);
        super.onCreate(savedInstanceState);
        getAddressDatas("0");
        initDialog();

        mViewProvince = (WheelView) findViewById(R.id.wheel1);
        mViewCity = (WheelView) findViewById(R.id.wheel2);
        mViewDistrict = (WheelView) findViewById(R.id.wheel3);

        mViewProvince.setScrollCycle(true);

        mViewCity.setScrollCycle(true);

        // This exact list object is what showAddressDatas compares by identity, so keeping it here
        // lets the province reply fill the wheel and start the city request.
        mCurrentProviceList = getAddressDatas("0");
        provinceAdapter = new NumberAdapter(mCurrentProviceList);
        // The city and district lists are still the empty field lists at this point, and
        // updateCities and updateAreas later swap in fetched lists before giving these adapters to
        // their wheels.
        cityAdapter = new NumberAdapter(mCurrentCitylist);
        districtAdapter = new NumberAdapter(mCurrentDistrictList);
        mViewProvince.setAdapter(provinceAdapter);

        mViewProvince.setSelection(0, true);
        mViewCity.setSelection(0, true);
        mViewDistrict.setSelection(0, true);

        mViewProvince.setOnItemSelectedListener(mListener);
        mViewCity.setOnItemSelectedListener(mListener);
        mViewDistrict.setOnItemSelectedListener(mListener);

        mViewProvince.setUnselectedAlpha(0.5f);
        mViewCity.setUnselectedAlpha(0.5f);
        mViewDistrict.setUnselectedAlpha(0.5f);

        mDecorView = getWindow().getDecorView();

        tv_right_title = (TextView) findViewById(R.id.tv_right_title);
        mTitleTextView = (TextView) findViewById(R.id.title);
        mTitleTextView.setText(title);
        tv_right_title.setText(rightTitle);
        tv_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are joined with a full-width comma, so names A, B and C give "A，B，C".
                addressListener.getAddress(mCurrentProviceName + "，" + mCurrentCityName + "，" + mCurrentDistrictName, mCurrentProviceNameId, mCurrentCityNameId, mCurrentDistrictNameId);
                dismiss();
            }
        });
    }

    private void initDialog() {
        // Because the dialog is not cancelable, the back key is handled in onKeyDown, which
        // dismisses it explicitly.
        setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        // Width comes from Tool.getWindowWith and height wraps content, which replaces the sizing
        // lost by inflating with a null parent.
        int width = Tool.getWindowWith(context);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * One listener serves all three wheels and tells them apart by reference: a province or city
     * change starts the next level's request, while a district change only records that row's name
     * and id.
     */
    TosAdapterView.OnItemSelectedListener mListener = new TosAdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view,
                                   int position, long id) {
            if (parent == mViewProvince) {
                updateCities();
            } else if (parent == mViewCity) {
                updateAreas();
            } else if (parent == mViewDistrict) {
                // position indexes mCurrentDistrictList, the list last given to the district
                // adapter.
                mCurrentDistrictName = mCurrentDistrictList.get(position).getAreaName();
                mCurrentDistrictNameId = mCurrentDistrictList.get(position).getAreaId();
            }
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {
        }
    };


    /**
     * 当前省的名称
     */
    protected String mCurrentProviceName;
    protected String mCurrentProviceNameId;
    /**
     * 当前市的名称
     */
    protected String mCurrentCityName;
    protected String mCurrentCityNameId;
    protected List<AddressEntity> mCurrentProviceList = new ArrayList<>();
    protected List<AddressEntity> mCurrentCitylist = new ArrayList<>();
    protected List<AddressEntity> mCurrentDistrictList = new ArrayList<>();
    /**
     * 所有省
     */
    protected String[] mProvinceDatas;
    protected String[] mProvinceDataIds;

    /**
     * key - 省 value - 市s
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<>();
    protected Map<String, String[]> mCitisDatasMapIds = new HashMap<>();
    /**
     * key - 市 values - 区s
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    protected Map<String, String[]> mDistrictIdsDatasMap = new HashMap<String, String[]>();

    /**
     * key - 区 values - 邮编
     */
    protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();

    /**
     * key - 区 values - id
     */
    protected Map<String, String> mDistrictIdsMap = new HashMap<String, String>();

    /**
     * 当前地区的名称
     */
    protected String mCurrentDistrictName = "";
    protected String mCurrentDistrictNameId = "";
    /**
     * 当前地区的邮政编码
     */
    protected String mCurrentZipCode = "";

    private void updateCities() {
        // Records the selected province's name and requests its children with its id as parentId;
        // until the reply arrives, the city wheel shows one blank placeholder row.
        int pCurrent = mViewProvince.getSelectedItemPosition();
        mCurrentProviceName = mCurrentProviceList.get(pCurrent).getAreaName();
        mCurrentCityNameId = mCurrentProviceList.get(pCurrent).getAreaId();

        // Replacing mCurrentCitylist makes any reply still pending for an earlier province fail
        // the identity check in showAddressDatas.
        mCurrentCitylist = getAddressDatas(mCurrentCityNameId);
        cityAdapter.setData(mCurrentCitylist);
        mViewCity.setAdapter(cityAdapter);
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        int pCurrent = mViewCity.getSelectedItemPosition();
        // The wheel position can point past a shorter new list; for example, position 4 against a
        // 1-entry placeholder list fails 1 > 4, and nothing is updated.
        if (mCurrentCitylist.size() > pCurrent) {
            mCurrentCityName = mCurrentCitylist.get(pCurrent).getAreaName();
            mCurrentCityNameId = mCurrentCitylist.get(pCurrent).getAreaId();

            // The returned list holds only the placeholder until the reply, so get(0) first reads
            // an empty name and id "-1", and showAddressDatas later resets both from the real
            // first district.
            mCurrentDistrictList = getAddressDatas(mCurrentCityNameId);
            mCurrentDistrictName = mCurrentDistrictList.get(0).getAreaName();
            mCurrentDistrictNameId = mCurrentDistrictList.get(0).getAreaId();
            districtAdapter.setData(mCurrentDistrictList);
            mViewDistrict.setAdapter(districtAdapter);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 解析省市区的UI适配器
     */
    private class NumberAdapter extends BaseAdapter {
        /**
         * The value 50 is converted by Utils.dipToPx in the constructor, and the result becomes
         * every row's layout height.
         */
        int mHeight = 50;


        List<AddressEntity> mData = null;

        public NumberAdapter(List<AddressEntity> data) {
            mHeight = Utils.dipToPx(context, mHeight);
            mData = data;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public View getItem(int position) {
            // Builds a new, unrecycled row view rather than returning the data entry.
            return getView(position, null, null);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Swaps the list reference without notifying observers, which is why callers follow it
         * with setAdapter on the wheel.
         */
        public void setData(List<AddressEntity> mData) {
            this.mData = mData;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WheelTextView textView = null;
            // Only a newly created row is styled, so a recycled convertView keeps the size,
            // gravity and layout params it got when it was created.
            if (convertView == null) {
                convertView = new WheelTextView(context);
                convertView.setLayoutParams((new TosGallery.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT, mHeight
                )));
                textView = (WheelTextView) convertView;
                textView.setTextSize(20);
                textView.setGravity(Gravity.CENTER);
            }

            String text = mData.get(position).getAreaName();
            (textView == null ? (WheelTextView) convertView : textView).setText(text);
            return convertView;
        }
    }

    /**
     * Returns a list holding one placeholder entry until the request callback fills it with the
     * children of parentId.
     */
    public List<AddressEntity> getAddressDatas(String parentId) {

        // The placeholder (id "-1", empty name) keeps the list non-empty while the request is in
        // flight, so callers can read get(0) at once.
        final List<AddressEntity> result = new ArrayList<>();
        AddressEntity placeholder = new AddressEntity();
        placeholder.setAreaId("-1");
        placeholder.setAreaName("");
        result.add(placeholder);
        HttpParams params = new HttpParams();
        params.put("parentId", parentId);

        // The callback runs after this method has returned result, and both outcomes refill that
        // same object through showAddressDatas.
        HttpUtils.post("https://api.example:8081/api/common/api/getChildren", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject data, String tip, String message) {

                provinceList = AbJsonUtil.fromJson(data.optJSONArray("list").toString(), new TypeToken<ArrayList<AddressEntity>>() {
                });

                // An empty reply becomes one placeholder entry, so the wheel keeps a row and
                // get(0) still finds an element.
                if (provinceList.size() <= 0) {
                    AddressEntity model = new AddressEntity();
                    model.setAreaId("-1");
                    model.setAreaName("");
                    provinceList.add(model);
                }
                showAddressDatas(result, provinceList);
            }

            @Override
            public void onError(String tip, String message) {

                // On failure the message is toasted and the list gets the single placeholder, so a
                // failed province reply still runs updateCities, which then requests children of
                // parentId "-1".
                AbToastUtil.showToast(context, message);
                provinceList = new ArrayList<>();
                AddressEntity model = new AddressEntity();
                model.setAreaId("-1");
                model.setAreaName("");
                provinceList.add(model);
                showAddressDatas(result, provinceList);
            }
        });

        return result;
    }

    private void showAddressDatas(List<AddressEntity> result, List<AddressEntity> data) {
        // Clearing and refilling in place, rather than assigning a new list, keeps the adapters
        // and the mCurrent list fields on the same object the identity checks below compare
        // against.
        result.clear();
        result.addAll(data);
        // Only a list a wheel currently shows is applied; replies for an older selection are ignored.
        if (result == mCurrentProviceList) {
            mViewProvince.setAdapter(provinceAdapter);
            updateCities();
        } else if (result == mCurrentCitylist) {
            mViewCity.setAdapter(cityAdapter);
            updateAreas();
        } else if (result == mCurrentDistrictList) {
            // The first entry becomes the initial district; for an empty or failed reply, that is
            // the placeholder's empty name and "-1".
            mCurrentDistrictName = result.get(0).getAreaName();
            mCurrentDistrictNameId = result.get(0).getAreaId();
            mViewDistrict.setAdapter(districtAdapter);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses explicitly because initDialog made the dialog not cancelable, and the
        // event still reaches super.onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                break;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the comma-joined display string and the three ids held when the right title is
     * tapped.
     */
    public interface AddressListener {

        void getAddress(String address, String provinceId, String cityId, String districtId);

    }

}
