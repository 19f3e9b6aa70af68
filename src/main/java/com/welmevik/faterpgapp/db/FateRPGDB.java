/*
 * Defines the Room database at schema version 1 with Character as its one entity. getInstance
 * builds it once in a static field, and characterDao exposes its queries.
 */
package com.welmevik.faterpgapp.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welmevik.faterpgapp.character.Character;

@Database(entities = {Character.class}, version = 1, exportSchema = false)
public abstract class FateRPGDB extends RoomDatabase {

    private static FateRPGDB db;

    // Singleton method for getting a database instance
    public static FateRPGDB getInstance(Context context) {

        // Only the first call's context is used; later calls get the same instance.
        if (db == null) {
            db = Room.databaseBuilder(context, FateRPGDB.class, "FateRPGDB")
                    .build();
        }

        return db;
    }

    public abstract CharacterDao characterDao();

}
