/*
 * Drives the beautician profile screen under Robolectric. It opens the screen with a beautician id
 * extra and waits until the profile and its good-at service list have rendered. It then checks the
 * shown fields, taps one service row and inspects the intent the screen starts.
 */
package com.syronix.services;

import android.content.Intent;

import com.syronix.Backend;
import com.syronix.R;
import com.syronix.Screen;
import com.syronix.activity.homes.service.CosmetologistActivity;
import com.syronix.activity.homes.service.ServiceDetailTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.syronix.Screen.findText;
import static com.syronix.Screen.nextStarted;
import static com.syronix.Screen.shows;
import static com.syronix.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Beautician profile. */
@RunWith(RobolectricTestRunner.class)
public class CosmetologistTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** The beautician row of an appointment opens the profile; a good-at service opens its detail. */
    @Test
    public void profileShowsDataAndGoodAtServices() {
        Intent intent = Screen.intent(CosmetologistActivity.class);
        // The id "61" selects the beautician the backend answers for, and the expected name, age,
        // review count and service row all follow from it.
        intent.putExtra("beauticianId", "61");
        CosmetologistActivity activity = Robolectric.buildActivity(CosmetologistActivity.class, intent).setup().get();
        // Layout runs inside each check so that views added once the answer arrives are laid out
        // before shows looks for them.
        Backend.await(() -> {
            Screen.layout(activity);
            return shows(activity, "高级美容师") && shows(activity, "肩颈舒缓按摩");
        });
        assertEquals("李静", text(activity, R.id.tv_name));
        assertTrue(shows(activity, "个人资料") && shows(activity, "擅长服务") && shows(activity, "评价(2)"));
        assertTrue(shows(activity, "28岁"));

        // The tap goes to the row that holds the service name, not to the text view that matched.
        Screen.tap(Screen.row(findText(activity, "肩颈舒缓按摩")));
        Intent detail = nextStarted(activity);
        assertEquals(ServiceDetailTextActivity.class.getName(), detail.getComponent().getClassName());
        // The service row opens the detail with goods id 442 and type "1", the same key pair
        // ServiceDetailTest uses to open goods 441.
        assertEquals("442", detail.getStringExtra("goodsId"));
        assertEquals("1", detail.getStringExtra("type"));
    }
}
