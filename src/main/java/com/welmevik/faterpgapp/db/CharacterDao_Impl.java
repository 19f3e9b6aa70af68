/*
 * Implements CharacterDao on a RoomDatabase by binding each Character field to a SQLite column and
 * rebuilding Characters from cursors. The constructor creates two reusable statement adapters that
 * share the database handle held in __db: one for insert-or-replace and one for delete by id. Text
 * fields map straight to columns, and list fields pass through Converters as JSON text. The
 * CharacterType enum goes through the two private string mappers at the end. insert, getAll and
 * getById return Singles whose work runs only when subscribed, while delete runs immediately on
 * the calling thread inside its own transaction.
 */
package com.welmevik.faterpgapp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmevik.faterpgapp.character.Character;
import com.welmevik.faterpgapp.character.Character.Consequence;
import com.welmevik.faterpgapp.character.Character.Skill;
import com.welmevik.faterpgapp.character.Character.Stress;
import com.welmevik.faterpgapp.character.CharacterType;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CharacterDao_Impl implements CharacterDao {
    // Shared by both adapters and every query; all transactions and cursors in this class go
    // through it.
    private final RoomDatabase __db;

    // Supplies and binds the INSERT OR REPLACE statement that insert executes.
    private final EntityInsertionAdapter<Character> __insertionAdapterOfCharacter;

    // Binds only the id, so delete finds a row by key alone and ignores every other field of the
    // Character it is given.
    private final EntityDeletionOrUpdateAdapter<Character> __deletionAdapterOfCharacter;

    // Both adapters are built once here around the given database; no SQL runs until insert or
    // delete uses them.
    public CharacterDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfCharacter = new EntityInsertionAdapter<Character>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL in place of an id of 0, so a Character with id 0 is
                // written without an explicit key, while a Character with id 7 hits OR REPLACE,
                // which removes the existing row 7 and inserts the new one. The thirteen
                // placeholders follow the column list in the same order bind fills them.
                return "INSERT OR REPLACE INTO `characters` (`id`,`name`,`description`,`highConcept`,`trouble`,`otherAspects`,`refresh`,`fate_points`,`skills`,`stress`,`consequences`,`stunts_and_extras`,`character_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Character value) {
                // Position 1 is the id, bound as a long with no null check; the nullif in the SQL
                // turns 0 into NULL.
                stmt.bindLong(1, value.id);
                // Each nullable text field binds SQL NULL explicitly when its getter returns null,
                // instead of passing null to bindString.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getHighConcept() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHighConcept());
                }
                if (value.getTrouble() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTrouble());
                }
                final String _tmp;
                // List fields are first turned into JSON text by Converters. If the converter
                // returns null, the column still gets SQL NULL.
                _tmp = Converters.fromList(value.getOtherAspects());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                // refresh and fate_points are held as String on Character, so they are stored as
                // text, not numbers.
                if (value.getRefresh() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRefresh());
                }
                if (value.getFatePoints() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFatePoints());
                }
                final String _tmp_1;
                _tmp_1 = Converters.fromListSkill(value.getSkills());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = Converters.fromListStress(value.getStress());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = Converters.fromListConsequence(value.getConsequences());
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = Converters.fromList(value.getStuntsAndExtras());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_4);
                }
                final String _tmp_5;
                // The enum is stored by constant name, for example CORE as "CORE", so reading it
                // back needs exactly the same spelling in __CharacterType_stringToEnum.
                _tmp_5 = __CharacterType_enumToString(value.getCharacterType());
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_5);
                }
            }
        };
        // Deletes by primary key only. A Character whose id matches no row deletes nothing and
        // raises no error.
        this.__deletionAdapterOfCharacter = new EntityDeletionOrUpdateAdapter<Character>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `characters` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Character value) {
                stmt.bindLong(1, value.id);
            }
        };
    }

    // The emitted Long is the row id of the written row. The Character's own id field is not
    // updated here, so callers that need the new key must take it from the Single.
    @Override
    public Single<Long> insert(final Character character) {
        // fromCallable defers the write until subscription, and each subscription repeats the
        // insert.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The transaction pairs with endTransaction in the finally block. If
                // insertAndReturnId throws, setTransactionSuccessful is skipped and the write is
                // rolled back.
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfCharacter.insertAndReturnId(character);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Runs on the calling thread and returns nothing, so the caller chooses the thread and gets no
    // row count.
    @Override
    public void delete(final Character character) {
        // Room's transaction-state check runs before the transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the id and executes the DELETE; the affected-row count it produces is
            // discarded, so a missing row goes unnoticed.
            __deletionAdapterOfCharacter.handle(character);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<Character>> getAll() {
        // The statement is taken from Room's shared pool with zero bind arguments. It is returned
        // only in finalize below, so it stays usable for every subscription of the returned
        // Single.
        final String _sql = "SELECT * FROM characters";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs on each subscription, so every subscriber re-reads the table as it is
        // at that moment.
        return RxRoom.createSingle(new Callable<List<Character>>() {
            @Override
            public List<Character> call() throws Exception {
                // Opens a cursor over all rows; the finally block closes it even when mapping a
                // row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, not per row. A
                    // missing column fails here before any row is read, and the order of SELECT *
                    // columns does not matter.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfHighConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "highConcept");
                    final int _cursorIndexOfTrouble = CursorUtil.getColumnIndexOrThrow(_cursor, "trouble");
                    final int _cursorIndexOfOtherAspects = CursorUtil.getColumnIndexOrThrow(_cursor, "otherAspects");
                    final int _cursorIndexOfRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh");
                    final int _cursorIndexOfFatePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "fate_points");
                    final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
                    final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
                    final int _cursorIndexOfConsequences = CursorUtil.getColumnIndexOrThrow(_cursor, "consequences");
                    final int _cursorIndexOfStuntsAndExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "stunts_and_extras");
                    final int _cursorIndexOfCharacterType = CursorUtil.getColumnIndexOrThrow(_cursor, "character_type");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    final List<Character> _result = new ArrayList<Character>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Character _item;
                        final String _tmpName;
                        // Each nullable column is tested with isNull first, so a stored NULL
                        // becomes a null field.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpHighConcept;
                        if (_cursor.isNull(_cursorIndexOfHighConcept)) {
                            _tmpHighConcept = null;
                        } else {
                            _tmpHighConcept = _cursor.getString(_cursorIndexOfHighConcept);
                        }
                        final String _tmpTrouble;
                        if (_cursor.isNull(_cursorIndexOfTrouble)) {
                            _tmpTrouble = null;
                        } else {
                            _tmpTrouble = _cursor.getString(_cursorIndexOfTrouble);
                        }
                        final List<String> _tmpOtherAspects;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOtherAspects)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOtherAspects);
                        }
                        // The JSON text goes back through Converters; when the column is NULL, the
                        // converter is given null.
                        _tmpOtherAspects = Converters.fromString(_tmp);
                        final String _tmpRefresh;
                        if (_cursor.isNull(_cursorIndexOfRefresh)) {
                            _tmpRefresh = null;
                        } else {
                            _tmpRefresh = _cursor.getString(_cursorIndexOfRefresh);
                        }
                        final String _tmpFatePoints;
                        if (_cursor.isNull(_cursorIndexOfFatePoints)) {
                            _tmpFatePoints = null;
                        } else {
                            _tmpFatePoints = _cursor.getString(_cursorIndexOfFatePoints);
                        }
                        final List<Skill> _tmpSkills;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSkills)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSkills);
                        }
                        _tmpSkills = Converters.fromStringSkill(_tmp_1);
                        final List<Stress> _tmpStress;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfStress)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfStress);
                        }
                        _tmpStress = Converters.fromStringStress(_tmp_2);
                        final List<Consequence> _tmpConsequences;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfConsequences)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfConsequences);
                        }
                        _tmpConsequences = Converters.fromStringConsequence(_tmp_3);
                        final List<String> _tmpStuntsAndExtras;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStuntsAndExtras)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStuntsAndExtras);
                        }
                        _tmpStuntsAndExtras = Converters.fromString(_tmp_4);
                        final CharacterType _tmpCharacterType;
                        final String _tmp_5;
                        // character_type is read without an isNull check. The value goes straight
                        // to __CharacterType_stringToEnum, which maps null to null and throws
                        // IllegalArgumentException for any unknown name, failing the whole Single.
                        _tmp_5 = _cursor.getString(_cursorIndexOfCharacterType);
                        _tmpCharacterType = __CharacterType_stringToEnum(_tmp_5);
                        // The constructor takes every column except id, so id is assigned on the
                        // new object afterwards.
                        _item = new Character(_tmpName,_tmpDescription,_tmpHighConcept,_tmpTrouble,_tmpOtherAspects,_tmpRefresh,_tmpFatePoints,_tmpSkills,_tmpStress,_tmpConsequences,_tmpStuntsAndExtras,_tmpCharacterType);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.id = _tmpId;
                        _result.add(_item);
                    }
                    // Rows keep cursor order; the query has no ORDER BY, so callers must not rely
                    // on a particular order.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when this callable is finalized by the garbage
            // collector, not when a query finishes.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Emits the matching Character, or fails with EmptyResultSetException when no row has that id.
    @Override
    public Single<Character> getById(final long id) {
        // The id is bound now, when getById is called, so the Single always looks up this id
        // however late it is subscribed.
        final String _sql = "SELECT * FROM characters WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind positions start at 1.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return RxRoom.createSingle(new Callable<Character>() {
            @Override
            public Character call() throws Exception {
                // Same mapping as getAll, but for at most one row.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfHighConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "highConcept");
                    final int _cursorIndexOfTrouble = CursorUtil.getColumnIndexOrThrow(_cursor, "trouble");
                    final int _cursorIndexOfOtherAspects = CursorUtil.getColumnIndexOrThrow(_cursor, "otherAspects");
                    final int _cursorIndexOfRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh");
                    final int _cursorIndexOfFatePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "fate_points");
                    final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
                    final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
                    final int _cursorIndexOfConsequences = CursorUtil.getColumnIndexOrThrow(_cursor, "consequences");
                    final int _cursorIndexOfStuntsAndExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "stunts_and_extras");
                    final int _cursorIndexOfCharacterType = CursorUtil.getColumnIndexOrThrow(_cursor, "character_type");
                    final Character _result;
                    // Only the first row is read; any further rows with the same id would be
                    // ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpHighConcept;
                        if (_cursor.isNull(_cursorIndexOfHighConcept)) {
                            _tmpHighConcept = null;
                        } else {
                            _tmpHighConcept = _cursor.getString(_cursorIndexOfHighConcept);
                        }
                        final String _tmpTrouble;
                        if (_cursor.isNull(_cursorIndexOfTrouble)) {
                            _tmpTrouble = null;
                        } else {
                            _tmpTrouble = _cursor.getString(_cursorIndexOfTrouble);
                        }
                        final List<String> _tmpOtherAspects;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOtherAspects)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOtherAspects);
                        }
                        _tmpOtherAspects = Converters.fromString(_tmp);
                        final String _tmpRefresh;
                        if (_cursor.isNull(_cursorIndexOfRefresh)) {
                            _tmpRefresh = null;
                        } else {
                            _tmpRefresh = _cursor.getString(_cursorIndexOfRefresh);
                        }
                        final String _tmpFatePoints;
                        if (_cursor.isNull(_cursorIndexOfFatePoints)) {
                            _tmpFatePoints = null;
                        } else {
                            _tmpFatePoints = _cursor.getString(_cursorIndexOfFatePoints);
                        }
                        final List<Skill> _tmpSkills;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSkills)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSkills);
                        }
                        _tmpSkills = Converters.fromStringSkill(_tmp_1);
                        final List<Stress> _tmpStress;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfStress)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfStress);
                        }
                        _tmpStress = Converters.fromStringStress(_tmp_2);
                        final List<Consequence> _tmpConsequences;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfConsequences)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfConsequences);
                        }
                        _tmpConsequences = Converters.fromStringConsequence(_tmp_3);
                        final List<String> _tmpStuntsAndExtras;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStuntsAndExtras)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfStuntsAndExtras);
                        }
                        _tmpStuntsAndExtras = Converters.fromString(_tmp_4);
                        final CharacterType _tmpCharacterType;
                        final String _tmp_5;
                        // As in getAll, character_type skips the isNull test and relies on the
                        // null branch of __CharacterType_stringToEnum.
                        _tmp_5 = _cursor.getString(_cursorIndexOfCharacterType);
                        _tmpCharacterType = __CharacterType_stringToEnum(_tmp_5);
                        _result = new Character(_tmpName,_tmpDescription,_tmpHighConcept,_tmpTrouble,_tmpOtherAspects,_tmpRefresh,_tmpFatePoints,_tmpSkills,_tmpStress,_tmpConsequences,_tmpStuntsAndExtras,_tmpCharacterType);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.id = _tmpId;
                    } else {
                        _result = null;
                    }
                    // No matching row leaves _result null, which is turned into
                    // EmptyResultSetException so the Single fails instead of emitting null. For
                    // example, getById(99) with no row 99 signals an error rather than an empty
                    // Character.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Every Converters method is static and called directly, so no converter instances need to be
    // supplied.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps each handled constant to its exact name, for example CONDENSED to "CONDENSED". null
    // maps to null, so column 13 is bound as NULL, and any other constant throws
    // IllegalArgumentException, aborting the insert.
    private String __CharacterType_enumToString(CharacterType _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case CORE: return "CORE";
            case ACCELERATED: return "ACCELERATED";
            case CONDENSED: return "CONDENSED";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Inverse of __CharacterType_enumToString with case-sensitive matching: "ACCELERATED" gives
    // ACCELERATED, but "accelerated" or any other text throws IllegalArgumentException.
    private CharacterType __CharacterType_stringToEnum(String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "CORE": return CharacterType.CORE;
            case "ACCELERATED": return CharacterType.ACCELERATED;
            case "CONDENSED": return CharacterType.CONDENSED;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
