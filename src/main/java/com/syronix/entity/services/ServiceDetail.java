/*
 * Detail of one service: prices, booking flags, store contact and three nested lists for steps,
 * products used and item notes. Only StepListBean is Parcelable, through ShowPicture, so steps can
 * be handed to a picture viewer. ServiceDetail itself does not implement Parcelable, so it cannot
 * be put in an Intent as a whole.
 */
package com.syronix.entity.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.syronix.entity.ShowPicture;

import java.util.List;

/**
 * 服务详情（service/api/goodsDetail）：价格、服务步骤、使用产品、项目说明
 */
public class ServiceDetail {
    private String goodsId;//服务ID
    private String goodsName;//服务名称
    private String goodsImage;//服务图片
    private String goodsBody;//服务介绍
    /**
     * Both prices are text as received; parse them before computing a discount.
     */
    private String goodsStorePrice;//现价
    private String goodsMarketPrice;//原价
    private String salenum;//做过的人数
    private String serviceTime;//耗时（分钟）
    private String isMainStore;//是否主店服务（0：否 1：是）
    /**
     * Compare with "1" as text; no other value is defined for this flag.
     */
    private String opera;//是否已收藏（1：已收藏）
    /**
     * Compare with "Y" as text; decide on this flag before showing goodsStorePrice or codeMsg.
     */
    private String isBindCard;//是否已绑定会员卡（Y：已绑定）
    private String codeMsg;//未绑卡时代替价格显示的提示
    private String address;//门店地址
    private String phone;//门店电话
    private String storeId;//门店ID
    /**
     * Each of the three lists stays null when the response omits it.
     */
    private List<StepListBean> stepList;//服务步骤
    private List<ProListBean> proList;//使用产品
    private List<InstructionListBean> instructionList;//项目说明

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsBody() {
        return goodsBody;
    }

    public String getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public String getSalenum() {
        return salenum;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getIsMainStore() {
        return isMainStore;
    }

    public String getOpera() {
        return opera;
    }

    public String getIsBindCard() {
        return isBindCard;
    }

    public String getCodeMsg() {
        return codeMsg;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getStoreId() {
        return storeId;
    }

    public List<StepListBean> getStepList() {
        return stepList;
    }

    public List<ProListBean> getProList() {
        return proList;
    }

    public List<InstructionListBean> getInstructionList() {
        return instructionList;
    }

    /**
     * 服务步骤：查看大图的一张图片（stepImage），加上步骤序号、名称和说明
     */
    public static class StepListBean extends ShowPicture {
        private String stepSequence;//步骤序号
        private String stepName;//步骤名称
        private String stepDesc;//步骤说明

        public String getStepSequence() {
            return stepSequence;
        }

        public String getStepName() {
            return stepName;
        }

        public String getStepDesc() {
            return stepDesc;
        }

        /**
         * Writes the ShowPicture fields first, then the three step strings. The Parcel constructor
         * must read back in exactly this order, or values land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.stepSequence);
            dest.writeString(this.stepName);
            dest.writeString(this.stepDesc);
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-argument one, so this keeps
         * plain construction and field-filling deserialization possible.
         */
        public StepListBean() {
        }

        /**
         * Mirrors writeToParcel: the parent state is read first, then stepSequence, stepName and
         * stepDesc in that order.
         */
        protected StepListBean(Parcel in) {
            super(in);
            this.stepSequence = in.readString();
            this.stepName = in.readString();
            this.stepDesc = in.readString();
        }

        /**
         * Android reads a static CREATOR from the class being unparcelled. Declaring one here
         * makes a parcelled step come back as a StepListBean with its step fields, not as the
         * parent type.
         */
        public static final Parcelable.Creator<StepListBean> CREATOR = new Parcelable.Creator<StepListBean>() {
            @Override
            public StepListBean createFromParcel(Parcel source) {
                return new StepListBean(source);
            }

            @Override
            public StepListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the framework fills in.
                return new StepListBean[size];
            }
        };
    }

    /**
     * 服务使用的产品
     */
    public static class ProListBean {
        /**
         * Read-only, like the other nested beans; all three values are text or image URLs.
         */
        private String proImage;//产品图片
        private String proName;//产品名称
        private String proDesc;//产品说明

        public String getProImage() {
            return proImage;
        }

        public String getProName() {
            return proName;
        }

        public String getProDesc() {
            return proDesc;
        }
    }

    /**
     * 项目说明的一项：名称和内容
     */
    public static class InstructionListBean extends instructionList {
    }
}
