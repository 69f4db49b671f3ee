/*
 * Shows a scrolling list of twenty Arabic-language channels under a banner ad, and opens
 * LiveChannel to play the one the user taps. onCreate builds the rows from getChannels and hands
 * them to ChannelAdapter. It then attaches a RecyclerItemClickListener, which turns taps into
 * adapter positions. A switch maps each position to a stream URL, most of them fixed strings sent
 * through playUrl. Position 18 instead reads its URL from a Firebase Realtime Database reference
 * through fetchAndPlay, and arabicLayout stays visible while that read is pending. The switch
 * depends on the order of getChannels, because each position is an index into that list.
 */
package dordator.paktv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class ArabicChannels extends AppCompatActivity {
    /**
     * Banner ad view. It is looked up and loaded once in onCreate.
     */
    private AdView adView;
    /**
     * Shown by fetchAndPlay while the database read is pending. It is assigned in onCreate before
     * the click listener is attached, so a tap can never reach it while it is still null.
     */
    ConstraintLayout arabicLayout;

    /**
     * Starts LiveChannel with the stream URL in the "URL2" extra and request code 1. fetchAndPlay
     * builds the same intent from the value it reads from the database.
     */
    public void playUrl(String url) {
        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", url);
        startActivityForResult(intent, 1);
    }

    /**
     * Builds a new list on each call. The index of each entry is the position the click switch in
     * onCreate keys on. Inserting, removing or reordering an entry therefore needs the case
     * numbers moved in step, or taps will play the wrong stream. Several rows share the generic
     * arabicchannels drawable.
     */
    public List<ChannelItem> getChannels() {
        List<ChannelItem> channelItems = new ArrayList<>();
        channelItems.add(new ChannelItem("Al Hurra", R.drawable.alhurra));
        channelItems.add(new ChannelItem("BBC Arabic", R.drawable.bbcnewslogo));
        channelItems.add(new ChannelItem("Al Manar", R.drawable.almanar));
        channelItems.add(new ChannelItem("ANN", R.drawable.ann));
        channelItems.add(new ChannelItem("Al Aqsa", R.drawable.alaqsa));
        channelItems.add(new ChannelItem("Sharqiya News", R.drawable.arabicchannels));
        channelItems.add(new ChannelItem("Al Arabiya", R.drawable.alarabiya));
        channelItems.add(new ChannelItem("Emarat TV", R.drawable.arabicchannels));
        channelItems.add(new ChannelItem("Dubai TV", R.drawable.dubaitc));
        channelItems.add(new ChannelItem("Dubai One", R.drawable.dubaione));
        channelItems.add(new ChannelItem("Dubai Zaman", R.drawable.dubiazaman));
        channelItems.add(new ChannelItem("KTV 1", R.drawable.ktvone));
        channelItems.add(new ChannelItem("KTV 2", R.drawable.ktvone));
        channelItems.add(new ChannelItem("KTV Plus", R.drawable.ktvone));
        channelItems.add(new ChannelItem("Al Majlis", R.drawable.almilas));
        channelItems.add(new ChannelItem("Radio Farda", R.drawable.arabicchannels));
        channelItems.add(new ChannelItem("Iran VOA", R.drawable.voiceofamerica));
        channelItems.add(new ChannelItem("RT Arabic", R.drawable.russiatoday));
        channelItems.add(new ChannelItem("Press TV", R.drawable.presstv));
        channelItems.add(new ChannelItem("Syria News", R.drawable.arabicchannels));
        return channelItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arabic_channels);
        arabicLayout = findViewById(R.id.constrain_Arabic);
        DatabaseReference mDatabase;
        new MainActivity().fetchRemoteConfig();

        // Obtained once here and captured by the click listener. Each tap at position 18 starts a
        // fresh read of this reference.
        mDatabase = FirebaseDatabase.getInstance().getReference("PressTV");
        /************************************Ad View********************/
        adView = findViewById(R.id.adView6);
        // A default request with no targeting options.
        AdRequest adRequestAdView = new AdRequest.Builder().build();
        adView.loadAd(adRequestAdView);
        /****************Main chnnel Recycler *********************/

        List<ChannelItem> channelItems = getChannels();

        RecyclerView recyclerView = findViewById(R.id.recyclerview9);
        // Positions the adapter reports match indices in channelItems, which is what the switch
        // below relies on.
        ChannelAdapter mAdapter = new ChannelAdapter(channelItems, getApplication());
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The list is never changed after this point, so declaring a fixed size lets RecyclerView
        // skip relayout passes.
        recyclerView.setHasFixedSize(true);
        // A tap arrives here with the row's adapter position. For example, tapping the fourth row
        // gives position 3, and case 3 plays its URL.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Any position outside 0 to 19 matches no case and is ignored. That includes
                // RecyclerView.NO_POSITION (-1), returned when the tapped view has no bound
                // adapter position.
                switch (position) {
                    case 0:
                        playUrl("http://mbnhls-lh.akamaihd.net/i/MBN_1@118619/master.m3u8");
                        break;
                    case 1:
                        playUrl("http://bbcwshdlive01-lh.akamaihd.net/i/atv_1@61433/master.m3u8");
                        break;
                    case 2:
                        playUrl("http://live.mediaforall.net:1935/liveorigin/livestream_480p/playlist.m3u8");
                        break;
                    case 3:
                        playUrl("http://ns8.indexforce.com:1935/ann/ann/playlist.m3u8");
                        break;
                    case 4:
                        playUrl("http://live.aqsatv.ps:1935/aqsatv/live/tv/playlist.m3u8");
                        break;
                    case 5:
                        playUrl("http://ns8.indexforce.com:1935/alsharqiyalive/mystream/playlist.m3u8");
                        break;
                    case 6:
                        playUrl("http://www.elahmad.com/tv/m3u8/arabiya.m3u8?id=aa");
                        break;
                    case 7:
                        playUrl("http://www.elahmad.com/tv/m3u8/adtv.m3u8?id=abudhabi_alemarat");
                        break;
                    case 8:
                        playUrl("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaitv");
                        break;
                    case 9:
                        playUrl("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaione");
                        break;
                    case 10:
                        playUrl("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaizaman");
                        break;
                    case 11:
                        playUrl("https://svs.itworkscdn.net/ktv1live/ktv1.smil/playlist.m3u8");
                        break;
                    case 12:
                        playUrl("https://svs.itworkscdn.net/ktv2live/ktv2.smil/playlist.m3u8");
                        break;
                    case 13:
                        playUrl("https://svs.itworkscdn.net/ktvpluslive/kplus.smil/playlist.m3u8");
                        break;
                    case 14:
                        playUrl("https://svs.itworkscdn.net/ktvalmajlislive/kalmajlis.smil/playlist.m3u8");
                        break;
                    case 15:
                        playUrl("http://rfe-lh.akamaihd.net/i/rfe_tvmc1@383622/master.m3u8");
                        break;
                    case 16:
                        playUrl("http://voa-lh.akamaihd.net/i/voapnn_7@72817/master.m3u8");
                        break;
                    case 17:
                        playUrl("https://rt-arab.secure.footprint.net/1104-inadv-qidx-1k_v3.m3u8?stream_start_offset=14000000&stream_dvr_window=0");
                        break;
                    case 18:
                        // Press TV's stream URL is read from the database
                        fetchAndPlay(mDatabase);
                        break;
                    case 19:
                        playUrl("http://www.elahmad.com/tv/m3u8/syriatv.m3u8?id=syria_news");
                        break;



                }
            }
        }));


    }


    // Shows the layout while the URL stored under the reference is loaded, then plays it
    private void fetchAndPlay(DatabaseReference ref) {
        // The layout is shown before the asynchronous read, so the user sees it while the value
        // loads. onDataChange hides it again, as does onCancelled.
        arabicLayout.setVisibility(View.VISIBLE);

        // A single-value listener is called once with the current value and then detached.
        // Repeated taps therefore each add their own one-time read.
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The database client returns null here when nothing is stored at the reference,
                // and that value goes into the extra as is.
                String value = snapshot.getValue(String.class);
                Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
                intent.putExtra("URL2", value);
                startActivityForResult(intent, 1);
                // The layout is hidden after LiveChannel has been started, so it covers the
                // whole wait.
                arabicLayout.setVisibility(View.GONE);


            }

            @Override
            public void onCancelled(DatabaseError firebaseError) {
                // On a cancelled read, such as one denied by database rules, the overlay is only
                // hidden and nothing is played.
                arabicLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Turns raw touches on the list into item clicks by passing each intercepted event to a
     * GestureDetector and reporting a click when it recognizes a single tap.
     */
    class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        private ArabicChannels.OnItemClickListener listener;
        private GestureDetector gestureDetector;

        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, ArabicChannels.OnItemClickListener listener) {

            this.listener = listener;

            // Because onSingleTapUp returns true, gestureDetector.onTouchEvent returns true on the
            // up event that ends a tap. That is when the click fires. Scrolls and flings do not
            // produce a single-tap-up, so they never report a click.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                // A long press reports no click, because GestureDetector does not call
                // onSingleTapUp for the up event that follows a long press.
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // This is null when the touch lands between rows or below the last one.
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            // The checks short-circuit, so the detector only sees events that land on a row while
            // a listener is set. A gesture that starts over empty space is not tracked from its
            // down event.
            if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            }
            // Always returning false means RecyclerView never hands the gesture to onTouchEvent
            // below, and it keeps handling scrolling itself.
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }
    }

    /**
     * Receives the tapped row's view and its adapter position, which the activity maps to a
     * stream.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
