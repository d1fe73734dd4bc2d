/*
 * Hosts the special-credit flow, either through a Flutter route or through native fragments in
 * special_credit_container. The choice is made once, in onCreate. If the saved preference toggle
 * or the ToggleManager flag is true, the flow goes to Flutter. On the native path the option
 * fragment is added first, and showSuccessFragment later swaps it for a success screen built from
 * the given protocol and offering value.
 */
package com.valrobex.feature.velrara.presentation.view.ui.activity

import android.content.Context
import android.os.Bundle
import app.flutter.bridge.FlutterBridge
import app.velrara.option.view.VelraRaOptionFragment
import app.velrara.option.view.VelraRaSuccessFragment
import app.constants.LayoutIds
import app.constants.ViewIds
import com.valrobex.essential.core.ui.BaseActivity
import com.valrobex.network.feature.toggle.SharedPreferenceToggle
import com.valrobex.network.feature.toggle.ToggleEnum
import com.valrobex.network.feature.toggle.ToggleManager

class VelraRaActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The engine is set up before showVelraRaScreen hands this activity to the bridge
        // and may push a route.
        FlutterBridge.ensureEngine()
        setContentView(LayoutIds.activity_special_credit)
        showVelraRaScreen()
    }

    fun showVelraRaScreen() {
        // The bridge receives this activity before the branch, so it is set on both paths.
        FlutterBridge.activity = this
        if (SharedPreferenceToggle.getOption(this, ToggleEnum.SPECIAL_CREDIT_FLUTTER) ||
            ToggleManager.velraRaFlutter
        ) {
            openFlutterRoute("/recharge/velraRa", this@VelraRaActivity)
        } else {
            showOptionFragment()
        }
    }

    fun showOptionFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                ViewIds.special_credit_container,
                VelraRaOptionFragment(),
                "VelraRaOptionFragment"
            )
            .commit()
    }

    fun showSuccessFragment(protocol: String, offeringValue: String) {

        val successFragment = VelraRaSuccessFragment()

        // Values are stored under the keys "protocol" and "offering", with offeringValue going
        // under "offering".
        val bundle = Bundle().apply {
            putString("protocol", protocol)
            putString("offering", offeringValue)
        }
        successFragment.arguments = bundle

        // replace removes whatever fragment the container holds, normally the option fragment, and
        // records no back-stack entry.
        supportFragmentManager.beginTransaction()
            .replace(
                ViewIds.special_credit_container,
                successFragment,
                "VelraRaSuccessFragment"
            )
            .commit()
    }

    fun openFlutterRoute(route: String, context: Context) {
        // The route is pushed with an empty argument map.
        val args: HashMap<String, Any> = HashMap()
        FlutterBridge.pushRoute(route, args, context)
        val intent = FlutterBridge.getFlutterActivityBuilder()?.build(context)
        startActivity(intent)
        // After the Flutter activity is started, this activity runs its own back handling and
        // leaves the flow to the Flutter screen.
        this.onBackPressed()
    }
}
