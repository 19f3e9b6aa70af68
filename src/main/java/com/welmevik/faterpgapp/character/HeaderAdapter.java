/*
 * Shows a single row whose text is the header string fixed at construction. getItemCount is always
 * 1 and every bind sets the same text, so the header changes only if a new adapter is created.
 */
package com.welmevik.faterpgapp.character;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.databinding.FragmentHeaderBinding;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {

    private final String header;

    public HeaderAdapter(String header) {
        this.header = header;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentHeaderBinding binding = FragmentHeaderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.textHeader.setText(this.header);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Static because it needs no access to adapter data. toString appends the shown header text to
     * the default description.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textHeader;

        public ViewHolder(FragmentHeaderBinding binding) {
            super(binding.getRoot());
            this.textHeader = binding.textHeader;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + textHeader.getText() + "'";
        }
    }
}
