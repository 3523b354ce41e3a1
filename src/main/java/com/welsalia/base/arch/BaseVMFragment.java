/*
 * Runs a fragment page in three steps: onCreateView inflates the binding through
 * ViewBindingInflater into the public mViewBinding field, onViewCreated hands the fragment
 * arguments to the view model, then initView runs. The binding field stays null until
 * onCreateView, and both binding getters only return it.
 */
package com.welsalia.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.utils.ViewBindingInflater;

/**
 * A fragment page with a binding and a view model. The binding (class = the first type argument)
 * is inflated in onCreateView; in onViewCreated the view model gets the fragment's arguments, then
 * {@link #initView} runs.
 * <p>
 * One member under the names the pages use:
 * binding: {@link #mViewBinding} = {@link #getBinding()} = {@link #getViewBinding()};
 * view model: {@link #provideViewModel()} = {@link #getViewModel()} (a page overrides one of them).
 */
public abstract class BaseVMFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment {

    public VB mViewBinding;

    @NonNull
    public VB getBinding() {
        return mViewBinding;
    }

    @NonNull
    public VB getViewBinding() {
        return mViewBinding;
    }

    // the two view-model names call each other in a ring; the page's override ends it
    @NonNull
    public BaseViewModel provideViewModel() {
        return getViewModel();
    }

    @NonNull
    public BaseViewModel getViewModel() {
        return provideViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Each recreation of the fragment's view, for example on return from the back stack,
        // replaces the binding with a new one.
        mViewBinding = ViewBindingInflater.inflateBinding(this, inflater, container);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadArguments runs before initView so the page's setup can rely on the view model
        // already holding its arguments; a fragment without arguments passes null.
        provideViewModel().loadArguments(getArguments());
        initView(view, savedInstanceState);
    }

    /** The page sets up its view here. */
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }
}
