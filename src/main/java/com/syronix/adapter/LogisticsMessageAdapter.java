/*
 * Reuses the appointment message rows but loads each row's picture over the network from a server
 * prefix joined to the message's goodsImage path.
 */
package com.syronix.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.syronix.R;
import com.syronix.entity.account.AccountMessageList;
import com.syronix.util.GlideHelper;

import java.util.List;

/**
 * 物流消息列表：商品图片、标题、时间和内容（除图片外同预约消息列表）。
 */
public class LogisticsMessageAdapter extends AppointmentMessageAdapter {

    /**
     * 图片服务器地址，拼在每条消息的 goodsImage 前面
     */
    private String imgServer = "";

    public LogisticsMessageAdapter(Context context) {
        super(context);
    }

    /**
     * The prefix is stored before the rows are appended because binding reads it. It then applies
     * to every row, earlier ones included.
     */
    public void addAll(List<AccountMessageList> datas, String imgServer) {
        this.imgServer = imgServer;
        addAll(datas);
    }

    @Override
    protected void showPicture(ImageView picture, AccountMessageList message) {
        // Plain string concatenation with no separator, so the prefix must end exactly where the
        // image path begins.
        GlideHelper.showImage(context, imgServer + message.getGoodsImage(), R.drawable.image_default_gray_bg, picture);
    }
}
