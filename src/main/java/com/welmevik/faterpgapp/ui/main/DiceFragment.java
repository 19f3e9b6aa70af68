package com.welmevik.faterpgapp.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.dice.Dice;

/**
 * A fragment showing four dice, their total and a button to roll them.
 */
public class DiceFragment extends Fragment {
    /**
     * Bundle key for the initial face values handed to Dice.
     */
    private static final String ARG_DICE = "dice";
    private Dice dice;
    private ImageView[] imagesDice;
    private TextView textRollResult;

    /**
     * The array is kept in the fragment's arguments, so the same starting faces are restored when
     * the fragment is recreated.
     */
    public static DiceFragment newInstance(int[] dice) {
        DiceFragment fragment = new DiceFragment();
        Bundle args = new Bundle();
        args.putIntArray(ARG_DICE, dice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dice is left null when there are no arguments, and onViewCreated then fails at the first
        // getDie call.
        if (getArguments() != null) {
            dice = new Dice(getArguments().getIntArray(ARG_DICE));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Find the four Dice image views
        ImageView dice0 = view.findViewById(R.id.image_dice_0);
        ImageView dice1 = view.findViewById(R.id.image_dice_1);
        ImageView dice2 = view.findViewById(R.id.image_dice_2);
        ImageView dice3 = view.findViewById(R.id.image_dice_3);

        // Exactly four views; getDie is called with indexes 0 to 3, so Dice must hold at least
        // four dice.
        imagesDice = new ImageView[]{dice0, dice1, dice2, dice3};

        for (int i = 0; i < imagesDice.length; i++) {
            // Image level is the die value plus one, so a die of -1, 0 or 1 maps to level 0, 1 or
            // 2, keeping levels non-negative.
            imagesDice[i].setImageLevel(dice.getDie(i) + 1);
        }

        // Find the text view with the total roll result
        textRollResult = view.findViewById(R.id.text_total_result);

        // Set the text to the total of the current dice
        textRollResult.setText(String.valueOf(dice.getTotal()));

        Button buttonRoll = view.findViewById(R.id.btn_dice_roll);

        // Set a listener to roll the dice when the button is tapped
        buttonRoll.setOnClickListener(clicked -> roll());
    }

    /**
     * Rolls, then refreshes every face and the total; only valid after onViewCreated has filled
     * imagesDice and textRollResult.
     */
    public void roll() {
        dice.roll();
        for (int i = 0; i < imagesDice.length; i++) {
            imagesDice[i].setImageLevel(dice.getDie(i) + 1);
        }
        textRollResult.setText(String.valueOf(dice.getTotal()));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dice, container, false);
    }
}
