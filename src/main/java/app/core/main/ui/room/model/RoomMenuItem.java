/*
 * Defines the entries of the room mode menu. Each entry holds a key, a display label and two
 * drawable ids, one for the "open" state and one for the "switch" state. Equality and hashing use
 * only the key, so two items with the same key count as the same entry in lists and sets even when
 * their labels differ. buildMenuItems builds a fresh list in a fixed display order, and its flag
 * adds two extra entries.
 */
package app.core.main.ui.room.model;

import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomMenuItem {

    public String label;
    public int openIcon;
    public int switchIcon;
    public String key;

    public RoomMenuItem(String key, String label, int openIcon, int switchIcon) {
        this.key = key;
        this.label = label;
        this.openIcon = openIcon;
        this.switchIcon = switchIcon;
    }

    public int getOpenIcon() {
        return openIcon;
    }

    public int getSwitchIcon() {
        return switchIcon;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is compared instead of using instanceof, so an instance of a subclass is never
        // equal to a plain RoomMenuItem, even when the keys match.
        if (null == obj || obj.getClass() != RoomMenuItem.class) {
            return false;
        }
        RoomMenuItem item = (RoomMenuItem) obj;
        // Label and icons are ignored here, and a null key on this object throws
        // NullPointerException.
        return this.key.equals(item.key);
    }

    @Override
    public int hashCode() {
        // Hashing the key alone keeps hashCode consistent with equals: equal keys always produce
        // equal hashes.
        return Objects.hash(key);
    }

    /**
     * Returns 11 items when isPrivacy is false and 13 when it is true. A new list is built on each
     * call, so a caller may change it without affecting later calls.
     */
    public static List<RoomMenuItem> buildMenuItems(boolean isPrivacy) {
        List<RoomMenuItem> items = new ArrayList<>();
        items.add(new RoomMenuItem("chat", "闲聊", R.mipmap.ic_room_open_chat, R.mipmap.ic_room_switch_chat));
        items.add(new RoomMenuItem("sing", "音乐", R.mipmap.ic_room_open_sing, R.mipmap.ic_room_switch_sing));
        items.add(new RoomMenuItem("radio", "电台", R.mipmap.ic_room_open_radio, R.mipmap.ic_room_switch_radio));
        items.add(new RoomMenuItem("dice", "大话骰", R.mipmap.ic_room_open_dice, R.mipmap.ic_room_switch_dice));
        items.add(new RoomMenuItem("spyGame", "谁是卧底", R.mipmap.ic_room_open_spy, R.mipmap.ic_room_switch_spy));
        items.add(new RoomMenuItem("drawGame", "你画我猜", R.mipmap.ic_room_open_draw, R.mipmap.ic_room_switch_draw));
        items.add(new RoomMenuItem("wolfGame", "狼人杀", R.mipmap.ic_room_open_wolf, R.mipmap.ic_room_switch_wolf));
        items.add(new RoomMenuItem("iyato", "相亲", R.mipmap.ic_room_open_iyato, R.mipmap.ic_room_switch_iyato));
        items.add(new RoomMenuItem("auction", "拍卖", R.mipmap.ic_room_open_auction, R.mipmap.ic_room_switch_auction));
        items.add(new RoomMenuItem("marry", "速配", R.mipmap.ic_room_open_miai, R.mipmap.ic_room_switch_miai));
        if (isPrivacy) {
            // The two entries for private rooms go between "marry" and "video-pub", so "video-pub"
            // stays last in both cases.
            items.add(new RoomMenuItem("bigBed", "大通铺", R.mipmap.ic_room_open_big_bed, R.mipmap.ic_room_open_big_bed));
            items.add(new RoomMenuItem("cpBed", "Cp房", R.mipmap.ic_room_open_cp_bed, R.mipmap.ic_room_open_cp_bed));
        }
        items.add(new RoomMenuItem("video-pub", "一起看", R.mipmap.ic_room_open_video_pub, R.mipmap.ic_room_switch_video_pub));
        return items;
    }
}
