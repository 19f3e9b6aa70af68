/*
 * Shows the character start menu: three buttons that each create a new Character of a different
 * CharacterType, and one button that opens the saved-character list. Each new-character button
 * wraps a fresh Character in the typed navigation action and navigates to the character item
 * screen with it as the argument. The load button navigates with an action that carries no
 * arguments. Before the listeners are attached, the activity's shared toolbar is bound to this
 * fragment's NavController so that its title and up arrow follow the current destination.
 */
package com.welmevik.faterpgapp.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.character.Character;
import com.welmevik.faterpgapp.character.CharacterType;

public class CharacterOptionsFragment extends Fragment
{
    public static CharacterOptionsFragment newInstance()
    {
        return new CharacterOptionsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_character_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        Button btnNewCoreCharacter = view.findViewById(R.id.btnNewCoreCharacter);
        Button btnNewAcceleratedCharacter = view.findViewById(R.id.btnNewAcceleratedCharacter);
        Button btnNewCondensedCharacter = view.findViewById(R.id.btnNewCondensedCharacter);
        Button btnLoadCharacter = view.findViewById(R.id.btnLoadCharacter);

        // Finds the toolbar through the hosting activity, so the activity layout must contain
        // R.id.toolbar and the fragment must be attached when this runs.
        Toolbar toolbar = getActivity()
                .findViewById(R.id.toolbar);
        // Binds the toolbar to the NavController that owns this fragment, so the title and up
        // button change with each destination shown in that graph.
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));

        // The three new-character handlers differ only in the CharacterType given to the new
        // Character. Each click builds a new instance, so repeated taps never share one Character.
        btnNewCoreCharacter.setOnClickListener(view1 -> {
            // Only the required character argument is set here. getArguments therefore writes
            // characterId as -1 into the bundle the destination receives.
            CharacterOptionsFragmentDirections.ActionCharacterOptionsFragmentToCharacterItemFragment action = CharacterOptionsFragmentDirections.actionCharacterOptionsFragmentToCharacterItemFragment(
                    new Character(CharacterType.CORE));
            // Resolves the NavController from the fragment's root view at click time, walking up
            // the view hierarchy to the enclosing nav host.
            Navigation.findNavController(view)
                    .navigate(action);
        });

        btnNewAcceleratedCharacter.setOnClickListener(view1 -> {
            CharacterOptionsFragmentDirections.ActionCharacterOptionsFragmentToCharacterItemFragment action = CharacterOptionsFragmentDirections.actionCharacterOptionsFragmentToCharacterItemFragment(
                    new Character(CharacterType.ACCELERATED));
            Navigation.findNavController(view)
                    .navigate(action);
        });

        btnNewCondensedCharacter.setOnClickListener(view1 -> {
            CharacterOptionsFragmentDirections.ActionCharacterOptionsFragmentToCharacterItemFragment action = CharacterOptionsFragmentDirections.actionCharacterOptionsFragmentToCharacterItemFragment(
                    new Character(CharacterType.CONDENSED));
            Navigation.findNavController(view)
                    .navigate(action);
        });

        btnLoadCharacter.setOnClickListener(view1 -> {
            // This is an action-only direction, so the load screen receives an empty argument
            // bundle.
            NavDirections action = CharacterOptionsFragmentDirections.actionCharacterOptionsFragmentToLoadCharacter();
            Navigation.findNavController(view).navigate(action);
        });
    }
}
