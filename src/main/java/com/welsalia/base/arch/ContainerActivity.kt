/*
 * Shows one fragment page in a bare FrameLayout: on first creation it builds the fragment named by
 * EXTRA_FRAGMENT through the fragment factory and adds it with commitNow; after recreation the
 * restored fragment manager brings the fragment back on its own.
 */
package com.welsalia.base.arch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Hosts one fragment page: the fragment class named in the intent, with the intent's extras as
 * its arguments.
 */
class ContainerActivity : BaseActivity<ViewBinding>() {

    override fun hasBinding(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        // Adding again after a restore would put a second copy of the page over the restored one.
        if (savedInstanceState == null) {
            val className = intent.getStringExtra(EXTRA_FRAGMENT)
            if (className == null) {
                finish()
                return
            }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            // The arguments are a copy of the intent extras minus the class-name key, or an empty
            // bundle when there are no extras.
            fragment.arguments = Bundle(intent.extras ?: Bundle()).apply { remove(EXTRA_FRAGMENT) }
            supportFragmentManager.beginTransaction().add(CONTAINER_ID, fragment, className).commitNow()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "container_fragment"
        private const val CONTAINER_ID = android.R.id.widget_frame

        @JvmStatic
        fun intent(context: Context, cls: Class<out Fragment>): Intent =
            Intent(context, ContainerActivity::class.java).putExtra(EXTRA_FRAGMENT, cls.name)
    }
}
