/*
 * Wraps one AndroidX Fragment, which is all the host sees of a screen.
 */
package com.bytedance.sdk.pai;

import androidx.fragment.app.Fragment;

/**
 * A ready-made screen of the SDK; the host adds its fragment to a container of its own.
 */
public interface IPAIWidget {
    Fragment getFragment();
}
