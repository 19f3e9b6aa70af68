/*
 * Lists saved characters as rows, each with a load button labelled with the character's name and a
 * delete button. Loading navigates to the character screen with the Character as the navigation
 * argument. Deleting hands the character to the fragment's delete callback and then drops the row
 * from this adapter. The adapter works on its own copy of the list, so removals here do not touch
 * the caller's list.
 */
package com.welmevik.faterpgapp.character;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.databinding.FragmentLoadCharacterButtonBinding;
import com.welmevik.faterpgapp.ui.main.LoadCharactersFragment;
import com.welmevik.faterpgapp.ui.main.LoadCharactersFragmentDirections;

import java.util.ArrayList;
import java.util.List;

public class LoadCharacterButtonsAdapter extends RecyclerView.Adapter<LoadCharacterButtonsAdapter.ViewHolder> {

    private final List<Character> characters;
    private final LoadCharactersFragment.ActionDeleteCharacter actionDeleteCharacter;

    public LoadCharacterButtonsAdapter(List<Character> characterList, LoadCharactersFragment.ActionDeleteCharacter actionDeleteCharacter) {
        // Copied so that removing a row below changes only this adapter's list. Anything beyond
        // this list is left to the delete callback.
        this.characters = new ArrayList<>(characterList);
        this.actionDeleteCharacter = actionDeleteCharacter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentLoadCharacterButtonBinding binding = FragmentLoadCharacterButtonBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.btnLoad.setText(this.characters.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return this.characters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final Button btnLoad;
        public final ImageButton btnDelete;
        /**
         * Per-holder time of the last accepted delete click, on the elapsedRealtime clock.
         * Starting at 0 lets the first click through.
         */
        public long lastClickTime = 0;

        public ViewHolder(FragmentLoadCharacterButtonBinding binding) {
            super(binding.getRoot());

            this.btnLoad = binding.btnLoad;
            this.btnDelete = binding.btnDelete;

            btnLoad.setOnClickListener(view -> {
                // navigate to the character page with the character of this button
                LoadCharactersFragmentDirections.ActionLoadCharactersFragmentToCharacterItemFragment actionLoadCharactersFragmentToCharacterItemFragment = LoadCharactersFragmentDirections.actionLoadCharactersFragmentToCharacterItemFragment(characters.get(getBindingAdapterPosition()));
                Navigation.findNavController(view).navigate(actionLoadCharactersFragmentToCharacterItemFragment);
            });
            btnDelete.setOnClickListener(view -> {
                // ignore repeated clicks within 250 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 250) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The callback runs before the row is removed. notifyItemRemoved then tells
                // RecyclerView that the row is gone, so later rows shift up instead of showing
                // stale data. All three steps use the holder's current position.
                actionDeleteCharacter.delete(characters.get(getBindingAdapterPosition()));
                characters.remove(getBindingAdapterPosition());
                notifyItemRemoved(getBindingAdapterPosition());
            });
        }
    }
}
