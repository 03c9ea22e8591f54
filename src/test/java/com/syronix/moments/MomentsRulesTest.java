/*
 * Robolectric tests check that the community screens refuse or redirect bad actions: a logged-out
 * like or post, a blank comment, a reply to one's own comment, a report with no reason, a ninth
 * photo, and a post the server reports as deleted. They reuse the helpers of MomentsJobsTest to
 * reach each screen and read the result from the latest toast or the next started activity. Login
 * is left to each test, so the one without it runs as a logged-out user.
 */
package com.syronix.moments;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.moments.AccusationActivity;
import com.syronix.activity.moments.PostDetailsActivity;
import com.syronix.activity.moments.PostDetailsNewActivity;
import com.syronix.fragment.momentsContentFragment.RecommendFragment;
import com.syronix.main.MainActivity;
import com.syronix.view.photoSelectActivity.activity.PhotoShowFileActivity;
import com.syronix.view.photoSelectActivity.util.Bimp;
import com.syronix.view.photoSelectActivity.util.ImageItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.nextStarted;
import static com.syronix.Screen.text;
import static com.syronix.moments.MomentsJobsTest.feed;
import static com.syronix.moments.MomentsJobsTest.openMomentsTab;
import static com.syronix.moments.MomentsJobsTest.postDetail;
import static com.syronix.moments.MomentsJobsTest.row;
import static com.syronix.moments.MomentsJobsTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the community jobs rest on: login first, no empty comment, no reply to oneself, a
 * report needs a reason, at most 8 photos, and an error answer shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsRulesTest {

    @Before
    public void setUp() {
        // No login here: loggedOutUserIsSentToLoginToLikeOrToPost depends on starting logged out,
        // and the other tests call Backend.login themselves.
        Backend.start();
    }

    /** The picked photos are app-wide state; a new start has none. */
    @After
    public void tearDown() {
        Bimp.tempSelectBitmap.clear();
    }

    @Test
    public void loggedOutUserIsSentToLoginToLikeOrToPost() throws Exception {
        MainActivity main = startMain();
        Fragment moments = openMomentsTab(main);
        RecyclerView feed = feed(moments, RecommendFragment.class);
        row(feed, 0).findViewById(R.id.iv_like).performClick();
        assertTrue(ShadowToast.showedToast("请先登录"));
        // The like tap both shows the toast and records an intent for the login screen instead of
        // reaching the backend.
        nextStarted(main, LoginNewActivity.class);

        guardedTap(moments.getView().findViewById(R.id.title_right));
        // The publish button likewise leads to login rather than the editor.
        nextStarted(main, LoginNewActivity.class);
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        Backend.login();
        PostDetailsNewActivity detail = postDetail("c101");
        ((EditText) detail.findViewById(R.id.et_input_dialog_box)).setText("  ");
        // The text holds only spaces, which counts as empty, so nothing is sent and the prompt
        // toast appears.
        detail.findViewById(R.id.tv_send_message).performClick();
        assertEquals("请输入评论消息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyToOwnCommentIsRefused() throws Exception {
        Backend.login();
        PostDetailsActivity detail = Robolectric.buildActivity(PostDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class).putExtra("commentId", "c102"))
                .setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 4);
        // In post c102 the comment at position 2 belongs to the logged-in user, so replying to it
        // is refused before any request.
        assertEquals("小区门口那家美甲店", text(row(list, 2), R.id.tv_content));
        row(list, 2).performClick();
        ((EditText) detail.findViewById(R.id.et_input_dialog_box)).setText("谢谢");
        detail.findViewById(R.id.tv_send_message).performClick();
        assertEquals("这是您自己的评论哟", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportNeedsAReason() throws Exception {
        Backend.login();
        AccusationActivity report = Robolectric.buildActivity(AccusationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccusationActivity.class).putExtra("CommentId", "c101"))
                .setup().get();
        RecyclerView reasons = (RecyclerView) report.findViewById(R.id.swipe_target);
        Backend.await(() -> reasons.getAdapter().getItemCount() == 3);
        // No reason row was tapped, so the submit is refused with a toast.
        report.findViewById(R.id.title_right).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickerTakesAtMostEightPhotos() {
        Bimp.tempSelectBitmap.clear();
        ArrayList<ImageItem> folder = new ArrayList<>();
        // Nine images are built directly and passed in the "list" extra, so this picker test needs
        // no media provider.
        for (int i = 1; i <= 9; i++) {
            ImageItem item = new ImageItem();
            item.imageId = String.valueOf(i);
            item.imagePath = "/sdcard/DCIM/Camera/IMG_" + i + ".jpg";
            folder.add(item);
        }
        PhotoShowFileActivity photos = Robolectric.buildActivity(PhotoShowFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoShowFileActivity.class)
                        .putExtra("folderName", "Camera").putParcelableArrayListExtra("list", folder))
                .setup().get();
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.rv_recycler);
        for (int i = 0; i < 9; i++) {
            row(grid, i).findViewById(R.id.rl_button).performClick();
        }
        // The first eight taps select and the ninth is refused, leaving exactly eight picked.
        assertEquals("超出可选范围！", ShadowToast.getTextOfLatestToast());
        assertEquals(8, Bimp.tempSelectBitmap.size());
    }

    @Test
    public void deletedPostShowsTheServerMessage() throws Exception {
        Backend.login();
        PostDetailsNewActivity detail = Robolectric.buildActivity(PostDetailsNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetailsNewActivity.class).putExtra("commentId", "c999"))
                .setup().get();
        // The server answers c999 with an error, and its message is shown as a toast.
        Backend.await(() -> ShadowToast.showedToast("该帖子已被删除"));
        assertEquals("", text(detail, R.id.tv_user_name));
        // The page shows no post data and stays open instead of closing itself.
        assertFalse(detail.isFinishing());
    }
}
