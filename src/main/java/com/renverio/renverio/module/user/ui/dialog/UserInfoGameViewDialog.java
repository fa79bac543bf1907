/*
 * Read-only dialog of another user's game cards. setData supplies the nickname and the cards.
 * setupViews titles the dialog with the nickname and adds one text row per card. Nothing is edited
 * or sent.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;

import java.util.List;

/**
 * Another user's game cards, read only.
 */
public class UserInfoGameViewDialog extends BaseDialog {

    private String nickname;
    private List<UserInfoGameCardBean> cards;

    public UserInfoGameViewDialog(Context context) {
        super(context);
    }

    public UserInfoGameViewDialog setData(String nickname, List<UserInfoGameCardBean> cards) {
        this.nickname = nickname;
        this.cards = cards;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_info_game_view;
    }

    @Override
    protected void setupViews() {
        ((TextView) findViewById(R.id.tv_game_title)).setText(mContext.getString(R.string.user_profile_game_title, nickname));
        LinearLayout list = findViewById(R.id.layout_game_list);
        // Rows are appended to whatever layout_game_list already holds, in list order. cards must
        // be non-null. An empty list leaves only the title.
        for (UserInfoGameCardBean card : cards) {
            // Each row is a plain TextView, with the card's name, account and level formatted in
            // that order through user_profile_game_card.
            TextView row = new TextView(mContext);
            row.setText(mContext.getString(R.string.user_profile_game_card, card.getGameName(),
                    card.getAccount(), card.getLevel()));
            list.addView(row);
        }
    }
}
