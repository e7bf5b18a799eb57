package app.bridge6

import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.f0_2
import appcompat.CompatDelegate
import callbacks.MultiAdapter
import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuItemModel
import menu.MenuModel
import menu.MenuModelCallback
import menu.MenuPresenterCallback
import widget.MenuItemHoverListener

// More of BridgeAdapter (BridgeAdapter.kt): three appcompat 1.3.1 callbacks that read its
// package-private members (javap -p), with the supertypes only they implement. onOpenSubMenu and
// onCloseMenu (MenuPresenterCallback) are AppCompatDelegateImpl's ActionMenuPresenterCallback
// (mWindow, checkCloseActionMenu); onMenuModeChange and onMenuItemSelected (MenuModelCallback)
// ActionMenuView's MenuBuilderCallback (mMenuBuilderCallback, mOnMenuItemClickListener, the
// toolbar's listener); onItemHoverEnter and onItemHoverExit (MenuItemHoverListener)
// CascadingMenuPopup$3 (mSubMenuHoverHandler, mShowingMenus, CascadingMenuInfo).
class BridgeAdapter : MenuPresenterCallback, MenuModelCallback, MenuItemHoverListener {

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback = (target as CompatDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        // Returns true whether or not a window callback exists.
        return true
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val callback = (target as ActionMenuView).v
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (target as CompatDelegate).checkCloseActionMenu(menu)
    }

    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (target as CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItemModel): Boolean {
        val listener = (target as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as MultiAdapter).target as Toolbar
            val handled: Boolean
            if (toolbar.U0.a()) {
                handled = true
            } else {
                val clickListener = toolbar.W0
                handled = if (clickListener != null) clickListener.onMenuItemClick(item) else false
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup = target as CascadingMenuPopup
        val handler = popup.subMenuHoverHandler
        // Every pending hover callback, for any menu, is removed first, so only the latest hover
        // acts.
        handler.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus
        val size = menus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            // Menus are matched by identity. A menu not currently shown gets no callback.
            if (menu === (menus[index] as CascadingMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < menus.size) menus[index] as CascadingMenuInfo else null
        // Posted 200 ms ahead with the menu as its token, so onItemHoverExit can cancel it by that
        // token.
        handler.postAtTime(f0_2(this, nextInfo, item, menu, 7, false), menu, SystemClock.uptimeMillis() + 200L)
    }
}
