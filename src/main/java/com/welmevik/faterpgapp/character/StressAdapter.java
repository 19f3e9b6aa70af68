package com.welmevik.faterpgapp.character;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.databinding.FragmentStressBinding;
import com.welmevik.faterpgapp.databinding.FragmentStressBoxBinding;
import com.welmevik.faterpgapp.ui.main.CharacterItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying the stress of the character, either as a track (with a box that can be filled in) or by being
 * condensed 1 per box
 */
public class StressAdapter extends RecyclerView.Adapter<StressAdapter.ViewHolder> {

    /**
     * Copy of the tracks; a track replaced by its box adapter is written back here before the
     * whole list is saved.
     */
    private final List<Character.Stress> stress;
    private final CharacterItemFragment.ActionSaveStress actionSaveStress;

    public StressAdapter(List<Character.Stress> stress, CharacterItemFragment.ActionSaveStress actionSaveStress) {
        this.stress = new ArrayList<>(stress);
        this.actionSaveStress = actionSaveStress;
    }

    @Override
    public StressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StressAdapter.ViewHolder(
                FragmentStressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final StressAdapter.ViewHolder holder, int position) {
        holder.textStress.setText(stress.get(position).getName());

        // The adapter for the recyclerview in "this" item (zo meta)
        holder.recyclerView.setAdapter(new StressBoxAdapter(stress.get(position), stress -> {
            // Uses the position captured at bind time, which stays correct only while tracks are
            // not inserted, removed or moved.
            this.stress.set(position, stress);
            actionSaveStress.save(this.stress);
        }));
    }

    @Override
    public int getItemCount() {
        return stress.size();
    }

    /**
     * One of these per track (i.e. physical, mental, and whatevery else may be appropriate)
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView textStress;
        public final RecyclerView recyclerView;

        public ViewHolder(FragmentStressBinding binding) {
            super(binding.getRoot());
            textStress = binding.textStress;
            recyclerView = binding.recyclerview;

            // Have to set this up so it knows how to lay itself out
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }

        @Override
        public String toString() {
            return super.toString() + " '" + textStress.getText() + "'";
        }
    }

    /**
     * One of these per stress track, with one item per box in the track
     */
    public static class StressBoxAdapter extends RecyclerView.Adapter<StressBoxAdapter.ViewHolder> {

        private final Character.Stress stress;
        private final ActionSaveStressTrack actionSaveStressTrack;

        /**
         * Create a view adapter for the boxes on the stress track
         *
         * @param stress The stress track
         * @param actionSaveStressTrack How to handle updating the stress track when clicking on the checkbox
         */
        public StressBoxAdapter(Character.Stress stress, ActionSaveStressTrack actionSaveStressTrack) {
            this.stress = stress;
            this.actionSaveStressTrack = actionSaveStressTrack;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(FragmentStressBoxBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Set the state of the checkbox
            holder.checkBox.setChecked(stress.getBoxes().get(position));

            // Set the text of the checkbox, based on whether the stress track is condensed (just 1 for all) or one per
            // 1 per box
            if (stress.isCondensed()) {
                // 1 for all
                holder.checkBox.setText("1");
            } else {
                // 1 for each - boxes start counting from 1
                holder.checkBox.setText((position + 1) + "");
            }
        }

        @Override
        public int getItemCount() {
            return stress.getBoxes().size();
        }

        /**
         * It's just a checkbox! Needs to listen for and handle clicks.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public final CheckBox checkBox;

            public ViewHolder(FragmentStressBoxBinding binding) {
                super(binding.getRoot());
                checkBox = binding.checkBox;

                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    // The list from getBoxes is edited in place and then set back, so the change
                    // is also on the track object itself.
                    List<Boolean> boxes = stress.getBoxes();

                    // Don't bother jumping through the hoops if nothing has actually changed
                    if (isChecked == boxes.get(getBindingAdapterPosition())) {
                        return;
                    }

                    // Update the stress track box
                    boxes.set(getBindingAdapterPosition(), isChecked);

                    // Set this in the stress track
                    stress.setBoxes(boxes);

                    // Have the stress track updated in the overall character
                    actionSaveStressTrack.save(stress);
                });
            }

            @Override
            public String toString() {
                return super.toString() + " '" + checkBox.getText() + "'";
            }
        }
    }

    /**
     * Callback for saving an updated stress track
     */
    public interface ActionSaveStressTrack {

        void save(Character.Stress stress);
    }
}
