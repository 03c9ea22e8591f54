/*
 * Drives the account management screen and the screens it opens, against the Backend that setUp
 * starts and logs into before each test. Most tests start that screen through startManage, which
 * waits until the member's name is shown. They then use Screen.guardedTap to open a picker, dialog
 * or editor and check the saved value or the toast that follows. The avatar test plays out the
 * album pick and crop by feeding results back with receiveResult, and imageModel reads which
 * address Glide was last given for the avatar view.
 */
package com.syronix.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.GenericRequest;
import com.syronix.Backend;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.manager.AccountManageActivity;
import com.syronix.activity.account.manager.EditNickNameActivity;
import com.syronix.activity.account.manager.SignatureActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.dialog.SelectPhotoDialogFragment;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static com.syronix.Screen.awaitToast;
import static com.syronix.Screen.guardedTap;
import static com.syronix.Screen.next;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account overview (账户管理 on the my tab) with avatar, sex and birthday, nickname and
 * signature, and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login();
    }

    /** My tab → 账户管理 shows the account index; sex and birthday are picked and saved. */
    @Test
    public void overviewSexAndBirthday() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // The my tab is selected before its account-manager entry is clicked, the path a member
        // takes to this screen.
        main.findViewById(R.id.tv_tab_my).performClick();
        main.findViewById(R.id.tv_account_manager).performClick();
        // A second of looper time lets the click's posted work run before next(...) takes the
        // started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AccountManageActivity manage = next(main, AccountManageActivity.class);
        Backend.await(() -> "王小美".equals(text(manage, R.id.tv_name)));
        assertEquals("爱美丽，爱生活", text(manage, R.id.tv_signature_name));
        assertEquals("女", text(manage, R.id.tv_sex));
        assertEquals("浙江省杭州市西湖区文三路100号", text(manage, R.id.tv_address));

        guardedTap(manage, R.id.ll_sex);
        Dialog sexDialog = ShadowDialog.getLatestDialog();
        WheelView wheel = (WheelView) sexDialog.findViewById(R.id.select_dialog_list);
        // Idling first lets the dialog's posted work run before the wheel is moved.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolled to the top and released, the wheel settles on its first entry, which the check
        // below expects to be 男; the 100 ms idle lets that settling run.
        wheel.scrollTo(0, 0);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sexDialog.findViewById(R.id.right_title).performClick();
        assertEquals("男", text(manage, R.id.tv_sex));
        awaitToast("修改成功");

        // Toasts are reset so the earlier 修改成功 cannot satisfy the next awaitToast.
        ShadowToast.reset();
        guardedTap(manage, R.id.ll_age);
        // Confirming without moving any wheel saves the preselected date, expected to be today in
        // yyyy-MM-dd form.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_title).performClick();
        assertTrue(text(manage, R.id.tv_age).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(manage, R.id.tv_age));
        awaitToast("修改成功");

        // the month wheel's first entry is January
        ShadowToast.reset();
        guardedTap(manage, R.id.ll_age);
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((com.syronix.view.wheel.time.WheelView) birthday.findViewById(R.id.wheel2)).setCurrentItem(0);
        birthday.findViewById(R.id.tv_right_title).performClick();
        // The pattern yyyy-01-dd keeps today's year and day and puts the month literal 01 between
        // them.
        assertEquals(new SimpleDateFormat("yyyy-01-dd").format(new Date()), text(manage, R.id.tv_age));
        awaitToast("修改成功");
    }

    /** Avatar from the album → crop → uploaded; the screen loads the new avatar's address. */
    @Test
    public void avatarFromAlbum() throws Exception {
        AccountManageActivity manage = startManage();
        guardedTap(manage, R.id.ll_head_portrait);
        manage.getSupportFragmentManager().executePendingTransactions();
        // executePendingTransactions above makes the photo chooser findable by its tag; the album
        // option then starts a pick for a result.
        DialogFragment choose = (DialogFragment) manage.getSupportFragmentManager().findFragmentByTag(SelectPhotoDialogFragment.TAG);
        choose.getView().findViewById(R.id.tv_select_album).performClick();

        Intent pick = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The pick result carries the temp file's uri as data, which leads the screen to start a
        // crop for result.
        shadowOf(manage).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // as a real crop: the cropped picture goes to the output uri, which must not be the picked one
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = MXApplication.mApp.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{4, 5, 6});
        }
        // The output uri differs from the picked file, and the picked file still holds 1, 2, 3, so
        // writing the crop output left the source untouched.
        assertNotEquals(Uri.fromFile(photo), output);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(photo.toPath()));
        // The crop result has no data intent; the screen is expected to read the cropped picture
        // from the output uri and upload it.
        shadowOf(manage).receiveResult(crop, Activity.RESULT_OK, null);

        ImageView avatar = (ImageView) manage.findViewById(R.id.iv_head_portrait);
        // The wait ends when Glide has been asked to load the new avatar address returned after
        // the upload.
        Backend.await(() -> "http://img.shop.example/avatar/1001-new.png".equals(imageModel(avatar)));
    }

    /** The nickname and signature screens open with the current values and save new ones. */
    @Test
    public void nicknameAndSignature() throws Exception {
        AccountManageActivity manage = startManage();
        guardedTap(manage, R.id.ll_name);
        // The editor opens showing the current nickname; after saving, the wait ends when it
        // finishes.
        EditNickNameActivity nick = next(manage, EditNickNameActivity.class);
        assertEquals("王小美", text(nick, R.id.edt_nick_name));
        ((TextView) nick.findViewById(R.id.edt_nick_name)).setText("美美");
        nick.findViewById(R.id.btn_affirm).performClick();
        Backend.await(nick::isFinishing);

        guardedTap(manage, R.id.ll_signature);
        SignatureActivity signature = next(manage, SignatureActivity.class);
        assertEquals("爱美丽，爱生活", text(signature, R.id.edt_signature_name));
        ((TextView) signature.findViewById(R.id.edt_signature_name)).setText("每天都要美美的");
        signature.findViewById(R.id.btn_signature_affirm).performClick();
        Backend.await(signature::isFinishing);
    }

    /** 退出登录 → confirm → logged out, the login screen opens. */
    @Test
    public void logout() throws Exception {
        AccountManageActivity manage = startManage();
        guardedTap(manage, R.id.tv_button);
        manage.getSupportFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) manage.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        // tv_right confirms logging out; the outcome is checked as the toast, the cleared login
        // flag, the login screen started and this screen finishing.
        confirm.getView().findViewById(R.id.tv_right).performClick();
        awaitToast("退出成功");

        assertFalse(MXApplication.mApp.hasLogin());
        assertEquals(LoginNewActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
        assertTrue(manage.isFinishing());
    }

    /** As the my tab opens it (账户管理, no extras), with the account index shown. */
    private static AccountManageActivity startManage() {
        // No extras are set, matching the my tab's launch; returning only after the name appears
        // hands callers a loaded screen.
        AccountManageActivity manage = Robolectric.buildActivity(AccountManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountManageActivity.class)).setup().get();
        Backend.await(() -> "王小美".equals(text(manage, R.id.tv_name)));
        return manage;
    }

    /** The address Glide was last asked to load into the view. */
    private static Object imageModel(ImageView view) {
        // Glide keeps the request as the view's tag, and its private model field holds what it was
        // asked to load. Any other tag gives null, so a wait on it keeps going.
        try {
            Field model = GenericRequest.class.getDeclaredField("model");
            model.setAccessible(true);
            return view.getTag() instanceof GenericRequest ? model.get(view.getTag()) : null;
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of passing null along.
            throw new AssertionError(e);
        }
    }
}
