package com.welmevik.faterpgapp.dice;

import java.util.Random;

/**
 * Four Fate dice, each showing -1, 0 or +1.
 */
public class Dice {

    private static final Random random = new Random();

    /**
     * Any length is allowed; the default has four dice, so its total runs from -4 to +4.
     */
    private final int[] dice;

    public Dice() {
        // A new Dice shows all zeros, total 0, until the first roll.
        this(new int[4]);
    }

    /**
     * The faces are copied, so rolling never changes the caller's array.
     */
    public Dice(int[] faces) {
        this.dice = faces.clone();
    }

    public void roll() {
        for (int i = 0; i < dice.length; i++) {
            // nextInt(3) gives 0, 1 or 2, each equally likely; minus 1 gives -1, 0 or +1.
            dice[i] = random.nextInt(3) - 1;
        }
    }

    public int getDie(int index) {
        // An index outside the dice throws ArrayIndexOutOfBoundsException.
        return dice[index];
    }

    public int getTotal() {
        int total = 0;
        for (int die : dice) {
            total += die;
        }
        return total;
    }
}
