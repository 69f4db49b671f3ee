/*
 * Checks the entertainment list of 41 rows against a database holding two nodes. A row with a
 * fixed address plays at once, one database row plays its node's value, and another opens that
 * value as a page in WebViewActivity.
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
public class EntertainmentTest {

    @Test
    public void rowsPlayWrittenAddressesDatabaseNodesAndWebPages() throws Exception {
        useDatabase("{\"HumTVTWO\": \"https://ent.test/hum.m3u8\", \"ApnaTV\": \"https://ent.test/apna\"}");
        Entertainment screen = Robolectric.buildActivity(Entertainment.class).setup().get();
        // row scrolls to position 40 and idles before it asks for the view holder, since only rows
        // that are laid out have one.
        View last = row(screen, R.id.recyclerview3, 40);
        assertEquals(41, rowCount(screen, R.id.recyclerview3));
        assertEquals("Urdu TV Toronto", name(last));
        assertEquals(R.drawable.entertainmentchannel, image(last));

        tap(screen, R.id.recyclerview3, 0);
        assertPlays("http://158.69.229.29:8081/digital_abr/streamabr/digital/livestream_480p/chunks.m3u8", started(screen));
        assertPlays("https://ent.test/hum.m3u8", tapDatabaseRow(screen, R.id.recyclerview3, 1, R.id.constrain_Entertainment));
        assertShowsPage("https://ent.test/apna", tapDatabaseRow(screen, R.id.recyclerview3, 8, R.id.constrain_Entertainment));
    }
}
