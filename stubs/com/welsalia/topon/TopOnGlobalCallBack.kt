// Stand-in for the TopOn ad SDK's global callback: only the ad kinds the splash names.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD, NATIVE, BANNER }
}
