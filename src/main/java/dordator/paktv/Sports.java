/*
 * Lists sports channels and, when a row is tapped, reads that row's stream URL from a Realtime
 * Database node and opens it in LiveChannel. onCreate builds the list from getChannels, where
 * every label after the first comes from a Remote Config key. It then attaches a touch listener
 * that maps the tapped position to one of five node references. openRemoteChannel needs onCreate
 * to have set constraintLayout first, because it shows the overlay before each read.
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

public class Sports extends AppCompatActivity {

    private AdView adView;
    ConstraintLayout constraintLayout;
    /**
     * Remote Config singleton read by getChannels. The labels are whatever values the instance
     * holds when the list is built.
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Reads the stream URL at the node and opens LiveChannel with the "URL2" extra. The overlay
     * stays visible until onDataChange has launched the player, or until the read fails.
     */
    private void openRemoteChannel(final DatabaseReference reference){
        constraintLayout.setVisibility(View.VISIBLE);
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A node with no value gives null here, and that null is sent on as the URL2
                // extra.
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
    }

    public List<ChannelItem> getChannels(){

        List<ChannelItem> channels = new ArrayList<ChannelItem>();
        // Labels for rows 1 to 4 are read once, when the list is built. The adapter keeps these
        // strings, so a later config change does not relabel rows already shown.
        String randomSports1String = remoteConfig.getString("RandomSports1");
        String randomSports2String = remoteConfig.getString("RandomSports2");
        String randomSports3String = remoteConfig.getString("RandomSports3");
        String randomSports4String = remoteConfig.getString("RandomSports4");
        // The row order here fixes the positions that the click switch in onCreate maps to nodes,
        // so the two must be kept in step.
        channels.add(new ChannelItem("PTV Sports", R.drawable.ptvsports));
        channels.add(new ChannelItem(randomSports1String, R.drawable.cricketwalone));
        channels.add(new ChannelItem(randomSports2String, R.drawable.cricketwalone));
        channels.add(new ChannelItem(randomSports3String, R.drawable.cricketwalone));
        channels.add(new ChannelItem(randomSports4String, R.drawable.cricketwalone));
        return channels;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports);
        constraintLayout = findViewById(R.id.constrain_Sports);
        new MainActivity().fetchRemoteConfig();
        adView = findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        FirebaseDatabase databaseRef = FirebaseDatabase.getInstance();
        databaseRef.getReference("RandomSportsTWO");
        DatabaseReference ptvSports = databaseRef.getReference("PtvSportsTWO");
        DatabaseReference randomSports1 = databaseRef.getReference("randomSports1TWO");
        DatabaseReference randomSports3 = databaseRef.getReference("randomSports3TWO");
        DatabaseReference randomSports4 = databaseRef.getReference("randomSports4TWO");
        DatabaseReference randomSports5 = databaseRef.getReference("randomSports5TWO");
        databaseRef.getReference("randomSports6TWO");
        databaseRef.getReference("randomSports7");
        databaseRef.getReference("FoxSportsRacing");
        databaseRef.getReference("FoxSports");
        databaseRef.getReference("HighLights");


        // The items are built before the adapter is set. With setHasFixedSize, changes to the
        // adapter's contents do not re-measure the RecyclerView itself.
        List<ChannelItem> items = getChannels();
        RecyclerView recyclerView = findViewById(R.id.recyclerview4);
        ChannelAdapter adapter = new ChannelAdapter(items, this.getApplicationContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions map to nodes as follows: 0 to ptvSports, 1 to randomSports1, 2 to
                // randomSports3, 3 to randomSports4 and 4 to randomSports5. A position with no
                // case, such as -1 while the layout is changing, does nothing.
                switch (position) {
                    case 0:
                        openRemoteChannel(ptvSports);
                        break;
                    case 1:
                        openRemoteChannel(randomSports1);
                        break;
                    case 2:

                            openRemoteChannel(randomSports3);

                        break;
                    case 3:
                            openRemoteChannel(randomSports4);

                        break;
                    case 4:
                            openRemoteChannel(randomSports5);

                        break;


                }
            }
        }));
    }

    /**
     * Turns a tap on a row into an ItemClickListener call and leaves all other touch handling,
     * such as scrolling, to the RecyclerView.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private Sports.ItemClickListener listener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final Sports.ItemClickListener listener) {
            this.listener = listener;
            // onSingleTapUp returning true makes the detector report true on the finger-up of a
            // plain tap, so the click fires when the finger lifts. It does not fire on a press,
            // scroll or fling.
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
            // Events over space with no row never reach the detector, because the && chain stops
            // at the null child.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so scrolling and row touches still reach
            // the RecyclerView.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

        }
    }

    /**
     * Callback for a completed tap, given the row view and its adapter position.
     */
    public interface ItemClickListener {
        public void onItemClick(View view, int position);
    }
}
