/*
 * Opens each of the six list screens in turn and checks that its banner, found by the ad view id
 * at the same index, shows "Ad", which is the text AdView sets once loadAd runs.
 */
package dordator.paktv;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    @Test
    public void eachListScreenLoadsItsBanner() {
        Class<?>[] screens = {News.class, Entertainment.class, Sports.class,
                HDChannel.class, ArabicChannels.class, BangladeshChannels.class};
        // The screens and ads arrays are matched by index, so their orders must stay aligned.
        int[] ads = {R.id.adView3, R.id.adView1, R.id.adView4, R.id.adView2, R.id.adView6, R.id.adView};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals("Ad", ((TextView) screen.findViewById(ads[i])).getText().toString());
        }
    }
}
