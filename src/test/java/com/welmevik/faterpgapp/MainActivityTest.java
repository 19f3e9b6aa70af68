/*
 * Starts MainActivity under Robolectric and checks the two tabs, their labels, the page each one
 * shows, and that tab and pager follow each other in both directions.
 */
package com.welmevik.faterpgapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithDiceAndCharacterTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work so the pager has built its first page before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Dice", tabs.getTabAt(0).getText().toString());
        assertEquals("Character", tabs.getTabAt(1).getText().toString());
        assertNotNull(activity.findViewById(R.id.btn_dice_roll));

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // Finding this button shows the second page is really on screen, not only that the index
        // changed.
        assertNotNull(activity.findViewById(R.id.btnNewCoreCharacter));

        // Moving the pager directly, not the tab, checks that the selected tab follows the page as
        // well.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
