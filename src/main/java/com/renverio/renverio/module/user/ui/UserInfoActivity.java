/*
 * Checks the user id extra and shows a UserInfoMainFragment for it in layout_container, passing on
 * the show-trend flag.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

/**
 * A user's profile, for the user id in the ACTION_KEY_USER_ID extra; ACTION_KEY_SHOW_TREND opens
 * it on the trends page. The page itself is UserInfoMainFragment.
 */
@Route(path = "/user/info")
public class UserInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        String userId = getIntent().getStringExtra(UserInfoMainFragment.ACTION_KEY_USER_ID);
        // A null or empty id shows a toast and ends the activity. The return stops a fragment
        // being added for that id.
        if (TextUtils.isEmpty(userId)) {
            showToast(R.string.user_profile_id_empty);
            finish();
            return;
        }
        // On recreation the restored fragment stays, so a new one is made only on a first start. A
        // missing trend flag counts as false.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_container, UserInfoMainFragment.newInstance(userId,
                            getIntent().getBooleanExtra(UserInfoMainFragment.ACTION_KEY_SHOW_TREND, false)))
                    .commit();
        }
    }
}
