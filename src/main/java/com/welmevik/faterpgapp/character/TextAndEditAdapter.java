/*
 * Shows one labelled text field for a single editable character value and saves each edit through
 * the given string action. Binding copies the label and the stored content into the views. A text
 * watcher then updates the held TextAndEdit and forwards the new text, skipping text that already
 * equals the stored content.
 */
package com.welmevik.faterpgapp.character;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.databinding.FragmentTextAndEditBinding;
import com.welmevik.faterpgapp.ui.main.CharacterItemFragment;

/**
 * The Adapter for anything that needs to just be put in a text box for the user to edit
 */
public class TextAndEditAdapter extends RecyclerView.Adapter<TextAndEditAdapter.ViewHolder> {

    private final TextAndEdit textAndEdit;
    private final CharacterItemFragment.ActionSaveString actionSaveString;

    public TextAndEditAdapter(TextAndEdit textAndEdit, CharacterItemFragment.ActionSaveString actionSaveString) {
        this.textAndEdit = textAndEdit;
        this.actionSaveString = actionSaveString;
    }

    @Override
    public TextAndEditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextAndEditAdapter.ViewHolder(FragmentTextAndEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TextAndEditAdapter.ViewHolder holder, int position) {
        holder.textLabel.setText(textAndEdit.getLabel());
        // Setting the text here fires the watcher's afterTextChanged, which finds the text equal
        // to the stored content and returns without saving.
        holder.editText.setText(textAndEdit.getContent());
    }

    @Override
    public int getItemCount() {
        // Always one row, for the one TextAndEdit the adapter holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final EditText editText;
        public final TextView textLabel;

        public ViewHolder(FragmentTextAndEditBinding binding) {
            super(binding.getRoot());

            textLabel = binding.textLabel;
            editText = binding.editText;

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // If it's the same -- nothing changed -- don't bother saving it again
                    if (textAndEdit.getContent().equals(s.toString())) {
                        return;
                    }

                    // The model is updated before saving, so the next callback with the same text
                    // is caught by the equality check above.
                    textAndEdit.setContent(s.toString());
                    // Each change to the text produces its own save call carrying the full current
                    // text.
                    actionSaveString.save(s.toString());
                }
            });
        }

        @Override
        public String toString() {
            return super.toString() + " '" + textLabel.getText() + ": " + editText.getText() + "'";
        }
    }
}
