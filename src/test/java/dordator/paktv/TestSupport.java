package dordator.paktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * What the screen tests share: their own database and Remote Config files, a user's tap on a list
 * row, and what the screen started.
 */
final class TestSupport {

    static void useDatabase(String json) throws IOException {
        System.setProperty("paktv.database", write(json));
    }

    static void useRemoteConfig(String json) throws IOException {
        System.setProperty("paktv.remoteConfig", write(json));
    }

    private static String write(String json) throws IOException {
        File file = File.createTempFile("paktv", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, laid out on screen. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the row at position as a user does: a finger down on it, and up again, a second after
     * any tap before, so that two taps are never taken for a double tap.
     */
    static void tap(Activity activity, int listId, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = activity.findViewById(listId);
        View row = row(activity, listId, position);
        float x = (row.getLeft() + row.getRight()) / 2f;
        float y = (row.getTop() + row.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.main_text)).getText().toString();
    }

    static int image(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.main_img)).getDrawable()).getCreatedFromResId();
    }

    static int rowCount(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The screen that the activity started last, or null. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Taps a database row: the overlay shows while the node is read, and hides once the next
     * screen, which this returns, has been started with the node's value.
     */
    static Intent tapDatabaseRow(Activity activity, int listId, int position, int overlayId) {
        View overlay = activity.findViewById(overlayId);
        tap(activity, listId, position);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertNull(started(activity));
        idle();
        assertEquals(View.GONE, overlay.getVisibility());
        return started(activity);
    }

    static void assertPlays(String address, Intent intent) {
        assertEquals(LiveChannel.class.getName(), intent.getComponent().getClassName());
        assertEquals(address, intent.getStringExtra("URL2"));
    }

    static void assertShowsPage(String link, Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(link, intent.getStringExtra("link"));
    }
}
