/*
 * Builds the navigation actions that leave the character options screen. One action goes to the
 * load screen and carries no arguments. The other goes to the character item screen and carries a
 * required Character plus an optional characterId. The typed action keeps its values in a raw
 * HashMap keyed by argument name. The Navigation component reads that map through getActionId and
 * getArguments, which converts it into a Bundle. equals, hashCode and toString read the same map,
 * so two actions with equal arguments and the same action id compare equal.
 */
package com.welmevik.faterpgapp.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.character.Character;

import java.io.Serializable;
import java.util.HashMap;

public class CharacterOptionsFragmentDirections
{
    /**
     * The constructor is private so that instances come only from the static factory methods.
     */
    private CharacterOptionsFragmentDirections()
    {
    }

    public static NavDirections actionCharacterOptionsFragmentToLoadCharacter()
    {
        // Uses ActionOnlyNavDirections, whose bundle is empty, because the load destination takes
        // no arguments.
        return new ActionOnlyNavDirections(R.id.action_characterOptionsFragment_to_loadCharacter);
    }

    /**
     * Takes the required Character up front. Optional arguments are added afterwards through the
     * chainable setters.
     */
    public static ActionCharacterOptionsFragmentToCharacterItemFragment actionCharacterOptionsFragmentToCharacterItemFragment(
            Character character)
    {
        return new ActionCharacterOptionsFragmentToCharacterItemFragment(character);
    }

    public static class ActionCharacterOptionsFragmentToCharacterItemFragment implements NavDirections
    {
        /**
         * Holds the keys "character" and "characterId". "character" is present from construction
         * on, while "characterId" exists only after setCharacterId has been called.
         */
        private final HashMap arguments = new HashMap();

        private ActionCharacterOptionsFragmentToCharacterItemFragment(Character character)
        {
            // Rejects null when the action is created, so the stored character is non-null from
            // the start.
            if (character == null)
            {
                throw new IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("character", character);
        }

        @SuppressWarnings("unchecked")
        public ActionCharacterOptionsFragmentToCharacterItemFragment setCharacterId(long characterId)
        {
            // The long is autoboxed to a Long here and unboxed again by getArguments and
            // getCharacterId.
            this.arguments.put("characterId", characterId);
            // Returns this so calls can be chained onto the factory result.
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionCharacterOptionsFragmentToCharacterItemFragment setCharacter(Character character)
        {
            // Keeps the same non-null rule as the constructor when the character is replaced.
            if (character == null)
            {
                throw new IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("character", character);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments()
        {
            Bundle __result = new Bundle();
            // When characterId was never set, -1 is written, so the destination always finds a
            // long under "characterId".
            if (arguments.containsKey("characterId"))
            {
                long characterId = (Long) arguments.get("characterId");
                __result.putLong("characterId", characterId);
            } else
            {
                __result.putLong("characterId", -1L);
            }
            if (arguments.containsKey("character"))
            {
                Character character = (Character) arguments.get("character");
                // Decides at runtime how Character is stored. Parcelable is tried first, and
                // Serializable is used only if Character does not implement Parcelable.
                if (Parcelable.class.isAssignableFrom(Character.class) || character == null)
                {
                    __result.putParcelable("character", (Parcelable) Parcelable.class.cast(character));
                } else if (Serializable.class.isAssignableFrom(Character.class))
                {
                    __result.putSerializable("character", (Serializable) Serializable.class.cast(character));
                } else
                {
                    // Reached only when Character implements neither interface. Navigation then
                    // fails as soon as the bundle is built.
                    throw new UnsupportedOperationException(Character.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getCharacterId()
        {
            // Reads the boxed Long straight from the map and unboxes it. It returns whatever was
            // passed to setCharacterId.
            return (long) arguments.get("characterId");
        }

        @SuppressWarnings("unchecked")
        public Character getCharacter()
        {
            return (Character) arguments.get("character");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object)
        {
            if (this == object)
            {
                return true;
            }
            if (object == null || getClass() != object.getClass())
            {
                return false;
            }
            ActionCharacterOptionsFragmentToCharacterItemFragment that = (ActionCharacterOptionsFragmentToCharacterItemFragment) object;
            // Compares whether each key is present before comparing its value. A value set
            // explicitly and one left to the default are therefore treated as different.
            if (arguments.containsKey("characterId") != that.arguments.containsKey("characterId"))
            {
                return false;
            }
            if (getCharacterId() != that.getCharacterId())
            {
                return false;
            }
            if (arguments.containsKey("character") != that.arguments.containsKey("character"))
            {
                return false;
            }
            // Compares characters with Character.equals and treats two null values as equal.
            if (getCharacter() != null ? !getCharacter().equals(that.getCharacter()) : that.getCharacter() != null)
            {
                return false;
            }
            if (getActionId() != that.getActionId())
            {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode()
        {
            int result = 1;
            // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example, 5
            // gives 5 ^ 0 = 5, and -1 gives all ones XOR the low 32 ones, which casts to 0.
            result = 31 * result + (int) (getCharacterId() ^ (getCharacterId() >>> 32));
            result = 31 * result + (getCharacter() != null ? getCharacter().hashCode() : 0);
            // Includes the action id, so actions with the same arguments but different
            // destinations hash differently.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString()
        {
            return "ActionCharacterOptionsFragmentToCharacterItemFragment(actionId=" + getActionId() + "){" + "characterId=" + getCharacterId() + ", " + "character=" + getCharacter() + "}";
        }

        @Override
        public int getActionId()
        {
            // Must match the action id in the navigation graph. NavController uses it to pick the
            // destination.
            return R.id.action_characterOptionsFragment_to_characterItemFragment;
        }
    }
}
