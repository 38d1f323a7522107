/*
 * The name is fixed and only the selected flag changes, so a dialog moves the choice by clearing
 * one row's flag and setting another's.
 */
package flc.ast.bean;

/**
 * One preset row of FormatDialog: its display name and whether it is the chosen row.
 */
public class FormatBean {

    private final String name;
    private boolean selected;

    public FormatBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
