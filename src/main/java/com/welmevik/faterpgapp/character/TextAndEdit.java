/*
 * Holds one row's label and the text beside it; the label is fixed when the object is built, while
 * setContent replaces the text as it changes.
 */
package com.welmevik.faterpgapp.character;

/**
 * A label and the editable text shown beside it.
 */
public class TextAndEdit {

    private final String label;
    private String content;

    public TextAndEdit(String label, String content) {
        this.label = label;
        this.content = content;
    }

    public String getLabel() {
        return this.label;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
