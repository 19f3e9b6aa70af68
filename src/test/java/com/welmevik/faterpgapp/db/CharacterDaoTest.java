/*
 * Tests the character database through the same singleton the app uses: each test starts from
 * cleared tables, runs every query on the io scheduler and blocks until it finishes. One test
 * stores a character with every kind of field, checks each one comes back intact, then deletes it;
 * the other checks that looking up an id that is not stored ends in an error.
 */
package com.welmevik.faterpgapp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.rxjava3.EmptyResultSetException;

import com.welmevik.faterpgapp.character.Character;
import com.welmevik.faterpgapp.character.CharacterType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CharacterDaoTest {

    /** The database as the app builds it, emptied; Room runs no query on the main thread. */
    public static CharacterDao emptyDao() {
        // getInstance returns the shared database, so every test using it sees the same tables;
        // clearing them keeps each test's counts starting at zero.
        FateRPGDB db = FateRPGDB.getInstance(RuntimeEnvironment.getApplication());
        // blockingAwait keeps the test from going on before the tables are empty.
        Completable.fromAction(db::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait();
        return db.characterDao();
    }

    public static List<Character> all(CharacterDao dao) {
        // blockingGet waits on the test thread for the list read on the io scheduler.
        return dao.getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    private CharacterDao dao;

    @Before
    public void setUp() {
        dao = emptyDao();
    }

    @Test
    public void storedCharacterComesBackWithItsListsAndType() {
        Character stored = new Character("Landon", "A swordsman", "Disciple of the Ivory Shroud", "Lost his way",
                Arrays.asList("One", "Two", "Three"), "2", "4",
                Arrays.asList(new Character.Skill("Fight", 4), new Character.Skill("Will", -1)),
                Arrays.asList(new Character.Stress("Physical", Arrays.asList(true, false), true)),
                Arrays.asList(new Character.Consequence("Bruised", 2, true), new Character.Consequence(6)),
                Arrays.asList("Riposte", ""), CharacterType.CONDENSED);
        long id = dao.insert(stored).subscribeOn(Schedulers.io()).blockingGet();

        Character loaded = dao.getById(id).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(id, loaded.id);
        assertEquals("Landon", loaded.getName());
        assertEquals("A swordsman", loaded.getDescription());
        assertEquals("Disciple of the Ivory Shroud", loaded.getHighConcept());
        assertEquals("Lost his way", loaded.getTrouble());
        assertEquals(Arrays.asList("One", "Two", "Three"), loaded.getOtherAspects());
        assertEquals("2", loaded.getRefresh());
        assertEquals("4", loaded.getFatePoints());
        // Index 1 is checked so that a negative bonus is shown to survive storage.
        assertEquals("Will", loaded.getSkills().get(1).getName());
        assertEquals(-1, loaded.getSkills().get(1).getBonus());
        assertEquals("Physical", loaded.getStress().get(0).getName());
        assertEquals(Arrays.asList(true, false), loaded.getStress().get(0).getBoxes());
        assertTrue(loaded.getStress().get(0).isCondensed());
        assertEquals("Bruised", loaded.getConsequences().get(0).getText());
        assertTrue(loaded.getConsequences().get(0).isChecked());
        // This consequence was built from a shift alone, so only its shift is checked.
        assertEquals(6, loaded.getConsequences().get(1).getShift());
        assertEquals(Arrays.asList("Riposte", ""), loaded.getStuntsAndExtras());
        assertEquals(CharacterType.CONDENSED, loaded.getCharacterType());

        // Exactly one row shows that the clear in setUp took effect and the insert added a single
        // row.
        assertEquals(1, all(dao).size());
        Completable.fromAction(() -> dao.delete(loaded)).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(0, all(dao).size());
    }

    @Test
    public void getByIdOfAnUnknownIdErrors() {
        // The tables are empty, so id 42 matches nothing and the Room query ends in
        // EmptyResultSetException instead of emitting; awaitDone bounds the wait at ten seconds.
        dao.getById(42).subscribeOn(Schedulers.io()).test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(EmptyResultSetException.class);
    }
}
