/*
 * Lists thirteen Bangla-language channels under a banner ad and opens LiveChannel with the stream
 * of the tapped row. onCreate builds the rows from getChannels, attaches ChannelAdapter, and
 * registers a RecyclerItemClickListener that reports taps as adapter positions. A switch maps each
 * position to a fixed URL, with no database lookup. The case numbers must follow the order of
 * getChannels, because positions are indices into that list.
 */
package dordator.paktv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class BangladeshChannels extends AppCompatActivity {
    /**
     * Banner ad view, loaded once in onCreate.
     */
    private AdView adView;

    /**
     * Starts LiveChannel with the URL in the "URL2" extra and request code 1.
     */
    public void playUrl(String url) {
        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", url);
        startActivityForResult(intent, 1);
    }

    /**
     * Returns a new list of thirteen entries, so valid positions run from 0 to 12. Each entry's
     * index is its case number in the click switch, so any reordering here must be matched there.
     * Several rows reuse the generic bangladeshchanel drawable.
     */
    public List<ChannelItem> getChannels() {
        List<ChannelItem> channelItems = new ArrayList<>();
        channelItems.add(new ChannelItem("ETV Bangla", R.drawable.etvbangla));
        channelItems.add(new ChannelItem("Nagorik TV", R.drawable.nagoriktv));
        channelItems.add(new ChannelItem("Peace TV Bangla", R.drawable.peacetv));
        channelItems.add(new ChannelItem("DD Bangla", R.drawable.ddbangla));
        channelItems.add(new ChannelItem("Maasranga TV", R.drawable.maasranga));
        channelItems.add(new ChannelItem("MTA Bangla", R.drawable.bangladeshchanel));
        channelItems.add(new ChannelItem("Nandan", R.drawable.bangladeshchanel));
        channelItems.add(new ChannelItem("Probasi Bangla", R.drawable.bangladeshchanel));
        channelItems.add(new ChannelItem("Channel S UK", R.drawable.bangladeshchanel));
        channelItems.add(new ChannelItem("Discovery Bangla", R.drawable.discovery));
        channelItems.add(new ChannelItem("Ghazi TV", R.drawable.bangladeshchanel));
        channelItems.add(new ChannelItem("Madani TV", R.drawable.madani));
        channelItems.add(new ChannelItem("TV Asia HD", R.drawable.bangladeshchanel));
        return channelItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangladesh_channels);

        new MainActivity().fetchRemoteConfig();
        adView = findViewById(R.id.adView);
        // A default request with no targeting options.
        AdRequest adRequestAdView = new AdRequest.Builder().build();
        adView.loadAd(adRequestAdView);
        List<ChannelItem> channelItems = getChannels();
        RecyclerView recyclerView = findViewById(R.id.recyclerview6);
        // The adapter's positions are indices into channelItems, which the switch relies on.
        ChannelAdapter mAdapter = new ChannelAdapter(channelItems, getApplication());
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The list is never changed after creation, so a fixed size is declared and relayout is
        // avoided.
        recyclerView.setHasFixedSize(true);

        // Each tap arrives as an adapter position. For example, tapping the fifth row gives
        // position 4, which plays case 4's URL.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i;
                // Positions with no case, including RecyclerView.NO_POSITION (-1), fall through
                // and nothing starts.
                switch (position) {
                    case 0:
                        // Cases 0 to 2 build the same intent playUrl builds: LiveChannel, the
                        // "URL2" extra and request code 1.
                        i = new Intent(getApplicationContext(), LiveChannel.class);
                        i.putExtra("URL2", "https://etv-bangla-news.akamaized.net/i/etv_bangla_news_live_1@2289/index_5_av-p.m3u8");
                        startActivityForResult(i, 1);
                        break;
                    case 1:
                        i = new Intent(getApplicationContext(), LiveChannel.class);
                        i.putExtra("URL2", "http://103.205.133.43/hls/nagorik.m3u8");
                        startActivityForResult(i, 1);
                        break;
                    case 2:
                        i = new Intent(getApplicationContext(), LiveChannel.class);
                        i.putExtra("URL2", "http://peacetv.ashttp22.visionip.tv/live/peacetv-peacetv-peacetv-bangla-hsslive-25f-16x9-SDh/chunklist.m3u8");
                        startActivityForResult(i, 1);
                        break;
                    case 3:
                        playUrl("http://z5ams.akamaized.net/ddbangla/tracks-v1a1/index.m3u8");
                        break;
                    case 4:
                        playUrl("http://103.118.76.234:1935/tvprogram/MAASRANGA-MOBILE/chunklist_w849004083.m3u8");
                        break;
                    case 5:
                        playUrl("http://ooyalahd2-f.akamaihd.net/i/mtaurdu_delivery@350117/master.m3u8");
                        break;
                    case 6:
                        playUrl("http://nandansyst.com/hls/nandan.m3u8");
                        break;
                    case 7:
                        playUrl("http://vod.beeiptv.com:8081/vod/probashibangla/playlist.m3u8");
                        break;
                    case 8:
                        playUrl("http://cdn02.iqbroadcast.tv/1345/iqb/ad4e11a583b062d0039b0f1f96769c4b.sdp/tracks-v1a1/index.m3u8");
                        break;
                    case 9:
                        playUrl("http://mhms10.airtel.tv/wh7f454c46tw3557803401_1431050255/PLTV/88888888/224/3221226493/03.m3u8");
                        break;
                    case 10:
                        playUrl("http://103.205.133.43/hls/gtv.m3u8");
                        break;
                    case 11:
                        playUrl("http://svs.itworkscdn.net/madanitvbalive/mdtvb.smil/playlist.m3u8");
                        break;
                    case 12:
                        playUrl("http://69.64.57.213:1935/trunk1/tvasiahd/playlist.m3u8");
                        break;
                }
            }
        }));


    }

    @Override
    protected void onStart() {
        // Only calls the superclass; no extra start-up work happens here.
        super.onStart();


    }

    /**
     * Converts touches on the list into item clicks by feeding each intercepted event to a
     * GestureDetector and firing the listener when it recognizes a single tap.
     */
    class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        private BangladeshChannels.OnItemClickListener listener;
        private GestureDetector gestureDetector;

        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, BangladeshChannels.OnItemClickListener listener) {

            this.listener = listener;

            // Because onSingleTapUp returns true, the detector reports true on the up event of a
            // tap, and the click fires there. Scrolls and flings report nothing.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                // A long press gives no click, since GestureDetector skips onSingleTapUp after
                // one.
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // This is null when the touch is not over any row.
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            // The checks short-circuit, so the detector sees only events that land on a row while
            // a listener is set.
            if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            }
            // Returning false leaves every gesture with RecyclerView, so scrolling still works and
            // onTouchEvent below is never called.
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
     * Delivers the tapped row's view and adapter position to the activity's switch.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
