package com.welsalia.common

/** Another name of [CommonRepository]. */
typealias n = CommonRepository
