// Stand-in for the TopOn (AnyThink) ad SDK's device-info callback.
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String info);
}
