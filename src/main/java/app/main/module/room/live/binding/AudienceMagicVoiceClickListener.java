/*
 * Bridges one view's clicks to the live-room fragment. The fragment set in the constructor never
 * changes, and onClick passes the view to onAudienceClicked unchanged.
 */
package app.main.module.room.live.binding;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

/**
 * Passes a click on the audience bar's magic-voice button to RoomLiveFragment.onAudienceClicked.
 */
public class AudienceMagicVoiceClickListener implements View.OnClickListener {

    public final RoomLiveFragment target;

    public AudienceMagicVoiceClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onAudienceClicked(view);
    }
}
