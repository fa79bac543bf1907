/*
 * Shows a dialog that only inflates its own layout, with no views, listeners or window changes of
 * its own.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.R;

public class RoomMiaiHandFailDialog extends BaseDialog {

    public RoomMiaiHandFailDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_miai_hand_fail;
    }

    /**
     * Overridden with no body and no super call, so this dialog sets no layout params here.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void bindListeners() {

    }
}
