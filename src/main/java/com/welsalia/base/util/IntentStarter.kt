package com.welsalia.base.util

/** The page starter [a_2] under its other names. */
typealias IntentStarter = a_2

typealias FragmentNavigator = a_2

typealias FragmentStarter = a_2
