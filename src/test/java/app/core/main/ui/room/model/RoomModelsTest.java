/*
 * Pins the static tables of the room models: the menu built for a private room against an open
 * one, the list of video apps, and the wedding themes with their lookup by id. Each test checks
 * sizes, order, keys and the mipmap ids the entries carry, and the menu test also pins how
 * RoomMenuItem equality behaves.
 */
package app.core.main.ui.room.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomModelsTest {

    @Test
    public void roomMenuPutsVideoPubLastAndComparesByKey() {
        List<RoomMenuItem> privacy = RoomMenuItem.buildMenuItems(true);
        List<RoomMenuItem> open = RoomMenuItem.buildMenuItems(false);
        // The private build has two more entries than the open one, and in both the video-pub item
        // comes last.
        assertEquals(13, privacy.size());
        assertEquals(11, open.size());
        assertEquals("video-pub", privacy.get(12).getKey());
        assertEquals("video-pub", open.get(10).getKey());
        assertEquals("bigBed", privacy.get(10).getKey());
        // Equal despite a different label, so equality here goes by key rather than by label.
        assertEquals(new RoomMenuItem("chat", "other", 1, 2), open.get(0));
        // Same key, but an anonymous subclass: the test expects this to be unequal, so equality
        // also depends on the runtime class.
        assertNotEquals(open.get(0), new RoomMenuItem("chat", "闲聊", 1, 2) { });
        assertEquals(R.mipmap.ic_room_switch_video_pub, open.get(10).getSwitchIcon());
    }

    @Test
    public void videoAppsListNineAppsWithPackagesAndIcons() {
        List<VideoApp> apps = VideoApp.getVideoApps();
        assertEquals(9, apps.size());
        assertEquals("com.tencent.qqlive", apps.get(0).getPackageName());
        assertEquals(R.mipmap.ic_room_video_fetch_tencent, apps.get(0).getIconRes());
        assertEquals("西瓜视频", apps.get(8).getLabel());
        assertEquals(R.mipmap.ic_room_video_fetch_xigua, apps.get(8).getIconRes());
    }

    @Test
    public void weddingThemesAreFoundByIdAndUnknownFallsBackToFirst() {
        List<WeddingTheme> themes = WeddingTheme.getThemes();
        assertEquals(4, themes.size());
        // Looking each theme up by its own id must give back the same icons and colours, so every
        // theme is reachable through findThemeById.
        for (WeddingTheme theme : themes) {
            WeddingTheme found = WeddingTheme.findThemeById(theme.getId());
            assertEquals(theme.getHeaderIcon(), found.getHeaderIcon());
            assertEquals(theme.getPreviewIcon(), found.getPreviewIcon());
            assertArrayEquals(theme.getColors(), found.getColors());
        }
        // An id matching none of the four themes returns the first theme, id 1, rather than null.
        WeddingTheme fallback = WeddingTheme.findThemeById("9");
        assertEquals("1", fallback.getId());
        assertEquals(R.mipmap.ic_room_wedding_header_1, fallback.getHeaderIcon());
    }
}
