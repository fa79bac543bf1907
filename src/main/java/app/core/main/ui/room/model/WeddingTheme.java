/*
 * Describes the visual themes of a wedding room. Each theme has a string id, drawable ids for its
 * header and preview, and a colour array. getThemes lists the four themes in id order.
 * findThemeById rebuilds one of those same four values and falls back to theme "1". Both methods
 * create new objects and arrays on each call, so compare results by id, never by reference.
 */
package app.core.main.ui.room.model;

import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;

public class WeddingTheme {
    public String id;
    public int headerIcon;
    public int previewIcon;
    /**
     * Always two ARGB colours with a 0xff alpha, so every theme colour is fully opaque.
     */
    public int[] colors;

    /**
     * Leaves id and colors null and both icon ids 0. Code that reads them must handle that state.
     */
    public WeddingTheme() {}

    public WeddingTheme(String id, int headerIcon, int previewIcon, int[] colors) {
        this.id = id;
        this.headerIcon = headerIcon;
        this.previewIcon = previewIcon;
        this.colors = colors;
    }

    public static List<WeddingTheme> getThemes() {
        List<WeddingTheme> themes = new ArrayList<>();
        themes.add(new WeddingTheme("1", R.mipmap.ic_room_wedding_header_1, R.mipmap.ic_room_wedding_preview_1, new int[]{0xffffbb1e, 0xffbf5b1b}));
        themes.add(new WeddingTheme("2", R.mipmap.ic_room_wedding_header_2, R.mipmap.ic_room_wedding_preview_2, new int[]{0xff7cc23a, 0xff0e3c18}));
        themes.add(new WeddingTheme("3", R.mipmap.ic_room_wedding_header_3, R.mipmap.ic_room_wedding_preview_3, new int[]{0xff645fa2, 0xff141841}));
        themes.add(new WeddingTheme("4", R.mipmap.ic_room_wedding_header_4, R.mipmap.ic_room_wedding_preview_4, new int[]{0xfff1e1ff, 0xff4e187d}));
        return themes;
    }

    public String getId() {
        return id;
    }

    public int getHeaderIcon() {
        return headerIcon;
    }

    public int[] getColors() {
        return colors;
    }

    public int getPreviewIcon() {
        return previewIcon;
    }

    /**
     * A null id throws NullPointerException from the string switch. Any other unknown id, such as
     * "5", returns theme "1".
     */
    public static WeddingTheme findThemeById(String id) {
        switch (id) {
            case "1":
                // These values repeat the ones in getThemes. Editing a theme means changing both
                // places, or the list and the lookup will disagree.
                return new WeddingTheme("1", R.mipmap.ic_room_wedding_header_1, R.mipmap.ic_room_wedding_preview_1, new int[]{0xffffbb1e, 0xffbf5b1b});
            case "2":
                return new WeddingTheme("2", R.mipmap.ic_room_wedding_header_2, R.mipmap.ic_room_wedding_preview_2, new int[]{0xff7cc23a, 0xff0e3c18});
            case "3":
                return new WeddingTheme("3", R.mipmap.ic_room_wedding_header_3, R.mipmap.ic_room_wedding_preview_3, new int[]{0xff645fa2, 0xff141841});
            case "4":
                return new WeddingTheme("4", R.mipmap.ic_room_wedding_header_4, R.mipmap.ic_room_wedding_preview_4, new int[]{0xfff1e1ff, 0xff4e187d});
            default:
                return new WeddingTheme("1", R.mipmap.ic_room_wedding_header_1, R.mipmap.ic_room_wedding_preview_1, new int[]{0xffffbb1e, 0xffbf5b1b});
        }
    }
}
