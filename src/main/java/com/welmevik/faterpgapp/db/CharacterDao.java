/*
 * Declares the Room operations on the characters table: insert-or-replace returning a row id,
 * delete, load all, and load one by id. Inserts and reads come back as RxJava Singles.
 */
package com.welmevik.faterpgapp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welmevik.faterpgapp.character.Character;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface CharacterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(Character character);
    /**
     * Blocking: it returns nothing and runs at once, unlike the three Single methods.
     */
    @Delete
    void delete(Character character);
    @Query("SELECT * FROM characters")
    Single<List<Character>> getAll();
    @Query("SELECT * FROM characters WHERE id=:id")
    Single<Character> getById(long id);
}
