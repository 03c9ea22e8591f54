package com.syronix.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syronix.Backend;
import com.syronix.BuildConfig;
import com.syronix.R;
import com.syronix.activity.VersionFeaturesActivity;
import com.syronix.activity.account.login.GulideActivity;
import com.syronix.data.SPHelper;
import com.syronix.fragment.CategoryFragment;
import com.syronix.fragment.MXHomeFragment;
import com.syronix.fragment.MomentsFragment;
import com.syronix.fragment.MyFragment;
import com.syronix.fragment.ShoppingCartFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static com.syronix.Screen.idleFor;
import static com.syronix.Screen.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher, its first-run guide and the five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Backend.start();
        // SPHelper keeps its preferences object across the tests of one JVM: start from a first run
        SPHelper.getInstance().clear();
    }

    /** First start: the guide opens above the tabs; entering (once, even after the last page was shown) leads to the five tabs, switched by hide/show; 回到首页 shows home. */
    @Test
    public void firstStartShowsGuideThenTabs() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent guideIntent = shadowOf(first).getNextStartedActivity();
        assertEquals(VersionFeaturesActivity.class.getName(), guideIntent.getComponent().getClassName());

        VersionFeaturesActivity guide = Robolectric.buildActivity(VersionFeaturesActivity.class, guideIntent).setup().get();
        // swipe to the last page (its 2 s timer starts, the button hides), back one page, tap 进入 within the 2 s
        ViewPager pages = (ViewPager) ((ViewGroup) guide.findViewById(R.id.convenient_banner)).getChildAt(0);
        pages.setCurrentItem(3);
        assertEquals(View.GONE, guide.findViewById(R.id.enter_btns).getVisibility());
        pages.setCurrentItem(2);
        guide.findViewById(R.id.enter_btns).performClick();
        assertTrue(guide.isFinishing());
        idleFor(2100);
        Intent mainIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertNull(shadowOf(guide).getNextStartedActivity());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        MainActivity main = controller.get();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertShown(main, MXHomeFragment.class);

        Class<?>[] tabs = {CategoryFragment.class, MomentsFragment.class, ShoppingCartFragment.class, MyFragment.class};
        int[] tabIds = {R.id.tv_tab_category, R.id.tv_tab_moments, R.id.tv_tab_cart, R.id.tv_tab_my};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabIds[i]).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            assertShown(main, tabs[i]);
            assertTrue(main.findViewById(tabIds[i]).isSelected());
        }

        // OrderSubmissionSuccessfulActivity's 回到首页
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("typeOne", "1"));
        main.getSupportFragmentManager().executePendingTransactions();
        assertShown(main, MXHomeFragment.class);
    }

    /** The guide comes back only with a new version, not on a later start of the same one. */
    @Test
    public void guideOnlyForNewVersion() {
        SPHelper.getInstance().addData(SPHelper.isFirstStart, true);
        SPHelper.getInstance().addData(SPHelper.versionCode, BuildConfig.VERSION_CODE);
        MainActivity same = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(same).getNextStartedActivity());

        SPHelper.getInstance().addData(SPHelper.versionCode, 23);
        MainActivity updated = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(VersionFeaturesActivity.class.getName(),
                shadowOf(updated).getNextStartedActivity().getComponent().getClassName());
    }

    /** The six-page guide shows a picture on each page it has laid out, the fourth among them. */
    @Test
    public void guidePagesShowPictures() {
        GulideActivity guide = Robolectric.buildActivity(GulideActivity.class).setup().get();
        ViewPager pages = (ViewPager) guide.findViewById(R.id.viewPager);
        assertEquals(4, pages.getChildCount());
        Backend.await(() -> {
            layout(guide);
            for (int i = 0; i < pages.getChildCount(); i++) {
                if (((ImageView) pages.getChildAt(i)).getDrawable() == null) return false;
            }
            return true;
        });
    }

    /** Exactly one of the five tab fragments is shown, the one of the given class. */
    private static void assertShown(MainActivity main, Class<?> shown) {
        List<Class<?>> tabClasses = Arrays.<Class<?>>asList(MXHomeFragment.class, CategoryFragment.class,
                MomentsFragment.class, ShoppingCartFragment.class, MyFragment.class);
        int tabs = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Glide adds a fragment of its own
            if (fragment == null || !tabClasses.contains(fragment.getClass())) continue;
            tabs++;
            assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == shown, !fragment.isHidden());
        }
        assertEquals(5, tabs);
        assertFalse(main.isFinishing());
    }
}
