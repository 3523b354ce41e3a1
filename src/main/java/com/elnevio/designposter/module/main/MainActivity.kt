/*
 * Hosts the app's four bottom tabs (home, tools, posters and mine) on a tab host, and binds one
 * shared MainViewModel to the layout. initView sets the window style and theme and wires the
 * binding. It then builds each tab: it makes the indicator view, creates a spec tagged with the
 * tab's index, detaches any existing fragment under that tag, and registers the tab. Afterwards it
 * selects the default tab, refreshes that tab's icon and attaches the tab-change listener. When
 * the ad switch is open and the stored certification flag is false, an identity check dialog is
 * shown last.
 */
package com.elnevio.designposter.module.main

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.idcardcheck.IdCardCheckBlock
import com.bytedance.sdk.commonsdk.biz.proguard.dialogs.createBindDialog
import com.bytedance.sdk.commonsdk.biz.proguard.prefs.SpUtils
import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppPrefs
import com.bytedance.sdk.commonsdk.biz.proguard.hf.MainTabChangeListener
import com.bytedance.sdk.commonsdk.biz.proguard.hf.MainTabsAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.ui.ActivityStyleUtil
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.viewModel
import com.elnevio.designposter.databinding.ActivityMainBinding
import com.elnevio.designposter.module.home.HomeFragment
import com.elnevio.designposter.module.mine.MineFragment
import com.elnevio.designposter.module.poster.MyPosterFragment
import com.elnevio.designposter.module.tools.ToolsFragment

class MainActivity : AhzyMainActivity<ActivityMainBinding>() {
    companion object {
        /**
         * Index of HomeFragment in the tab list built in initView, whose tab tag is therefore "0".
         */
        const val HOME_TAB = 0
    }

    /**
     * The same instance is bound to the layout, returned by provideViewModel and passed to the
     * identity check dialog.
     */
    val viewModel by viewModel<MainViewModel>()
    override fun onResume() {
        super.onResume()
        AppPrefs.prefs.getInt("FREE_GENERATED", 3)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityStyleUtil.setupWindow(this)
        ActivityStyleUtil.setupTheme(this)
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        if (!AdSwitchUtil.isSwitchOpen()) { //开关关闭时禁止截屏
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        MainTabsAdapter(this, supportFragmentManager, mViewBinding.tabhost).apply {
            mTabHost.setup(mTabHost.context, mTabFragmentManager, mContainerId)
            val fragmentClasses = arrayOf(
                HomeFragment::class.java,
                ToolsFragment::class.java,
                MyPosterFragment::class.java,
                MineFragment::class.java
            )
            for (i in fragmentClasses.indices) {
                //按文字、图标资源生成标签视图
                var indicator: View? = null
                // Later branches overwrite earlier ones: with both text and icon arrays present
                // the third call wins and the tab shows both; with neither, indicator stays null.
                if (mTextResIds != null) {
                    indicator = createTabView(mTextResIds!![i], null)
                }
                if (mIconResIds != null) {
                    indicator = createTabView(null, mIconResIds!![i])
                }
                if (mTextResIds != null && mIconResIds != null) {
                    indicator = createTabView(mTextResIds!![i], mIconResIds!![i])
                }
                // Tags are the loop indices as strings, so the four tabs are tagged "0" to "3".
                val tabSpec = mTabHost.newTabSpec(i.toString()).setIndicator(indicator)
                tabSpec.setContent(StableFragmentTabHost.EmptyTabContentFactory(mTabHost.mContext))
                val tag = tabSpec.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClasses[i])
                // Checked only when the host is attached; a fragment found under this tag that is
                // not yet detached has its arguments cleared and is detached.
                if (mTabHost.mAttached) {
                    //已存在同标签的Fragment时先将其分离
                    tabInfo.fragment = mTabHost.mFragmentManager?.findFragmentByTag(tag)
                    if (tabInfo.fragment != null && !tabInfo.fragment!!.isDetached) {
                        val transaction = mTabHost.mFragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.arguments = null
                        transaction.detach(tabInfo.fragment!!)
                        transaction.commit()
                    }
                }
                mTabHost.mTabs!!.add(tabInfo)
                mTabHost.addTab(tabSpec)
            }
            mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            mTabHost.setOnTabChangedListener(mOnTabChangedListener)
            mTabHost.currentTab = mDefaultTab
            // Selected-state icons take precedence; the plain icon update runs only when no
            // selected icons exist but normal icons do, and with neither nothing is redrawn.
            if (mSelectedIconResIds.isNullOrEmpty()) {
                if (!mIconResIds.isNullOrEmpty()) {
                    updateIcon(mDefaultTab, true)
                }
            } else {
                updateSelectedIcon(mDefaultTab, true)
            }
            // This listener is set only after the default tab has been selected above.
            setOnTabChangeListener(MainTabChangeListener(this@MainActivity))
        }
        if (AdSwitchUtil.isSwitchOpen()) {
            //未通过实名认证时弹出对话框
            if (!SpUtils.getBoolean(
                    this,
                    "SUCCESSFUL_CERTIFICATION", false
                )
            ) createBindDialog(IdCardCheckBlock(this, null, viewModel)).show(this)
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }


}
