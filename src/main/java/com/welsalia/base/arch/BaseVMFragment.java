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
 * the view-created hook runs.
 * <p>
 * One member under the names the pages use:
 * binding: {@link #mViewBinding} = {@link #getBinding()} = {@link #b()} = {@link #getViewBinding()};
 * view model: {@link #o()} = {@link #provideViewModel()} = {@link #getViewModel()} (a page overrides
 * one of them);
 * view-created hook: {@link #k} = {@link #initView} = {@link #setupView} = {@link #onViewCreated2}
 * = {@link #onViewCreated3} = {@link #onViewCreated6} (a page overrides one of them).
 */
public abstract class BaseVMFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment {

    public VB mViewBinding;

    @NonNull
    public VB getBinding() {
        return mViewBinding;
    }

    @NonNull
    public VB b() {
        return mViewBinding;
    }

    @NonNull
    public VB getViewBinding() {
        return mViewBinding;
    }

    // the three view-model names call each other in a ring; the page's override ends it
    @NonNull
    public BaseViewModel o() {
        return provideViewModel();
    }

    @NonNull
    public BaseViewModel provideViewModel() {
        return getViewModel();
    }

    @NonNull
    public BaseViewModel getViewModel() {
        return o();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewBinding = ViewBindingInflater.inflateBinding(this, inflater, container);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        o().loadArguments(getArguments());
        k(view, savedInstanceState);
    }

    public void k(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view, savedInstanceState);
    }

    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupView(view, savedInstanceState);
    }

    public void setupView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        onViewCreated2(view, savedInstanceState);
    }

    public void onViewCreated2(@NonNull View view, @Nullable Bundle savedInstanceState) {
        onViewCreated3(view, savedInstanceState);
    }

    public void onViewCreated3(@NonNull View view, @Nullable Bundle savedInstanceState) {
        onViewCreated6(view, savedInstanceState);
    }

    public void onViewCreated6(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }
}
