/*
 * Opens the start screen over a Remote Config file with one key and checks that creating the
 * screen fetched and activated it. It then presses each of the six category buttons, checking each
 * button's label and the screen it starts.
 */
package dordator.paktv;

import static dordator.paktv.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fetchesRemoteConfigAndEachButtonOpensItsCategory() throws Exception {
        useRemoteConfig("{\"RandomSports1\": \"Cricket\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getString reads only activated values, so getting "Cricket" back shows that
        // fetchAndActivate ran with this file.
        assertEquals("Cricket", FirebaseRemoteConfig.getInstance().getString("RandomSports1"));

        int[] buttons = {R.id.newsButton, R.id.entertainmentButton, R.id.sportsButton,
                R.id.hdChannelButton, R.id.arabicChannelsButton, R.id.bangladeshChannelsButton};
        String[] labels = {"News", "Entertainment", "Sports", "HD Channels", "Arabic Channels", "Bangladesh Channels"};
        Class<?>[] screens = {News.class, Entertainment.class, Sports.class,
                HDChannel.class, ArabicChannels.class, BangladeshChannels.class};
        // The three arrays share their indexes, and started takes each intent off the queue, so
        // each step of the loop sees only its own button's start.
        for (int i = 0; i < buttons.length; i++) {
            Button button = main.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
    }
}
