/*
 * Exercises saving, loading and deleting characters through the UI, then checks the results in the
 * database by way of the CharacterDao that setUp gets. Saves and list loads finish off the main
 * thread, so every database check waits on AppDriver.waitFor instead of asserting at once. The
 * database names are compared after sorting, so the order of rows does not affect the result. Rows
 * of the load list are told apart by the name on their load button.
 */
package com.welmevik.faterpgapp.ui.main;

import static com.welmevik.faterpgapp.ui.main.CharacterSheetTest.FIRST_CONSEQUENCE;
import static com.welmevik.faterpgapp.ui.main.CharacterSheetTest.FIRST_SKILL;
import static com.welmevik.faterpgapp.ui.main.CharacterSheetTest.HIGH_CONCEPT;
import static com.welmevik.faterpgapp.ui.main.CharacterSheetTest.NAME;
import static com.welmevik.faterpgapp.ui.main.CharacterSheetTest.PHYSICAL_STRESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.AppDriver;
import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.character.Character;
import com.welmevik.faterpgapp.character.CharacterType;
import com.welmevik.faterpgapp.db.CharacterDao;
import com.welmevik.faterpgapp.db.CharacterDaoTest;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Saving a sheet, the load list, opening a saved character and deleting one.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveLoadDeleteTest {

    private CharacterDao dao;

    @Before
    public void setUp() {
        // Each test starts with a dao whose table holds no characters.
        dao = CharacterDaoTest.emptyDao();
    }

    private List<String> savedNames() {
        // Names are sorted, so the expected lists must be given in alphabetical order.
        return CharacterDaoTest.all(dao).stream().map(Character::getName).sorted().collect(Collectors.toList());
    }

    private static void setText(AppDriver app, int row, int id, String text) {
        ((EditText) app.row(R.id.list_character, row).findViewById(id)).setText(text);
    }

    /**
     * Clicks the sheet's last row, the save button, then blocks until the database holds exactly
     * the expected names.
     */
    private void save(AppDriver app, List<String> expectedNames) {
        RecyclerView sheet = app.view(R.id.list_character);
        // The save button is the sheet's last row.
        app.row(R.id.list_character, sheet.getAdapter().getItemCount() - 1).performClick();
        AppDriver.waitFor(() -> savedNames().equals(expectedNames));
    }

    @Test
    public void savingAgainReplacesTheRow() {
        AppDriver app = new AppDriver().selectTab(1).click(R.id.btnNewCoreCharacter);
        setText(app, NAME, R.id.edit_text, "Zird");
        save(app, List.of("Zird"));
        // Once saved, the sheet's character gets a non-zero id. Waiting for it makes the next save
        // act on that same row.
        AppDriver.waitFor(() -> app.sheetCharacter().id != 0);

        setText(app, NAME, R.id.edit_text, "Zird the Arcane");
        save(app, List.of("Zird the Arcane"));
        // After the second save there is one row, with the same id as before, and only the name
        // changed.
        assertEquals(app.sheetCharacter().id, CharacterDaoTest.all(dao).get(0).id);
    }

    @Test
    public void loadListShowsSavedCharactersAndOpensOneWithItsValues() {
        AppDriver app = new AppDriver().selectTab(1).click(R.id.btnNewAcceleratedCharacter);
        setText(app, NAME, R.id.edit_text, "Cynere");
        save(app, List.of("Cynere"));
        app.back();
        app.click(R.id.btnNewCoreCharacter);
        setText(app, NAME, R.id.edit_text, "Landon");
        setText(app, HIGH_CONCEPT, R.id.edit_text, "Disciple of the Ivory Shroud");
        ((Spinner) app.row(R.id.list_character, FIRST_SKILL).findViewById(R.id.spinner)).setSelection(6); // "+4"
        // The spinner's selection reaches the character only after its posted callback runs, so
        // the selection must settle before the save.
        AppDriver.idle();
        ((RecyclerView) app.row(R.id.list_character, PHYSICAL_STRESS).findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        setText(app, FIRST_CONSEQUENCE, R.id.edit_description, "Bruised ribs");
        save(app, List.of("Cynere", "Landon"));
        app.back();

        app.click(R.id.btnLoadCharacter);
        RecyclerView list = app.view(R.id.list_characters);
        // The load list's adapter is set only after the query returns, so its item count cannot be
        // read earlier.
        AppDriver.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        View landonRow = null;
        for (int i = 0; i < 2; i++) {
            View row = app.row(R.id.list_characters, i);
            // The load list's order is not fixed, so Landon's row is found by the name on its load
            // button.
            if (((Button) row.findViewById(R.id.btnLoad)).getText().toString().equals("Landon")) {
                landonRow = row;
            }
        }
        landonRow.findViewById(R.id.btnLoad).performClick();
        AppDriver.idle();

        Character landon = app.sheetCharacter();
        assertEquals(CharacterType.CORE, landon.getCharacterType());
        assertEquals("Landon", text(app, NAME, R.id.edit_text));
        assertEquals("Disciple of the Ivory Shroud", text(app, HIGH_CONCEPT, R.id.edit_text));
        assertEquals("+4", ((Spinner) app.row(R.id.list_character, FIRST_SKILL).findViewById(R.id.spinner)).getSelectedItem());
        RecyclerView boxes = app.row(R.id.list_character, PHYSICAL_STRESS).findViewById(R.id.recyclerview);
        assertTrue(((CheckBox) boxes.getChildAt(0)).isChecked());
        assertEquals("Bruised ribs", text(app, FIRST_CONSEQUENCE, R.id.edit_description));

        // Saving the loaded character after a change keeps two rows.
        setText(app, NAME, R.id.edit_text, "Landon of the Shroud");
        // The loaded character keeps its id, so saving it replaces Landon instead of adding a
        // third row.
        save(app, List.of("Cynere", "Landon of the Shroud"));
    }

    private static String text(AppDriver app, int row, int id) {
        return ((TextView) app.row(R.id.list_character, row).findViewById(id)).getText().toString();
    }

    @Test
    public void deleteRemovesTheCharacterFromListAndDatabase() {
        AppDriver app = new AppDriver().selectTab(1);
        for (String name : List.of("Cynere", "Zird")) {
            Character character = new Character(CharacterType.ACCELERATED);
            character.setName(name);
            // Characters are inserted straight through the dao and blockingGet waits for each
            // insert, so both exist before the load list opens.
            dao.insert(character).subscribeOn(Schedulers.io()).blockingGet();
        }
        app.click(R.id.btnLoadCharacter);
        RecyclerView list = app.view(R.id.list_characters);
        AppDriver.waitFor(() -> list.getAdapter() != null);

        // Whichever character is listed first gets deleted; its name is kept to check which one
        // survives.
        View first = app.row(R.id.list_characters, 0);
        String deleted = ((Button) first.findViewById(R.id.btnLoad)).getText().toString();
        first.findViewById(R.id.btnDelete).performClick();
        AppDriver.idle();

        // The adapter drops the row at once, while the database removal is awaited separately
        // below.
        assertEquals(1, list.getAdapter().getItemCount());
        String kept = ((Button) app.row(R.id.list_characters, 0).findViewById(R.id.btnLoad)).getText().toString();
        assertNotEquals(deleted, kept);
        AppDriver.waitFor(() -> savedNames().equals(List.of(kept)));
    }
}
