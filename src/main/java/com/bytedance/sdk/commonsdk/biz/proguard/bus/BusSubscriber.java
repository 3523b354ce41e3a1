/*
 * Callback contract for EventBus: each registered subscriber receives every event the bus
 * dispatches.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bus;

public interface BusSubscriber {

    void onBusEvent(BusEvent event);

}
