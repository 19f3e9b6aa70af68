/*
 * Drives the Character tab through AppDriver and checks both the widgets and the Character object
 * behind the open sheet. Each test starts a fresh app, selects tab 1 and taps a new-sheet button,
 * then finds widgets by their row position in the list_character RecyclerView. Those positions
 * come from the constants below, so they must match the Core sheet's row layout. Edits made in the
 * views are read back from the same Character instance that sheetCharacter returns. The
 * saved-state test rebuilds the app from a bundle that has been through a Parcel.
 */
package com.welmevik.faterpgapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.faterpgapp.AppDriver;
import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.character.Character;
import com.welmevik.faterpgapp.character.CharacterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The Character tab: new sheets of each type, editing them, skill rolls, back and the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterSheetTest {

    // Rows of a Core sheet: headers, name, description, refresh, fate points, high concept,
    // trouble, three aspects, 18 skills, two stress tracks, six consequences, six stunts, save.
    static final int NAME = 1;
    static final int REFRESH = 3;
    static final int HIGH_CONCEPT = 6;
    static final int TROUBLE = 7;
    static final int SECOND_ASPECT = 9;
    /**
     * The 18 Core skills fill rows 12 to 29; one row follows them, so the first stress track lands
     * on 31, which is the FIRST_SKILL + 19 used in the Core stress check.
     */
    static final int FIRST_SKILL = 12;
    static final int PHYSICAL_STRESS = 31;
    /**
     * The six consequences fill rows 34 to 39 and the stunts start at 41, so FIRST_STUNT + 5 is
     * the sixth stunt.
     */
    static final int FIRST_CONSEQUENCE = 34;
    static final int FIRST_STUNT = 41;

    /**
     * Tab 1 is the Character tab; the button picks the sheet type, and the returned driver is left
     * on the new sheet.
     */
    private static AppDriver openNewSheet(int button) {
        return new AppDriver().selectTab(1).click(button);
    }

    private static View row(AppDriver app, int position) {
        return app.row(R.id.list_character, position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newButtonsOpenSheetsOfTheirType() {
        AppDriver app = openNewSheet(R.id.btnNewCoreCharacter);
        Character core = app.sheetCharacter();
        assertEquals(CharacterType.CORE, core.getCharacterType());
        assertSkills(app, core, R.array.core_skills);
        // For Core the tracks start at 12 + 19 = 31: two tracks of four boxes, labelled 1 to 4.
        assertStress(app, core, FIRST_SKILL + 19, Arrays.asList("Physical", "Mental"), 4, false);
        assertEquals("Athletics", text(row(app, FIRST_SKILL), R.id.text_skill));
        // Going by the inline notes elsewhere (position 5 is "+3", 10 is "+8"), a spinner label is
        // its position minus two, so a zero bonus shows "0".
        assertEquals("0", ((Spinner) row(app, FIRST_SKILL).findViewById(R.id.spinner)).getSelectedItem());

        // Consequences: 2 Mild, 4 Moderate, 6 Severe, 8 Extreme, 2 Mild, 2 Mild.
        String[] labels = {"2 Mild", "4 Moderate", "6 Severe", "8 Extreme", "2 Mild", "2 Mild"};
        for (int i = 0; i < labels.length; i++) {
            View consequence = row(app, FIRST_CONSEQUENCE + i);
            // The shift number comes from the checkbox text and the severity word from its own
            // TextView, so both widgets are checked together.
            assertEquals(labels[i], text(consequence, R.id.checkBox) + " " + text(consequence, R.id.text_severity));
        }
        // toArray yields an Object array of Integer shifts; List.equals compares the elements, so
        // it still matches the list of ints.
        assertEquals(Arrays.asList(2, 4, 6, 8, 2, 2), Arrays.asList(core.getConsequences().stream().map(Character.Consequence::getShift).toArray()));

        // Back returns to the tab's start page, where the other new-sheet buttons are.
        app.back();
        app.click(R.id.btnNewAcceleratedCharacter);
        Character accelerated = app.sheetCharacter();
        assertEquals(CharacterType.ACCELERATED, accelerated.getCharacterType());
        assertSkills(app, accelerated, R.array.approaches_list);
        assertStress(app, accelerated, FIRST_SKILL + 7, Arrays.asList("Stress"), 3, false);

        app.back();
        app.click(R.id.btnNewCondensedCharacter);
        Character condensed = app.sheetCharacter();
        assertEquals(CharacterType.CONDENSED, condensed.getCharacterType());
        assertSkills(app, condensed, R.array.condensed_skills);
        // Condensed tracks have six boxes each, and every box is labelled "1".
        assertStress(app, condensed, FIRST_SKILL + 20, Arrays.asList("Physical", "Mental"), 6, true);
        assertEquals(6, condensed.getConsequences().size());
    }

    /**
     * Compares the skill names with the string array in order, checks that every bonus starts at
     * zero, and reads the last skill's row, which also confirms the row offset for that sheet
     * type.
     */
    private static void assertSkills(AppDriver app, Character character, int arrayId) {
        List<String> names = Arrays.asList(app.activity.getResources().getStringArray(arrayId));
        assertEquals(names, Arrays.asList(character.getSkills().stream().map(Character.Skill::getName).toArray()));
        assertTrue(character.getSkills().stream().allMatch(skill -> skill.getBonus() == 0));
        assertEquals(names.get(names.size() - 1), text(row(app, FIRST_SKILL + names.size() - 1), R.id.text_skill));
    }

    /** Each track: its name, its box count, and box labels 1, 2, 3... or all 1 when condensed. */
    private static void assertStress(AppDriver app, Character character, int firstTrackRow, List<String> tracks, int boxes, boolean condensed) {
        assertEquals(tracks.size(), character.getStress().size());
        for (int t = 0; t < tracks.size(); t++) {
            assertEquals(boxes, character.getStress().get(t).getBoxes().size());
            View track = row(app, firstTrackRow + t);
            assertEquals(tracks.get(t), text(track, R.id.text_stress));
            RecyclerView boxList = track.findViewById(R.id.recyclerview);
            assertEquals(boxes, boxList.getAdapter().getItemCount());
            // Only the last laid-out child is read, so a four-box track must show "4" while a
            // condensed track shows "1".
            String last = ((CheckBox) boxList.getChildAt(boxList.getChildCount() - 1)).getText().toString();
            assertEquals(condensed ? "1" : String.valueOf(boxList.getChildCount()), last);
        }
    }

    @Test
    public void editsAreWrittenIntoTheCharacter() {
        AppDriver app = openNewSheet(R.id.btnNewCoreCharacter);
        Character character = app.sheetCharacter();

        ((EditText) row(app, NAME).findViewById(R.id.edit_text)).setText("Zird");
        ((EditText) row(app, REFRESH).findViewById(R.id.edit_text)).setText("2");
        ((EditText) row(app, TROUBLE).findViewById(R.id.edit_text)).setText("Owes the guild");
        ((EditText) row(app, SECOND_ASPECT).findViewById(R.id.edit_text)).setText("Rival of Cynere");
        ((Spinner) row(app, FIRST_SKILL + 1).findViewById(R.id.spinner)).setSelection(5); // "+3"
        // A spinner reports its new selection through a posted callback, not inside setSelection,
        // so the bonus is written only after this call.
        AppDriver.idle();
        RecyclerView physical = row(app, PHYSICAL_STRESS).findViewById(R.id.recyclerview);
        // This clicks the second box of the physical track.
        physical.getChildAt(1).performClick();
        View consequence = row(app, FIRST_CONSEQUENCE + 1);
        consequence.findViewById(R.id.checkBox).performClick();
        ((EditText) consequence.findViewById(R.id.edit_description)).setText("Broken arm");
        ((EditText) row(app, FIRST_STUNT + 5).findViewById(R.id.edit_text)).setText("Sword of the arcane");

        assertEquals("Zird", character.getName());
        assertEquals("2", character.getRefresh());
        assertEquals("Owes the guild", character.getTrouble());
        // Only the second of the three other aspects was edited; the other two stay empty strings.
        assertEquals(Arrays.asList("", "Rival of Cynere", ""), character.getOtherAspects());
        assertEquals(3, character.getSkills().get(1).getBonus());
        assertEquals(0, character.getSkills().get(0).getBonus());
        // The untouched mental track on the next line still shows the starting state [false,
        // false, true, true], so the click changed only box 1.
        assertEquals(Arrays.asList(false, true, true, true), character.getStress().get(0).getBoxes());
        assertEquals(Arrays.asList(false, false, true, true), character.getStress().get(1).getBoxes());
        assertTrue(character.getConsequences().get(1).isChecked());
        assertEquals("Broken arm", character.getConsequences().get(1).getText());
        assertFalse(character.getConsequences().get(0).isChecked());
        assertEquals("Sword of the arcane", character.getStuntsAndExtras().get(5));
    }

    @Test
    public void skillRollIsFourFateDicePlusTheBonus() {
        AppDriver app = openNewSheet(R.id.btnNewCoreCharacter);
        View skill = row(app, FIRST_SKILL);
        ((Spinner) skill.findViewById(R.id.spinner)).setSelection(10); // "+8"
        AppDriver.idle();
        // With +8 and four dice of -1, 0 or +1 each, a roll falls between 4 and 12. The check is
        // repeated twenty times because each roll is random.
        for (int roll = 0; roll < 20; roll++) {
            skill.findViewById(R.id.button).performClick();
            int result = Integer.parseInt(text(skill, R.id.text_result));
            assertTrue("rolled " + result, result >= 8 - 4 && result <= 8 + 4);
        }
    }

    @Test
    public void backLeavesTheSheetThenClosesTheApp() {
        AppDriver app = openNewSheet(R.id.btnNewCoreCharacter);
        Toolbar toolbar = app.view(R.id.toolbar);
        assertEquals("Character sheet", toolbar.getTitle().toString());

        // Away from the Character tab's start, the toolbar has the back arrow on that tab only.
        app.selectTab(0);
        // Tab 0 shows no navigation icon even though the Character tab still has a sheet open.
        assertNull(toolbar.getNavigationIcon());
        app.selectTab(1);
        assertEquals(R.drawable.ic_back_arrow, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());

        // Back from the sheet returns to the Character tab's start page instead of closing the
        // activity.
        app.back();
        assertEquals("Character", toolbar.getTitle().toString());
        assertTrue(app.view(R.id.btnNewCoreCharacter).isShown());
        assertFalse(app.activity.isFinishing());
        app.click(R.id.btnLoadCharacter);
        assertEquals("Load character", toolbar.getTitle().toString());
        app.back();
        assertTrue(app.view(R.id.btnLoadCharacter).isShown());
        // Back on the tab's start page, with nothing left to leave, finishes the activity.
        app.back();
        assertTrue(app.activity.isFinishing());

        // A fresh app with no sheet or load list open finishes on the first back.
        AppDriver onDice = new AppDriver();
        onDice.back();
        assertTrue(onDice.activity.isFinishing());
    }

    @Test
    public void openSheetSurvivesTheAppsSavedState() {
        AppDriver app = openNewSheet(R.id.btnNewCoreCharacter);
        ((EditText) row(app, NAME).findViewById(R.id.edit_text)).setText("Landon");

        // The user leaves the app: its state is written to a parcel, then the app comes back.
        Bundle state = new Bundle();
        // The lifecycle runs pause, then stop, before the state is saved, in the same order as
        // when the user leaves the app.
        app.controller.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before it is read, or the read starts at the
        // end of the written data.
        parcel.setDataPosition(0);
        // The test's class loader is passed so that the app's own Parcelable classes can be
        // rebuilt from the parcel.
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        AppDriver back = new AppDriver(restored);
        assertEquals("Landon", back.sheetCharacter().getName());
        // The rebuilt character is still a full Core sheet with 18 skills, not just a name.
        assertEquals(18, back.sheetCharacter().getSkills().size());
    }
}
