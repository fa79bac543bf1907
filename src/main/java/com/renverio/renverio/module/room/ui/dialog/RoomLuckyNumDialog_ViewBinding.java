/*
 * Connects RoomLuckyNumDialog to its inflated layout. The constructor looks up the switch, both
 * number fields and the button by id, stores them in the dialog's public fields, and forwards
 * switch toggles to onCheckedChanged and button clicks to onViewClicked. unbind reverses this by
 * clearing the fields and both listeners, and may be called only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RoomLuckyNumDialog_ViewBinding implements Unbinder {
    public RoomLuckyNumDialog target;

    /**
     * Kept so unbind can detach the listeners after the dialog's own fields are nulled.
     */
    public View viewSwitchLuckyNum;
    public View viewBtnOk;

    public RoomLuckyNumDialog_ViewBinding(final RoomLuckyNumDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.switch_lucky_num, "field 'mSwitchLuckyNum' and method 'onCheckedChanged'");
        target.mSwitchLuckyNum = Utils.castView(view, R.id.switch_lucky_num, "field 'mSwitchLuckyNum'", Switch.class);
        viewSwitchLuckyNum = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isChecked flag is dropped; the dialog rereads the switch state itself in
                // refreshButtonState.
                target.onCheckedChanged(buttonView);
            }
        });
        target.mEtMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'mEtMin'", EditText.class);
        target.mEtMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'mEtMax'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RoomLuckyNumDialog target = this.target;
        // A second unbind throws, since the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchLuckyNum = null;
        target.mEtMin = null;
        target.mEtMax = null;
        target.mBtnOk = null;

        ((CompoundButton) viewSwitchLuckyNum).setOnCheckedChangeListener(null);
        viewSwitchLuckyNum = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
