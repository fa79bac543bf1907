/*
 * A text view built in code that shows one game card. For an empty slot it shows an add prompt to
 * the owner and nothing to anyone else.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;

/**
 * One game card of a profile: the game, the account and the rank. Without a card it invites the
 * owner to add one.
 */
public class UserInfoGameAccountView extends AppCompatTextView {

    public UserInfoGameAccountView(Context context) {
        super(context);
        int dp = getResources().getDimensionPixelSize(R.dimen.dp_1);
        setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
        setBackgroundColor(0xFFF2F2F2);
    }

    public void bindData(UserInfoGameCardBean card, boolean isSelf) {
        // Example: a null card shows user_profile_game_add when isSelf is true and an empty text
        // when it is false. A card fills user_profile_game_card with the game name, account and
        // level.
        if (card == null) {
            setText(isSelf ? getContext().getString(R.string.user_profile_game_add) : "");
        } else {
            setText(getContext().getString(R.string.user_profile_game_card, card.getGameName(),
                    card.getAccount(), card.getLevel()));
        }
    }
}
