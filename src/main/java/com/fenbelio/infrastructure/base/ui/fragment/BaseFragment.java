/*
 * Base for support fragments. It inflates getLayoutId, binds ButterKnife to the view, calls
 * injectDependencies in onViewCreated, and unbinds on detach. getComponent reaches the host
 * activity's component for subclasses to inject themselves.
 */
package com.fenbelio.infrastructure.base.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenbelio.infrastructure.di.components.HasComponent;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void injectDependencies();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs here, so subclasses that call super first can use injected fields in the
        // rest of their onViewCreated.
        injectDependencies();
    }

    /**
     * Bindings are released on detach, not when the view is destroyed, so they last until the
     * fragment leaves its host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The host must implement HasComponent with a component of the requested type, or a
     * ClassCastException is thrown.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }
}
