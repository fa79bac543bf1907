/*
 * Turns a View.OnClickListener callback into a direct call on a RoomLiveFragment that is fixed
 * when the listener is built.
 */
package app.main.module.room.live.binding;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

/**
 * Passes a click on the preview's set button to RoomLiveFragment.onViewClicked.
 */
public class PreviewSetClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; each click goes to this fragment.
     */
    public final RoomLiveFragment target;

    public PreviewSetClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The cancel and wait layout listeners call the same method, so only the view passed on
        // identifies this button.
        target.onViewClicked(view);
    }
}
