/*
 * Checks the sports list of five rows. The first label is fixed, and the other four come from the
 * Remote Config keys RandomSports1 to RandomSports4. A tap on a database row plays its node, and a
 * key missing from Remote Config shows as an empty label.
 */
package dordator.paktv;

import static dordator.paktv.TestSupport.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SportsTest {

    @Test
    public void labelsComeFromRemoteConfigAndATapReadsItsNode() throws Exception {
        useRemoteConfig("{\"RandomSports1\": \"Cricket\", \"RandomSports2\": \"Football\","
                + " \"RandomSports3\": \"Hockey\", \"RandomSports4\": \"Tennis\"}");
        useDatabase("{\"randomSports3TWO\": \"https://sports.test/football.m3u8\"}");
        Sports sports = Robolectric.buildActivity(Sports.class).setup().get();
        assertEquals(5, rowCount(sports, R.id.recyclerview4));
        String[] labels = {"PTV Sports", "Cricket", "Football", "Hockey", "Tennis"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], name(row(sports, R.id.recyclerview4, i)));
        }
        // Row 2 takes its label from RandomSports2, while its tap reads the node randomSports3TWO.
        assertPlays("https://sports.test/football.m3u8", tapDatabaseRow(sports, R.id.recyclerview4, 2, R.id.constrain_Sports));
    }

    @Test
    public void aKeyThatRemoteConfigLacksGivesAnEmptyLabel() throws Exception {
        useRemoteConfig("{\"RandomSports1\": \"Cricket\"}");
        Sports sports = Robolectric.buildActivity(Sports.class).setup().get();
        assertEquals("Cricket", name(row(sports, R.id.recyclerview4, 1)));
        // getString returns "" for a key that was not activated, so row 4, whose label comes from
        // RandomSports4, is blank.
        assertEquals("", name(row(sports, R.id.recyclerview4, 4)));
    }
}
