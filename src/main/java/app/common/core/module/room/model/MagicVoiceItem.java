/*
 * Describes one selectable list entry: the type, name, icon and isNew are fixed at construction,
 * and only the selected flag changes afterwards.
 */
package app.common.core.module.room.model;

/**
 * An entry of the voice changer or reverb list: the SDK type it applies, its name and icon.
 */
public class MagicVoiceItem {

    private final int type;
    private final String name;
    private final int iconRes;
    /**
     * Marked as a new entry in the list.
     */
    private final boolean isNew;
    /**
     * Starts false and can change only through setSelected; it is the one mutable field.
     */
    private boolean selected;

    public MagicVoiceItem(int type, String name, int iconRes) {
        // The three-argument form always builds an entry with isNew false.
        this(type, name, iconRes, false);
    }

    public MagicVoiceItem(int type, String name, int iconRes, boolean isNew) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
        this.isNew = isNew;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
