package com.example.smart.campus.student.entity;

/**
 * One label of the nine-grid home menu.
 */
public class HomeRcyEntity {
    /**
     * The only field; the grid shows it as the item's label.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
