/*
 * Registers two shadows that add no behaviour, so Robolectric runs Android's own TabHost and
 * TabSpec code instead of its TabHost shadow.
 */
package com.elnevio.designposter

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost shadow keeps tabs in a list of its own, so the real tab bar stays
 * empty; these pass-through shadows let Android's TabHost code run (robolectric.properties).
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
