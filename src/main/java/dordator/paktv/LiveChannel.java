/*
 * Plays one stream as soon as the screen is created, taking the stream's address from the intent
 * that started it.
 */
package dordator.paktv;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

/**
 * Plays the stream at the address in the "URL2" extra.
 */
public class LiveChannel extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_channel);
        VideoView videoView = findViewById(R.id.videoView);
        // start() follows setVideoURI, so playback begins without any user action; LiveChannelTest
        // checks both the URI and the started state.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("URL2")));
        videoView.start();
    }
}
