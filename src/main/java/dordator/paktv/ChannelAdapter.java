/*
 * Feeds a list of ChannelItem rows into a RecyclerView. Each row view is inflated from grid_view
 * and wrapped in a ChannelViewHolder that caches its text and image views. It is then filled from
 * the item at the same position. The list reference is kept as passed, so positions in it are the
 * click indices the activities switch on.
 */
package dordator.paktv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> {

    Context context;
    List<ChannelItem> items = Collections.emptyList();

    public ChannelAdapter(List<ChannelItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view, parent, false);
        ChannelViewHolder holder = new ChannelViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).name);
        holder.image.setImageResource(items.get(position).imageId);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
