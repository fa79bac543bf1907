/*
 * Shows a bottom sheet where a lucky-number range can be switched on and given a minimum and
 * maximum, and reports the result through callbacks. The caller sets the saved range with
 * setSetting before setupViews reads it. setupViews fills the fields and the switch, and every
 * text edit or switch toggle then reruns refreshButtonState. That method rebuilds currentSetting
 * from the inputs and stores in the button's tag whether it differs from the saved range.
 * onViewClicked reads that tag to either send the new range as JSON or run the cancel callback,
 * then dismisses.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.Gson;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.renverio.renverio.R;

import app.common.core.callback.ImageLoadCallback;
import app.common.core.callback.ItemSelectListener;

public class RoomLuckyNumDialog extends BaseDialog {

    /**
     * Saved range passed in by the caller; null means the switch starts off.
     */
    public RoomLuckyNumSetting setting;
    public ItemSelectListener<String> resultCallback;
    /**
     * Range built from the current inputs by refreshButtonState, or null while the switch is off;
     * onViewClicked serializes it.
     */
    public RoomLuckyNumSetting currentSetting = null;

    public Switch mSwitchLuckyNum;
    public EditText mEtMin;
    public EditText mEtMax;
    public Button mBtnOk;
    public ImageLoadCallback cancelCallback;

    public RoomLuckyNumDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_lucky_num;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void setupViews() {
        // A saved range turns the switch on and shows its bounds; without one the fields keep
        // their layout text.
        if (setting != null) {
            mEtMin.setText(String.valueOf(setting.getMinNum()));
            mEtMax.setText(String.valueOf(setting.getMaxNum()));
            mSwitchLuckyNum.setChecked(true);
        } else {
            mSwitchLuckyNum.setChecked(false);
        }
        // Sets the button text and tag right away, so onViewClicked finds a Boolean tag even
        // before any edit.
        refreshButtonState();
    }

    @Override
    public void bindListeners() {

        mEtMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public final void refreshButtonState() {
        // Blank or unparseable fields fall back to 1 and 8, the same defaults onViewClicked uses.
        int minNum = parseNumberOr(mEtMin, 1);
        int maxNum = parseNumberOr(mEtMax, 8);
        boolean change = false;

        if (mSwitchLuckyNum.isChecked()) {
            currentSetting = new RoomLuckyNumSetting();
            // Min and max are normalized, so typing 9 and 3 gives a range of 3 to 9 rather than an
            // inverted one.
            currentSetting.setMinNum(Math.min(maxNum, minNum));
            currentSetting.setMaxNum(Math.max(maxNum, minNum));
        } else {
            currentSetting = null;
        }

        // Only an unchanged, enabled range lets the button draw a number
        if (currentSetting == null && setting != null) {
            change = true;
        } else if (currentSetting != null && setting == null) {
            change = true;
        } else if (currentSetting != null && currentSetting.getMinNum() != setting.getMinNum()) {
            change = true;
        } else if (currentSetting != null && currentSetting.getMaxNum() != setting.getMaxNum()) {
            change = true;
        } else if (currentSetting == null) {
            change = true;
        }
        mBtnOk.setText(change ? "确定" : "摇号");
        // The tag carries the decision to onViewClicked; true means the range was added, removed,
        // edited or is off.
        mBtnOk.setTag(change);
    }

    public final int parseNumberOr(EditText editText, int fallback) {
        // Integer.parseInt throws on empty text, letters or values beyond int range, e.g. "" or
        // "99999999999", and each of these returns the fallback.
        String text = editText.getText().toString();
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {

        }
        return fallback;
    }


    public void onCheckedChanged(CompoundButton buttonView) {
        // The binding class routes only the lucky-number switch here; other ids do nothing.
        switch (buttonView.getId()) {
            case R.id.switch_lucky_num:
                refreshButtonState();
                break;
        }
    }

    public void onViewClicked() {
        // A missing or non-Boolean tag is handled like an unchanged range and takes the cancel
        // path.
        if (mBtnOk.getTag() instanceof Boolean && (Boolean) mBtnOk.getTag()) {
            int min = parseNumberOr(mEtMin, 1);
            int max = parseNumberOr(mEtMax, 8);
            // The check reads the raw fields, not currentSetting, and runs whether or not the
            // switch is on; on equal values the toast is shown and the dialog stays open.
            if (min == max) {
                showToast("最大值和最小值不能相同");
                return;
            }
            if (resultCallback != null) {
                // With the switch off currentSetting is null, so the callback receives an empty
                // string instead of JSON.
                String json = "";
                if (currentSetting != null) {
                    json = new Gson().toJson(currentSetting);
                }
                resultCallback.onSelect(json);
            }
        } else {
            if (cancelCallback != null) {
                cancelCallback.call();
            }
        }
        // Reached on both paths; only the equal-bounds case returns before it.
        dismiss();
    }

    /**
     * Returns this so the setters can be chained; it has to be called before the dialog sets up
     * its views.
     */
    public RoomLuckyNumDialog setSetting(RoomLuckyNumSetting setting) {
        this.setting = setting;
        return this;
    }

    public RoomLuckyNumDialog setResultCallback(ItemSelectListener<String> resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    public RoomLuckyNumDialog setCancelCallback(ImageLoadCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }
}
