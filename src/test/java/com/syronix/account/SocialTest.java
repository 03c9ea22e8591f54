/*
 * Drives the invite-friends screen and the followed-posts list under Robolectric against a backend
 * that is started and logged in before each test. Each test builds its activity and waits with
 * Backend.await for the asynchronous load. It then lays out the view tree so the RecyclerView rows
 * exist as views. Finally it taps and checks text, visibility, toasts, the latest dialog or the
 * started intent.
 */
package com.syronix.account;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.MyConcernActivity;
import com.syronix.activity.account.login.HyyaoqingActivity;
import com.syronix.activity.moments.PostDetailsActivity;
import com.syronix.dialog.GrildDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syronix.Screen.layout;
import static com.syronix.Screen.tap;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inviting friends (my invite code, entering the inviter's code, sharing) and my
 * follows in the community.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** My code is shown; the inviter's code is accepted; sharing opens the platform grid. */
    @Test
    public void inviteFriendsAndShare() {
        HyyaoqingActivity invite = Robolectric.buildActivity(HyyaoqingActivity.class).setup().get();
        // The member's own invite code comes from the backend, so the test waits for it before
        // checking that the code panel is visible.
        Backend.await(() -> text(invite.findViewById(R.id.tv_yaoqingma)).equals("MX1001"));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.ll_yaoqingma).getVisibility());

        ((TextView) invite.findViewById(R.id.cet_yzm)).setText("MX2002");
        tap(invite.findViewById(R.id.tv_verification));
        Backend.await(() -> invite.findViewById(R.id.ll_complete).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, invite.findViewById(R.id.ll_yaoqingma).getVisibility());

        tap(invite.findViewById(R.id.bt_confirm));
        // The share sheet opens asynchronously, so the test waits until the latest dialog is a
        // GrildDialogFragment before reading it.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof GrildDialogFragment);
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView platforms = (RecyclerView) share.findViewById(R.id.recycler);
        // Laying out the dialog's window makes the platform list create its row views, so
        // getChildAt can reach them.
        layout(share.getWindow().getDecorView());
        assertEquals(7, platforms.getAdapter().getItemCount());
        // Tapping the fourth of the seven platforms dismisses the sheet.
        platforms.getChildAt(3).performClick();
        assertFalse(share.isShowing());
    }

    /** The followed posts; liking one counts it; a post opens its detail. */
    @Test
    public void myFollows() {
        MyConcernActivity follows = Robolectric.buildActivity(MyConcernActivity.class).setup().get();
        RecyclerView posts = (RecyclerView) follows.findViewById(R.id.swipe_target);
        // The test waits until both followed posts are in the adapter, then lays out so the two
        // rows exist as views.
        Backend.await(() -> posts.getAdapter().getItemCount() == 2);
        layout(follows.getWindow().getDecorView());
        View second = posts.getChildAt(1);
        assertEquals("美发师Tony", text(second.findViewById(R.id.tv_user_name)));
        assertEquals("8", text(second.findViewById(R.id.tv_like)));

        // The like is confirmed by the 点赞成功 toast. The count only goes from 8 to 9 after a fresh
        // layout rebinds the row, which is why the row is looked up again afterwards.
        second.findViewById(R.id.iv_like).performClick();
        Backend.await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        layout(follows.getWindow().getDecorView());
        assertEquals("9", text(posts.getChildAt(1).findViewById(R.id.tv_like)));

        posts.getChildAt(0).findViewById(R.id.ll_check_details).performClick();
        // The first post's details area starts PostDetailsActivity with that post's commentId.
        Intent detail = shadowOf(follows).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c201", detail.getStringExtra("commentId"));
    }
}
