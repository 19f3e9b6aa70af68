/*
 * Reads all saved characters once, when the view is created, and on the main thread sets an
 * adapter built from that list; each row's delete runs as a Completable on the io scheduler. Until
 * the read finishes the RecyclerView has no adapter, so nothing is shown.
 */
package com.welmevik.faterpgapp.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.character.Character;
import com.welmevik.faterpgapp.character.LoadCharacterButtonsAdapter;
import com.welmevik.faterpgapp.db.CharacterDao;
import com.welmevik.faterpgapp.db.FateRPGDB;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Lists every saved character by name; tapping one opens its sheet, and its delete button removes
 * it.
 */
public class LoadCharactersFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_load_characters, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.list_characters);
        // The list needs a layout manager before the adapter set later can lay out any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        CharacterDao characterDao = FateRPGDB.getInstance(requireContext().getApplicationContext()).characterDao();
        // Room runs no query on the main thread: read and delete on the io scheduler.
        characterDao.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(characters -> recyclerView.setAdapter(new LoadCharacterButtonsAdapter(characters,
                        character -> Completable.fromAction(() -> characterDao.delete(character))
                                .subscribeOn(Schedulers.io())
                                .subscribe())));
    }

    /**
     * Removes a saved character.
     */
    public interface ActionDeleteCharacter {
        /**
         * Lets the adapter ask for a deletion without knowing about the database; here it is given
         * a lambda that runs the delete off the main thread.
         */
        void delete(Character character);
    }
}
