/*
 * Describes one post with its text, author, images, counters, viewer flags and video metadata,
 * plus paging values and a list of PostDetailsItemBean entries, and makes the whole tree
 * Parcelable. Fields are filled by the twelve-argument constructor or by setters. writeToParcel
 * and the Parcel constructor, reached through CREATOR, move all twenty-one values in one shared
 * sequence that differs from the declaration order.
 */
package com.syronix.entity.moments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PostDetailsList implements Parcelable {


    private String appearTime;
    private String comment;
    private String commentId;
    private String[] commentImages;
    private String commentNumber;
    private String laudNumber;
    private String memberAvatar;
    private String memberName;
    /**
     * The twelve-argument constructor does not set this; it comes only from its setter or from a
     * Parcel, where it is the last value.
     */
    private String totalPage;

    /**
     * Child entries, kept by reference as passed; after unparceling this is always a new
     * ArrayList.
     */
    private List<PostDetailsItemBean> mPostDetailsItemBeen;

    /**
     * Paging values are strings such as "1", "20" and "45"; parsed, those would give three pages
     * (45 over 20, rounded up), but nothing here derives totalPage from them.
     */
    private String pageNo;
    private String pageSize;
    private String totalRows;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getVideoHigh() {
        return videoHigh;
    }

    public void setVideoHigh(String videoHigh) {
        this.videoHigh = videoHigh;
    }

    /**
     * These fields are declared after their accessors, which Java allows; they stay null unless a
     * setter or the Parcel constructor fills them.
     */
    private String videoUrl;
    private String videoImg;
    private String videoWidth;
    private String videoHigh;

    private String createTime;
    private String myLaud;
    private String myConcern;
    private String memberId;


    /**
     * Sets twelve fields in parameter order; createTime, myLaud, myConcern, memberId, the four
     * video fields and totalPage stay null until set separately.
     */
    public PostDetailsList(String appearTime, String comment, String commentId, String[] commentImages, String commentNumber,
                String laudNumber, String memberAvatar, String memberName, List<PostDetailsItemBean> beans, String pageno,String pagesize,String totalrows){

        this.appearTime = appearTime;
        this.comment = comment;
        this.commentId = commentId;
        this.commentImages = commentImages;
        this.commentNumber = commentNumber;
        this.laudNumber = laudNumber;
        this.memberAvatar = memberAvatar;
        this.memberName = memberName;
        // Stored by reference, so later changes the caller makes to the list show up here and in
        // any parcel written from it.
        this. mPostDetailsItemBeen = beans;
        this.pageNo = pageno;
        this.pageSize = pagesize;
        this.totalRows = totalrows;
    }


    public String getAppearTime() {
        return appearTime;
    }

    public void setAppearTime(String appearTime) {
        this.appearTime = appearTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String[] getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(String[] commentImages) {
        this.commentImages = commentImages;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getLaudNumber() {
        return laudNumber;
    }

    public void setLaudNumber(String laudNumber) {
        this.laudNumber = laudNumber;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public List<PostDetailsItemBean> getPostDetailsItemBeen() {
        return mPostDetailsItemBeen;
    }

    public void setPostDetailsItemBeen(List<PostDetailsItemBean> postDetailsItemBeen) {
        this.mPostDetailsItemBeen = postDetailsItemBeen;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(String totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * Leaves every field null, including the item list, so getPostDetailsItemBeen returns null on
     * an object built only this way.
     */
    public PostDetailsList() {


    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMyLaud() {
        return myLaud;
    }

    public void setMyLaud(String myLaud) {
        this.myLaud = myLaud;
    }

    public String getMyConcern() {
        return myConcern;
    }

    public void setMyConcern(String myConcern) {
        this.myConcern = myConcern;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public int describeContents() {
        // Zero, as no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence begins with laudNumber and ends with totalPage, and the Parcel constructor
        // reads in the identical order. An insertion, removal or swap on one side alone shifts
        // every following read onto the wrong field.
        dest.writeString(this.laudNumber);
        dest.writeString(this.commentNumber);
        dest.writeString(this.totalRows);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        dest.writeString(this.commentId);
        dest.writeString(this.memberAvatar);
        dest.writeString(this.memberName);
        dest.writeString(this.comment);
        dest.writeStringArray(this.commentImages);
        dest.writeString(this.appearTime);
        // writeList writes the size and then each element through Parcel's generic value writing,
        // so each PostDetailsItemBean must be a type the Parcel can write, such as a Parcelable.
        dest.writeList(this.mPostDetailsItemBeen);
        dest.writeString(this.createTime);
        dest.writeString(this.myLaud);
        dest.writeString(this.myConcern);
        dest.writeString(this.memberId);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoImg);
        dest.writeString(this.videoWidth);
        dest.writeString(this.videoHigh);
        dest.writeString(this.totalPage);

    }

    protected PostDetailsList(Parcel in){

        this.laudNumber = in.readString();
        this.commentNumber = in.readString();
        this.totalRows = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        this.commentId = in.readString();
        this.memberAvatar = in.readString();
        this.memberName = in.readString();
        this.comment = in.readString();
        // Builds the array from the length prefix that writeStringArray wrote at this position.
        this.commentImages = in.createStringArray();
        this.appearTime = in.readString();
        // readList appends into an existing list, so a new ArrayList is created first; the
        // PostDetailsItemBean class loader lets the Parcel locate that class while rebuilding each
        // element.
        this.mPostDetailsItemBeen = new ArrayList<>();
        in.readList(this.mPostDetailsItemBeen, PostDetailsItemBean.class.getClassLoader());
        this.createTime = in.readString();
        this.myLaud = in.readString();
        this.myConcern = in.readString();
        this.memberId = in.readString();
        this.videoUrl = in.readString();
        this.videoImg = in.readString();
        this.videoWidth = in.readString();
        this.videoHigh = in.readString();
        this.totalPage = in.readString();



    }

    /**
     * Android finds this public static field by name when unparceling; newArray only allocates an
     * array of the given size with null slots.
     */
    public static final Creator<PostDetailsList> CREATOR = new Creator<PostDetailsList>() {
        public PostDetailsList createFromParcel(Parcel source) {
            return new PostDetailsList(source);
        }

        public PostDetailsList[] newArray(int size) {
            return new PostDetailsList[size];
        }
    };
}
