/*
 * Lists the entertainment channels and opens the chosen one. onCreate fills a RecyclerView from
 * getChannels, loads a banner ad, makes one DatabaseReference per remote channel and attaches a
 * touch listener that reports each tapped row's position. A switch on that position either starts
 * the player with a link written in the code or reads the link from a database node first, with
 * the loading overlay shown while the read is pending. Nothing but the list index ties a row to
 * its switch case, so getChannels and the switch must keep the same order. RecyclerClickListener
 * passes touch events through a GestureDetector and reports a position only when a tap completes.
 */
package dordator.paktv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

/**
 * Screen listing the entertainment channels. A tap turns the row position into a stream link and
 * opens it in LiveChannel or WebViewActivity. A few links are written in the code; most are read at
 * tap time from a database node.
 */
public class Entertainment extends AppCompatActivity
{
    /**
     * Overlay that is made visible while a database read is pending and hidden when it ends.
     * onCreate assigns it before the click listener exists, so every tap path can use it.
     */
    ConstraintLayout loadingLayout;
    /**
     * Banner ad view that gets a single AdRequest in onCreate and is not touched again in this
     * class.
     */
    private AdView bannerAd;
    /**
     * Shows the loading overlay, reads the node's value as a String and passes it to LiveChannel
     * under "URL2". The overlay is hidden inside onDataChange, after the activity has been
     * started, so it stays up until the value arrives, or in onCancelled if the read fails.
     */
    private void startRemoteChannel(final DatabaseReference reference)
    {
        loadingLayout.setVisibility(View.VISIBLE);

        // A single-value listener fires once and is then removed. Its callbacks run on the main
        // thread, so views and startActivityForResult can be used directly inside them.
        reference.addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                // If the node holds no value, getValue returns null and that null is passed on
                // unchanged as the extra.
                String link = dataSnapshot.getValue(String.class);

                Intent channel = new Intent(getApplicationContext(), LiveChannel.class);

                channel.putExtra("URL2", link);

                // Every launch in this class uses request code 1, so a returned result cannot tell
                // which channel was opened.
                startActivityForResult(channel, 1);

                loadingLayout.setVisibility(View.GONE);
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Starts LiveChannel with a link that is known at call time. There is no read, so the loading
     * overlay is not shown. Only position 35 calls it.
     */
    private void startChannel(String url)
    {
        Intent channel = new Intent(getApplicationContext(), LiveChannel.class);

        channel.putExtra("URL2", url);

        startActivityForResult(channel, 1);
    }
    /**
     * Same steps as startRemoteChannel, but the target is WebViewActivity and the extra key is "link".
     * Keep each key paired with its activity when adding channels.
     */
    private void startRemoteWebView(final DatabaseReference reference)
    {
        loadingLayout.setVisibility(View.VISIBLE);

        // While this one-shot read is pending, the overlay covers the list.
        reference.addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                String link = dataSnapshot.getValue(String.class);

                Intent channel = new Intent(getApplicationContext(), WebViewActivity.class);

                channel.putExtra("link", link);

                startActivityForResult(channel, 1);

                loadingLayout.setVisibility(View.GONE);
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                // A failed or denied read only hides the overlay. Nothing is started and no
                // message is shown, so the tap has no visible effect.
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a new list of 41 rows on each call. A row's index here is the position the click
     * switch receives, so inserting, removing or reordering a row shifts every later case. There
     * are two KTN rows (12 and 25) and two Ary Digital rows (0 and 35), and each pair opens
     * different links.
     */
    public List<ChannelItem> getChannels()
    {
        List<ChannelItem> channels = new ArrayList<>();
        channels.add(new ChannelItem("Ary Digital", R.drawable.arydigital));
        channels.add(new ChannelItem("Hum Tv", R.drawable.humtv));
        channels.add(new ChannelItem("PTV Home", R.drawable.ptvhome));
        channels.add(new ChannelItem("Hum Masala", R.drawable.hummasala));
        channels.add(new ChannelItem("TV One", R.drawable.tvone));
        channels.add(new ChannelItem("Express Entertainment", R.drawable.expressenter));
        channels.add(new ChannelItem("Ajh Entertainment", R.drawable.ajhenter));
        channels.add(new ChannelItem("Hum Sitaray", R.drawable.humsitary));
        channels.add(new ChannelItem("Apna TV", R.drawable.apnatv));
        channels.add(new ChannelItem("Khyber TV", R.drawable.kybertv));
        channels.add(new ChannelItem("Play TV", R.drawable.playtv));
        channels.add(new ChannelItem("Capital TV", R.drawable.capitaltv));
        channels.add(new ChannelItem("KTN", R.drawable.ktn));
        channels.add(new ChannelItem("8xm", R.drawable.eightxm));
        channels.add(new ChannelItem("Ary Music", R.drawable.arymusic));
        channels.add(new ChannelItem("Dharti TV", R.drawable.darti));
        channels.add(new ChannelItem("ARY Zindagi", R.drawable.aryzindagi));
        channels.add(new ChannelItem("A Plus Entertainment", R.drawable.aplus));
        channels.add(new ChannelItem("H Now", R.drawable.hnowent));
        channels.add(new ChannelItem("Geo Entertainment", R.drawable.geotv));
        channels.add(new ChannelItem("Geo TEZ", R.drawable.geotex));
        channels.add(new ChannelItem("Geo Kahani", R.drawable.geokhani));
        channels.add(new ChannelItem("Waseb", R.drawable.wassebtv));
        channels.add(new ChannelItem("Mehran TV", R.drawable.mehrantv));
        channels.add(new ChannelItem("ATV", R.drawable.atv));
        channels.add(new ChannelItem("KTN", R.drawable.ktn));
        channels.add(new ChannelItem("Kashish", R.drawable.kashish));
        channels.add(new ChannelItem("Sindh TV", R.drawable.sindhtv));
        channels.add(new ChannelItem("Filmax", R.drawable.filmax));
        channels.add(new ChannelItem("Filmazia", R.drawable.filmazia));
        channels.add(new ChannelItem("Urdu 1", R.drawable.urduone));
        channels.add(new ChannelItem("FilmWorld", R.drawable.filmworld));
        channels.add(new ChannelItem("See TV", R.drawable.seetv));
        channels.add(new ChannelItem("Cinemachi", R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Jalwa", R.drawable.jalwa));
        channels.add(new ChannelItem("Ary Digital HD", R.drawable.arydigital));
        channels.add(new ChannelItem("PTV Globe", R.drawable.ptvglobal));
        channels.add(new ChannelItem("PTV National", R.drawable.ptvnational));
        channels.add(new ChannelItem("Joo Music", R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Zindagi TV", R.drawable.entertainmentchannel));
        channels.add(new ChannelItem("Urdu TV Toronto", R.drawable.entertainmentchannel));
        return channels;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must provide recyclerview3, adView1 and constrain_Entertainment, the three
        // ids looked up below.
        setContentView(R.layout.activity_entertainment);

        new MainActivity().fetchRemoteConfig();

        // Looked up before the click listener is built, because startRemoteChannel and
        // startRemoteWebView call setVisibility on it.
        loadingLayout = findViewById(R.id.constrain_Entertainment);

        bannerAd = findViewById(R.id.adView1);

        // A default request with no targeting options, built once and handed straight to the
        // banner.
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAd.loadAd(adRequest);

        //recyclerView design and static channels
        List<ChannelItem> channels = getChannels();

        RecyclerView myrv= findViewById(R.id.recyclerview3);

        // The adapter receives the application context rather than this activity as its context.
        ChannelAdapter myAdapter=new ChannelAdapter(channels, getApplication());

        myrv.setAdapter(myAdapter);

        // LinearLayoutManager defaults to a vertical single column, so list order is also screen
        // order top to bottom.
        myrv.setLayoutManager(new LinearLayoutManager(this));

        // Declares that adapter changes do not resize the RecyclerView itself. The channel list is
        // never changed after this point in this class.
        myrv.setHasFixedSize(true);

        //Database references

        FirebaseDatabase databaseRef = FirebaseDatabase.getInstance();

        // Each reference names a top-level node whose value is a link string. They are final so
        // the anonymous click listener below can capture them. Node names differ from display
        // names (Hum Tv reads HumTVTWO, for example), so go by the switch case, not the name, when
        // changing one.
        final DatabaseReference geoTez = databaseRef.getReference("GEOTEZ");

        final DatabaseReference geoEntertainment = databaseRef.getReference("GEOENTR");

        final DatabaseReference geoKahani = databaseRef.getReference("GEOKHANI");

        final DatabaseReference aPlus = databaseRef.getReference("APLUSTWO");

        final DatabaseReference disneyChannel = databaseRef.getReference("Disney");

        final DatabaseReference ktn = databaseRef.getReference("KTNTWO");

        final DatabaseReference sindhTv = databaseRef.getReference("SindhTVTWO");

        final DatabaseReference humTv = databaseRef.getReference("HumTVTWO");

        final DatabaseReference kashish = databaseRef.getReference("KashishTWO");

        final DatabaseReference filmazia = databaseRef.getReference("Filmazia");

        final DatabaseReference urduOne = databaseRef.getReference("UrduOne");

        final DatabaseReference filmWorld = databaseRef.getReference("Filmworld");

        final DatabaseReference seeTv = databaseRef.getReference("SeeTV");

        final DatabaseReference cinemachi = databaseRef.getReference("CinemachiTWO");

        final DatabaseReference filmax = databaseRef.getReference("FilmaxTWO");

        final DatabaseReference jalwa = databaseRef.getReference("JalwaTVTWO");

        final DatabaseReference ptvHome = databaseRef.getReference("PTVHome");

        final DatabaseReference ptvGlobe = databaseRef.getReference("PTVGlobe");

        final DatabaseReference ptvNational = databaseRef.getReference("PTVNational");

        final DatabaseReference jooMusic = databaseRef.getReference("JooMusic");

        final DatabaseReference zindagiTv = databaseRef.getReference("ZindagiTV");

        final DatabaseReference urduTvToronto = databaseRef.getReference("UrduTVToronto");

        final DatabaseReference dharthiTv = databaseRef.getReference("Dharthi");

        final DatabaseReference hNow = databaseRef.getReference("HNow");

        final DatabaseReference waseb = databaseRef.getReference("Waseb");

        final DatabaseReference mehranTv = databaseRef.getReference("Mehran");

        final DatabaseReference atv = databaseRef.getReference("ATV");

        final DatabaseReference humMasala = databaseRef.getReference("HumMasl");

        final DatabaseReference tvOne = databaseRef.getReference("TVOneNew");

        final DatabaseReference expressEntertainment = databaseRef.getReference("ExpressEnt");

        final DatabaseReference ajhEntertainment = databaseRef.getReference("AajEnt");

        final DatabaseReference humSitaray = databaseRef.getReference("HumSitr");
        final DatabaseReference apnaTv = databaseRef.getReference("ApnaTV");

        final DatabaseReference khyberTv = databaseRef.getReference("KyberTV");

        final DatabaseReference playTv = databaseRef.getReference("PlayTV");

        final DatabaseReference capitalTv = databaseRef.getReference("CapitalTV");

        final DatabaseReference eightXm = databaseRef.getReference("EightXM");


        // Maps a row position to a link source. Rows 0, 12, 14, 16 and 35 use links written here.
        // Every other row reads its node on each tap, so a changed node value takes effect on the
        // next tap.
        OnItemClickListener onItemClickListener = new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, final int position)
            {
                // Any position without a case falls through the switch and does nothing. That
                // includes -1, which getChildAdapterPosition returns when the view has no adapter
                // position.
                switch(position)
                {
                    case 0:
                        Intent arydigital = new Intent(getApplicationContext(), LiveChannel.class);

                        // The same stream as position 35 except for the 480p part of the path,
                        // where position 35 uses 720p.
                        arydigital.putExtra("URL2", "http://158.69.229.29:8081/digital_abr/streamabr/digital/livestream_480p/chunks.m3u8");

                        startActivityForResult(arydigital, 1);

                        break;
                    case 1:
                        startRemoteChannel(humTv);

                        break;
                    case 2:
                        startRemoteChannel(ptvHome);

                        break;
                    case 3:
                        startRemoteChannel(humMasala);

                        break;
                    case 4:
                        startRemoteChannel(tvOne);

                        break;
                    case 5:
                        startRemoteChannel(expressEntertainment);

                        break;
                    case 6:
                        startRemoteChannel(ajhEntertainment);

                        break;
                    case 7:
                        startRemoteChannel(humSitaray);

                        break;
                    case 8:
                        // Positions 8, 13, 17, 26 and 28 to 33 open WebViewActivity. All other
                        // positions open LiveChannel.
                        startRemoteWebView(apnaTv);

                        break;
                    case 9:
                        startRemoteChannel(khyberTv);

                        break;
                    case 10:
                        startRemoteChannel(playTv);

                        break;
                    case 11:
                        startRemoteChannel(capitalTv);

                        break;
                    case 12:
                        // The first KTN row uses this fixed link. The second KTN row, at position
                        // 25, reads the KTNTWO node instead.
                        Intent ktnLink = new Intent(getApplicationContext(), LiveChannel.class);

                        ktnLink.putExtra("URL2", "http://103.24.96.74/ktn/ktn/playlist.m3u8");

                        startActivityForResult(ktnLink, 1);

                        break;
                    case 13:
                        startRemoteWebView(eightXm);

                        break;
                    case 14:
                        Intent aryMusic = new Intent(getApplicationContext(), LiveChannel.class);

                        aryMusic.putExtra("URL2", "http://149.202.205.24:1935/ARYMUSIK/myStream/chunklist.m3u8");

                        startActivityForResult(aryMusic, 1);

                        break;
                    case 15:
                        startRemoteChannel(dharthiTv);

                        break;
                    case 16:
                        Intent aryZindagi = new Intent(getApplicationContext(), LiveChannel.class);

                        aryZindagi.putExtra("URL2", "http://149.202.205.24:1935/ARYZINDAGI/ngrp:myStream_all/chunklist_w309739324_b1348000.m3u8");

                        startActivityForResult(aryZindagi, 1);

                        break;
                    case 17:
                        // Inline form of startRemoteWebView for the APLUSTWO node: it shows the
                        // overlay, reads the value once, starts WebViewActivity with it under
                        // "link" and hides the overlay on either outcome.
                        loadingLayout.setVisibility(View.VISIBLE);

                        aPlus.addListenerForSingleValueEvent(new ValueEventListener()
                        {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
                            {
                                String link = dataSnapshot.getValue(String.class);

                                Intent aplus = new Intent(getApplicationContext(), WebViewActivity.class);

                                aplus.putExtra("link", link);

                                startActivityForResult(aplus, 1);

                                loadingLayout.setVisibility(View.GONE);
                            }
                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError)
                            {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;

                    case 18:
                        startRemoteChannel(hNow);

                        break;
                    case 19:
                        // Positions 19, 20 and 21 repeat the startRemoteChannel steps inline for
                        // the GEOENTR, GEOTEZ and GEOKHANI nodes. The player receives the value
                        // under "URL2" in each case.
                        loadingLayout.setVisibility(View.VISIBLE);

                        geoEntertainment.addListenerForSingleValueEvent(new ValueEventListener()
                        {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
                            {
                                String link = dataSnapshot.getValue(String.class);

                                Intent geoent = new Intent(getApplicationContext(), LiveChannel.class);

                                geoent.putExtra("URL2", link);

                                startActivityForResult(geoent, 1);

                                loadingLayout.setVisibility(View.GONE);
                            }
                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError)
                            {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });

                        break;
                    case 20:
                        loadingLayout.setVisibility(View.VISIBLE);

                        geoTez.addListenerForSingleValueEvent(new ValueEventListener()
                        {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
                            {
                                String link = dataSnapshot.getValue(String.class);

                                Intent geotez = new Intent(getApplicationContext(), LiveChannel.class);

                                geotez.putExtra("URL2", link);

                                startActivityForResult(geotez, 1);

                                loadingLayout.setVisibility(View.GONE);
                            }
                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError)
                            {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    case 21:
                        loadingLayout.setVisibility(View.VISIBLE);

                        geoKahani.addListenerForSingleValueEvent(new ValueEventListener()
                        {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
                            {
                                String link = dataSnapshot.getValue(String.class);

                                Intent geokahani = new Intent(getApplicationContext(), LiveChannel.class);

                                geokahani.putExtra("URL2", link);

                                startActivityForResult(geokahani, 1);

                                loadingLayout.setVisibility(View.GONE);
                            }
                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError)
                            {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    case 22:
                        startRemoteChannel(waseb);
                        break;
                    case 23:
                        startRemoteChannel(mehranTv);
                        break;
                    case 24:
                        startRemoteChannel(atv);
                        break;
                    case 25:
                        // Position 25 reads KTNTWO each time, unlike position 12, whose link is
                        // fixed.
                        startRemoteChannel(ktn);
                        break;
                    case 26:
                        startRemoteWebView(kashish);

                        break;

                    case 27:
                        startRemoteChannel(sindhTv);
                        break;

                    case 28:
                        startRemoteWebView(filmax);

                        break;
                    case 29:
                        startRemoteWebView(filmazia);
                        break;
                    case 30:
                        startRemoteWebView(urduOne);
                        break;
                    case 31:
                        startRemoteWebView(filmWorld);

                        break;
                    case 32:
                        startRemoteWebView(seeTv);
                        break;

                    case 33:
                        startRemoteWebView(cinemachi);
                        break;
                    case 34:
                        startRemoteChannel(jalwa);
                        break;
                    case 35:
                        // The Ary Digital HD row. It shares the host and stream path of position 0
                        // but asks for the 720p variant, with no database read.
                        startChannel("http://158.69.229.29:8081/digital_abr/streamabr/digital/livestream_720p/chunks.m3u8");
                        break;
                    case 36:
                        startRemoteChannel(ptvGlobe);

                        break;

                    case 37:
                        startRemoteChannel(ptvNational);

                        break;

                    case 38:
                        startRemoteChannel(jooMusic);

                        break;

                    case 39:
                        startRemoteChannel(zindagiTv);
                        break;

                    case 40:
                        startRemoteChannel(urduTvToronto);
                        break;
                }


            }
        };

        // Every touch on the list passes through this listener, which hands completed taps to the
        // switch above as adapter positions.
        myrv.addOnItemTouchListener(new RecyclerClickListener(this, myrv, onItemClickListener));

    }

    /**
     * Callback that receives the tapped row view and its adapter position. The switch built in
     * onCreate is its only implementation here.
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

    /**
     * Turns raw touches into row taps without consuming them. onInterceptTouchEvent always returns
     * false, so the RecyclerView still handles its own scrolls and flings.
     */
    class RecyclerClickListener implements RecyclerView.OnItemTouchListener
    {
        private Entertainment.OnItemClickListener clickListener;
        private GestureDetector gestureDetector;
        public RecyclerClickListener(Context context, final RecyclerView recyclerView, final Entertainment.OnItemClickListener clickListener)
        {
            this.clickListener = clickListener;
            // The detector is created once per listener and keeps state across the events of one
            // gesture, so it needs to see the events of a gesture in order.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
            {
                @Override
                public boolean onSingleTapUp(MotionEvent e)
                {
                    // Returning true makes gestureDetector.onTouchEvent report true on the up
                    // event that ends a tap. The other SimpleOnGestureListener callbacks keep
                    // their default false, so drags and flings do not count as clicks.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e)
                {
                    View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                }
            });
        }
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
        {
            // The row under the finger is looked up for every event, including down and move.
            // onItemClick fires only on the event the detector accepts, which is the up event of a
            // tap, and it uses the row under the finger at that moment.
            View view = rv.findChildViewUnder(e.getX(), e.getY());
            // Because && short-circuits, events that land outside any row, or arrive while
            // clickListener is null, are never passed to the detector.
            if(view!=null && clickListener!=null && gestureDetector.onTouchEvent(e))
            {
                // The position is the row's index in the list from getChannels. For example,
                // tapping the row at index 12 runs case 12 and opens the fixed KTN link.
                clickListener.onItemClick(view,rv.getChildAdapterPosition(view));
            }
            // Returning false lets the event continue to the RecyclerView and its children.
            // RecyclerView then never calls this listener's onTouchEvent.
            return false;
        }

        /**
         * Left empty. RecyclerView calls this only after onInterceptTouchEvent has returned true,
         * which this class never does.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e)
        {

        }

        /**
         * Empty, because this listener never intercepts, so a child's request to stop interception
         * needs no handling.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
        {

        }
    }
}
