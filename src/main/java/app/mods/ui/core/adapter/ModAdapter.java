/*
 * RecyclerView adapter over a list of ModItem. Each row is inflated from item_mod and bound to the
 * item's title and picture resource, and a tap reports the row's adapter position through the
 * shared static itemListener. The list is kept as given, so the row count always follows its
 * current size.
 */
package app.mods.ui.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavia.currentweapons.mcpe.R;
import com.vallavia.currentweapons.mcpe.model.ModItem;

import app.mods.ui.core.ModClickListener;

import java.util.List;

/**
 * Rows of the mod list, each with the mod's title and picture. A tap hands the row's position to
 * itemListener.
 */
public class ModAdapter extends RecyclerView.Adapter<ModAdapter.ModViewHolder> {
    /**
     * Static, so it is shared by every adapter and row; it must be set before the first tap,
     * because onClick calls it with no null check.
     */
    public static ModClickListener itemListener;
    public final List<ModItem> mods;

    public ModAdapter(List<ModItem> mods) {
        this.mods = mods;
    }

    @Override
    public ModViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod, parent, false));
    }

    @Override
    public void onBindViewHolder(ModViewHolder holder, int position) {
        holder.title.setText(mods.get(position).getTitle());
        holder.picture.setImageResource(mods.get(position).getPicture());
    }

    @Override
    public int getItemCount() {
        return mods.size();
    }

    // Fila de la lista.
    public static class ModViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView title;
        public final ImageView picture;

        public ModViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            picture = view.findViewById(R.id.ivPicture);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position in the adapter, which
            // ModClickListener then stores as the selected index.
            itemListener.onItemClick(getAdapterPosition());
        }
    }
}
