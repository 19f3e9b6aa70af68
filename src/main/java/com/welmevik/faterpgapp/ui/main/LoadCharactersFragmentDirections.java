/*
 * Builds the navigation action from the saved-character list to the character item screen. The
 * action carries a required Character and an optional CharacterType. Values live in a raw HashMap
 * keyed by argument name, and chainable setters reject null. When the Navigation component calls
 * getArguments, the map is converted into a Bundle. A CharacterType that was never set is filled
 * in there with CharacterType.CORE. The getters, equals, hashCode and toString read the map rather
 * than the bundle, so they still see no type in that case.
 */
package com.welmevik.faterpgapp.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welmevik.faterpgapp.R;
import com.welmevik.faterpgapp.character.Character;
import com.welmevik.faterpgapp.character.CharacterType;

import java.io.Serializable;
import java.util.HashMap;

public class LoadCharactersFragmentDirections
{
    /**
     * The constructor is private. The only way to get an action is the static factory below.
     */
    private LoadCharactersFragmentDirections()
    {
    }

    public static ActionLoadCharactersFragmentToCharacterItemFragment actionLoadCharactersFragmentToCharacterItemFragment(
            Character character)
    {
        return new ActionLoadCharactersFragmentToCharacterItemFragment(character);
    }

    public static class ActionLoadCharactersFragmentToCharacterItemFragment implements NavDirections
    {
        /**
         * Holds "character" from construction on, and holds "characterType" only after
         * setCharacterType has been called.
         */
        private final HashMap arguments = new HashMap();

        /**
         * A null Character is refused when the action is built, so every action starts with a
         * character stored.
         */
        private ActionLoadCharactersFragmentToCharacterItemFragment(Character character)
        {
            if (character == null)
            {
                throw new IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("character", character);
        }

        @SuppressWarnings("unchecked")
        public ActionLoadCharactersFragmentToCharacterItemFragment setCharacterType(CharacterType characterType)
        {
            // Null is rejected so that an unset type is always told apart by the key being absent
            // rather than a null value.
            if (characterType == null)
            {
                throw new IllegalArgumentException("Argument \"characterType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("characterType", characterType);
            // Returns this so the setter can be chained onto the factory call.
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionLoadCharactersFragmentToCharacterItemFragment setCharacter(Character character)
        {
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
            if (arguments.containsKey("characterType"))
            {
                CharacterType characterType = (CharacterType) arguments.get("characterType");
                // Stores the type as a Parcelable if CharacterType implements that interface, and
                // otherwise as Serializable. Which branch runs depends only on the class.
                if (Parcelable.class.isAssignableFrom(CharacterType.class) || characterType == null)
                {
                    __result.putParcelable("characterType", (Parcelable) Parcelable.class.cast(characterType));
                } else if (Serializable.class.isAssignableFrom(CharacterType.class))
                {
                    __result.putSerializable("characterType", (Serializable) Serializable.class.cast(characterType));
                } else
                {
                    // Thrown when CharacterType implements neither interface. The whole bundle
                    // build then fails.
                    throw new UnsupportedOperationException(CharacterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else
            {
                // The CORE default is written with putSerializable directly. It skips the
                // interface check used for a type that was set explicitly.
                __result.putSerializable("characterType", CharacterType.CORE);
            }
            if (arguments.containsKey("character"))
            {
                Character character = (Character) arguments.get("character");
                // Uses the same Parcelable-then-Serializable choice for the Character value under
                // the "character" key.
                if (Parcelable.class.isAssignableFrom(Character.class) || character == null)
                {
                    __result.putParcelable("character", (Parcelable) Parcelable.class.cast(character));
                } else if (Serializable.class.isAssignableFrom(Character.class))
                {
                    __result.putSerializable("character", (Serializable) Serializable.class.cast(character));
                } else
                {
                    // Thrown when Character implements neither interface, so navigation cannot
                    // build its arguments.
                    throw new UnsupportedOperationException(Character.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public CharacterType getCharacterType()
        {
            // Returns null when no type was set, even though the bundle the destination receives
            // holds CORE.
            return (CharacterType) arguments.get("characterType");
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
            ActionLoadCharactersFragmentToCharacterItemFragment that = (ActionLoadCharactersFragmentToCharacterItemFragment) object;
            // Checks that the key is present on both sides before comparing values. An action with
            // CORE set explicitly is therefore not equal to one relying on the default.
            if (arguments.containsKey("characterType") != that.arguments.containsKey("characterType"))
            {
                return false;
            }
            // Compares the types with equals and treats two nulls as a match.
            if (getCharacterType() != null ? !getCharacterType().equals(that.getCharacterType()) : that.getCharacterType() != null)
            {
                return false;
            }
            if (arguments.containsKey("character") != that.arguments.containsKey("character"))
            {
                return false;
            }
            // Compares characters with Character.equals, with two nulls treated as equal.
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
            // An unset type contributes 0 to the hash, just as a null type would.
            result = 31 * result + (getCharacterType() != null ? getCharacterType().hashCode() : 0);
            result = 31 * result + (getCharacter() != null ? getCharacter().hashCode() : 0);
            // Adds the action id so that the destination takes part in the hash.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString()
        {
            return "ActionLoadCharactersFragmentToCharacterItemFragment(actionId=" + getActionId() + "){" + "characterType=" + getCharacterType() + ", " + "character=" + getCharacter() + "}";
        }

        @Override
        public int getActionId()
        {
            // Ties this action to the graph's action id for the load-to-item transition.
            return R.id.action_loadCharactersFragment_to_characterItemFragment;
        }
    }
}
