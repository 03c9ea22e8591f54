package com.baidu.yeying.kit;

import android.content.ClipboardManager;
import android.content.Intent;

/**
 * Actions the JS bridge asks of the page that hosts the web view.
 */
public interface IYeYingActivityAction {

    void close();

    void setHeaderBar(int status, String title);

    void openActivityPage(Intent intent);

    void selectPic();

    ClipboardManager getClipboardManager();
}
