/*
 * Builds a vertical list screen whose rows come from three hard-coded MbScreenInfo entries and
 * whose header is a separately inflated layout. initView fills SList first, then creates the
 * adapter and attaches it with a vertical LinearLayoutManager. It then adds the rows, installs the
 * header and finally looks up the header's image and list views by id. The header lookups work
 * only after setHeader, because they read the header back from the adapter. onDestroyView releases
 * the ButterKnife binding made in onCreateView.
 */
package com.syronix.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.adapter.home.morebeautiful.GmProjectAdapter;
import com.syronix.adapter.home.morebeautiful.MoreBeautifulAdapter;
import com.syronix.entity.home.MbScreenInfo;
import com.syronix.main.BaseFragment;
import com.syronix.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MorebeautifulFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.rv_more_beatuiful_list)
    RecyclerView rvMoreBeatuifulList;
    ImageView ivTopImg;
    RecyclerView rvAllItemsList;
    RecyclerView rvTrainingList;
    ImageView ivEyeImg;
    ImageView ivFaceImg;
    ImageView ivNoseImg;
    RecyclerView rvSpellGroupList;
    RecyclerView rvCommunityPostList;
    RecyclerView rvProductScreeningList;
    private MoreBeautifulAdapter mAp;
    private GmProjectAdapter pjAp;
    private View headView;
    /**
     * getMoreData only appends to this list and nothing clears it, so each initView call on the
     * same instance adds three more entries.
     */
    private List<MbScreenInfo> SList = new ArrayList<>();
    private View view;

    public MorebeautifulFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_more_beautiful, container, false);
        ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // SList has to be filled here, before mAp.addAll reads it below.
        getMoreData();
        mAp = new MoreBeautifulAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMoreBeatuifulList.setLayoutManager(manager);
        rvMoreBeatuifulList.setAdapter(mAp);
        mAp.addAll(SList);
        setHeader(rvMoreBeatuifulList);
        // The header is read back from the adapter, so the findById calls below depend on
        // setHeader having run on the line above.
        headView = mAp.getHeaderView();
        // These header children are only looked up and stored; nothing in this class gives them
        // data, adapters or listeners.
        ivTopImg = (ImageView) ButterKnife.findById(headView, R.id.iv_top_img);
        rvAllItemsList = (RecyclerView) ButterKnife.findById(headView, R.id.rv_all_items_list);
        rvTrainingList = (RecyclerView) ButterKnife.findById(headView, R.id.rv_training_list);
        ivEyeImg = (ImageView) ButterKnife.findById(headView, R.id.iv_eye_img);
        ivFaceImg = (ImageView) ButterKnife.findById(headView, R.id.iv_face_img);
        ivNoseImg = (ImageView) ButterKnife.findById(headView, R.id.iv_nose_img);
        rvSpellGroupList = (RecyclerView) ButterKnife.findById(headView, R.id.rv_spell_group_list);
        rvCommunityPostList = (RecyclerView) ButterKnife.findById(headView, R.id.rv_community_post_list);
        rvProductScreeningList = (RecyclerView) ButterKnife.findById(headView, R.id.rv_product_screening_list);
    }

    private void getMoreData() {
        // All three entries below share this single image URL.
        String imgUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488348353397&di=34154a81ad283e3c00d43a828f4b077c&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F13%2F45%2F94%2F31R58PICXvb_1024.jpg";
        MbScreenInfo s1 = new MbScreenInfo("25", "40", "汉城", "998", imgUrl, "韩国美容整形");
        MbScreenInfo s2 = new MbScreenInfo("28", "49", "北京", "998", imgUrl, "北京美容整形");
        MbScreenInfo s3 = new MbScreenInfo("28", "47", "上海", "998", imgUrl, "上海美容整形");
        SList.add(s1);
        SList.add(s2);
        SList.add(s3);
    }

    @Override
    protected void setData() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown clears the view fields bound in onCreateView.
        ButterKnife.unbind(this);
    }

    private void setHeader(RecyclerView view) {
        // The header is inflated with the list as parent only for layout parameters and is not
        // attached (false), because it is handed to the adapter instead.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_more_beautiful_header, view, false);
        mAp.setHeaderView(header);
    }

    @Override
    public void onClick(View v) {

    }
}
