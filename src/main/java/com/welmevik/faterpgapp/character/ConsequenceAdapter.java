/*
 * Shows each consequence of a character as a row with a checkbox, a severity label and an editable
 * description, and writes user edits straight into the list it was given. The list is held by
 * reference, so edits change the caller's objects. After each real change, the whole list is
 * passed to the save callback from CharacterItemFragment. Binding and the listeners both look up
 * the consequence by the holder's adapter position.
 */
package com.welmevik.faterpgapp.character;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.databinding.FragmentConsequenceBinding;
import com.welmevik.faterpgapp.ui.main.CharacterItemFragment;

import java.util.List;

public class ConsequenceAdapter extends RecyclerView.Adapter<ConsequenceAdapter.ViewHolder> {

    private final List<Character.Consequence> consequences;
    private final CharacterItemFragment.ActionSaveConsequences actionSaveConsequences;

    public ConsequenceAdapter(List<Character.Consequence> consequences, CharacterItemFragment.ActionSaveConsequences actionSaveConsequences) {
        this.consequences = consequences;
        this.actionSaveConsequences = actionSaveConsequences;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentConsequenceBinding binding = FragmentConsequenceBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        Character.Consequence consequence = this.consequences.get(position);

        // Setting the checkbox and text here also fires the listeners set up in the ViewHolder.
        // Their equality checks make these calls return without saving when the stored value is
        // unchanged.
        holder.checkBox.setChecked(consequence.isChecked());

        int textId;
        int descriptionId;
        // set the text
        switch (consequence.getShift()) {
            case 4:
                textId = R.string.four;
                descriptionId = R.string.moderate;
                break;
            case 6:
                textId = R.string.six;
                descriptionId = R.string.severe;
                break;
            case 8:
                textId = R.string.eight;
                descriptionId = R.string.extreme;
                break;
            default:
                textId = R.string.two;
                descriptionId = R.string.mild;
                break;
        }
        holder.checkBox.setText(textId);
        holder.text.setText(descriptionId);

        holder.editText.setText(consequence.getText());
    }

    @Override
    public int getItemCount() {
        return this.consequences.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView text;
        public final EditText editText;

        public ViewHolder(FragmentConsequenceBinding binding) {
            super(binding.getRoot());

            this.checkBox = binding.checkBox;
            this.text = binding.textSeverity;
            this.editText = binding.editDescription;

            // Returns early when the stored flag already matches, as it does when onBindViewHolder
            // sets the box. Only user toggles update the consequence and trigger a save.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                Character.Consequence consequence = consequences.get(getBindingAdapterPosition());
                if (consequence.isChecked() == isChecked) {
                    return;
                }

                consequence.setChecked(isChecked);

                actionSaveConsequences.save(consequences);
            });

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // not implemented
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // not implemented
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // don't execute things if the text is the same
                    if (consequences.get(getBindingAdapterPosition()).getText().equals(s.toString())) {
                        return;
                    }

                    consequences.get(getBindingAdapterPosition()).setText(s.toString());

                    actionSaveConsequences.save(consequences);
                }
            });
        }

        @Override
        public String toString() {
            return super.toString() + " '" + consequences.get(getBindingAdapterPosition()).getText() + "'";
        }
    }
}
