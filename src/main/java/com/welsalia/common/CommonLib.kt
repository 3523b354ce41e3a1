package com.welsalia.common

/** Another name of [CommonRepository]. */
typealias CommonLib = CommonRepository
