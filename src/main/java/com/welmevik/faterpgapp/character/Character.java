/*
 * Holds one character sheet as plain mutable data: text fields, aspect and stunt lists,
 * string-valued refresh and fate points, and lists of Skill, Stress and Consequence objects. The
 * type-only constructor builds a blank sheet and fills skills and stress tracks from app resources
 * according to the CharacterType, so it needs ContextUtil to hold a usable Context. Getters for
 * list fields return new ArrayLists, but these are shallow copies. The Skill, Stress and
 * Consequence elements are shared, so changing an element through a returned list changes the
 * character. Some setters copy the incoming list, while others keep the caller's list itself.
 */
package com.welmevik.faterpgapp.character;

import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.util.ContextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A character sheet with aspects, skills, stress tracks, consequences and stunts. It and its
 * nested types are Serializable, so a character can travel in navigation arguments and saved state.
 */
public class Character implements Serializable {

    public long id;

    // general info
    private String name;
    private String description;

    // aspects
    private String highConcept;
    private String trouble;
    private List<String> otherAspects;

    // number values
    private String refresh;
    private String fatePoints;

    // skills
    private List<Skill> skills;

    // stress and consequences
    private List<Stress> stress;
    private List<Consequence> consequences;

    // stunts/powers and extras
    private List<String> stuntsAndExtras;

    // character type
    private CharacterType characterType;

    /**
     * Stores every argument as given. Lists are not copied, so the caller's lists become the
     * character's own, and later changes to them show through.
     */
    public Character(String name, String description, String highConcept, String trouble, List<String> otherAspects, String refresh, String fatePoints, List<Skill> skills, List<Stress> stress, List<Consequence> consequences, List<String> stuntsAndExtras, CharacterType characterType) {
        this.name = name;
        this.description = description;
        this.highConcept = highConcept;
        this.trouble = trouble;

        this.otherAspects = otherAspects;

        this.refresh = refresh;
        this.fatePoints = fatePoints;

        this.skills = skills;

        this.stress = stress;
        this.consequences = consequences;

        this.stuntsAndExtras = stuntsAndExtras;

        this.characterType = characterType;
    }

    public Character(CharacterType characterType) {
        // Each default list is wrapped in a new ArrayList because Arrays.asList is fixed-size and
        // the empty ones are appended to below. A blank sheet gets three empty other-aspect slots,
        // six empty stunt slots, and refresh and fate points of "3".
        this("", "", "", "", new ArrayList<>(Arrays.asList("", "", "")),
                "3", "3", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(Arrays.asList("", "", "", "", "", "")), characterType);

        // One Skill with bonus 0 is added for each entry of the matching string array, so the
        // number of skills follows the resource, not this code.
        if (characterType == CharacterType.CORE) {
            for (String skill : ContextUtil.getInstance().getContext().getResources().getStringArray(R.array.core_skills)) {
                skills.add(new Skill(skill, 0));
            }
        } else if (characterType == CharacterType.ACCELERATED) {
            for (String approach : ContextUtil.getInstance().getContext().getResources().getStringArray(R.array.approaches_list)) {
                skills.add(new Skill(approach, 0));
            }
        } else if (characterType == CharacterType.CONDENSED) {
            for (String skill : ContextUtil.getInstance().getContext().getResources().getStringArray(R.array.condensed_skills)) {
                skills.add(new Skill(skill, 0));
            }
        }

        // Core and Condensed get separate physical and mental tracks, while Accelerated gets one
        // shared track. Each box list gives the track's size and starting box values: four boxes
        // for Core, three for Accelerated and six for Condensed. Only the Condensed tracks set the
        // condensed flag.
        if (characterType == CharacterType.CORE) {
            // fill stress boxes
            stress.add(new Stress(ContextUtil.getInstance().getContext().getResources().getString(R.string.physical_stress),
                    Arrays.asList(false, false, true, true), false));
            stress.add(new Stress(ContextUtil.getInstance().getContext().getResources().getString(R.string.mental_stress),
                    Arrays.asList(false, false, true, true), false));
        } else if (characterType == CharacterType.ACCELERATED) {
            stress.add(new Stress(ContextUtil.getInstance().getContext().getResources().getString(R.string.stress),
                    Arrays.asList(false, false, false), false));
        } else if (characterType == CharacterType.CONDENSED) {
            stress.add(new Stress(ContextUtil.getInstance().getContext().getResources().getString(R.string.physical_stress), Arrays.asList(false, false, false, true, true, true), true));
            stress.add(new Stress(ContextUtil.getInstance().getContext().getResources().getString(R.string.mental_stress), Arrays.asList(false, false, false, true, true, true), true));
        }

        // Every type gets the same six consequences, with shifts 2, 4, 6, 8, 2, 2.
        // ConsequenceAdapter labels shifts 4, 6 and 8 by name and shows any other shift as mild.
        consequences.add(new Consequence(2)); // mild consequence
        consequences.add(new Consequence(4)); // moderate consequence
        consequences.add(new Consequence(6)); // severe consequence
        consequences.add(new Consequence(8)); // extreme consequence
        consequences.add(new Consequence(2)); // mild consequence
        consequences.add(new Consequence(2)); // mild consequence
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHighConcept() {
        return this.highConcept;
    }

    public void setHighConcept(String newHighConcept) {
        this.highConcept = newHighConcept;
    }

    public String getTrouble() {
        return this.trouble;
    }

    public void setTrouble(String newTrouble) {
        this.trouble = newTrouble;
    }

    /**
     * Returns a copy, so adding or removing entries on the result leaves the character unchanged.
     * Callers must pass an edited list back through the setter.
     */
    public List<String> getOtherAspects() {
        return new ArrayList<>(this.otherAspects);
    }

    /**
     * Unlike setConsequences, setStuntsAndExtras and setStress, this keeps the given list itself,
     * so later changes to it by the caller alter the character.
     */
    public void setOtherAspects(List<String> newOtherAspects) {
        this.otherAspects = newOtherAspects;
    }

    /**
     * Refresh and fate points are kept as strings defaulting to "3". Nothing here parses or checks
     * them.
     */
    public String getRefresh() {
        return this.refresh;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public String getFatePoints() {
        return this.fatePoints;
    }

    public void setFatePoints(String newFatePoints) {
        this.fatePoints = newFatePoints;
    }

    public List<Consequence> getConsequences() {
        return new ArrayList<>(this.consequences);
    }

    public void setConsequences(List<Consequence> newConsequences) {
        this.consequences = new ArrayList<>(newConsequences);
    }

    public List<String> getStuntsAndExtras() {
        return new ArrayList<>(this.stuntsAndExtras);
    }

    public void setStuntsAndExtras(List<String> stuntsAndExtras) {
        this.stuntsAndExtras = new ArrayList<>(stuntsAndExtras);
    }

    public List<Skill> getSkills() {
        return new ArrayList<>(this.skills);
    }

    /**
     * Keeps the caller's list rather than a copy, as setOtherAspects does.
     */
    public void setSkills(List<Skill> newSkills) {
        this.skills = newSkills;
    }

    public List<Stress> getStress() {
        return new ArrayList<>(this.stress);
    }

    public void setStress(List<Stress> newStress) {
        this.stress = new ArrayList<>(newStress);
    }

    public CharacterType getCharacterType() {
        return this.characterType;
    }

    public void setCharacterType(CharacterType characterType) {
        this.characterType = characterType;
    }

    // POJOs
    public static class Skill implements Serializable {
        private String name;
        /**
         * Every skill a blank sheet creates starts at 0.
         */
        private int bonus;

        public Skill() {
            this("", 0);
        }

        public Skill(String name, int bonus) {
            this.name = name;
            this.bonus = bonus;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBonus() {
            return this.bonus;
        }

        public void setBonus(int bonus) {
            this.bonus = bonus;
        }
    }

    public static class Stress implements Serializable {
        private String name;
        private List<Boolean> boxes;
        /**
         * Set only for the Condensed tracks built by the Character constructor; Core and
         * Accelerated tracks leave it false.
         */
        private boolean isCondensed;

        public Stress(String name, List<Boolean> boxes, boolean isCondensed) {
            this.name = name;
            // Boxes are copied on construction, get and set, so a Stress never shares its box list
            // with callers. A box changes only when a new list is built and passed to setBoxes.
            this.boxes = new ArrayList<>(boxes);
            this.isCondensed = isCondensed;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Boolean> getBoxes() {
            return new ArrayList<Boolean>(this.boxes);
        }

        public void setBoxes(List<Boolean> newBoxes) {
            this.boxes = new ArrayList<Boolean>(newBoxes);
        }

        public boolean isCondensed() {
            return this.isCondensed;
        }

        public void setIsCondensed(boolean isCondensed) {
            this.isCondensed = isCondensed;
        }
    }

    public static class Consequence implements Serializable {
        private String text;
        private int shift;
        private boolean isChecked;

        /**
         * A new consequence starts with empty text and unchecked.
         */
        public Consequence(int shift) {
            this.shift = shift;
            this.text = "";
            this.isChecked = false;
        }

        public Consequence(String text, int shift, boolean isChecked) {
            this.text = text;
            this.shift = shift;
            this.isChecked = isChecked;
        }

        public String getText() {
            return this.text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getShift() {
            return this.shift;
        }

        public void setShift(int shift) {
            this.shift = shift;
        }

        public boolean isChecked() {
            return this.isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}
