/*
 * Builds the character sheet as one RecyclerView fed by a ConcatAdapter, whose child adapters are
 * added in the order their rows appear: a header before each section, then text fields, skills,
 * stress, consequences, stunts and last the save button. Each child adapter is given a setter on
 * the same Character object, so edits change that object in place and the save button stores
 * whatever it holds at that moment. Saving runs the insert on the io scheduler and comes back on
 * the main thread.
 */
package com.welmevik.faterpgapp.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.character.Character;
import com.welmevik.faterpgapp.character.ConsequenceAdapter;
import com.welmevik.faterpgapp.character.HeaderAdapter;
import com.welmevik.faterpgapp.character.SaveButtonAdapter;
import com.welmevik.faterpgapp.character.SkillAdapter;
import com.welmevik.faterpgapp.character.StressAdapter;
import com.welmevik.faterpgapp.character.TextAndEdit;
import com.welmevik.faterpgapp.character.TextAndEditAdapter;
import com.welmevik.faterpgapp.db.FateRPGDB;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The character sheet: one list of every part of the Character in the "character" argument, each
 * edit written back into that Character, and a save button that stores it.
 */
public class CharacterItemFragment extends Fragment {

    /**
     * Key under which the Character is read from the fragment arguments; whatever creates this
     * fragment must store a Serializable Character under this same key.
     */
    private static final String ARG_CHARACTER = "character";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_character_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments; a bundle without this key
        // yields null, and the first getter below then fails.
        Character character = (Character) requireArguments().getSerializable(ARG_CHARACTER);

        ConcatAdapter adapter = new ConcatAdapter();

        adapter.addAdapter(new HeaderAdapter(getString(R.string.header_character)));
        adapter.addAdapter(textAndEdit(R.string.name, character.getName(), character::setName));
        adapter.addAdapter(textAndEdit(R.string.description, character.getDescription(), character::setDescription));
        adapter.addAdapter(textAndEdit(R.string.refresh, character.getRefresh(), character::setRefresh));
        adapter.addAdapter(textAndEdit(R.string.fate_points, character.getFatePoints(), character::setFatePoints));

        adapter.addAdapter(new HeaderAdapter(getString(R.string.header_aspects)));
        adapter.addAdapter(textAndEdit(R.string.high_concept, character.getHighConcept(), character::setHighConcept));
        adapter.addAdapter(textAndEdit(R.string.trouble, character.getTrouble(), character::setTrouble));
        // Adds one row per other aspect the character has when the sheet opens; with an empty list
        // this section shows its header and no rows.
        addTextAndEdits(adapter, R.string.other_aspect, character::getOtherAspects, character::setOtherAspects);

        adapter.addAdapter(new HeaderAdapter(getString(R.string.header_skills)));
        adapter.addAdapter(new SkillAdapter(character.getSkills(), character::setSkills));

        adapter.addAdapter(new HeaderAdapter(getString(R.string.header_stress)));
        adapter.addAdapter(new StressAdapter(character.getStress(), character::setStress));

        adapter.addAdapter(new HeaderAdapter(getString(R.string.header_consequences)));
        adapter.addAdapter(new ConsequenceAdapter(character.getConsequences(), character::setConsequences));

        adapter.addAdapter(new HeaderAdapter(getString(R.string.header_stunts_and_extras)));
        addTextAndEdits(adapter, R.string.stunt_or_extra, character::getStuntsAndExtras, character::setStuntsAndExtras);

        // Saving stores the character off the main thread; the id that comes back is kept, so the
        // next save replaces the same row.
        adapter.addAdapter(new SaveButtonAdapter(character, (toSave, callback) ->
                FateRPGDB.getInstance(requireContext().getApplicationContext()).characterDao()
                        .insert(toSave)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(id -> {
                            // The id is set on the main thread before the callback runs, so
                            // whatever the callback does already sees the stored id.
                            toSave.id = id;
                            callback.run();
                        })));

        RecyclerView recyclerView = view.findViewById(R.id.list_character);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Resolves the label string now and pairs it with the field's current value; the setter goes
     * to the adapter along with it.
     */
    private TextAndEditAdapter textAndEdit(int labelId, String content, ActionSaveString actionSaveString) {
        return new TextAndEditAdapter(new TextAndEdit(getString(labelId), content), actionSaveString);
    }

    /**
     * One row for each text of a list, each edit written into its place in the list.
     */
    private void addTextAndEdits(ConcatAdapter adapter, int labelId, Supplier<List<String>> getTexts, Consumer<List<String>> setTexts) {
        List<String> texts = getTexts.get();
        for (int i = 0; i < texts.size(); i++) {
            // The loop index is copied to a final local because the lambda can only capture
            // effectively final values; each row therefore writes only to its own position, e.g.
            // the second of three aspects always sets index 1.
            final int index = i;
            adapter.addAdapter(textAndEdit(labelId, texts.get(i), text -> {
                // The list is fetched again on each edit rather than reusing the one read above,
                // so the change lands in whatever list the character holds now before it is handed
                // back to the setter.
                List<String> changed = getTexts.get();
                changed.set(index, text);
                setTexts.accept(changed);
            }));
        }
    }

    /**
     * Callback a text row uses to pass its new text to the matching Character setter.
     */
    public interface ActionSaveString {
        void save(String text);
    }

    public interface ActionSaveSkills {
        void save(List<Character.Skill> skills);
    }

    public interface ActionSaveStress {
        void save(List<Character.Stress> stress);
    }

    public interface ActionSaveConsequences {
        void save(List<Character.Consequence> consequences);
    }

    /**
     * Stores the character, then runs the callback once it is stored.
     */
    public interface ActionSaveCharacter {
        void save(Character character, Runnable callback);
    }
}
