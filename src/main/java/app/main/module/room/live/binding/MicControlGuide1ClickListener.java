/*
 * Turns a View.OnClickListener callback into a direct call on a RoomLiveFragment that is fixed
 * when the listener is built.
 */
package app.main.module.room.live.binding;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

/**
 * Passes a click on the mic-control guide's first image to RoomLiveFragment.onMicControlGuideClick.
 */
public class MicControlGuide1ClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; each click goes to this fragment.
     */
    public final RoomLiveFragment target;

    public MicControlGuide1ClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // MicControlGuide2ClickListener calls the same method, so the view passed on is what tells
        // the two guide images apart.
        target.onMicControlGuideClick(view);
    }
}
