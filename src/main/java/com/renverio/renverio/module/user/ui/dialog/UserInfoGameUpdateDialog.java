package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;

import java.util.List;

/**
 * The owner's form for one game card: filled with the card to edit, empty to add one. The server
 * has no endpoint that stores game cards, so the form keeps nothing.
 */
public class UserInfoGameUpdateDialog extends BaseDialog {

    private UserInfoGameCardBean card;

    public UserInfoGameUpdateDialog(Context context) {
        super(context);
    }

    /**
     * cards are the owner's cards; card is the one to edit, or null to add one.
     */
    public UserInfoGameUpdateDialog setData(List<UserInfoGameCardBean> cards, UserInfoGameCardBean card) {
        this.card = card;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_info_game_update;
    }

    @Override
    protected void setupViews() {
        ((TextView) findViewById(R.id.tv_game_title)).setText(card == null
                ? R.string.user_profile_game_add : R.string.user_profile_game_edit);
        if (card != null) {
            ((EditText) findViewById(R.id.et_game_name)).setText(card.getGameName());
            ((EditText) findViewById(R.id.et_game_account)).setText(card.getAccount());
            ((EditText) findViewById(R.id.et_game_level)).setText(card.getLevel());
        }
    }
}
