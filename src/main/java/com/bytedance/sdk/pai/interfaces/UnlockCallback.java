/*
 * Single-method callback; the host calls onConfirm once with its decision and the unlock model to
 * apply.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIUnlockModel;

/**
 * End of the host's unlock flow: whether to go on, and with which unlock model.
 */
public interface UnlockCallback {
    void onConfirm(boolean unlock, PAIUnlockModel model);
}
