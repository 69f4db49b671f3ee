package dordator.paktv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Start screen: one button per category, each opening that category's channel list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fetchRemoteConfig();
        openOnClick(R.id.newsButton, News.class);
        openOnClick(R.id.entertainmentButton, Entertainment.class);
        openOnClick(R.id.sportsButton, Sports.class);
        openOnClick(R.id.hdChannelButton, HDChannel.class);
        openOnClick(R.id.arabicChannelsButton, ArabicChannels.class);
        openOnClick(R.id.bangladeshChannelsButton, BangladeshChannels.class);
    }

    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    /**
     * Fetches the Remote Config values and activates them. The list screens call this on an
     * instance that is never attached to a window, so it uses no Context.
     */
    public void fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }
}
