/*
 * Follow-list view. load sets the pick listener, then requests page 1 of the follow list. The
 * response refills users and a parallel list of nicknames in the same order, so a row's position
 * indexes straight into users.
 */
package com.renverio.renverio.module.user.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.core.main.module.user.api.UserApi;
import app.widget.toast.ToastUtils;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The users the signed-in user follows (the first {@link #PAGE_SIZE}, latest first), by
 * nickname; tapping one picks that user.
 */
public class FollowUserListView extends ListView {

    /**
     * load always asks for page 1 only, so follows beyond this count are never listed.
     */
    public static final int PAGE_SIZE = 100;

    /** Called with the user of a tapped row. */
    public interface OnUserPickListener {
        void onPick(UserInfoBean user);
    }

    /**
     * Holds the users behind the rows, index for index. It is replaced as a whole on each
     * response.
     */
    private final List<UserInfoBean> users = new ArrayList<>();

    public FollowUserListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the list from the server (the request joins disposables); a failure shows its toast.
     */
    public void load(CompositeDisposable disposables, OnUserPickListener listener) {
        // The listener is set before any data arrives. There are no rows until the adapter is set,
        // so a tap cannot reach an empty users list.
        setOnItemClickListener((parent, view, position, id) -> listener.onPick(users.get(position)));
        disposables.add(UserApi.getInstance().getFollowList(1, PAGE_SIZE).subscribe(page -> {
            List<String> names = new ArrayList<>();
            // Cleared inside the callback, so a second load replaces the previous users instead of
            // appending to them.
            users.clear();
            for (FansListBean.FansBean item : page.getList()) {
                users.add(item.getUserData());
                names.add(item.getUserData().getNickname());
            }
            // A new adapter is built over the nicknames. Its positions match users because both
            // lists were filled in the same loop.
            setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        }, ToastUtils::showError));
    }
}
