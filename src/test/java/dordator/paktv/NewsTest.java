/*
 * Checks the news list of 33 rows in five cases. A database row plays its node's value once the
 * read ends, and a fixed row plays at once with the overlay hidden. Two rows open their nodes as
 * pages, an empty database hands LiveChannel null, and an unreadable file starts nothing.
 */
package dordator.paktv;

import static dordator.paktv.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private News open() {
        return Robolectric.buildActivity(News.class).setup().get();
    }

    @Test
    public void aDatabaseRowPlaysTheNodesAddressBehindTheOverlay() throws Exception {
        useDatabase("{\"ARYNEWSTWO\": \"https://news.test/ary.m3u8\"}");
        News news = open();
        View first = row(news, R.id.recyclerview1, 0);
        assertEquals(33, rowCount(news, R.id.recyclerview1));
        assertEquals("Ary News", name(first));
        assertEquals(R.drawable.arynews, image(first));
        assertPlays("https://news.test/ary.m3u8", tapDatabaseRow(news, R.id.recyclerview1, 0, R.id.constrain_News));
    }

    @Test
    public void aWrittenRowPlaysItsAddressAtOnce() {
        News news = open();
        tap(news, R.id.recyclerview1, 7);
        assertPlays("https://dcunilive38-lh.akamaihd.net/i/dclive_1@692677/index_150_av-p.m3u8?sd=10&rebase=on", started(news));
        // The overlay is hidden right after this tap, whereas a database row's tap leaves it
        // VISIBLE until the read is delivered.
        assertEquals(View.GONE, news.findViewById(R.id.constrain_News).getVisibility());
    }

    @Test
    public void webRowsShowTheNodesPageInWebViewActivity() throws Exception {
        useDatabase("{\"PublicNews\": \"https://news.test/public\", \"AwazTV\": \"https://news.test/awaz\"}");
        News news = open();
        assertShowsPage("https://news.test/public", tapDatabaseRow(news, R.id.recyclerview1, 15, R.id.constrain_News));
        assertShowsPage("https://news.test/awaz", tapDatabaseRow(news, R.id.recyclerview1, 24, R.id.constrain_News));
    }

    @Test
    public void aNodeThatHoldsNothingHandsOnNull() throws Exception {
        useDatabase("{}");
        // With "{}" the node that row 32 reads is absent, so the snapshot holds null and the
        // intent's "URL2" extra is null.
        assertPlays(null, tapDatabaseRow(open(), R.id.recyclerview1, 32, R.id.constrain_News));
    }

    @Test
    public void anUnreadableDatabaseStartsNothing() throws Exception {
        useDatabase("not json");
        News news = open();
        tap(news, R.id.recyclerview1, 0);
        // idle runs the posted read, which fails to parse the file and calls onCancelled, and no
        // screen is started.
        idle();
        assertNull(started(news));
    }
}
