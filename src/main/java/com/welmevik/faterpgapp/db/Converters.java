/*
 * Turns Character's list fields into JSON text and back, so each list fits in one text column,
 * using the object from GSONUtil.getInstance() in both directions. Each read method builds a
 * TypeToken for its element type, so the parsed list holds Skill, Stress or Consequence objects
 * rather than generic maps. Each write method serializes its list as given.
 */
package com.welmevik.faterpgapp.db;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.welmevik.faterpgapp.character.Character;
import com.welmevik.faterpgapp.util.GSONUtil;

import java.lang.reflect.Type;
import java.util.List;

public class Converters {

    @TypeConverter
    public static List<String> fromString(String value) {
        // A list holding Brave and Loyal round-trips as the JSON array ["Brave","Loyal"].
        // fromString and fromList serve both otherAspects and stunts_and_extras.
        Type listType = new TypeToken<List<String>>() {}.getType();

        return GSONUtil.getInstance().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<String> list) {
        return GSONUtil.getInstance().toJson(list);
    }

    @TypeConverter
    public static List<Character.Skill> fromStringSkill(String value) {
        Type listType = new TypeToken<List<Character.Skill>>() {}.getType();

        return GSONUtil.getInstance().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromListSkill(List<Character.Skill> list) {
        return GSONUtil.getInstance().toJson(list);
    }

    @TypeConverter
    public static List<Character.Stress> fromStringStress(String value) {
        Type listType = new TypeToken<List<Character.Stress>>() {}.getType();

        return GSONUtil.getInstance().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromListStress(List<Character.Stress> list) {
        return GSONUtil.getInstance().toJson(list);
    }

    @TypeConverter
    public static List<Character.Consequence> fromStringConsequence(String value) {
        Type listType = new TypeToken<List<Character.Consequence>>() {}.getType();

        return GSONUtil.getInstance().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromListConsequence(List<Character.Consequence> list) {
        return GSONUtil.getInstance().toJson(list);
    }

}
