/*
 * Checks the Dice tab, which is the screen a fresh AppDriver opens on. Each die's face is stored
 * as its drawable level, where level minus one is the Fate face value. The shown total must equal
 * the sum of those faces, both at the start and after every roll.
 */
package com.welmevik.faterpgapp.ui.main;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.TextView;

import com.welmevik.faterpgapp.AppDriver;
import com.welmevik.faterpgapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DiceFragmentTest {

    private static final int[] DICE_IDS = {R.id.image_dice_0, R.id.image_dice_1, R.id.image_dice_2, R.id.image_dice_3};

    @Test
    public void showsStartingFacesThenRollsFateDice() {
        AppDriver app = new AppDriver();
        // The starting levels 2, 1, 0 and 2 map to faces +1, 0, -1 and +1, which add up to the "1"
        // shown.
        int[] levels = {2, 1, 0, 2};
        for (int i = 0; i < DICE_IDS.length; i++) {
            assertEquals(levels[i], ((ImageView) app.view(DICE_IDS[i])).getDrawable().getLevel());
        }
        assertEquals("1", ((TextView) app.view(R.id.text_total_result)).getText().toString());

        // Forty dice: each of the three faces shows up, and nothing else does.
        Set<Integer> seen = new HashSet<>();
        for (int roll = 0; roll < 10; roll++) {
            app.click(R.id.btn_dice_roll);
            int total = 0;
            for (int id : DICE_IDS) {
                int level = ((ImageView) app.view(id)).getDrawable().getLevel();
                // A level of 0, 1 or 2 becomes the face -1, 0 or +1.
                seen.add(level - 1);
                total += level - 1;
            }
            assertEquals(String.valueOf(total), ((TextView) app.view(R.id.text_total_result)).getText().toString());
        }
        assertEquals(Set.of(-1, 0, 1), seen);
    }
}
