/*
 * Drives the chat entry points against a started, logged-in backend, going from the my tab through
 * the messages screen to the list of store chats and then into one chat. Robolectric does not
 * launch started activities by itself, so each step taps a view, reads the intent that the tap
 * started and builds the next activity from that intent. The second test delivers one incoming
 * message through RongIM. It then checks the unread mark at all three levels: the my tab's bell,
 * the messages screen and the chat row.
 */
package com.syronix.orders;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.account.AccountMessageActivity;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.mxchat.widget.RelationshipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;

/** Chats with stores, and the mark an incoming chat message leaves. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test. The backend is started before the login, so every screen loads
        // for a signed-in user.
        Backend.start();
        Backend.login();
    }

    /** The my tab, then its message bell: the messages screen. */
    private AccountMessageActivity openMessages(MainActivity main) {
        // Lets one second of time pass after the bell is tapped, before the started intent is
        // read.
        Screen.tap(main.findViewById(R.id.tv_remind));
        Screen.idleFor(1000);
        Intent intent = Screen.lastStarted(main);
        assertEquals(AccountMessageActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the messages screen from the intent that was actually started, so any extras it
        // carries reach the screen.
        return Robolectric.buildActivity(AccountMessageActivity.class, intent).setup().get();
    }

    private static MainActivity openMyTab() {
        // setup() takes the activity through create, start and resume. Both helpers begin from
        // this fresh main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.tap(main.findViewById(R.id.tv_tab_my));
        return main;
    }

    /** 美享提醒 lists the chats with stores; a row opens the private chat with that store. */
    @Test
    public void chatListOpensPrivateChat() throws Exception {
        AccountMessageActivity messages = openMessages(openMyTab());
        Screen.guardedTap(messages.findViewById(R.id.rl_msg));
        Intent intent = Screen.lastStarted(messages);
        RelationshipActivity chats = Robolectric.buildActivity(RelationshipActivity.class, intent).setup().get();
        Screen.awaitText(chats, "美享生活西湖店");
        RecyclerView rows = (RecyclerView) chats.findViewById(R.id.swipe_target);
        // The chat list must hold exactly two stores. Index 1, the second row, is the one tapped
        // next.
        assertEquals(2, rows.getAdapter().getItemCount());
        Screen.tap(rows.getChildAt(1).findViewById(R.id.rl_msg));
        // Tapping a row stores the chosen store's nickname and avatar on the application's
        // getUser_2() object, and these two checks read them from there.
        assertEquals("美享生活西湖店", MXApplication.mApp.getUser_2().getCurrentCustomerNickName());
        assertEquals("http://img.shop.example/store/12_logo.png", MXApplication.mApp.getUser_2().getCurrentCustomerServiceAvatar());
    }

    /** A store's message marks the my tab's bell, the messages screen and the store's chat row. */
    @Test
    public void incomingMessageMarksMyTabAndMessages() throws Exception {
        MainActivity main = openMyTab();
        View bell = main.findViewById(R.id.iv_notification_icon);
        // No message has arrived yet, so the bell starts hidden. This is the baseline that the
        // delivery must change.
        assertEquals(View.GONE, bell.getVisibility());

        // Delivers a text message with id 12. idleFor(0) runs the UI work it posts without moving
        // the clock forward.
        RongIM.deliverIncomingMessage(new Message("12", new TextMessage("新品面膜到店啦")));
        Screen.idleFor(0);
        assertEquals(View.VISIBLE, bell.getVisibility());

        AccountMessageActivity messages = openMessages(main);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.iv_notification_icon).getVisibility());
        Screen.guardedTap(messages.findViewById(R.id.rl_msg));
        RelationshipActivity chats = Robolectric.buildActivity(RelationshipActivity.class, Screen.lastStarted(messages)).setup().get();
        Screen.awaitText(chats, "美享生活西湖店");
        RecyclerView rows = (RecyclerView) chats.findViewById(R.id.swipe_target);
        // Only the second row shows the mark and the first stays hidden, so the mark belongs to
        // one chat row and not to the whole list.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_notification_icon).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.iv_notification_icon).getVisibility());
    }
}
