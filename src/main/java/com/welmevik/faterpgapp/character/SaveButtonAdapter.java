/*
 * Shows a single save button in a RecyclerView; clicking it hands the character given at
 * construction to the save action supplied by CharacterItemFragment. Nothing is bound per
 * position, so the button's listener is wired once, when each holder is created.
 */
package com.welmevik.faterpgapp.character;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.databinding.FragmentSaveButtonBinding;
import com.welmevik.faterpgapp.ui.main.CharacterItemFragment;

public class SaveButtonAdapter extends RecyclerView.Adapter<SaveButtonAdapter.ViewHolder> {

    private final Character character;
    private final CharacterItemFragment.ActionSaveCharacter actionSaveCharacter;

    public SaveButtonAdapter(Character character, CharacterItemFragment.ActionSaveCharacter actionSaveCharacter) {
        this.character = character;
        this.actionSaveCharacter = actionSaveCharacter;
    }

    @Override
    public SaveButtonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SaveButtonAdapter.ViewHolder(FragmentSaveButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SaveButtonAdapter.ViewHolder holder, int position) {
        // No big stuff here--the only gag is passing in a callback for the character itself
    }

    @Override
    public int getItemCount() {
        // Always exactly one row: the save button.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final Button btnSave;

        public ViewHolder(FragmentSaveButtonBinding binding) {
            super(binding.getRoot());
            btnSave = binding.btnSave;
            // The inner, non-static ViewHolder reaches the enclosing adapter's character and save
            // action, which is why it is not declared static.
            btnSave.setOnClickListener(v -> {
                actionSaveCharacter.save(character, () -> {

                });
            });
        }
    }
}
