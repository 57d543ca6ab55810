/*
 * Checks that, under a US English device setting, the match data screen shows English labels and
 * hides its injury section, and that FanYiUtils.getValue returns the given default for a key it
 * does not hold.
 */
package com.live.shuoqiudi;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.live.shuoqiudi.utils.FanYiUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "en-rUS")
public class FanYiUtilsTest extends AppTestBase {

    @Test
    public void englishDeviceGetsTheEnglishLabelsAndNoInjuries() {
        enqueue(ok(data()));
        start();
        // Waiting for the head-to-head section means the response has been bound before any label
        // is read.
        await(() -> view(R.id.layout3).getVisibility() == View.VISIBLE);
        assertEquals("Head to head", text(R.id.tv_lsjf));
        assertEquals("Goals", text(R.id.tv_menu1));
        assertEquals("10 games", text(R.id.tv_all1));
        assertEquals("Total(10)", text(R.id.tv_left_sum));
        assertEquals(View.GONE, view(R.id.layout5).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_menu5).getVisibility());
    }

    @Test
    public void keyMissingFromTheTableKeepsTheDefault() {
        start();
        assertEquals("默认", FanYiUtils.getValue("no_such_key", "默认"));
    }
}
