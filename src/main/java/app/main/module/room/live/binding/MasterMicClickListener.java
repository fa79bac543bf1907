/*
 * Forwards every click, view included, to onMasterBarClicked of the fragment it stored at
 * construction, the same path the other master-bar listeners take.
 */
package app.main.module.room.live.binding;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

/**
 * Passes a click on the master bar's mic to RoomLiveFragment.onMasterBarClicked.
 */
public class MasterMicClickListener implements View.OnClickListener {

    public final RoomLiveFragment target;

    public MasterMicClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onMasterBarClicked(view);
    }
}
