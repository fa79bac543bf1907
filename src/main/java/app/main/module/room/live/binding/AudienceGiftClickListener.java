/*
 * Routes clicks to the fragment's onAudienceClicked, passing the clicked view so that one shared
 * handler receives which audience-bar control was tapped. The fragment is the only state.
 */
package app.main.module.room.live.binding;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

/**
 * Passes a click on the audience bar's gift button to RoomLiveFragment.onAudienceClicked.
 */
public class AudienceGiftClickListener implements View.OnClickListener {

    public final RoomLiveFragment target;

    public AudienceGiftClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onAudienceClicked(view);
    }
}
