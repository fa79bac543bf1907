/*
 * Immutable value holder: the constructor sets all three fields once and the getters only read
 * them back, so one item can appear in several lists without being copied.
 */
package app.core.main.module.user.bean;

/**
 * One member privilege as the VIP home lists it: an icon, a title and a description.
 */
public class VipPrivilegeItem {

    private final int iconRes;
    private final String title;
    private final String description;

    public VipPrivilegeItem(int iconRes, String title, String description) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
