/*
 * Exercises the filtered service search screen. It opens the search with a type, class id and
 * class name as extras and waits for the first two results. It then opens the class drop-down,
 * picks a class and then a sub-class, and checks that the results reload for that sub-class and
 * that the drop-down tab shows its name. Finally it taps the details area of a result row and
 * checks the type and goods id on the started intent.
 */
package com.syronix.services;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.dropdownmenu.SearchServiceActivity;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.nextStarted;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Filtered service search. */
@RunWith(RobolectricTestRunner.class)
public class SearchServiceTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** A class icon of the 更美 page opens the search; a sub-class from the 项目 menu narrows it; a row opens the item. */
    @Test
    public void searchNarrowsBySubClassAndOpensItem() {
        Intent intent = Screen.intent(SearchServiceActivity.class);
        // These three extras are the whole input; the later tap finds the drop-down tab by the
        // same 皮肤美容 text passed here as gcName.
        intent.putExtra("type", "2");
        intent.putExtra("gcid", "31");
        intent.putExtra("gcName", "皮肤美容");
        SearchServiceActivity activity = Robolectric.buildActivity(SearchServiceActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.swipe_target);
        // Checking the adapter for null first keeps the condition from throwing before the first
        // answer sets it. Two is the result count for class 31 before any sub-class is picked.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Screen.layout(activity);
        assertEquals("医美医旅", text(activity, R.id.title_center));
        assertNotNull(findText(list, "光子嫩肤"));

        // Tapping the tab that shows the class name opens the drop-down, whose lists only exist in
        // the laid-out tree after the next layout.
        Screen.tap(findText(activity, "皮肤美容"));
        Screen.layout(activity);
        // The class list is located by climbing from its 全部项目 entry with listOf.
        ListView classes = listOf(findText(activity, "全部项目"));
        // Position 1 is the first class after the 全部项目 entry at 0. getChildAt(1) matches that
        // position only while the list is not scrolled.
        classes.performItemClick(classes.getChildAt(1), 1, 1);
        Screen.layout(activity);
        // The sub-class list is taken as the second child of the class list's parent, so this
        // depends on the two lists sitting side by side in that order.
        ListView subClasses = (ListView) ((ViewGroup) classes.getParent()).getChildAt(1);
        assertEquals("水光针", text(subClasses.getChildAt(1), R.id.tv_drop_menu_name));
        // Picking a sub-class reloads the results, so the test waits for the new row title instead
        // of checking at once.
        subClasses.performItemClick(subClasses.getChildAt(1), 1, 1);
        Backend.await(() -> {
            Screen.layout(activity);
            return findText(list, "水光针（三次疗程）") != null;
        });
        // The drop-down's first child holds the tabs, and the tab at index 1 must now carry the
        // picked sub-class name.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.dropDownMenu)).getChildAt(0);
        assertEquals("水光针", ((TextView) tabs.getChildAt(1)).getText().toString());

        // The tap goes to the details view inside the row at adapter position 1, not to the row as
        // a whole.
        Screen.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_check_details));
        Intent item = nextStarted(activity);
        assertEquals(BeautyClinicDetailTextActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("2", item.getStringExtra("type"));
        assertEquals("203", item.getStringExtra("goodsId"));
    }

    /**
     * Climbs parents from the given view until it reaches a ListView. A view with no ListView
     * above it ends in an exception rather than a null return.
     */
    private static ListView listOf(View row) {
        View view = row;
        while (!(view instanceof ListView)) view = (View) view.getParent();
        return (ListView) view;
    }
}
