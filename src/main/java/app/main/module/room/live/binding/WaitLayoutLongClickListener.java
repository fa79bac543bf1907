/*
 * Turns a View.OnLongClickListener callback into a direct call on a RoomLiveFragment that is fixed
 * when the listener is built.
 */
package app.main.module.room.live.binding;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

/**
 * Passes a long click on the mic wait layout to RoomLiveFragment.onViewLongClick.
 */
public class WaitLayoutLongClickListener implements View.OnLongClickListener {

    /**
     * Set once in the constructor; each long click goes to this fragment.
     */
    public final RoomLiveFragment target;

    public WaitLayoutLongClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        // The fragment's answer is returned as is: true consumes the long press, so no click
        // follows, while false lets the view's click run on release.
        return target.onViewLongClick(view);
    }
}
