/*
 * Selects which skill list and stress tracks a new Character receives.
 */
package com.welmevik.faterpgapp.character;

import java.io.Serializable;

public enum CharacterType implements Serializable {

    CORE, ACCELERATED, CONDENSED

}
