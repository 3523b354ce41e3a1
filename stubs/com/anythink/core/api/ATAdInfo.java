// Stand-in for the TopOn (AnyThink) ad SDK's shown-ad info.
package com.anythink.core.api;

public class ATAdInfo {
}
