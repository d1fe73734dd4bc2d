/*
 * Hosts the combo home screen: a bottom navigation bar, a locked end-side drawer that holds a menu
 * list, and a fragment container. onCreate reads a CustomerDomain from the launching intent and
 * publishes it to ProfileManager. It then builds the presenter, the navigation bar and the menu,
 * and places a ZalviLioFragment. Selecting or reselecting a bottom item either swaps the
 * container's fragment or opens the drawer. Tapping the menu entry keyed "logout" asks for
 * confirmation through AppDialog2 before logout is called.
 */
package com.valrobex.presentation.zalvilio.view.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.business.AppSession
import app.zalvilio.view.ZalviLioFragment
import app.zalvilio.view.DevelopmentFragment
import app.dialog.AppDialog2
import app.home.bottomnav.BottomMenuHelper
import app.menu.callback.ActionCallbacks
import app.resources.ViewIds
import app.session.CustomerSession
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.BaseActivity
import com.accenture.valrobex.adapters.MenuAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrobex.core.manager.ProfileManager
import com.valrobex.model.profile.domain.CustomerDomain
import com.valrobex.presentation.navigation.widget.BadgedBottomNavigationBar

class MainComboActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Assigned in initPresenter during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AppSession

    lateinit var menuAdapter: MenuAdapter

    /**
     * Written only in onCreate. It stays null when the intent carries no "COMBOPRODUCT" extra, in
     * which case ProfileManager is not updated and MenuAdapter receives null.
     */
    var customerDomain: CustomerDomain? = null
        private set

    /** The signed-in line, with its area code (DDD). */
    val sessionMsisdnDDD: String get() = CustomerSession.getPhone()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_combo)

        // getParcelableExtra returns null when the extra is absent, so the let below skips
        // ProfileManager in that case.
        customerDomain = intent.getParcelableExtra("COMBOPRODUCT")
        // the combo home reads its customer (greeting, stories' segment) from ProfileManager
        customerDomain?.let { ProfileManager.setCustomer(it) }

        // setupMenu must run after the intent is parsed, because it passes customerDomain to
        // MenuAdapter.
        initPresenter()
        setupBottomNavigation()
        setupMenu()

        replaceFragment(ZalviLioFragment.newInstance())
    }


    private fun setupBottomNavigation() {
        val bottomNavigationMenu = findViewById<BadgedBottomNavigationBar>(ViewIds.bottomNavigationMenu)
        val drawer = findViewById<DrawerLayout>(ViewIds.drawer)

        BottomMenuHelper.inflateDefaultMenu(bottomNavigationMenu)

        drawer.apply {
            // Locking the drawer closed blocks swipe gestures, but openDrawer calls still open it,
            // so the nav_menu_lateral item is the way in.
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            // A transparent scrim keeps the screen behind the open drawer from being dimmed.
            setScrimColor(ContextCompat.getColor(
                this@MainComboActivity,
                android.R.color.transparent
            ))

            drawerElevation = 0f
        }

        bottomNavigationMenu.apply {
            // Clearing the tint list makes the bar draw each icon in its own colours instead of
            // tinting it by selection state.
            itemIconTintList = null
            setOnNavigationItemSelectedListener(this@MainComboActivity)
            setOnNavigationItemReselectedListener(this@MainComboActivity)
        }

    }

    /**
     * commit is asynchronous, and it throws IllegalStateException if called after the activity has
     * saved its state.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * Mirrors onNavigationItemSelected. For example, tapping Home while Home is already shown
     * builds a fresh ZalviLioFragment, which discards the current one's state.
     */
    override fun onNavigationItemReselected(item: MenuItem) = when (item.itemId) {
        R.id.nav_home -> {
            replaceFragment(ZalviLioFragment.newInstance())
        }
        R.id.nav_menu_lateral -> {
            val drawer = findViewById<DrawerLayout>(ViewIds.drawer)
            // openDrawer throws if the layout has no drawer child with end gravity.
            drawer.openDrawer(Gravity.END)
        }
        else -> {
            replaceFragment(DevelopmentFragment())
        }
    }

    private fun initPresenter() {
        presenter = AppSession(this)
    }

    /**
     * Every branch returns true, so the tapped item is always shown as selected in the bar,
     * including items routed to DevelopmentFragment.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.nav_home -> {
                replaceFragment(ZalviLioFragment.newInstance())
                true
            }
            R.id.nav_menu_lateral -> {
                val drawer = findViewById<DrawerLayout>(ViewIds.drawer)
                drawer.openDrawer(Gravity.END)
                true
            }
            else -> {
                replaceFragment(DevelopmentFragment())
                true
            }
        }
    }

    private fun setupMenu() {
        // The callbacks are empty, so nothing here reacts to their results.
        menuAdapter = MenuAdapter(
            this, customerDomain,
            object : ActionCallbacks {
                override fun onSuccess() {}
                override fun onFailure() {}
                override fun onCancel() {}
            }
        )

        findViewById<ListView>(ViewIds.menuItem).apply {
            adapter = menuAdapter
            // position indexes menuAdapter.menuItems, so the list rows and menuItems must stay in
            // the same order. Keys other than "logout" do nothing.
            setOnItemClickListener { _, _, position, _ ->
                when (menuAdapter.menuItems[position].key) {
                    "logout" -> {
                        showLogoutDialog()
                    }
                }
            }
        }
    }

    private fun showLogoutDialog() {
        AppDialog2.Builder(R.string.mensagem_desconectar_titulo, R.string.mensagem_desconectar)
            .setActivity(this)
            .setConfirmListener {
                onLogoutConfirmed()
            }
            .build()
            .show(supportFragmentManager, "DIALOG_APP")
    }

    /**
     * Its only caller is the dialog's confirm listener, so dismissing the dialog leaves the
     * session as it was.
     */
    private fun onLogoutConfirmed() {
        logout(true, true)
    }
}
