// Stand-in for the Pangrowth detector service API: start configuration (context and the ad activities to watch).
package com.bytedance.sdk.commonsdk.api.detector_api

import android.content.Context

class InitConfig(val context: Context, val adActInfos: List<AdActInfo>?)
