/*
 * Turns a View.OnClickListener callback into a direct call on a RoomLiveFragment that is fixed
 * when the listener is built.
 */
package app.main.module.room.live.binding;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

/**
 * Passes a click on the mic wait layout to RoomLiveFragment.onViewClicked.
 */
public class WaitLayoutClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; each click goes to this fragment.
     */
    public final RoomLiveFragment target;

    public WaitLayoutClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The preview listeners call the same method, so only the view passed on identifies the
        // wait layout.
        target.onViewClicked(view);
    }
}
