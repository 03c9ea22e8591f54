/*
 * Edits a list of favourite funds in a RecyclerView with drag handles. onCreate copies the
 * "optionList" argument reference into a static field, and setData hands that list to
 * FundOptionalSortAdapter. An ItemTouchHelper limited to vertical drags forwards each move to the
 * adapter. Because the list is static, getOptionList works without a fragment instance and returns
 * the list this class last stored. initView and setData both use mRecycler, which onCreateView
 * assigns. The adapter's static isDelete flag is shared state that onCreate resets.
 */
package com.syronix.fragment.fund;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syronix.R;
import com.syronix.adapter.myFundAdapter.FundOptionalSortAdapter;
import com.syronix.entity.fund.FundOptionalBean;
import com.syronix.main.BaseFragment;
import com.syronix.recyclerview.OnStartDragListener;

import java.util.ArrayList;

/**
 * 编辑自选基金：删除、拖动排序。列表由 MyFundActivity 以 "optionList" 传入，删除和移动直接改这个列表，
 * 保存后 MyFundActivity 通过 getOptionList 取回。
 */
public class OptionalSortFragment extends BaseFragment implements OnStartDragListener {

    /**
     * Static, so it outlives the fragment and is shared by every instance. A fragment created with
     * arguments replaces it, while one created without arguments keeps the previous list.
     */
    private static ArrayList<FundOptionalBean> fund_select_list = new ArrayList<>();
    private RecyclerView mRecycler;
    private FundOptionalSortAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The argument list is stored by reference, replacing whatever an earlier instance
            // left here.
            fund_select_list = getArguments().getParcelableArrayList("optionList");
        }
        // 每次进入编辑都从“没有删除”开始
        FundOptionalSortAdapter.isDelete = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_optional_sort_content, container, false);
        mRecycler = (RecyclerView) view.findViewById(R.id.rv_optional_sort);
        return view;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void setData() {
        // The adapter receives this fragment as its drag listener, which is how a touch on a row's
        // handle reaches onStartDrag.
        mAdapter = new FundOptionalSortAdapter(this, fund_select_list);
        mRecycler.setAdapter(mAdapter);
        // 只从拖动把手开始拖动（onStartDrag），不支持长按拖动和侧滑
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // The result is returned as-is; true tells ItemTouchHelper the row moved. For
                // example, dragging row 3 above row 2 calls onItemMove(3, 2).
                return mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }

            // Never called, because the swipe flags are 0, but SimpleCallback requires an
            // implementation.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        // Attaching is what makes drags on mRecycler work. onStartDrag dereferences
        // mItemTouchHelper, so it must not run before setData.
        mItemTouchHelper.attachToRecyclerView(mRecycler);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Long-press drag is off, so this is the only way a drag begins.
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Static and read by the host after saving. It returns the same list object this class holds,
     * not a copy.
     */
    public static ArrayList<FundOptionalBean> getOptionList() {
        return fund_select_list;
    }

    /**
     * 创建带参数的实例
     */
    public Fragment getIntance(Bundle bundle) {
        // Although this is an instance method, it builds a new fragment. The bundle should carry
        // the list under "optionList" for onCreate to find it.
        OptionalSortFragment fragment = new OptionalSortFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
