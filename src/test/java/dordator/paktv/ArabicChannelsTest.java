/*
 * Checks the Arabic list against a database file that holds one node. The list has 20 rows, and
 * row 18 shows its name and image and plays that node's value once the read finishes. The last row
 * plays an address that is fixed in code.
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
public class ArabicChannelsTest {

    @Test
    public void pressTvIsReadFromTheDatabaseAndTheOtherRowsAreWritten() throws Exception {
        useDatabase("{\"PressTV\": \"https://arabic.test/presstv.m3u8\"}");
        ArabicChannels screen = Robolectric.buildActivity(ArabicChannels.class).setup().get();
        assertEquals(20, rowCount(screen, R.id.recyclerview9));
        View pressTv = row(screen, R.id.recyclerview9, 18);
        assertEquals("Press TV", name(pressTv));
        assertEquals(R.drawable.presstv, image(pressTv));
        assertPlays("https://arabic.test/presstv.m3u8", tapDatabaseRow(screen, R.id.recyclerview9, 18, R.id.constrain_Arabic));

        // tap waits a second before it acts, so this tap and the one before are not taken as a
        // double tap.
        tap(screen, R.id.recyclerview9, 19);
        assertPlays("http://www.elahmad.com/tv/m3u8/syriatv.m3u8?id=syria_news", started(screen));
    }
}
