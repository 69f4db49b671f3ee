/*
 * Checks the HD list of 101 rows. Before each test, open builds the screen over a database with
 * two nodes. Two database rows play their nodes' values, two different rows share one address, and
 * the last row plays a fixed address.
 */
package dordator.paktv;

import static dordator.paktv.TestSupport.*;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HDChannelTest {

    private HDChannel screen;

    @Before
    public void open() throws Exception {
        useDatabase("{\"NatGeoWildTWO\": \"https://hd.test/natgeowild.m3u8\", \"PressTV\": \"https://hd.test/presstv.m3u8\"}");
        screen = Robolectric.buildActivity(HDChannel.class).setup().get();
    }

    /**
     * Taps the row at position and asserts that the next started intent plays address. tap waits a
     * second first, so calls made one after another never count as a double tap.
     */
    private void assertRowPlays(String address, int position) {
        tap(screen, R.id.recyclerview7, position);
        assertPlays(address, started(screen));
    }

    @Test
    public void databaseRowsPlayTheirNodesBehindTheOverlay() {
        assertEquals(101, rowCount(screen, R.id.recyclerview7));
        assertPlays("https://hd.test/natgeowild.m3u8", tapDatabaseRow(screen, R.id.recyclerview7, 9, R.id.constrain_HDChannel));
        assertPlays("https://hd.test/presstv.m3u8", tapDatabaseRow(screen, R.id.recyclerview7, 95, R.id.constrain_HDChannel));
    }

    @Test
    public void rowsThatShareACasePlayTheSameAddress() {
        assertRowPlays("http://80.80.160.168/live/9/live.m3u8", 22);
        // Position 75 repeats position 22's address, which checks that the two rows lead to the
        // same stream.
        assertRowPlays("http://80.80.160.168/live/9/live.m3u8", 75);
    }

    @Test
    public void theLastRowPlaysItsWrittenAddress() {
        assertEquals("History Channel", name(row(screen, R.id.recyclerview7, 100)));
        assertRowPlays("https://ul.cdn574.net:8443/hls/pcog0ho5lcxwb.m3u8?s=RNNGwf4aMAFIdjLo9vbVGA&e=1554551139", 100);
    }
}
