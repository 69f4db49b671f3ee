/*
 * Shows a scrollable list of channels and, when a row is tapped, opens the LiveChannel screen with
 * that row's stream address in the "URL2" extra. onCreate loads a banner ad, builds the rows from
 * getChannels, and attaches a ChannelTouchListener that turns single taps into onItemClick calls
 * carrying the adapter position. A switch maps each position to either a fixed address or a
 * Firebase Realtime Database entry, which is read first while loadingLayout is shown. The position
 * is the only link between a row and its stream, so the switch and the order of getChannels must
 * change together.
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

/**
 * Activity that owns the channel list, the loading overlay and every row-to-stream mapping. Its
 * only field is loadingLayout, and the list is rebuilt from getChannels each time onCreate runs,
 * so no row data survives between instances.
 */
public class HDChannel extends AppCompatActivity {

    /**
     * The steps run in an order the later ones rely on: the layout is inflated before any
     * findViewById, loadingLayout is assigned before the tap listener is registered, and the
     * database references exist before the anonymous classes in the switch capture them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first so the AppCompat base class is set up and any saved state is restored
        // before the content view is attached.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; with no content view set, those lookups
        // return null and the later calls on the views would fail.
        setContentView(R.layout.activity_hdchannel);

        new MainActivity().fetchRemoteConfig();
        // Assigned here, before the list can receive any tap, because the stored-entry rows and
        // fetchStreamUrl both toggle its visibility. If the id were missing from the layout this
        // would be null and the first such tap would throw.
        loadingLayout = findViewById(R.id.constrain_HDChannel);
        // The banner view comes from the same layout as the list, so it can only be looked up
        // after setContentView.
        AdView adView = findViewById(R.id.adView2);
        // A default request built with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the banner fills in later, so the list setup below is not
        // held up by the ad.
        adView.loadAd(adRequest);

        // One shared database handle. getReference below only names a path and reads nothing; a
        // read happens only when a listener is added in the click handler.
        FirebaseDatabase databaseRef = FirebaseDatabase.getInstance();
        // The keys are fixed strings and have to match the stored entry names exactly. Each
        // DatabaseReference is final because the anonymous classes in the switch capture it. In
        // declaration order these serve rows 9 to 14, then 16 to 20, and presstv serves row 95.
        final DatabaseReference NatGeoWild = databaseRef.getReference("NatGeoWildTWO");
        final DatabaseReference NatGeo = databaseRef.getReference("NatGeoTWO");
        final DatabaseReference NickJR = databaseRef.getReference("NickJRTWO");
        final DatabaseReference FoxLife = databaseRef.getReference("FoxLifeTWO");
        final DatabaseReference fx = databaseRef.getReference("FXTWO");
        final DatabaseReference hbo = databaseRef.getReference("HBOTWO");
        final DatabaseReference cnn = databaseRef.getReference("CnnTWO");
        final DatabaseReference dw = databaseRef.getReference("DWEnglishTWO");
        final DatabaseReference FoxComedy = databaseRef.getReference("FoxComedyTWO");
        final DatabaseReference sky = databaseRef.getReference("SkyNewsTWO");
        final DatabaseReference fox = databaseRef.getReference("FoxTWO");
        databaseRef.getReference("EuroNews");
        // Unlike the references above, which the switch reads inline, this one is handed to
        // fetchStreamUrl.
        final DatabaseReference presstv = databaseRef.getReference("PressTV");

        // Built once here. Its order fixes which position each row reports, so it has to match the
        // case numbers in the switch below; for example the entry added at index 95 is the one the
        // switch sends to fetchStreamUrl(presstv).
        List<ChannelItem> channelItemList = getChannels();
        RecyclerView recyclerView = findViewById(R.id.recyclerview7);
        // The adapter gets this same list instance, so the rows drawn and the positions reported
        // by taps come from one source.
        ChannelAdapter itemAdapter = new ChannelAdapter(channelItemList, getApplication());
        recyclerView.setAdapter(itemAdapter);
        // Without a layout manager RecyclerView lays out no children, so findChildViewUnder in
        // ChannelTouchListener would never find a row to report.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout; the list is not changed after onCreate.
        recyclerView.setHasFixedSize(true);

        // Receives the adapter position of the tapped row from ChannelTouchListener. Positions 0
        // to 100 each have a case, matching the 101 entries of getChannels; any other value, such
        // as RecyclerView.NO_POSITION (-1), matches no case and the tap does nothing.
        ItemClickListener listener = new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                // Only the cases with a literal address assign this. The stored-entry cases
                // declare their own myIntent inside onDataChange, which shadows this one, and case
                // 95 builds its Intent inside fetchStreamUrl.
                Intent myIntent = null;

                // Every row launches LiveChannel with request code 1, so a result returned to this
                // activity cannot tell which row was tapped.
                switch (position) {

                    // Row 0 opens LiveChannel directly with a fixed address; there is no database
                    // read and no loading overlay, so the screen changes as soon as the tap is
                    // handled.
                    case 0:
                        // The Intent only names the target class, so the application context is
                        // enough to build it; the launch goes through this activity's
                        // startActivityForResult, so no new-task flag is needed.
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Every case and fetchStreamUrl pass the address under the key "URL2", so
                        // renaming the key means changing all of them at once.
                        myIntent.putExtra("URL2", "http://cdn-videos.akamaized.net/btv/desktop/akamai/europe/live/primary.m3u8");
                        startActivityForResult(myIntent, 1);
                        // Without this break execution would fall into case 1 and start a second
                        // LiveChannel with the next row's address; every case below ends the same
                        // way for the same reason.
                        break;

                    // Rows 1 to 8 follow the same pattern as row 0, each with its own literal
                    // address.
                    case 1:
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://iphone-streaming.ustream.tv/uhls/1524/streams/live/iphone/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 2:
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://live.field59.com/wwsb/ngrp:wwsb1_all/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 3:
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://edge.music-choice-play-chaina1.top.comcast.net/PlayMetadataInserter/play/chunklist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 4:
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "https://fnurtmp-f.akamaihd.net/i/FNRADIO_1@92141/master.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 5:
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stream.tapmad.com:1935/pitvlive/bbcnews3.stream/chunklist_w870265746.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 6:
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.5/PLTV/88888888/224/3221226201/index.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;
                    case 7:
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://toronto3.live247stream.com/toronto360/tv/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;
                    case 8:
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stream.swamiji.tv/YogaIPTV/smil:YogaStream.smil/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;
                    case 9:
                        // This row and rows 10 to 14 and 16 to 20 take their address from a stored
                        // entry instead of a literal. Each one shows loadingLayout first and hides
                        // it inside its onDataChange override, after LiveChannel has been started,
                        // or in onCancelled if the read fails.
                        // fetchStreamUrl repeats these same steps for case 95, so a change to this
                        // flow has to be made in every copy and in that helper.
                        loadingLayout.setVisibility(View.VISIBLE);
                        // addListenerForSingleValueEvent delivers one value, from the local cache
                        // or the server, and then removes the listener, so each tap on row 9
                        // starts a fresh one-shot read of NatGeoWild.
                        NatGeoWild.addListenerForSingleValueEvent(new ValueEventListener() {
                            // Firebase delivers these callbacks on the main thread, which is why
                            // the override can change loadingLayout and start an activity
                            // directly.
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                // getValue(String.class) returns null when the entry holds no
                                // value, and that null is passed on as the "URL2" extra.
                                String snap = snapshot.getValue(String.class);
                                // Local to this anonymous class's method and separate from the
                                // myIntent declared at the top of onItemClick.
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                // A failed read, for example one refused by the database rules,
                                // only hides the overlay; no player is started, so the tap ends
                                // with the list shown again.
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    // Row 10: the same read-then-launch steps as row 9, against NatGeo.
                    case 10:
                        loadingLayout.setVisibility(View.VISIBLE);
                        NatGeo.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String snap = snapshot.getValue(String.class);
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    // Row 11: the same steps, against NickJR.
                    case 11:
                        loadingLayout.setVisibility(View.VISIBLE);
                        NickJR.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String snap = snapshot.getValue(String.class);
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    // Row 12: the same steps, against FoxLife.
                    case 12:
                        loadingLayout.setVisibility(View.VISIBLE);
                        FoxLife.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String snap = snapshot.getValue(String.class);
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    // Row 13: the same steps, against fx.
                    case 13:
                        loadingLayout.setVisibility(View.VISIBLE);
                        fx.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String snap = snapshot.getValue(String.class);
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;

                    // Row 14: the same steps, against hbo; it is the last row of the first
                    // stored-entry run.
                    case 14:
                        loadingLayout.setVisibility(View.VISIBLE);
                        hbo.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String snap = snapshot.getValue(String.class);
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    // Row 15 sits between the two stored-entry runs but takes a fixed address, so
                    // it opens the player at once without showing loadingLayout.
                    case 15:
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.9/PLTV/88888888/224/3221226843/index.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;
                    // Row 16 starts the second stored-entry run, reading cnn with the same steps
                    // as row 9.
                    case 16:
                        loadingLayout.setVisibility(View.VISIBLE);
                        cnn.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String snap = snapshot.getValue(String.class);
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    // Row 17: the same steps, against dw.
                    case 17:
                        loadingLayout.setVisibility(View.VISIBLE);
                        dw.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String snap = snapshot.getValue(String.class);
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    // Row 18: the same steps, against FoxComedy.
                    case 18:
                        loadingLayout.setVisibility(View.VISIBLE);
                        FoxComedy.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String snap = snapshot.getValue(String.class);
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    // Row 19: the same steps, against sky.
                    case 19:
                        loadingLayout.setVisibility(View.VISIBLE);
                        sky.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String snap = snapshot.getValue(String.class);
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                    // Row 20 ends the second stored-entry run, reading fox; every row after this,
                    // except 95, uses a literal address.
                    case 20:
                        loadingLayout.setVisibility(View.VISIBLE);
                        fox.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String snap = snapshot.getValue(String.class);
                                Intent myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                                myIntent.putExtra("URL2", snap);
                                startActivityForResult(myIntent, 1);
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                        break;

                    // Rows 21 to 26, 75 and 77 all point at one host and differ only in a single
                    // path segment.
                    case 21:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://80.80.160.168/live/8/live.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    // Two labels share this body, so rows 22 and 75 open the same address; giving
                    // either its own stream means moving that label into a separate case.
                    case 22:
                    case 75:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://80.80.160.168/live/9/live.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    // Rows 23, 24 and 25 each have their own body even though only one path
                    // segment differs between them.
                    case 23:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://80.80.160.168/live/2/live.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 24:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://80.80.160.168/live/1/live.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 25:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://80.80.160.168/live/3/live.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    // Rows 26 and 77 share this body and so the same address, in the same way as
                    // rows 22 and 75.
                    case 26:
                    case 77:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://80.80.160.168/live/7/live.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 27:

                        // The address here is split over two string literals joined with +; being
                        // constants they form one string, so the seam adds no character and
                        // nothing may be inserted there.
                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://aldirect.hls.huya.com/huyalive/29106097-2689406818-11550914328949424128-" +
                                "2789274560-10057-A-1525417691-1_1200.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 28:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Rows 28, 32 and 33 end in a different file name from the rows on the
                        // same kind of path, such as rows 6 and 15; each literal is used exactly
                        // as written.
                        myIntent.putExtra("URL2", "http://161.0.157.8/PLTV/88888888/224/3221226874/03.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 29:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Rows 29, 30, 39, 40, 48 and 89 use the same long, dash-separated file
                        // name layout; the first five are split into two literals, row 89 is
                        // written as one.
                        myIntent.putExtra("URL2", "http://aldirect.hls.huya.com/huyalive/29169025-2686219962-11537226886652362752-" +
                                "2710080226-10057-A-0-1_1200.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 30:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://aldirect.hls.huya.com/huyalive/29169025-2686221528-11537233612571148288-" +
                                "2847687610-10057-A-1523932939-1_1200.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    // Row 31's literal has a query string after the playlist name; it is part of
                    // the address and passed through unchanged.
                    case 31:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.6/PLTV/88888888/224/3221226321/index.m3u8?fluxustv.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 32:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.7/PLTV/88888888/224/3221226793/03.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 33:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.5/PLTV/88888888/224/3221226255/03.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 34:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "https://zoomweblive-lh.akamaihd.net/i/Zoomweb_1@348071/index_480_av-p.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 35:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "https://voa-lh.akamaihd.net/i/voa_mpls_tvmc6@320298/master.m3u8");
                        // Rows 34 to 41 are single-literal addresses, each ending in a playlist
                        // file name.
                        startActivityForResult(myIntent, 1);
                        break;

                    case 36:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://1mstream.digicable.hu/hitmusic/hitmusic.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 37:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.9/PLTV/88888888/224/3221226825/index.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 38:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.50/PLTV/88888888/224/3221227040/03.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 39:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://aldirect.hls.huya.com/huyalive/29169025-2686221304-11537232650498473984-" +
                                "2789253854-10057-A-0-1_1200.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 40:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://aldirect.hls.huya.com/huyalive/28466698-2689659358-11551998979990355968-" +
                                "2789274580-10057-A-0-1_1200.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 41:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "https://vcnleomarkstudios.teleosmedia.com/stream/leomarkstudios/screamfest/seglist_720p.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 42:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // The address carries a long query string split into four literals; the
                        // splits fall inside parameter values in places, so the pieces only form
                        // the right address when joined in this order.
                        myIntent.putExtra("URL2", "https://stitcher.pluto.tv/stitch/hls/channel/564b9ed65fbbbca07e8d09d2/master.m3u8?deviceType=web&deviceMake=" +
                                "Chrome&deviceModel=Chrome&sid=cb6766b0-8b86-11e8-828e-357f3c4bb5d0&deviceId=3fab0050-8b86-11e8-a44b-996a399dacd8&deviceVersion=" +
                                "67.0.3396.99&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.8177&deviceLon=-77.1527&app_name=&appName=&appStoreUrl=" +
                                "&serverSideAds=true");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 43:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Here one parameter name is itself broken across two literals, "&app" and
                        // "Name=", so a text search for the whole name will not find it.
                        myIntent.putExtra("URL2", "https://stitcher.pluto.tv/stitch/hls/channel/561d7d484dc7c8770484914a/master.m3u8?deviceType=web" +
                                "&deviceMake=Chrome&deviceModel=Chrome&sid=cb6766b0-8b86-11e8-828e-357f3c4bb5d0&deviceId=3fab0050-8b86-11e8-a44b-996a399dacd8&" +
                                "deviceVersion=67.0.3396.99&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.8177&deviceLon=-77.1527&app_name=&app" +
                                "Name=&appStoreUrl=&serverSideAds=true");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 44:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Row 44 has the same query layout as rows 42 and 43 but different
                        // parameter values; each row's string is independent.
                        myIntent.putExtra("URL2", "https://stitcher.pluto.tv/stitch/hls/channel/569546031a619b8f07ce6e25/master.m3u8?deviceType=web&" +
                                "deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.5783&deviceLon=-90.6666&app_name=&" +
                                "appName=&appStoreUrl=&serverSideAds=true");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 45:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://dlhls.cdn.zhanqi.tv/zqlive/35180_KUDhx.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 46:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://dlhls.cdn.zhanqi.tv/zqlive/102444_ZGmRp.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 47:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://247retrotv.com:1935/live/smil:247retro.smil/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 48:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://js.hls.huya.com/huyalive/30765679-2478268764-10644083292078342144-" +
                                "2847699106-10057-A-0-1_1200.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 49:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Row 49's query has mostly empty parameter values; the three pieces are
                        // still joined unchanged into one address.
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/58ed63525e2c798008323a1c/master.m3u8?deviceType=&deviceMake=&deviceModel=&sid=" +
                                "b4c19bad-f2ee-41c2-8e28-fbd87d36e3a3&deviceId=&deviceVersion=&appVersion=&deviceDNT=&userId=&advertisingId=&deviceLat=&deviceLon=-&app_name=&" +
                                "appName=&appStoreUrl=&profileLimit=high");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 50:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://dlhls.cdn.zhanqi.tv/zqlive/49427_jmACJ.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 51:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "https://nimble.dashmedia.tv/onestudio/western4u/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 52:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "https://nhkwtvglobal-i.akamaihd.net/hls/live/263941/nhkwtvglobal/index_1180.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 53:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Row 53 carries a shorter query than rows 42 to 44, ending after the
                        // deviceDNT parameter, the same query used by rows 62 to 71.
                        myIntent.putExtra("URL2", "https://stitcher.pluto.tv/stitch/hls/channel/56403d822d2719107d948cb9/master.m3u8?deviceType=web" +
                                "&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 54:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://weather-lh.akamaihd.net/i/twc_1@92006/master.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 55:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://trtcanlitv-lh.akamaihd.net/i/TRTWORLD_1@321783/master.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 56:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Row 56's literal has text after a question mark, which is sent as part
                        // of the address as written.
                        myIntent.putExtra("URL2", "http://fash1043.cloudycdn.services/slive/_definst_/ftv_paris_adaptive.smil/chunklist.m3u8?xtreamiptv.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 57:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // The split here falls in the middle of a path segment, so neither piece
                        // is a valid address on its own.
                        myIntent.putExtra("URL2", "https://fash1043.cloudycdn.services/slive/_definst_/ftv_ftv_midnite_k1y_" +
                                "27049_midnite_secr_108_hls.smil/chunklist_b2800000_t64NzIwcA==.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 58:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "https://dcunilive2-lh.akamaihd.net/i/dclive_1@390829/master.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 59:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.9/PLTV/88888888/224/3221226811/index.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 60:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.9/PLTV/88888888/224/3221226834/index.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 61:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.9/PLTV/88888888/224/3221226828/index.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 62:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Rows 62 to 71 use the same query string and differ only in the channel
                        // path segment, so a change to that query has to be repeated in all ten
                        // cases.
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/561c5f613286e48904fb2677/master.m3u8" +
                                "?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 63:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/51c75f7bb6f26ba1cd00002f/master.m3u8" +
                                "?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 64:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/580e87ff497c73ba2f321dd3/master.m3u8" +
                                "?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 65:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/5812bcc8237a6ff45d16c407/master.m3u8" +
                                "?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 66:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/5873fc21cad696fb37aa9054/master.m3u8" +
                                "?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 67:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/56171fafada51f8004c4b40f/master.m3u8" +
                                "?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 68:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/56283c8769ba54637dea0464/master.m3u8" +
                                "?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 69:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/5b64a245a202b3337f09e51d/master.m3u8" +
                                "?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 70:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/5a4d3a00ad95e4718ae8d8db/master.m3u8" +
                                "?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 71:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://stitcher.pluto.tv/stitch/hls/channel/5b4e92e4694c027be6ecece1/master.m3u8" +
                                "?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&" +
                                "deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 72:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://trtcanlitv-lh.akamaihd.net/i/TRTMUZIK_1@181845/master.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 73:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Row 73's literal gives an explicit port, which is kept exactly as
                        // written.
                        myIntent.putExtra("URL2", "http://84.43.207.130:80/btvcinema/btvcinema.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 74:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://persik.by/stream/8682/252987/45.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    // Rows 76 and 87 share this body and so the same address; like the other
                    // shared labels, they keep their own rows in getChannels.
                    case 76:
                    case 87:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.50/PLTV/88888888/224/3221227004/03.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    // Row 77 is handled by the shared body of case 26, which is why the numbering
                    // here jumps from 76 to 78.
                    case 78:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://161.0.157.50/PLTV/88888888/224/3221227041/03.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 79:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // Rows 79 to 83 share one path layout and differ in the host and a numeric
                        // segment.
                        myIntent.putExtra("URL2", "http://195.29.70.84/PLTV/88888888/224/3221226139/04.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 80:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://195.29.70.82/PLTV/88888888/224/3221226140/04.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 81:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://195.29.70.67/PLTV/88888888/224/3221226280/04.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 82:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://195.29.70.89/PLTV/88888888/224/3221226281/04.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 83:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://195.29.70.84/PLTV/88888888/224/3221226027/04.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 84:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://170.178.189.66:1935/live/Stream1/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 85:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://tv.portalfoxmix.club:1935/portalfoxmix/portalfoxmix/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 86:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "https://ooyalahd2-f.akamaihd.net/i/mtaorigin_delivery@353498/index_2400_av-p.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    // Row 87 is handled by the shared body of case 76, so the numbering jumps from
                    // 86 to 88.
                    case 88:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://b2everyrai-lh.akamaihd.net/i/raimovie_1@67348/master.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 89:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://aldirect.hls.huya.com/huyalive/30765679-2504742278-10757786168918540288-3049003128-10057-A-0-1_1200.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 90:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://cdn.elsalvadordigital.com:1935/wowtv/wowtv/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 91:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "https://nimble.dashmedia.tv/onestudio/movee4u/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 92:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://cdn-01.bonus-tv.ru:8080/1HDmusic/tracks-v3a1/index.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 93:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://ott-cdn.ucom.am/s37/index.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 94:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://109.236.85.100:8081/SilenceTV/live/playlist.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    // The only row routed through fetchStreamUrl. Its steps match rows 9 to 20 but
                    // live in one method, with presstv passed as the reference to read.
                    case 95:

                        fetchStreamUrl(presstv);
                        break;

                    case 96:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://mediaworks-i.akamaihd.net/hls/live/220435/3812193411001/3news_live/master.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 97:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://tvsn-i.akamaihd.net/hls/live/261837/expo/expo_750.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 98:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "https://abc-iview-mediapackagestreams-1.akamaized.net/out/v1/50345bf35f664739912f0b255c172ae9/index_1.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    case 99:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        myIntent.putExtra("URL2", "http://cdn20.liveonlineservices.com/hls/eye95tv.m3u8");
                        startActivityForResult(myIntent, 1);
                        break;

                    // The last case; position 100 is the final entry of getChannels, so a row
                    // appended there needs a case 101 here or its taps do nothing.
                    case 100:

                        myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                        // This literal carries query parameters after the playlist name and is
                        // passed through unchanged.
                        myIntent.putExtra("URL2", "https://ul.cdn574.net:8443/hls/pcog0ho5lcxwb.m3u8?s=RNNGwf4aMAFIdjLo9vbVGA&e=1554551139");
                        startActivityForResult(myIntent, 1);
                        break;
                }
            }
        };

        // Registered last, after the adapter and layout manager are in place, so taps are turned
        // into positions only once rows can be laid out and found.
        recyclerView.addOnItemTouchListener(new ChannelTouchListener(this, recyclerView, listener));
    }

    /**
     * Overlay shown while a stream address is read from the database. Declared after onCreate but
     * assigned at its start, so it is set before any click can reach the switch or fetchStreamUrl.
     */
    ConstraintLayout loadingLayout;

    // Reads the stream URL from the given database entry, then opens the player with it.
    private void fetchStreamUrl(DatabaseReference databaseReference) {
        // Shown before the lookup and hidden after startActivityForResult in the override
        // below, or when the read fails, the same as cases 9 to 20.
        loadingLayout.setVisibility(View.VISIBLE);
        // A one-shot read of the given reference. Nothing is kept in this class, so a later call
        // with the same reference reads the entry again.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Intent myIntent;
                // Null when the entry has no value, and then passed on as a null extra.
                String streamUrl = dataSnapshot.getValue(String.class);
                myIntent = new Intent(getApplicationContext(), LiveChannel.class);
                myIntent.putExtra("URL2", streamUrl);
                // Request code 1, the same as every other row.
                startActivityForResult(myIntent,1 );
                // Hidden after the launch has been requested, so the loading view covers the
                // whole wait.
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On a failed read nothing is launched; the overlay is hidden so the list is
                // usable again.
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Turns raw touches on the RecyclerView into item clicks: events go to a GestureDetector, and
     * a click is reported only when the detector signals a completed single tap over a child view.
     */
    class ChannelTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Decides which events count as a tap. Only onSingleTapUp returns true in its listener, so
         * gestureDetector.onTouchEvent returns true on the up event of a tap and false for
         * presses, scrolls and flings.
         */
        private GestureDetector gestureDetector;
        /**
         * Callback from the activity; if it is null, the intercept check below never fires a
         * click.
         */
        private ItemClickListener listener;

        /**
         * recyclerView is final because the anonymous gesture listener captures it.
         */
        public ChannelTouchListener(Context context, final RecyclerView recyclerView, ItemClickListener listener) {
            this.listener = listener;

            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                // Returning true makes gestureDetector.onTouchEvent report the finishing up event
                // of a tap, which is the only signal onInterceptTouchEvent uses to fire a click.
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


        /**
         * Called for every touch event before the RecyclerView handles it, so clicks are detected
         * here rather than on the row views.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            // Looked up with the current event's coordinates, so for a tap it is the row under the
            // finger when it lifts.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

            // The gestureDetector call comes last in the condition, so when the touch is outside
            // every row or no listener is set it is skipped and the detector does not see that
            // event.
            if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
                // getChildAdapterPosition maps the view back to its index in the adapter, not on
                // screen: lifting over the fourth visible row while it is bound to entry 12
                // reports 12, not 3.
                listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            }

            // Always false, so the RecyclerView never takes the gesture from its children and
            // keeps scrolling normally; clicks are reported here as a side effect rather than by
            // consuming events.
            return false;
        }

        /**
         * Only called after onInterceptTouchEvent returns true, which never happens here, so the
         * body is empty.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        /**
         * Left empty; the listener holds no gesture state that needs resetting when a child asks
         * the RecyclerView not to intercept.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Implemented by the switch in onCreate; position is the adapter index of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Builds the 101 rows in display order. The index of each add call is the position the switch
     * in onCreate expects, so inserting, removing or reordering an entry shifts every later row
     * onto another stream. Many rows reuse the same hdchannles drawable.
     */
    public List<ChannelItem> getChannels() {
        List<ChannelItem> channelItems = new ArrayList<>();
        // Index 0; each following add is one index higher, so an entry's line offset from here
        // equals its position.
        channelItems.add(new ChannelItem("Bloomberg", R.drawable.blomberg));
        channelItems.add(new ChannelItem("The Tech Guy", R.drawable.techguy));
        channelItems.add(new ChannelItem("ABC News",  R.drawable.abcnews));
        channelItems.add(new ChannelItem("Music Choice",  R.drawable.music));
        channelItems.add(new ChannelItem("Fox News",  R.drawable.foxnews));
        channelItems.add(new ChannelItem("BBC World",  R.drawable.bbcnewslogo));
        channelItems.add(new ChannelItem("Cooking Channel", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Toronto 360",  R.drawable.tornoto));
        channelItems.add(new ChannelItem("Yoga TV",  R.drawable.yogatv));
        // Indexes 9 to 14 start here; these rows get their addresses from database entries, so
        // their place in this list must keep matching the references the switch reads.
        channelItems.add(new ChannelItem("Nat Geo Wild", R.drawable.natgeowild));
        channelItems.add(new ChannelItem("Nat Geo", R.drawable.natgeo));
        channelItems.add(new ChannelItem("Fox Crime",  R.drawable.foxcrime));
        channelItems.add(new ChannelItem("Fox Life",  R.drawable.foxlife));
        channelItems.add(new ChannelItem("FX",  R.drawable.fxchan));
        channelItems.add(new ChannelItem("HBO2",  R.drawable.hbotwo));
        // Index 15, between the two stored-entry runs, uses a fixed address.
        channelItems.add(new ChannelItem("Cartoon Network",  R.drawable.cartoon));
        // Indexes 16 to 20 start here and form the second stored-entry run.
        channelItems.add(new ChannelItem("CNN",  R.drawable.cnnnews));
        channelItems.add(new ChannelItem("DW English",  R.drawable.dwenglish));
        channelItems.add(new ChannelItem("Fox Comedy",  R.drawable.foxcomedy));
        channelItems.add(new ChannelItem("Sky News",  R.drawable.skynews));
        channelItems.add(new ChannelItem("France 24",  R.drawable.francetweenty));
        channelItems.add(new ChannelItem("Discovery",  R.drawable.discovery));
        // Index 22 shares its stream with index 75 through one combined case label.
        channelItems.add(new ChannelItem("Discovery Science",  R.drawable.discoveryscience));
        channelItems.add(new ChannelItem("TLC",  R.drawable.tlc));
        channelItems.add(new ChannelItem("Animal Planet",  R.drawable.animalplant));
        channelItems.add(new ChannelItem("Travel Channel",  R.drawable.travellogo));
        // Index 26 shares its stream with index 77.
        channelItems.add(new ChannelItem("SHO HD",  R.drawable.shohd));
        channelItems.add(new ChannelItem("English Kids Movies",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Catch Channel",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Hollywood Movies", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Reality TV",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Fox Movies",  R.drawable.foxlife));
        channelItems.add(new ChannelItem("Fox Cinema",  R.drawable.foxlife));
        channelItems.add(new ChannelItem("Bollywood Movies",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Bollywood Music",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Voice of America",  R.drawable.voiceofamerica));
        channelItems.add(new ChannelItem("Hit Music", R.drawable.hitmusic));
        channelItems.add(new ChannelItem("MTV Spanish",  R.drawable.mtv));
        channelItems.add(new ChannelItem("NBS News",  R.drawable.nbcnews));
        channelItems.add(new ChannelItem("Reality TV 2" ,  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Hollywood Movies 4",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Screamfest",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Pluto Movies", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Pluto Action Movies", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Pluto Horror", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Sum Movies", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Sum Movies 2", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Retro TV", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Hollywood Movies 5", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Indies", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Sum Movies 3", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Western 4U", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("NHK World", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("MSNBC", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("The Weather Channel", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("TRT World",  R.drawable.trtworld));
        channelItems.add(new ChannelItem("Fashion TV Paris",  R.drawable.fashiontv));
        channelItems.add(new ChannelItem("Fashion TV Midnite",  R.drawable.fashiontv));
        channelItems.add(new ChannelItem("The Country Network", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Fish Channel", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Max Prime", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Universal Channel", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("IGN", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Kids TV", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Funny AF", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("ManUP", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Live Music Reply", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("After School Cartoon", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("c|net", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("tv Family", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("tv Comedy", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("tv Drama", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("TRT Muzik",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("BTV Cinema (Russian)", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Nickelodeon (Russian)", R.drawable.hdchannles));
        // Index 75, which plays the same address as index 22.
        channelItems.add(new ChannelItem("Science Channel", R.drawable.hdchannles));
        // Index 76 shares its stream with index 87.
        channelItems.add(new ChannelItem("CBC CANADA", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("ShowTime", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("CBS", R.drawable.hdchannles));
        channelItems.add(new ChannelItem("HRT1",  R.drawable.hrt));
        channelItems.add(new ChannelItem("HRT2",  R.drawable.hrt));
        channelItems.add(new ChannelItem("HRT3",  R.drawable.hrt));
        channelItems.add(new ChannelItem("HRT4",  R.drawable.hrt));
        channelItems.add(new ChannelItem("FILM MAX TV",  R.drawable.filmax));
        channelItems.add(new ChannelItem("HORRORS",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Music",  R.drawable.music));
        channelItems.add(new ChannelItem("MTA",  R.drawable.mta));
        channelItems.add(new ChannelItem("CBC Television",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("RAI Movie",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Hollywood Movies 11",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("WoW TV",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Movee 4U",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Music TV",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("English Club(Learn English)",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Silence TV",  R.drawable.hdchannles));
        // Index 95, the only row routed through fetchStreamUrl.
        channelItems.add(new ChannelItem("Press TV",  R.drawable.presstv));
        channelItems.add(new ChannelItem("Three",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("Expo Channel",  R.drawable.hdchannles));
        channelItems.add(new ChannelItem("News",  R.drawable.news));
        channelItems.add(new ChannelItem("Eye 95",  R.drawable.hdchannles));
        // Index 100, the last row and the last case in the switch; a row appended after it has no
        // case and its taps do nothing until one is added.
        channelItems.add(new ChannelItem("History Channel",  R.drawable.hdchannles));
        // A new list is returned on each call, so the adapter and the positions it reports are
        // fixed to this order.
        return channelItems;
    }
}
