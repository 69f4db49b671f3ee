/*
 * Lists news channels and opens the one that is tapped. Some rows play a URL written into the
 * code, and others first read a URL from a Realtime Database node. A few rows show that node's URL
 * in WebViewActivity instead of the player. onCreate loads the banner ad, creates the node
 * references and builds the list from getChannels. It then installs RecyclerTouchListener, which
 * reports the tapped row's adapter position to the switch in onItemClick. Each database read shows
 * the constraintLayout overlay before it starts and hides it in both onDataChange and onCancelled.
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

public class News extends AppCompatActivity {
    /**
     * Loading overlay. It is shown while a stream URL is read from the database and hidden once
     * the player has been launched or the read has failed.
     */
    ConstraintLayout constraintLayout;
    private AdView adView;

    /**
     * Reads the URL at the node once, then opens LiveChannel with it under "URL2". The read is
     * asynchronous, so the method returns at once. Repeated taps start separate reads, and each
     * successful read opens its own player.
     */
    private void openRemoteChannel(final DatabaseReference reference) {
        constraintLayout.setVisibility(View.VISIBLE);
        // A single-value listener fires once and is then removed, so a later change to the node
        // does not reopen the player.
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A node with no value gives null here, and that null is passed on as the extra.
                String channelUrl = dataSnapshot.getValue(String.class);
                // The intent uses the application context, but startActivityForResult is called on
                // this activity, so the result is tied to it.
                Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
                intent.putExtra("URL2", channelUrl);
                // Request code 1 is used by every launch in this class.
                startActivityForResult(intent, 1);
                // The overlay is hidden in the same callback that launches the player, so it
                // covers only the wait for the read.
                constraintLayout.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a failed or denied read the overlay is hidden and nothing opens; the error is
                // not shown to the user.
                constraintLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Plays a URL known in advance, with no database read and no overlay.
     */
    private void openChannel(String channelUrl) {
        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", channelUrl);
        startActivityForResult(intent, 1);
    }

    /**
     * Same as openRemoteChannel, but it targets WebViewActivity, which is paired with the "link" extra
     * key rather than "URL2".
     */
    private void openRemoteWebChannel(final DatabaseReference reference) {
        constraintLayout.setVisibility(View.VISIBLE);
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String channelUrl = dataSnapshot.getValue(String.class);
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // WebViewActivity reads this key in its onCreate and loads the page with
                // JavaScript enabled.
                intent.putExtra("link", channelUrl);
                startActivityForResult(intent, 1);
                constraintLayout.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                constraintLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // This must be set before any click can arrive, because every database path toggles this
        // overlay.
        constraintLayout = findViewById(R.id.constrain_News);

        new MainActivity().fetchRemoteConfig();

        adView = findViewById(R.id.adView3);
        // Builds a default ad request with no extra targeting and loads it into the banner found
        // by id.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // References only name paths. No data is read until a row is tapped and a single-value
        // listener is added.
        FirebaseDatabase databaseRef = FirebaseDatabase.getInstance();
        databaseRef.getReference("CityFourOne");
        // These locals are captured by the anonymous click listener below. They are never
        // reassigned, which keeps them effectively final as the capture requires.
        DatabaseReference geoChannelRef = databaseRef.getReference("GNN");
        DatabaseReference ktnChannelRef = databaseRef.getReference("KTNNEWSTWO");
        DatabaseReference aryChannelRef = databaseRef.getReference("ARYNEWSTWO");
        DatabaseReference cityFourChannelRef = databaseRef.getReference("CityFourTWO");
        DatabaseReference sindhTVRef = databaseRef.getReference("SindhTVNewsTWO");
        DatabaseReference awazTVRef = databaseRef.getReference("AwazTV");
        DatabaseReference sachTVRef = databaseRef.getReference("SachTVTWO");
        DatabaseReference tweenty4RefTWO = databaseRef.getReference("TweentyFourHDTWO");
        DatabaseReference dawnTWO = databaseRef.getReference("DawnTWO");
        DatabaseReference expressNewsTWO = databaseRef.getReference("ExpressNewsTWO");
        DatabaseReference samaTWO = databaseRef.getReference("SamaTWO");
        DatabaseReference aajTWO = databaseRef.getReference("AajNewsTWO");
        DatabaseReference newsoneTWO = databaseRef.getReference("NewsOneTWO");
        DatabaseReference dunyaTWO = databaseRef.getReference("DunyaTWO");
        DatabaseReference ptvNews = databaseRef.getReference("PTVNews");
        DatabaseReference humNews = databaseRef.getReference("HumNews");
        DatabaseReference bbcNews = databaseRef.getReference("BBCNews");
        DatabaseReference aapNews = databaseRef.getReference("AapNews");
        DatabaseReference sevenNews = databaseRef.getReference("SevenNews");
        DatabaseReference k21News = databaseRef.getReference("K21News");
        DatabaseReference channelFiveNews = databaseRef.getReference("ChannelFive");
        DatabaseReference publicNews = databaseRef.getReference("PublicNews");
        databaseRef.getReference("DunyaTwo");
        DatabaseReference abbTak = databaseRef.getReference("AbbTak");

        // The order of this list is the position key of the switch in onItemClick. Adding,
        // removing or reordering a channel means shifting the matching cases.
        List<ChannelItem> items = getChannels();
        RecyclerView recyclerView = findViewById(R.id.recyclerview1);
        // The adapter gets the application context, while row inflation uses parent.getContext()
        // instead.
        ChannelAdapter adapter = new ChannelAdapter(items, getApplication());
        recyclerView.setAdapter(adapter);
        // A LinearLayoutManager, vertical by default, shows one channel per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes do not re-measure the view itself.
        recyclerView.setHasFixedSize(true);
        // The listener only observes touch events, and the RecyclerView still scrolls because
        // onInterceptTouchEvent returns false.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions run from 0 to 32, one for each item in getChannels. A position with no
                // case, such as -1 for a view without an adapter position, does nothing.
                // openRemoteChannel cases read a node and open LiveChannel, and fixed-URL cases
                // open LiveChannel directly. Cases 15, 20, 24, 28 and 30 open WebViewActivity with
                // the node's URL.
                switch (position) {
                    case 0:
                        openRemoteChannel(aryChannelRef);
                        break;
                    case 1:
                        openRemoteChannel(dawnTWO);
                        break;
                    case 2:
                        openRemoteChannel(expressNewsTWO);
                        break;
                    case 3:
                        openRemoteChannel(samaTWO);
                        break;
                    case 4:
                        openRemoteChannel(aajTWO);
                        break;
                    case 5:
                        openRemoteChannel(newsoneTWO);
                        break;
                    case 6:
                        openRemoteChannel(dunyaTWO);
                        break;

                    // The braces give each fixed-URL case its own scope, so the name intent can
                    // repeat across cases in one switch. Cases 17 to 19 use numbered names
                    // instead.
                    case 7: {
                        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", "https://dcunilive38-lh.akamaihd.net/i/dclive_1@692677/index_150_av-p.m3u8?sd=10&rebase=on");
                        startActivityForResult(intent, 1);
                    }
                    break;
                    case 8: {
                        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", "https://rt-news.secure.footprint.net/1103-inadv-qidx-1k_v3.m3u8");
                        startActivityForResult(intent, 1);
                    }
                    break;
                    case 9:
                        // Row 9 goes back to a database node after the fixed-URL rows 7 and 8.
                        openRemoteChannel(abbTak);
                        break;
                    case 10: {
                        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", "http://aljazeera-eng-hd-live.hls.adaptive.level3.net/aljazeera/english2/index2073.m3u8");
                        startActivityForResult(intent, 1);
                    }
                    break;
                    case 11: {
                        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", "http://www.cbsnews.com/common/video/dai_prod.m3u8");
                        startActivityForResult(intent, 1);
                    }
                    break;
                    case 12: {
                        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", "http://203.0.113.195:1935/newsmobile/myStream/playlist.m3u8");
                        startActivityForResult(intent, 1);
                    }
                    break;
                    case 13:
                        openRemoteChannel(ptvNews);
                        break;
                    case 14:
                        openRemoteChannel(channelFiveNews);
                        break;
                    case 15:
                        // Cases 15, 20, 28 and 30 do the read of openRemoteWebChannel inline: they
                        // open WebViewActivity with the "link" key.
                        constraintLayout.setVisibility(View.VISIBLE);
                        publicNews.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String channelUrl = dataSnapshot.getValue(String.class);
                                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                                intent.putExtra("link", channelUrl);
                                startActivityForResult(intent, 1);
                                constraintLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                constraintLayout.setVisibility(View.GONE);
                            }
                        });
                        break;

                    case 16:
                        openRemoteChannel(cityFourChannelRef);
                        break;
                    case 17:
                        // Without braces this variable's scope runs to the end of the switch
                        // block, which is why each of these cases needs a distinct name.
                        Intent intent17 = new Intent(getApplicationContext(), LiveChannel.class);
                        intent17.putExtra("URL2", "http://tnntv.flashmediacast.com:1935/TNNTV/livestream/chunklist.m3u8");
                        startActivityForResult(intent17, 1);
                        break;
                    case 18:
                        Intent intent18 = new Intent(getApplicationContext(), LiveChannel.class);
                        intent18.putExtra("URL2", "https://59aeddfe9f01c.streamlock.net/live/8090/chunklist_w329582958.m3u8");
                        startActivityForResult(intent18, 1);
                        break;
                    case 19:
                        Intent intent19 = new Intent(getApplicationContext(), LiveChannel.class);
                        intent19.putExtra("URL2", "http://stream.jeem.tv/geo/geonews/playlist.m3u8");
                        startActivityForResult(intent19, 1);
                        break;
                    case 20:
                        constraintLayout.setVisibility(View.VISIBLE);
                        // This is the same inline web-view read as case 15, on the geoChannelRef
                        // node.
                        geoChannelRef.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String channelUrl = dataSnapshot.getValue(String.class);
                                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                                intent.putExtra("link", channelUrl);
                                startActivityForResult(intent, 1);
                                constraintLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                constraintLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    case 21:
                        constraintLayout.setVisibility(View.VISIBLE);
                        // This is the same read as openRemoteChannel written inline: the URL goes
                        // to LiveChannel under "URL2", not to the web view.
                        ktnChannelRef.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String channelUrl = dataSnapshot.getValue(String.class);
                                Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
                                intent.putExtra("URL2", channelUrl);
                                startActivityForResult(intent, 1);
                                constraintLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                constraintLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    case 22:
                        openRemoteChannel(sindhTVRef);
                        break;
                    case 23:
                        // openChannel does what the braced fixed-URL cases above do, with no
                        // overlay shown.
                        openChannel("http://wpc.785f5.zetacdn.net/24785F5/urdu/urduStream.m3u8");
                        break;
                    case 24:
                        // This is the only row that goes through openRemoteWebChannel.
                        openRemoteWebChannel(awazTVRef);
                        break;
                    case 25:
                        openRemoteChannel(sachTVRef);
                        break;
                    case 26:
                        openChannel("http://mlive.lahorenews.tv/lahorelive/lnews_1/chunklist_w882876064_DVR.m3u8");
                        break;
                    case 27:
                        openRemoteChannel(tweenty4RefTWO);
                        break;
                    case 28:
                        constraintLayout.setVisibility(View.VISIBLE);
                        humNews.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String channelUrl = dataSnapshot.getValue(String.class);
                                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                                intent.putExtra("link", channelUrl);
                                startActivityForResult(intent, 1);
                                constraintLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                constraintLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    case 29:
                        openRemoteChannel(bbcNews);
                        break;
                    case 30:
                        constraintLayout.setVisibility(View.VISIBLE);
                        aapNews.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String channelUrl = dataSnapshot.getValue(String.class);
                                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                                intent.putExtra("link", channelUrl);
                                startActivityForResult(intent, 1);
                                constraintLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                constraintLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    case 31:
                        openRemoteChannel(sevenNews);
                        break;
                    case 32:
                        openRemoteChannel(k21News);
                        break;


                }
            }
        }));
    }

    /**
     * Builds a new list on each call. Entries 0 to 32 line up one to one with the click cases in
     * onCreate. Some rows share a drawable, so the image alone does not identify a row.
     */
    public List<ChannelItem> getChannels() {
        List<ChannelItem> channels = new ArrayList<ChannelItem>();
        channels.add(new ChannelItem("Ary News", R.drawable.arynews));
        channels.add(new ChannelItem("Dawn News", R.drawable.dawnnews));
        channels.add(new ChannelItem("Express News", R.drawable.expressnews));
        channels.add(new ChannelItem("Samaa News", R.drawable.samanews));
        channels.add(new ChannelItem("Ajh News", R.drawable.ajhnews));
        channels.add(new ChannelItem("News One", R.drawable.newsone));
        channels.add(new ChannelItem("Dunya News", R.drawable.dunyanews));
        channels.add(new ChannelItem("Khyber News", R.drawable.kybernews));
        channels.add(new ChannelItem("Russia Today", R.drawable.russiatoday));
        channels.add(new ChannelItem("Abb Tak", R.drawable.abbtak));
        channels.add(new ChannelItem("Al Jazeera", R.drawable.aljaazera));
        channels.add(new ChannelItem("CBS News", R.drawable.cbsnews));
        // This row uses the same drawable as row 0, but it plays a fixed URL rather than reading a
        // database node.
        channels.add(new ChannelItem("ARY News HD", R.drawable.arynews));
        channels.add(new ChannelItem("PTV News", R.drawable.ptvnews));
        channels.add(new ChannelItem("Channel Five", R.drawable.channelfivelogo));
        channels.add(new ChannelItem("Public News", R.drawable.publicnews));
        channels.add(new ChannelItem("City 42", R.drawable.cityfourtwo));
        channels.add(new ChannelItem("TNN", R.drawable.tnntv));
        channels.add(new ChannelItem("PTV World", R.drawable.ptvworld));
        channels.add(new ChannelItem("Geo News", R.drawable.geonews));
        channels.add(new ChannelItem("GNN News", R.drawable.gnn));
        channels.add(new ChannelItem("KTN News", R.drawable.ktnnews));
        channels.add(new ChannelItem("Sindh TV News", R.drawable.sindhtvnews));
        channels.add(new ChannelItem("Sahar TV", R.drawable.sahar));
        channels.add(new ChannelItem("Awaz", R.drawable.awaztv));
        channels.add(new ChannelItem("Such TV", R.drawable.suchtv));
        channels.add(new ChannelItem("Lahore News", R.drawable.news));
        channels.add(new ChannelItem("24 News", R.drawable.tweentyfournews));
        channels.add(new ChannelItem("Hum News", R.drawable.humnews));
        channels.add(new ChannelItem("BBC News", R.drawable.bbcnewslogo));
        channels.add(new ChannelItem("Aap News", R.drawable.aapnews));
        channels.add(new ChannelItem("7 News", R.drawable.news));
        channels.add(new ChannelItem("K21 News", R.drawable.news));

        return channels;
    }

    /**
     * Turns a completed single tap over a row into an ItemClickListener call and leaves scrolling
     * and other touches to the RecyclerView.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ItemClickListener listener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ItemClickListener listener) {
            this.listener = listener;
            // Only onSingleTapUp returns true, so the detector reports true for the lift of a
            // plain tap. It does not report true for a press, scroll or fling.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    recyclerView.findChildViewUnder(e.getX(), e.getY());
                }
            });

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            // When no row is under the touch or there is no listener, the && chain stops before
            // gestureDetector.onTouchEvent, so those events never reach the detector.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                // getChildAdapterPosition gives the row's index in the adapter data, not its child
                // index on screen. It can be -1 while a layout is pending.
                listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so onTouchEvent below is not called and
            // the RecyclerView keeps handling the touch.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

        }
    }

    /**
     * Callback that receives the tapped row view and its adapter position.
     */
    public interface ItemClickListener {
        public void onItemClick(View view, int position);
    }


}
