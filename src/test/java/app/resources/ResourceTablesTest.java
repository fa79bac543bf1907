/*
 * Checks that the id tables hold fixed numeric values, and that every mipmap id the room models
 * hand out resolves under Robolectric's resources to a drawable whose type name is mipmap. The
 * second test gathers ids from the private-room menu, the video apps and the wedding themes before
 * checking each one.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.core.main.ui.room.model.RoomMenuItem;
import app.core.main.ui.room.model.VideoApp;
import app.core.main.ui.room.model.WeddingTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {

    @Test
    public void idTablesLoadWithTheirValues() {
        // The constants are compared with literal numbers, so any change to these tables' values
        // fails here.
        assertEquals(2131231111, DrawableIds.abc_vector_test);
        assertEquals(2131231045, DrawableIds.abc_dialog_material_background);
        assertEquals(2131492864, LayoutIds.abc_action_bar_title_item);
        assertEquals(2131820547, StringIds.abc_action_bar_up_description);
        assertEquals(0x7f0e0000, MipmapIds.mipmap.bg_home_baby);
    }

    @Test
    public void everyMipmapTheModelsNameIsADrawable() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> ids = new ArrayList<>();
        // The private build is used because it is the longer menu, 13 entries against 11.
        for (RoomMenuItem item : RoomMenuItem.buildMenuItems(true)) {
            ids.add(item.getOpenIcon());
            ids.add(item.getSwitchIcon());
        }
        for (VideoApp app : VideoApp.getVideoApps()) {
            ids.add(app.getIconRes());
        }
        for (WeddingTheme theme : WeddingTheme.getThemes()) {
            ids.add(theme.getHeaderIcon());
            ids.add(theme.getPreviewIcon());
        }
        for (int id : ids) {
            assertEquals("mipmap", context.getResources().getResourceTypeName(id));
            // getDrawable throws for an id it cannot load, so a bad id fails here as an error
            // rather than as a null.
            assertNotNull(context.getDrawable(id));
        }
    }
}
