/*
 * Dialog that lists a user's songs. setUser stores the id and nickname. initData titles the dialog
 * with the nickname, then fetches that user's full info and uses only its song cards to build the
 * list.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.user.UserInfoMusicBean;

import app.core.main.module.user.api.UserApi;

/**
 * A user's song list, loaded from the server when the dialog opens.
 */
public class UserInfoMusicDialog extends BaseDialog {

    private String userId;
    private String nickname;

    public UserInfoMusicDialog(Context context) {
        super(context);
    }

    public UserInfoMusicDialog setUser(String userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_info_music;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_music_title)).setText(mContext.getString(R.string.user_info_music_title, nickname));
        // The request joins the dialog's mDisposable. Rows appear only after the response arrives.
        // On failure onError runs and the list stays empty.
        mDisposable.add(UserApi.getInstance().getUserInfo(userId).subscribe(info -> {
            LinearLayout list = findViewById(R.id.layout_music_list);
            // One TextView row per song, in the order the server returns them. A song without a
            // title still gets a row, and that row is empty.
            for (UserInfoMusicBean song : info.getSongCards()) {
                TextView row = new TextView(mContext);
                row.setText(song.getTitle());
                list.addView(row);
            }
        }, this::onError));
    }
}
