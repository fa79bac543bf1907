/*
 * Gives fragments a fixed order of setup. onAttach stores the host activity. onCreateView is
 * expected to return inflateLayout's view so that ButterKnife binds the fields. onViewCreated then
 * calls initData, and onDestroyView releases the binding. A subclass that inflates its layout
 * another way gets no bound views and no unbinder.
 */
package app.shared.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. inflateLayout binds the views of the layout it inflates, and
 * initData runs once the view is created.
 */
public class BaseFragment extends Fragment {

    // Public: callbacks outside the subclasses' packages read it (UserGiftSendCallback).
    public Activity activity;

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored on attach, so it is already set when onCreateView and initData run.
        activity = getActivity();
    }

    /**
     * Inflates the layout into container (without attaching it) and binds its views to this
     * fragment. Meant to be returned from onCreateView.
     */
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container, int layoutId) {
        View view = inflater.inflate(layoutId, container, false);
        // The unbinder is kept so that onDestroyView can clear the bound view fields; a later call
        // replaces the stored one.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Called from onViewCreated, after the views are bound.
     */
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        // Null when inflateLayout was never called, or when the binding was already released.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
