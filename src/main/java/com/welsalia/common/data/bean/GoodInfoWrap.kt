package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** A good in a selectable list; [select] drives the selected styling of its item. */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
