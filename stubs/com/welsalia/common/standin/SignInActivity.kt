// Stand-in for the framework's WeChat sign-in page: signs in the local guest at once and returns RESULT_OK.
package com.welsalia.common.standin

import android.app.Activity
import android.os.Bundle

class SignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MemberBackend.login(this)
        setResult(RESULT_OK)
        finish()
    }
}
