/*
 * Shows a store on an AMap map together with the street address found at its coordinates. onCreate
 * binds the layout and passes the saved state to the MapView. initTitle reads the store name, and
 * initView parses the coordinate extras, centres the camera at zoom 16, adds a marker titled with
 * that name and starts an asynchronous reverse-geocode query with this activity as its listener.
 * The answer arrives in onRegeocodeSearched, which fills tvAddress or shows a toast. The resume,
 * pause and destroy callbacks are forwarded to the MapView, as that view requires.
 */
package com.syronix.activity.mapmanage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.syronix.R;
import com.syronix.activity.mapmanage.util.ToastUtil;
import com.syronix.main.BaseActivity;

/**
 * 门店地图：在门店的经纬度（extras StoreName、Longitude、Latitude）上标出门店，并逆地理编码显示所在地址
 */
public class ReGeocoderActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    private MapView mapView;
    private TextView tvAddress;
    /**
     * Set in initTitle and reused as the marker title in initView, so the marker only gets the
     * name if initTitle has run before initView.
     */
    private String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regeocoder);
        mapView = (MapView) findViewById(R.id.map);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        // The MapView must receive onCreate with the saved state before initView calls getMap on
        // it.
        mapView.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        storeName = getIntent().getStringExtra("StoreName");
        setTitle(storeName);
    }

    @Override
    protected void initView() {
        // The coordinates arrive as strings. A missing extra makes parseDouble throw
        // NullPointerException, and non-numeric text makes it throw NumberFormatException.
        double latitude = Double.parseDouble(getIntent().getStringExtra("Latitude"));
        double longitude = Double.parseDouble(getIntent().getStringExtra("Longitude"));
        LatLng latLng = new LatLng(latitude, longitude);
        AMap aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        aMap.addMarker(new MarkerOptions().position(latLng).title(storeName));
        // 经纬度转地址，200米范围内
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // The lookup runs asynchronously and reports to onRegeocodeSearched. GeocodeSearch.AMAP
        // declares which coordinate system the point uses, and 200 is the search radius in metres.
        geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP));
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only the success code can reach the address text. Any other code goes to
        // ToastUtil.showerror, and a successful but empty answer gets the "no data" toast instead.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                tvAddress.setText(result.getRegeocodeAddress().getFormatAddress() + "附近");
            } else {
                ToastUtil.show(this, "对不起，没有搜索到相关数据");
            }
        } else {
            ToastUtil.showerror(this, rCode);
        }
    }

    /**
     * Required by OnGeocodeSearchListener. This activity only issues a reverse query, so no
     * forward-geocode result is expected here.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is resumed after the activity and paused after it, keeping its rendering in
        // step with the page.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
