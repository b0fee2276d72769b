// Stand-in for FloatMenu (not served here): a menu entry with its text and action id.
package com.noober.floatmenu;

public class MenuItem {

    private String item;
    private int itemActionId;

    public MenuItem setItem(String item) {
        this.item = item;
        return this;
    }

    public String getItem() {
        return item;
    }

    public MenuItem setItemActionId(int itemActionId) {
        this.itemActionId = itemActionId;
        return this;
    }

    public int getItemActionId() {
        return itemActionId;
    }
}
