/*
 * Drives a fresh install through its first two launches under Robolectric. The main screen
 * finishes and opens the guide. Skipping the guide opens a main screen that stays open and fills
 * its menu. A second launch then goes straight to that home screen.
 */
package com.welvirex.creditReport;

import android.support.v7.widget.RecyclerView;

import com.welvirex.creditReport.ui.common.MainActivity;
import com.welvirex.creditReport.ui.login.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StartTest extends LoginHomeSupport {

    @Test
    public void firstStartShowsTheGuideThenHomeWithTheServersMenu() {
        MainActivity first = launch(MainActivity.class, null);
        // On a first start the main activity does not stay; it must already be finishing when the
        // guide it started is followed.
        assertTrue(first.isFinishing());
        GuideActivity guide = follow(first, GuideActivity.class);

        click(guide, R.id.img_jump);
        assertTrue(guide.isFinishing());
        MainActivity main = follow(guide, MainActivity.class);
        assertFalse(main.isFinishing());
        RecyclerView menu = (RecyclerView) main.findViewById(R.id.recycler_menu);
        // The menu fills in after launch, so the test waits for items, then idles once more so the
        // rows are laid out before their titles are read.
        idleUntil(() -> menu.getAdapter().getItemCount() > 0);
        idle();
        // index/menu.json has four items; the one not in use stays out
        assertEquals(Arrays.asList("信用报告", "招投标", "企业查询"), texts(menu, R.id.tv_title));

        MainActivity second = launch(MainActivity.class, null);
        assertFalse(second.isFinishing());
        // The second launch starts no other activity, so the guide appears only once.
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
