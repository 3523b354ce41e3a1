package com.welsalia.common

/** Another name of [CommonRepository]. */
typealias AhzyCommon = CommonRepository
