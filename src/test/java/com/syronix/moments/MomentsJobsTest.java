/*
 * Robolectric tests drive the community screens the way a user reaches them, through taps and the
 * intents the app starts, then check what the screens show and what the backend answers. The
 * static helpers below (startMain, openMomentsTab, feed, row, postDetail) are shared with the
 * rules tests. Backend.await runs between a tap and its check because answers arrive
 * asynchronously, so an assertion made straight after a click could see old text. A started
 * activity is never launched by Robolectric itself, so each test builds the next screen from the
 * intent the previous one started. MediaProvider is registered only by the publishing test, to
 * give the photo picker images to read.
 */
package com.syronix.moments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.moments.AccusationActivity;
import com.syronix.activity.moments.CommunityNewsActivity;
import com.syronix.activity.moments.ContentEditingActivity;
import com.syronix.activity.moments.MyPostActivity;
import com.syronix.activity.moments.PostDetailsActivity;
import com.syronix.activity.moments.PostDetailsNewActivity;
import com.syronix.activity.moments.ReplyDetailsActivity;
import com.syronix.fragment.momentsContentFragment.AttentionFragment;
import com.syronix.fragment.momentsContentFragment.RecommendFragment;
import com.syronix.main.MainActivity;
import com.syronix.view.photoSelectActivity.activity.PhotoFileActivity;
import com.syronix.view.photoSelectActivity.activity.PhotoShowFileActivity;
import com.syronix.view.photoSelectActivity.util.AlbumHelper;
import com.syronix.view.photoSelectActivity.util.Bimp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.nextStarted;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community jobs, each reached the way the app reaches it, with the backend stand-in
 * answering from stubs/server/api/community and stubs/server/api/me.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsJobsTest {

    @Before
    public void setUp() throws Exception {
        // start comes first and login second, so every test in this class begins with a logged-in
        // user; the rules tests leave login out to check the logged-out path.
        Backend.start();
        Backend.login();
    }

    /** The picked photos are app-wide state; a new start has none. */
    @After
    public void tearDown() {
        Bimp.tempSelectBitmap.clear();
    }

    @Test
    public void recommendFeedLikesFollowsAndOpensAPost() throws Exception {
        MainActivity main = startMain();
        RecyclerView feed = feed(openMomentsTab(main), RecommendFragment.class);
        // Row 0 is another member's post and row 1 is the user's own post, which is why the follow
        // button is checked on row 1 and tapped on row 0.
        assertEquals("美妆达人小雅", text(row(feed, 0), R.id.tv_user_name));
        // 自己的帖子没有关注按钮
        assertEquals(View.GONE, row(feed, 1).findViewById(R.id.tv_attention).getVisibility());

        row(feed, 0).findViewById(R.id.iv_like).performClick();
        // The like count changes only after the backend answers, so it is awaited rather than
        // asserted straight after the click.
        Backend.await(() -> "13".equals(text(row(feed, 0), R.id.tv_like)));
        row(feed, 0).findViewById(R.id.tv_attention).performClick();
        Backend.await(() -> "已关注".equals(text(row(feed, 0), R.id.tv_attention)));

        guardedTap(row(feed, 0).findViewById(R.id.ll_check_details));
        // Robolectric records started activities instead of launching them, so the detail page is
        // checked through the intent and its commentId extra.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetailsNewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("c101", open.getStringExtra("commentId"));
    }

    @Test
    public void followingFeedLikesAndOpensTheComments() throws Exception {
        MainActivity main = startMain();
        Fragment moments = openMomentsTab(main);
        // Tapping the tab label swaps in the following feed; feed() then searches the child
        // fragments for AttentionFragment, which may not exist until this tap.
        findText(moments.getView().findViewById(R.id.ll_tab), "关注").performClick();
        RecyclerView feed = feed(moments, AttentionFragment.class);
        assertEquals("护肤师阿琳", text(row(feed, 0), R.id.tv_user_name));
        // Every post in the following feed is by someone the user already follows, so row 0 shows
        // the followed state without any tap.
        assertEquals("已关注", text(row(feed, 0), R.id.tv_attention));

        row(feed, 1).findViewById(R.id.iv_like).performClick();
        Backend.await(() -> "9".equals(text(row(feed, 1), R.id.tv_like)));

        guardedTap(row(feed, 0).findViewById(R.id.iv_message));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetailsNewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("c201", open.getStringExtra("commentId"));
        // The message icon opens the same detail page as the recommend feed, but it adds the extra
        // "comment" set to "1", unlike the detail link.
        assertEquals("1", open.getStringExtra("comment"));
    }

    @Test
    public void postDetailShowsThePostAndLikesAndFollows() {
        PostDetailsNewActivity detail = postDetail("c101");
        assertEquals("春季补水面膜实测，敷完皮肤水润一整天", text(detail, R.id.tv_content));
        // Each picture of the post becomes one child of the nine-grid layout, so two children
        // means the post's two images were laid out.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.layout_nine_grid)).getChildCount());
        assertEquals("3", text(detail, R.id.tv_comment_number));
        RecyclerView replies = (RecyclerView) detail.findViewById(R.id.swipe_target);
        // The adapter holds 5 items while the counter reads 3: the list also carries extra rows,
        // and position 4 is the footer with the link to all replies (see
        // allRepliesFromTheFooterAndReplying).
        Backend.await(() -> replies.getAdapter().getItemCount() == 5);
        assertEquals("敏感肌能用吗？", text(row(replies, 2), R.id.tv_content));
        assertEquals("护肤师阿琳", text(row(replies, 2), R.id.tv_other_user_name));

        detail.findViewById(R.id.iv_praise).performClick();
        Backend.await(() -> "13".equals(text(detail, R.id.tv_praise_number)));
        detail.findViewById(R.id.tv_attention).performClick();
        Backend.await(() -> "已关注".equals(text(detail, R.id.tv_attention)));
    }

    @Test
    public void commentsAndRepliesToAReply() {
        PostDetailsNewActivity detail = postDetail("c101");
        EditText input = (EditText) detail.findViewById(R.id.et_input_dialog_box);
        input.setText("已经买了，期待效果");
        detail.findViewById(R.id.tv_send_message).performClick();
        Backend.await(() -> ShadowToast.showedToast("评论成功"));
        // A successful comment empties the input, so the next text typed starts fresh.
        assertEquals("", input.getText().toString());

        // 点一条回复：回复给它的作者（2003，见 commentEdit@replyMemberId=2003.json）
        RecyclerView replies = (RecyclerView) detail.findViewById(R.id.swipe_target);
        Backend.await(() -> replies.getAdapter().getItemCount() == 5);
        row(replies, 2).performClick();
        // The text is set after the row tap, so the send that follows goes out as a reply to that
        // row's author rather than as a comment on the post.
        input.setText("可以的，我就是敏感肌");
        detail.findViewById(R.id.tv_send_message).performClick();
        Backend.await(() -> ShadowToast.showedToast("回复成功"));
    }

    @Test
    public void sharesToWechat() {
        PostDetailsNewActivity detail = postDetail("c101");
        detail.findViewById(R.id.iv_share).performClick();
        Dialog grid = shareGrid();
        // The grid has 7 entries and the last one, position 6, is the report entry used in
        // reportsAPostFromTheShareGrid.
        assertEquals("举报", text(row((RecyclerView) grid.findViewById(R.id.recycler), 6), R.id.tv_share));
        row((RecyclerView) grid.findViewById(R.id.recycler), 3).performClick();
        assertFalse(grid.isShowing());
        // Unlike the report entry, a share entry closes only the dialog and leaves the detail page
        // open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void playsTheInlineVideoFullScreen() {
        // The controller is kept, not just the activity, because the full-screen step needs
        // configurationChange on the same instance.
        ActivityController<PostDetailsNewActivity> controller = Robolectric.buildActivity(PostDetailsNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetailsNewActivity.class).putExtra("commentId", "c102"))
                .setup();
        PostDetailsNewActivity detail = controller.get();
        View cover = detail.findViewById(R.id.rl_pays_icon);
        // The play cover appears only once the post has loaded and turns out to carry a video, so
        // it is awaited before the tap.
        Backend.await(() -> cover.getVisibility() == View.VISIBLE);
        cover.performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.video_container).getVisibility());
        VideoView video = (VideoView) detail.findViewById(R.id.surfaceview);
        Backend.await(() -> "http://img.shop.example/video/c102.mp4".equals(shadowOf(video).getVideoPath()));
        assertTrue(video.isPlaying());

        // 全屏：转成横屏，页面只留视频
        detail.findViewById(R.id.linear_full_or_wrap).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        // Requesting landscape does not rotate the Robolectric device, so the qualifier and
        // configurationChange act out the rotation the real system would do.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // After the rotation the page hides its title bar and keeps the video area, while the post
        // title stays readable in text_title.
        Backend.await(() -> detail.findViewById(R.id.rl_title).getVisibility() == View.GONE);
        assertEquals("第一次做美甲，分享一下过程", text(detail, R.id.text_title));
    }

    /** 我的关注 / 我的帖子 / 社区消息打开的旧详情页：帖子在列表头部 */
    @Test
    public void oldPostDetailLikesFollowsAndComments() {
        // The old detail page puts the post itself at list position 0 and the comments after it,
        // so positions are shifted by one from the new page.
        PostDetailsActivity detail = Robolectric.buildActivity(PostDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class).putExtra("commentId", "c101"))
                .setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.swipe_target);
        Backend.await(() -> "美妆达人小雅".equals(text(row(list, 0), R.id.tv_user_name)));
        assertEquals("春季补水面膜实测，敷完皮肤水润一整天", text(row(list, 0), R.id.tv_content));
        assertEquals("这款面膜我也在用，保湿效果不错", text(row(list, 1), R.id.tv_content));

        // The praise button sits outside the list, while the follow button belongs to the header
        // row 0.
        detail.findViewById(R.id.iv_praise).performClick();
        Backend.await(() -> "13".equals(text(detail, R.id.tv_praise_number)));
        row(list, 0).findViewById(R.id.tv_attention).performClick();
        Backend.await(() -> "已关注".equals(text(row(list, 0), R.id.tv_attention)));

        ((EditText) detail.findViewById(R.id.et_input_dialog_box)).setText("收藏了");
        detail.findViewById(R.id.tv_send_message).performClick();
        Backend.await(() -> ShadowToast.showedToast("评论成功"));
    }

    @Test
    public void allRepliesFromTheFooterAndReplying() {
        PostDetailsNewActivity detail = postDetail("c101");
        RecyclerView replies = (RecyclerView) detail.findViewById(R.id.swipe_target);
        Backend.await(() -> replies.getAdapter().getItemCount() == 5);
        // The footer row carries the link to all replies; tapping it records an intent for
        // ReplyDetailsActivity.
        row(replies, 4).findViewById(R.id.tv_check_more_comment).performClick();
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReplyDetailsActivity.class.getName(), all.getComponent().getClassName());

        // The recorded intent is passed on unchanged, so the reply screen gets whatever extras the
        // detail page put in it.
        ReplyDetailsActivity reply = Robolectric.buildActivity(ReplyDetailsActivity.class, all).setup().get();
        RecyclerView list = (RecyclerView) reply.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("已下单，等收货试试", text(row(list, 3), R.id.tv_content));
        ((EditText) reply.findViewById(R.id.et_input_dialog_box)).setText("同问");
        reply.findViewById(R.id.tv_send_message).performClick();
        Backend.await(() -> ShadowToast.showedToast("评论成功"));
    }

    @Test
    public void reportsAPostFromTheShareGrid() throws Exception {
        PostDetailsNewActivity detail = postDetail("c101");
        detail.findViewById(R.id.iv_share).performClick();
        Dialog grid = shareGrid();
        // Position 6 is the report entry; unlike a share entry, it finishes the detail page as it
        // opens the report screen.
        guardedTap(row((RecyclerView) grid.findViewById(R.id.recycler), 6));
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(AccusationActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(detail.isFinishing());

        AccusationActivity accusation = Robolectric.buildActivity(AccusationActivity.class, report).setup().get();
        RecyclerView reasons = (RecyclerView) accusation.findViewById(R.id.swipe_target);
        Backend.await(() -> reasons.getAdapter().getItemCount() == 3);
        assertEquals("色情低俗", text(row(reasons, 1), R.id.tv_reason));
        // Only the tapped reason becomes the selection that title_right submits; without a tap the
        // submit is refused (see MomentsRulesTest).
        row(reasons, 1).performClick();
        accusation.findViewById(R.id.title_right).performClick();
        // 只有选中的原因 r2 得到这句回答（reportPublish@reportId=r2.json）
        Backend.await(() -> ShadowToast.showedToast("举报成功，我们会尽快处理"));
    }

    @Test
    public void publishesAPostWithTwoPhotos() throws Exception {
        Uri camera = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The provider is registered under the "media" authority, so MediaStore URIs the app
        // queries resolve to MediaProvider for this test.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        for (String name : new String[]{"nail1.jpg", "nail2.jpg"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Each image gets a real three-byte file in the cache directory, so the paths stored
            // in DATA point to existing files.
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            // Both images share bucket id "1", so the picker groups them into one folder named
            // Camera, which is why one folder holding two photos is expected below.
            values.put(MediaStore.Images.Media.BUCKET_ID, "1");
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
            RuntimeEnvironment.getApplication().getContentResolver().insert(camera, values);
        }
        // 新启动的应用重新读相册（AlbumHelper 的缓存在同一 JVM 的测试之间保留）
        AlbumHelper.getHelper().init(RuntimeEnvironment.getApplication());
        AlbumHelper.getHelper().getImagesBucketList(true);
        // Clearing here as well as in tearDown makes the picker start empty even if an earlier
        // test class left a selection behind.
        Bimp.tempSelectBitmap.clear();

        MainActivity main = startMain();
        Fragment moments = openMomentsTab(main);
        guardedTap(moments.getView().findViewById(R.id.title_right));
        ActivityController<ContentEditingActivity> editor =
                Robolectric.buildActivity(ContentEditingActivity.class, nextStarted(main, ContentEditingActivity.class)).setup();
        editor.get().findViewById(R.id.tv_add_photo).performClick();

        PhotoFileActivity folders = Robolectric.buildActivity(PhotoFileActivity.class,
                nextStarted(editor.get(), PhotoFileActivity.class)).setup().get();
        RecyclerView folderList = (RecyclerView) folders.findViewById(R.id.rv_recycler);
        Backend.await(() -> folderList.getAdapter().getItemCount() == 1);
        assertEquals("Camera", text(row(folderList, 0), R.id.tv_name));
        row(folderList, 0).performClick();

        PhotoShowFileActivity photos = Robolectric.buildActivity(PhotoShowFileActivity.class,
                nextStarted(folders, PhotoShowFileActivity.class)).setup().get();
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.rv_recycler);
        Backend.await(() -> grid.getAdapter().getItemCount() == 2);
        row(grid, 0).findViewById(R.id.rl_button).performClick();
        row(grid, 1).findViewById(R.id.rl_button).performClick();
        // The toast reads the count picked over the limit of eight, so two picks show (2/8).
        assertEquals("(2/8)", ShadowToast.getTextOfLatestToast());
        photos.findViewById(R.id.tv_confirm).performClick();

        // singleTask：确认后回到同一个编辑页
        editor.pause().newIntent(nextStarted(photos, ContentEditingActivity.class)).resume();
        // Each picked photo becomes one child of the flow layout, so two children means both picks
        // arrived.
        assertEquals(2, ((ViewGroup) editor.get().findViewById(R.id.flow_image)).getChildCount());
        ((EditText) editor.get().findViewById(R.id.et_content)).setText("第一次做美甲，分享两张");
        guardedTap(editor.get().findViewById(R.id.title_right));
        Backend.await(() -> ShadowToast.showedToast("发布成功"));
        // After a successful publish the editor finishes itself.
        assertTrue(editor.get().isFinishing());
    }

    @Test
    public void myPostsLikeAndOpenTheOldDetail() {
        MainActivity main = startMain();
        Activity screen = fromMyTab(main, R.id.my_release, MyPostActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("新买的口红色号对比", text(row(list, 1), R.id.tv_content));
        // Row 0 is the user's own post, so it has no follow button; in this list the own posts
        // come from the "me" stubs.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_attention).getVisibility());

        row(list, 1).findViewById(R.id.iv_like).performClick();
        Backend.await(() -> "10".equals(text(row(list, 1), R.id.tv_like)));
        // My posts open the old detail page with the post's id, c102 for row 0.
        row(list, 0).findViewById(R.id.ll_check_details).performClick();
        assertEquals("c102", nextStarted(screen, PostDetailsActivity.class).getStringExtra("commentId"));
    }

    @Test
    public void communityMessagesOpenThePostAndClear() {
        MainActivity main = startMain();
        Activity screen = fromMyTab(main, R.id.my_message_list, CommunityNewsActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("甜甜", text(row(list, 0), R.id.tv_other_user_name));
        assertEquals("好看！在哪家店做的？", text(row(list, 0), R.id.tv_content));
        // 类型 3 的消息只有图片
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_content).getVisibility());

        row(list, 0).performClick();
        assertEquals("c102", nextStarted(screen, PostDetailsActivity.class).getStringExtra("commentId"));
        // The right title button empties the list on the server, confirmed by the toast.
        screen.findViewById(R.id.title_right).performClick();
        Backend.await(() -> ShadowToast.showedToast("消息已清空"));
    }

    @Test
    public void agreementOpensInTheWebPage() throws Exception {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        guardedTap(login.findViewById(R.id.ll_agreement));
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, nextStarted(login, WebviewActivity.class)).setup().get();
        assertEquals("用户协议", text(web, R.id.title_center));
        // The web page loads the agreement address that the login screen put in its intent;
        // shadowOf reads the URL last passed to the WebView.
        assertEquals("https://m.shop.example:8081/api/document/html5Page",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // ---- the way in ----

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this, the guide page's intent would be the next started activity seen by later
        // getNextStartedActivity and nextStarted checks.
        shadowOf(main).clearNextStartedActivities();   // 首次启动的引导页
        return main;
    }

    static Fragment openMomentsTab(MainActivity main) {
        main.findViewById(R.id.tv_tab_moments).performClick();
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("moments");
        // Awaiting visibility lets the tab switch and fragment transaction finish before callers
        // look inside the fragment's view.
        Backend.await(() -> moments.isVisible());
        return moments;
    }

    /** The feed of one of the two moments tabs, once its two posts are shown. */
    static RecyclerView feed(Fragment moments, Class<? extends Fragment> tab) {
        Fragment[] found = new Fragment[1];
        // A one-element array lets the lambda hand back the fragment it found; the wait ends only
        // when the tab fragment exists and has created its view.
        Backend.await(() -> (found[0] = find(moments, tab)) != null && found[0].getView() != null);
        RecyclerView list = (RecyclerView) found[0].getView().findViewById(R.id.swipe_target);
        // Both feeds are expected to hold exactly two posts, so a count of 2 means the feed answer
        // has been bound.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /**
     * Searches depth first through nested child fragment managers and returns the first fragment
     * of the given type, so a match in an earlier child wins over a later one.
     */
    private static Fragment find(Fragment parent, Class<? extends Fragment> type) {
        List<Fragment> children = parent.getChildFragmentManager().getFragments();
        // The support library's getFragments can return null when no child was ever added, which
        // counts as not found.
        if (children == null) return null;
        for (Fragment child : children) {
            if (type.isInstance(child)) return child;
            Fragment inner = find(child, type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** An entry of the my tab: it acts one second after the tap. */
    private static Activity fromMyTab(MainActivity main, int entry, Class<? extends Activity> screen) {
        main.findViewById(R.id.tv_tab_my).performClick();
        Fragment my = main.getSupportFragmentManager().findFragmentByTag("my");
        Backend.await(() -> my.isVisible());
        my.getView().findViewById(entry).performClick();
        // Advancing the main looper by one second runs the entry's delayed action, which is what
        // starts the screen intent read by nextStarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return Robolectric.buildActivity(screen, nextStarted(main, screen)).setup().get();
    }

    static PostDetailsNewActivity postDetail(String commentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailsNewActivity.class)
                .putExtra("commentId", commentId);
        PostDetailsNewActivity detail = Robolectric.buildActivity(PostDetailsNewActivity.class, intent).setup().get();
        // The user name is filled in only from the post answer, so a non-empty name means the post
        // has loaded.
        Backend.await(() -> !text(detail, R.id.tv_user_name).isEmpty());
        return detail;
    }

    private static Dialog shareGrid() {
        // The share grid is the newest dialog; it is awaited until shown, then its seven entries
        // are awaited before positions are used.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog grid = ShadowDialog.getLatestDialog();
        RecyclerView platforms = (RecyclerView) grid.findViewById(R.id.recycler);
        Backend.await(() -> platforms.getAdapter().getItemCount() == 7);
        return grid;
    }

    /** The row at this adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for positions not laid out, so the list is
        // scrolled only when needed and the holder awaited.
        if (list.findViewHolderForAdapterPosition(position) == null) list.scrollToPosition(position);
        Backend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The device's image store, which is empty under Robolectric: it keeps what is inserted. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Inserted images in insertion order; each keeps a copy of its values plus its generated
         * _ID.
         */
        private final List<ContentValues> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // The _ID is the 1-based position: the first insert gets "1" and the second "2",
            // matching the id appended to the returned URI.
            row.put(MediaStore.Images.Media._ID, String.valueOf(images.size() + 1));
            images.add(row);
            return ContentUris.withAppendedId(uri, images.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Each row holds the requested columns in projection order, and a column never
            // inserted comes back as null; any URI other than the external images URI gets a
            // cursor with no rows.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (ContentValues image : images) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) values[i] = image.get(projection[i]);
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is removed or changed, so the store only grows while a test runs.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
