/*
 * Holds one inflated row and looks up its text and image views once, so binding a position only
 * sets their values.
 */
package dordator.paktv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ChannelViewHolder extends RecyclerView.ViewHolder {

    TextView nameText;
    ImageView image;

    ChannelViewHolder(View view) {
        super(view);
        nameText = view.findViewById(R.id.main_text);
        image = view.findViewById(R.id.main_img);
    }
}
