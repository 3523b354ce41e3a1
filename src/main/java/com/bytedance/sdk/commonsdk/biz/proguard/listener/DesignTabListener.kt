/*
 * Wraps one target for two callbacks. Navigation-bar selection treats the target as a
 * NavController and returns NavigationUI.c's result. onItemClick treats it as a DesignFragment and
 * marks the clicked DesignTitles as selected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

import android.view.MenuItem
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemBinder
import com.google.android.material.navigation.NavigationBarView
import com.elnevio.designposter.data.bean.DesignTitles
import com.elnevio.designposter.module.home.design.DesignFragment

class DesignTabListener(val target: Any?) :
    NavigationBarView.OnItemSelectedListener,
    ItemBinder {

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return NavigationUI.c(target as NavController, menuItem)
    }

    override fun onItemClick(v: View, v1: View, obj: Any?) {
        val fragment = target as DesignFragment
        val data = obj as DesignTitles
        // clearSelections(2) runs before the clicked entry's flag is set, so the new flag is not
        // undone by that clearing; the entry's titles then go to selectedTitle.
        fragment.clearSelections(2)
        data.isSelect.set(true)
        fragment.getViewModel().selectedTitle.setValue(data.titles)
    }
}
