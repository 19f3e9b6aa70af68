package com.welmevik.faterpgapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welmevik.faterpgapp.character.Character;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Starts MainActivity under Robolectric and taps through it as a user would.
 */
public final class AppDriver {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public AppDriver() {
        this(null);
    }

    /** Starts the app again from the state it saved, as when the user comes back to it. */
    public AppDriver(Bundle savedState) {
        controller = Robolectric.buildActivity(MainActivity.class);
        // With no saved state this is a fresh start; otherwise the activity restores from the
        // bundle.
        if (savedState == null) {
            controller.setup();
        } else {
            controller.setup(savedState);
        }
        activity = controller.get();
        // Runs the work posted during setup, so the pager's first page exists before a test looks
        // for it.
        idle();
    }

    /** Runs what was posted to the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work on other threads (the database) and what it posts back to the main thread. */
    public static void waitFor(BooleanSupplier done) {
        // Gives up after 10,000 ms, that is 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs posted main-thread work before each check, so a callback posted back from the
            // database can make done true.
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop.
                fail("timed out");
            }
            try {
                // Polls every 10 ms, giving the other threads time to run.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }

    public <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    public AppDriver selectTab(int position) {
        ((TabLayout) view(R.id.tabs)).getTabAt(position).select();
        // Lets the pager switch pages before the next step.
        idle();
        return this;
    }

    public AppDriver click(int id) {
        view(id).performClick();
        idle();
        return this;
    }

    public void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** The row at this position of the list with this id, scrolled into view. */
    public View row(int listId, int position) {
        RecyclerView list = view(listId);
        // Scrolls first: a row that is not laid out has no view holder, and the lookup below would
        // be null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The Character that the open sheet shows and edits. */
    public Character sheetCharacter() {
        // Finds the fragment that holds the list and reads its "character" argument, the same
        // object the sheet edits.
        return (Character) FragmentManager.findFragment(view(R.id.list_character))
                .requireArguments().getSerializable("character");
    }
}
