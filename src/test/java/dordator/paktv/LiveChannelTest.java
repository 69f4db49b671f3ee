/*
 * Starts LiveChannel with a "URL2" extra, then uses the video view's shadow to check that the view
 * got that address as its URI and was put into the started state.
 */
package dordator.paktv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class LiveChannelTest {

    @Test
    public void playsTheAddressInItsExtra() {
        Intent intent = new Intent().putExtra("URL2", "https://live.test/stream.m3u8");
        LiveChannel player = Robolectric.buildActivity(LiveChannel.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals("https://live.test/stream.m3u8", video.getVideoURIString());
        // START is the state ShadowVideoView records once start() has been called on the view.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
