/*
 * Shows the first page of a topic's trends in a RecyclerView built in code, and lets each row's
 * author be followed or unfollowed. The adapter gets toggleFollow as its row callback, and
 * initData fills the adapter with page 1 for the topic id argument. A toggle changes the author
 * bean and redraws its row at once. It then sends the follow or unfollow request, with a
 * TrendTopicFollowCallback holding this fragment and the author. The list request is kept in
 * disposables, which onDestroyView clears.
 */
package com.renverio.renverio.module.trend.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.RvTrendTopicContentAdapter;

import app.core.main.module.user.api.UserApi;
import app.shared.core.base.BaseFragment;
import app.trend.callback.TrendTopicFollowCallback;
import app.widget.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The first page of a topic's trends, whose authors can be followed or unfollowed.
 */
public class TrendTopicContentFragment extends BaseFragment {

    private static final String ARG_TOPIC_ID = "topicId";

    /**
     * Shared with outside code through getDisposables. It is cleared, not disposed, in
     * onDestroyView, so it can still take subscriptions when the view is made again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private RvTrendTopicContentAdapter adapter;

    public static TrendTopicContentFragment newInstance(String topicId) {
        TrendTopicContentFragment fragment = new TrendTopicContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TOPIC_ID, topicId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The subscriptions of this fragment, cleared when its view goes.
     */
    public static CompositeDisposable getDisposables(TrendTopicContentFragment fragment) {
        return fragment.disposables;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The row callback is a method reference, so the adapter holds this fragment. Each new
        // view gets a new adapter.
        adapter = new RvTrendTopicContentAdapter(inflater.getContext(), this::toggleFollow);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    protected void initData() {
        // Errors go to ToastUtils.showError and leave the adapter as it was.
        disposables.add(UserApi.getInstance().getTopicTrends(requireArguments().getString(ARG_TOPIC_ID), 1)
                .subscribe(list -> adapter.setData(list.getList()), ToastUtils::showError));
    }

    /**
     * Flips the author's followHe first, so the row and the callback's toast show the new state.
     */
    public void toggleFollow(UserInfoBean author, int position) {
        author.setFollowHe(!author.isFollowHe());
        adapter.notifyItemChanged(position);
        // This reads the flag after the flip: an author who was followed is now false and gets the
        // unfollow request.
        if (author.isFollowHe()) {
            UserApi.getInstance().follow(author.get_id()).subscribe(new TrendTopicFollowCallback(this, author));
        } else {
            UserApi.getInstance().unfollow(author.get_id()).subscribe(new TrendTopicFollowCallback(this, author));
        }
    }

    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
