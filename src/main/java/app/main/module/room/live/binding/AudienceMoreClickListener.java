/*
 * Passes every click, with the clicked view, to onAudienceClicked of the fragment held in the
 * public final field. The constructor sets that field once.
 */
package app.main.module.room.live.binding;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

/**
 * Passes a click on the audience bar's more button to RoomLiveFragment.onAudienceClicked.
 */
public class AudienceMoreClickListener implements View.OnClickListener {

    public final RoomLiveFragment target;

    public AudienceMoreClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onAudienceClicked(view);
    }
}
