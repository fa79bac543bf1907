/*
 * Base class for each page of the profile pager. Subclasses supply the layout id and the load
 * steps. The base keeps the user, the isOther flag, and one disposable container that all of a
 * page's requests share. The constructor fixes the order: inflate, bind, then initData.
 */
package com.renverio.renverio.module.user.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.renverio.renverio.bean.OtherUserInfo;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A page of the profile pager. The constructor inflates getLayoutId() into this view, binds it
 * and runs initData; the host calls lazyLoad when the page is first shown, updateUserInfo when
 * the user is loaded again, and onDestroy when the profile closes.
 */
public abstract class UserInfoBasePagerView extends FrameLayout {

    public final Context context;
    public final boolean isOther;
    public OtherUserInfo otherUserInfo;

    /**
     * Subscriptions of the page, cleared in onDestroy.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final Unbinder unbinder;

    public UserInfoBasePagerView(Context context, OtherUserInfo userInfo, boolean isOther) {
        super(context);
        this.context = context;
        this.otherUserInfo = userInfo;
        this.isOther = isOther;
        // attachToRoot is true, so the layout's root becomes a child of this FrameLayout.
        // ButterKnife can then find the views under this.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        unbinder = ButterKnife.bind(this);
        // initData runs inside the base constructor, before any subclass field initializers run.
        // It can rely only on the bound views and on the three fields set above.
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void onRefresh();

    public abstract void lazyLoad();

    public abstract void updateUserInfo(OtherUserInfo userInfo);

    public void onDestroy() {
        // The page's requests are disposed first, so pending responses are dropped before unbind
        // releases the bound views.
        compositeDisposable.clear();
        unbinder.unbind();
    }
}
