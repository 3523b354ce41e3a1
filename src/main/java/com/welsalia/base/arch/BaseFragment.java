/*
 * Gives each fragment page a title helper that exists only while attached, plus back and close
 * actions aimed at the host activity. The helper is made in onAttach and dropped in onDetach, so
 * getTopBar returns null outside that span; back and close do nothing without a host.
 */
package com.welsalia.base.arch;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the framework's fragments: the page's title bar ({@link #getTopBar()}) and back handling.
 */
public abstract class BaseFragment extends Fragment {

    /** The host page's title; null while the fragment is not attached. */
    @Nullable
    private TopBar topBar;

    @Nullable
    public TopBar getTopBar() {
        return topBar;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        topBar = new TopBar(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        topBar = null;
    }

    /** Whether the page may be closed by a swipe (none here). */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /** The title bar's back button: the host's back. */
    public void onBackClick() {
        if (isAdded()) {
            // Going through the dispatcher lets registered back callbacks handle the press before
            // the activity's default back behavior.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** Closes the page: finishes its host activity. */
    public void closePage() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Same as {@link #closePage()}. */
    public void finish() {
        closePage();
    }

    /** The page title (the host activity's title). */
    public static class TopBar {
        private final Fragment fragment;

        TopBar(Fragment fragment) {
            this.fragment = fragment;
        }

        public void setTitle(String title) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // The title belongs to the whole host activity, so every fragment in it shares the
                // one title.
                activity.setTitle(title);
            }
        }
    }
}
