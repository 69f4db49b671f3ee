/*
 * Checks that the Bangladesh list builds 13 rows and that several rows play addresses fixed in
 * code. The first row's label and image are read from its laid-out view, and then rows 0, 2 and 11
 * are tapped in turn.
 */
package dordator.paktv;

import static dordator.paktv.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BangladeshChannelsTest {

    @Test
    public void rowsPlayTheirWrittenAddresses() {
        BangladeshChannels screen = Robolectric.buildActivity(BangladeshChannels.class).setup().get();
        assertEquals(13, rowCount(screen, R.id.recyclerview6));
        View first = row(screen, R.id.recyclerview6, 0);
        assertEquals("ETV Bangla", name(first));
        assertEquals(R.drawable.etvbangla, image(first));

        // started takes the next started intent off the shadow's queue, so each assertion sees
        // only the screen that its own tap started.
        tap(screen, R.id.recyclerview6, 0);
        assertPlays("https://etv-bangla-news.akamaized.net/i/etv_bangla_news_live_1@2289/index_5_av-p.m3u8",
                started(screen));
        tap(screen, R.id.recyclerview6, 2);
        assertPlays("http://peacetv.ashttp22.visionip.tv/live/peacetv-peacetv-peacetv-bangla-hsslive-25f-16x9-SDh/chunklist.m3u8",
                started(screen));
        tap(screen, R.id.recyclerview6, 11);
        assertPlays("http://svs.itworkscdn.net/madanitvbalive/mdtvb.smil/playlist.m3u8", started(screen));
    }
}
