/*
 * Lists a character's skills, each row showing the skill name, a spinner of bonus values and a
 * roll button. Binding moves the spinner to the entry matching the skill's stored bonus. Picking a
 * different entry writes the new bonus into the skill and passes the whole list to the save
 * action. The roll button adds the spinner's current bonus to a fresh dice total and shows the sum
 * in the row.
 */
package com.welmevik.faterpgapp.character;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.databinding.FragmentSkillBinding;
import com.welmevik.faterpgapp.dice.Dice;
import com.welmevik.faterpgapp.ui.main.CharacterItemFragment;

import java.util.ArrayList;
import java.util.List;

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.ViewHolder> {

    private final List<Character.Skill> skills;
    private final CharacterItemFragment.ActionSaveSkills actionSaveSkills;

    public SkillAdapter(List<Character.Skill> skills, CharacterItemFragment.ActionSaveSkills actionSaveSkills) {
        // Only the list is copied: adding or removing entries leaves the caller's list alone, but
        // setBonus below changes the same Skill objects the caller holds.
        this.skills = new ArrayList<>(skills);
        this.actionSaveSkills = actionSaveSkills;
    }

    @Override
    public SkillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SkillAdapter.ViewHolder(FragmentSkillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SkillAdapter.ViewHolder holder, int position) {
        holder.textSkill.setText(skills.get(position).getName());

        // Find the selected spinner item
        int bonus = skills.get(position).getBonus();
        // The bonus is formatted to match the spinner labels, with a plus sign only for positive
        // values: 2 becomes "+2", 0 stays "0" and -1 stays "-1".
        int positionInList = holder.arrayAdapter.getPosition((bonus > 0 ? "+" : "") + bonus);
        holder.spinner.setSelection(positionInList);
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView textSkill;
        public final Spinner spinner;
        public final ArrayAdapter<CharSequence> arrayAdapter;

        public ViewHolder(FragmentSkillBinding binding) {
            super(binding.getRoot());
            textSkill = binding.textSkill;
            spinner = binding.spinner;
            TextView textResult = binding.textResult;

            // Roll the dice and add the results of that plus the level selected from the spinner
            binding.button.setOnClickListener(btnV -> {
                Dice dice = new Dice();
                dice.roll();
                // Integer.valueOf accepts a leading plus sign, so with a dice total of 3 and "+2"
                // selected the result shown is 5.
                textResult.setText((dice.getTotal() + Integer.valueOf(spinner.getSelectedItem().toString())) + "");
            });

            // Populate the dropdown, and set the default in it
            arrayAdapter = ArrayAdapter.createFromResource(
                    binding.getRoot().getContext(), R.array.skill_bonuses, android.R.layout.simple_spinner_item);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(arrayAdapter);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Same parsing as the roll: a label of "-1" gives -1 and "+2" gives 2.
                    int newBonus = Integer.parseInt(arrayAdapter.getItem(position).toString());

                    // If this is a different value from the old one, save the new one
                    if (newBonus != skills.get(getBindingAdapterPosition()).getBonus()) {
                        skills.get(getBindingAdapterPosition()).setBonus(newBonus);
                        actionSaveSkills.save(skills);
                    }
                }

                // Don't really care if this is triggered
                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
        }

        @Override
        public String toString() {
            return super.toString() + " '" + textSkill.getText() + ": " + spinner.getSelectedItem() + "'";
        }
    }
}
