/*
 * Shows a bottom-anchored dialog with three linked wheels for province, city and district, fed
 * from a list of ProvinceModel trees. initProvinceDatas flattens that tree into parallel name and
 * id arrays and lookup maps. One selection listener then cascades changes: a province change
 * refills the city wheel and then the district wheel, and a city change refills the district
 * wheel. The current names and ids are kept in shared fields, which the right-title button hands
 * to AddressListener before closing.
 */
package com.syronix.view.wheel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.tool.Tool;
import com.syronix.view.wheel.mode.CityModel;
import com.syronix.view.wheel.mode.DistrictModel;
import com.syronix.view.wheel.mode.ProvinceModel;
import com.syronix.view.wheel.widget.TosAdapterView;
import com.syronix.view.wheel.widget.TosGallery;
import com.syronix.view.wheel.widget.WheelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressIdsDialog extends Dialog {
    private Activity mActivity;
    private Context context;
    private AddressListener  addressListener;
    private View view;
    private List<ProvinceModel> provinceList;
    private NumberAdapter  provinceAdapter,cityAdapter,districtAdapter;
    private WheelView mViewProvince = null;
    private WheelView mViewCity = null;
    private WheelView mViewDistrict = null;
    private TextView tv_right_title = null;
    private TextView mTitleTextView = null;
    private View mDecorView = null;
    private String  title,rightTitle;
    /**
     * One listener serves all three wheels and tells them apart by comparing the reporting wheel
     * with each field. Every branch reads and writes the shared current-selection fields.
     */
    TosAdapterView.OnItemSelectedListener mListener = new TosAdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            if (parent == mViewProvince) {
                updateCities();
            } else if (parent == mViewCity) {
                updateAreas();
            } else if (parent == mViewDistrict) {
                // A blank current district means the current city has no districts and updateAreas
                // gave the wheel a single empty row. In that case the blank is kept rather than
                // indexing arrays that may be empty.
                if(TextUtils.isEmpty(mCurrentDistrictName)){
                    mCurrentDistrictName = "";
                    mCurrentDistrictNameIds = "";
                }else{
                    // District arrays are keyed by city id in both maps, so the row position picks
                    // the matching name and id from the parallel arrays.
                    mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityNameIds)[position];
                    mCurrentDistrictNameIds = mDistrictDatasMapIds.get(mCurrentCityNameIds)[position];
                }
            }
        }
        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    };

    /**
     * The activity, list, titles and listener are only stored here. All views and data are built
     * in onCreate.
     */
    public AddressIdsDialog(Activity activity, Context context, List<ProvinceModel>  provinceList, String  title, String  rightTitle, AddressListener addressListener) {
        super(context);
        mActivity=activity;
        this.context = context;
        this.provinceList=provinceList;
        this.addressListener = addressListener;
        this.title=title;
        this.rightTitle=rightTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the inflate and set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(context).inflate(
                R.layout.dialog_wheel_item, null);
        setContentView(view);
        super.onCreate(savedInstanceState);
        // The data maps must exist before the adapters below read them. This code needs at least
        // one province, and its first city must exist, because indexes 0 are read without checks.
        initProvinceDatas();
        initDialog();
        mViewProvince = (WheelView) findViewById(R.id.wheel1);
        mViewCity = (WheelView) findViewById(R.id.wheel2);
        mViewDistrict = (WheelView) findViewById(R.id.wheel3);
        // Only the province and city wheels wrap around at the ends. The district wheel stops at
        // its first and last rows.
        mViewProvince.setScrollCycle(true);
        mViewCity.setScrollCycle(true);
        provinceAdapter=new NumberAdapter(mProvinceDatas,mProvinceDataIds);
        // City names are looked up by province name and city ids by province id. Districts are
        // then looked up by the first city's id for both names and ids.
        String[] citys = mCitisDatasMap.get(mProvinceDatas[0]);
        String[] cityIds = mCitisDatasMapIds.get(mProvinceDataIds[0]);
        cityAdapter=new  NumberAdapter(citys, cityIds);
        String[] district = mDistrictDatasMap.get(cityIds[0]);
        String[] districtIds = mDistrictDatasMapIds.get(cityIds[0]);
        districtAdapter=new  NumberAdapter(district, districtIds);
        mViewProvince.setAdapter(provinceAdapter);
        mViewCity.setAdapter(cityAdapter);
        mViewDistrict.setAdapter(districtAdapter);
        // Selecting row 0 on each wheel matches the current fields that initProvinceDatas seeded
        // from the first province, city and district. The listeners are attached only after this.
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
        // The title button is the only path that reports a result. The back key closes the dialog
        // without calling the listener.
        tv_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(mCurrentDistrictName)){
                    mCurrentDistrictName = "";
                    mCurrentDistrictNameIds = "";
                }
                // Names are joined with a full-width comma. For example, province P, city C and no
                // district give "P，C，", and the district id is then "".
                addressListener.getAddress(mCurrentProviceName+"，"+mCurrentCityName+"，"+mCurrentDistrictName,mCurrentProviceNameIds,mCurrentCityNameIds,mCurrentDistrictNameIds);
                dismiss();
            }
        });
    }

    /**
     * Makes the dialog non-cancelable and places it at the bottom of the screen with a transparent
     * background. Its width comes from Tool.getWindowWith and its height wraps its content.
     */
    private void initDialog() {
        setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        int width=Tool.getWindowWith(context);
        WindowManager.LayoutParams params=getWindow().getAttributes();
        params.width=width;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // This is called both after a city change and at the end of updateCities. Either way, it
        // rereads the city from the wheel's current position.
        int pCurrent = mViewCity.getSelectedItemPosition();
        // The city wheel can report a position beyond the current province's city count just after
        // its data is swapped. In that case the update is skipped. An empty city wheel reports -1;
        // then the city and district fields are blanked.
        if(pCurrent>=0&&mCitisDatasMap.get(mCurrentProviceName).length>pCurrent){
            mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
            mCurrentCityNameIds = mCitisDatasMapIds.get(mCurrentProviceNameIds)[pCurrent];
            String[] areas = mDistrictDatasMap.get(mCurrentCityNameIds);
            String[] areaIds = mDistrictDatasMapIds.get(mCurrentCityNameIds);
            // A city with no districts gets a single blank row. The wheel then shows an empty
            // entry and the current district becomes "", which the district listener keeps.
            if (areas == null || areas.length ==0) {
                areas = new String[] { "" };
                areaIds = new String[] { "" };
            }
            mCurrentDistrictName = areas[0];
            mCurrentDistrictNameIds = areaIds[0];
            // setData does not notify observers, so the adapter is set again to make the wheel
            // reload its rows.
            districtAdapter.setData(areas,areaIds);
            mViewDistrict.setAdapter(districtAdapter);
        } else if (mCitisDatasMap.get(mCurrentProviceName).length == 0) {
            mCurrentCityName = "";
            mCurrentCityNameIds = "";
            mCurrentDistrictName = "";
            mCurrentDistrictNameIds = "";
            districtAdapter.setData(new String[] { "" }, new String[] { "" });
            mViewDistrict.setAdapter(districtAdapter);
        }
    }
    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // The position indexes the parallel arrays mProvinceDatas and mProvinceDataIds, which keep
        // the same order as provinceList.
        int pCurrent = mViewProvince.getSelectedItemPosition();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        mCurrentProviceNameIds = mProvinceDataIds[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        String[] cityIds= mCitisDatasMapIds.get(mCurrentProviceNameIds);
        if (cities == null) {
            cities = new String[] { "" };
            cityIds = new String[] { "" };
        }
        // The adapter gets the selected province's city arrays straight from the maps. Setting the
        // adapter again refreshes the wheel before updateAreas picks the city.
        cityAdapter.setData(mCitisDatasMap.get(mProvinceDatas[pCurrent]),mCitisDatasMapIds.get(mProvinceDataIds[pCurrent]));
        mViewCity.setAdapter(cityAdapter);
        updateAreas();
    }
    /*Properties*/
    protected String mCurrentProviceName,mCurrentProviceNameIds;
    protected String mCurrentCityName,mCurrentCityNameIds;
    protected String[] mProvinceDatas,mProvinceDataIds;
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    protected Map<String, String[]> mCitisDatasMapIds = new HashMap<String, String[]>();
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    protected  Map<String, String[]> mDistrictDatasMapIds = new HashMap<String, String[]>();
    /**
     * Maps each district name to its id across all cities. When two districts share a name, the
     * one processed later replaces the earlier entry.
     */
    protected  Map<String, String> mDistrictMapIds = new HashMap<String, String>();
    protected String mCurrentZipCode = "",mCurrentDistrictName = "",mCurrentDistrictNameIds = "";

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /*
    * Document: 第一步 初始化数据
    */
    protected void initProvinceDatas() {
        // The first pass only seeds the current selection from the first province, its first city
        // and that city's first district. It leaves the district fields empty when the first city
        // has none.
        if(provinceList!=null&&!provinceList.isEmpty()){
            mCurrentProviceName=provinceList.get(0).getAreaName();
            mCurrentProviceNameIds=provinceList.get(0).getAreaId();
            List<CityModel> cityList=provinceList.get(0).getChildern();
            if(cityList!=null&&!cityList.isEmpty()){
                mCurrentCityName=cityList.get(0).getAreaName();
                mCurrentCityNameIds=cityList.get(0).getAreaId();
                List<DistrictModel> districtList = cityList.get(0).getChildern();
                // The first city's district list must not be null, because size is called on it
                // directly. The second pass below calls size on every city and district list in
                // the same way.
                if(districtList.size()>0){
                    mCurrentDistrictName=districtList.get(0).getAreaName();
                    mCurrentDistrictNameIds=districtList.get(0).getAreaId();
                }else{
                    mCurrentDistrictName="";
                    mCurrentDistrictNameIds = "";
                }
            }
        }
        // This builds parallel name and id arrays per level. City arrays are keyed by name in one
        // map and by id in the other; district arrays are keyed by city id in both.
        if(provinceList!=null&&!provinceList.isEmpty()){
            // Index i of both province arrays refers to the same province, and the update methods
            // depend on that pairing.
            mProvinceDatas = new String[provinceList.size()];
            mProvinceDataIds = new String[provinceList.size()];
            for (int i = 0; i< provinceList.size(); i++) {
                mProvinceDatas[i]=provinceList.get(i).getAreaName();
                mProvinceDataIds[i]=provinceList.get(i).getAreaId();
                List<CityModel> cityList = provinceList.get(i).getChildern();
                String[] cityNames = new String[cityList.size()];
                String[] cityNameIds = new String[cityList.size()];
                for (int j=0;j<cityList.size();j++) {
                    cityNames[j] = cityList.get(j).getAreaName();
                    cityNameIds[j] = cityList.get(j).getAreaId();

                    List<DistrictModel> districtList = cityList.get(j).getChildern();
                    String[] distrinctNameArray = new String[districtList.size()];
                    String[] distrinctNameArrayIds=new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    for (int k=0; k<districtList.size();k++) {
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getAreaName(),districtList.get(k).getAreaId());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getAreaName();
                        distrinctNameArrayIds[k] = districtModel.getAreaId();
                        // This is the only place mDistrictMapIds is filled.
                        mDistrictMapIds.put(districtList.get(k).getAreaName(), districtList.get(k).getAreaId());
                    }
                    // Districts are stored under the city id, so two cities with the same name in
                    // different provinces keep separate district lists.
                    mDistrictDatasMap.put(cityNameIds[j], distrinctNameArray);
                    mDistrictDatasMapIds.put(cityNameIds[j],distrinctNameArrayIds);
                }
                // City names are keyed by province name and city ids by province id. If two
                // provinces share a name, the later one's city names replace the earlier entry in
                // mCitisDatasMap.
                mCitisDatasMap.put(provinceList.get(i).getAreaName(), cityNames);
                mCitisDatasMapIds.put(provinceList.get(i).getAreaId(), cityNameIds);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled by dismissing the dialog directly. The event is still passed on
        // to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Holds parallel name and id arrays for one wheel and renders only the names. The arrays are
     * replaced in place by setData when a parent wheel changes.
     */
    private class NumberAdapter extends BaseAdapter {
        int mHeight = 50;
        String[] mData = null;
        String[] mDataIds = null;
        public NumberAdapter(String[] data,String[] dataIds ) {
            // The row height of 50 dp is converted to pixels once, when the adapter is created,
            // using Utils.dipToPx.
            mHeight = Utils.dipToPx(context, mHeight);
            mData = data;
            mDataIds=dataIds;
        }
        @Override
        public int getCount() {
            // A null data array counts as zero rows. An empty array gives zero rows too.
            return mData == null ? 0 : mData.length;
        }
        @Override
        public View getItem(int position) {
            // Builds a new view for the row each time instead of returning a stored object.
            return getView(position, null, null);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        public void setData(String[] data,String[] dataIds) {
            mData = data;
            mDataIds=dataIds;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WheelTextView textView = null;
            // Styling is applied only to a newly created row. A recycled convertView keeps its
            // style and only gets new text.
            if (convertView == null) {
                convertView =   new WheelTextView(context);
                convertView.setLayoutParams(new TosGallery.LayoutParams(TosGallery.LayoutParams.MATCH_PARENT, mHeight));
                textView = (WheelTextView)convertView;
                textView.setTextColor(ContextCompat.getColor(context,R.color.black_3));
                // TextView.setTextSize with a single float uses scaled pixels, so this is 20 sp.
                textView.setTextSize(20);
                textView.setGravity(Gravity.CENTER);
            }
            String text = mData[position];
            if (textView == null) {
                textView = (WheelTextView)convertView;
            }
            textView.setText(text);
            return convertView;
        }
    }

    /**
     * Receives the display string built on confirmation together with the province, city and
     * district ids. An empty id means that level had no entry.
     */
    public interface AddressListener {
        void getAddress(String address,String mProvinceIds,String mCityIds,String mDistrictIds);
    }


}
