/*
 * Reuses ProjectAdapter's row layout and binding unchanged, here for the services a cosmetologist
 * is good at.
 */
package com.syronix.adapter.service;

import android.content.Context;

/**
 * 美容师擅长的服务列表，行与服务项目列表相同。
 */
public class GoodAtServiceAdapter extends ProjectAdapter {

    public GoodAtServiceAdapter(Context context) {
        super(context);
    }
}
