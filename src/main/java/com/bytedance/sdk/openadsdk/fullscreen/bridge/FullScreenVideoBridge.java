/*
 * Adapts a full-screen video ad interaction listener to both the Bridge and the Function call
 * styles. Both call and apply end in dispatchEvent, which reads an event code from the sparse
 * array and invokes the matching listener callback. values() exposes the
 * ValueSetBuilder.DEFAULT_VALUES set at construction. Every dispatch returns null, and so does
 * everything when the listener is null.
 */
package com.bytedance.sdk.openadsdk.fullscreen.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.bridgecall.BridgeCalls;
import com.bytedance.sdk.commonsdk.biz.proguard.valueset.ValueSetBuilder;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.function.Function;

public class FullScreenVideoBridge implements Bridge, Function {
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    private ValueSet valueSet;

    public FullScreenVideoBridge(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        this.listener = fullScreenVideoAdInteractionListener;
        this.valueSet = ValueSetBuilder.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.listener == null) {
            return null;
        }
        // A null value set is replaced by an empty array, so the call details can still be added
        // when no values were passed.
        SparseArray<Object> sparseArray = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        // dispatchEvent switches on the code read from -99999987, the first key given here. So i =
        // 131104, as sent by sendVideoComplete, ends in onVideoComplete.
        BridgeCalls.putCallInfo(i, sparseArray, -99999987, -99999985, cls);
        return (T) dispatchEvent(sparseArray);
    }

    public Object dispatchEvent(SparseArray<Object> sparseArray) {
        if (this.listener == null) {
            return null;
        }
        // the event code is stored under key -99999987
        switch (new ValueSetBuilder(sparseArray).build().intValue(-99999987, 0)) {
            case 131101:
                this.listener.onAdShow();
                break;
            case 131102:
                this.listener.onAdVideoBarClick();
                break;
            case 131103:
                this.listener.onAdClose();
                break;
            case 131104:
                this.listener.onVideoComplete();
                break;
            case 131105:
                this.listener.onSkippedVideo();
                break;
            // Unknown codes are ignored. A missing code, which is read as the default 0, is
            // ignored too.
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }

    /**
     * Lets holders of the bridge as a Function pass a raw SparseArray. Any other argument type
     * fails the cast with a ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return dispatchEvent((SparseArray) obj);
    }
}
