/*
 * Holds the data for submitting evaluations of one order: an order id plus a list of per-goods
 * entries, each with content, a score, its text and a list of tag ids. Both classes implement
 * Parcelable so the whole tree can pass through an Android Parcel. Each writeToParcel writes its
 * fields in a fixed order, and the matching protected Parcel constructor, reached through the
 * static CREATOR, reads them back in that same order. The outer list goes through writeList, so
 * each element is written and rebuilt by the nested class's own Parcelable methods.
 */
package com.syronix.entity.myOrder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EvaluateCommit implements Parcelable{

    private String gevalOrderid;
    private List<GevalGoodsListBean> gevalGoodsList;

    public String getGevalOrderid() {
        return gevalOrderid;
    }

    public void setGevalOrderid(String gevalOrderid) {
        this.gevalOrderid = gevalOrderid;
    }

    public List<GevalGoodsListBean> getGevalGoodsList() {
        return gevalGoodsList;
    }

    public void setGevalGoodsList(List<GevalGoodsListBean> gevalGoodsList) {
        this.gevalGoodsList = gevalGoodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gevalOrderid);
        // This pairs with readList in the Parcel constructor; reordering these two writes, or
        // changing one side only, misaligns every later read.
        dest.writeList(this.gevalGoodsList);
    }

    public EvaluateCommit() {
    }

    protected EvaluateCommit(Parcel in) {
        this.gevalOrderid = in.readString();
        // A new ArrayList is assigned before readList fills it, so an instance rebuilt from a
        // Parcel never has a null list here, while the default constructor leaves it null until
        // the setter is called.
        this.gevalGoodsList = new ArrayList<GevalGoodsListBean>();
        // The nested class's class loader lets the Parcel find GevalGoodsListBean.CREATOR when
        // rebuilding each element.
        in.readList(this.gevalGoodsList, GevalGoodsListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EvaluateCommit> CREATOR = new Parcelable.Creator<EvaluateCommit>() {
        @Override
        public EvaluateCommit createFromParcel(Parcel source) {
            return new EvaluateCommit(source);
        }

        @Override
        public EvaluateCommit[] newArray(int size) {
            return new EvaluateCommit[size];
        }
    };

    @Override
    public String toString() {
        return "EvaluateCommit{" +
                "gevalOrderid='" + gevalOrderid + '\'' +
                ", gevalGoodsList=" + gevalGoodsList +
                '}';
    }

    /**
     * One evaluated goods entry; scores and scoresText are both plain strings, so no numeric range
     * is enforced here.
     */
    public static class GevalGoodsListBean implements Parcelable {

        private String gevalGoodsid;
        private String gevalContent;
        private String scores;
        private String scoresText;
        private List<String> tagIdArray;

        public String getGevalGoodsid() {
            return gevalGoodsid;
        }

        public void setGevalGoodsid(String gevalGoodsid) {
            this.gevalGoodsid = gevalGoodsid;
        }

        public String getGevalContent() {
            return gevalContent;
        }

        public void setGevalContent(String gevalContent) {
            this.gevalContent = gevalContent;
        }

        public String getScores() {
            return scores;
        }

        public void setScores(String scores) {
            this.scores = scores;
        }

        public String getScoresText() {
            return scoresText;
        }

        public void setScoresText(String scoresText) {
            this.scoresText = scoresText;
        }

        public List<String> getTagIdArray() {
            return tagIdArray;
        }

        public void setTagIdArray(List<String> tagIdArray) {
            this.tagIdArray = tagIdArray;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor below reads these five values back in the same order; the tag
            // list goes last through writeStringList and returns through createStringArrayList.
            dest.writeString(this.gevalGoodsid);
            dest.writeString(this.gevalContent);
            dest.writeString(this.scores);
            dest.writeString(this.scoresText);
            dest.writeStringList(this.tagIdArray);
        }

        public GevalGoodsListBean() {
        }

        protected GevalGoodsListBean(Parcel in) {
            this.gevalGoodsid = in.readString();
            this.gevalContent = in.readString();
            this.scores = in.readString();
            this.scoresText = in.readString();
            // Unlike the outer list, this builds a new list from the Parcel instead of filling a
            // preassigned one.
            this.tagIdArray = in.createStringArrayList();
        }

        public static final Parcelable.Creator<GevalGoodsListBean> CREATOR = new Parcelable.Creator<GevalGoodsListBean>() {
            @Override
            public GevalGoodsListBean createFromParcel(Parcel source) {
                return new GevalGoodsListBean(source);
            }

            @Override
            public GevalGoodsListBean[] newArray(int size) {
                return new GevalGoodsListBean[size];
            }
        };

        @Override
        public String toString() {
            return "GevalGoodsListBean{" +
                    "gevalGoodsid='" + gevalGoodsid + '\'' +
                    ", gevalContent='" + gevalContent + '\'' +
                    ", scores='" + scores + '\'' +
                    ", scoresText='" + scoresText + '\'' +
                    ", tagIdArray=" + tagIdArray +
                    '}';
        }
    }
}
