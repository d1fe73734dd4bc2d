/*
 * Opens the recharge payment flow. It loads a payment fragment class by name through reflection,
 * gives it arguments marking it as a recharge started from the hub, and places it in the fragment
 * container. If the class cannot be loaded or instantiated, the error is logged and the container
 * stays empty. A back press closes the whole activity.
 */
package com.valrobex.feature.recharge.presentation.view.ui.activity

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.valrobex.essential.core.ui.BaseActivity

import hub.binding.RechargeBinding

import app.resources.ViewIds
import timber.log.Timber

class RechargeActivity : BaseActivity() {

    lateinit var binding: RechargeBinding
    lateinit var containerFragment: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        containerFragment = findViewById(ViewIds.fragments)
        init()

    }

    fun init() {
        val paymentFragment = createPaymentFragment()
        if (paymentFragment != null) {
            val bundle = Bundle()
            bundle.putString("pay", "RECHARGE")
            bundle.putBoolean("hasCameFromHub", true)
            paymentFragment.arguments = bundle
            replaceFragment(paymentFragment)
        }
    }

    /**
     * Returns null on any failure, such as the class missing from the build or not being a
     * Fragment; init then skips showing anything.
     */
    fun createPaymentFragment(): Fragment? {
        return try {
            val className = "com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment"
            val clazz = Class.forName(className)
            val fragment = clazz.newInstance() as Fragment
            fragment
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The replacement is added to the back stack, but onBackPressed finishes the activity
        // instead of popping it.
        transaction.addToBackStack("RechargePaymentOptionFragment")
        transaction.replace(containerFragment.id, fragment)
        transaction.commit()
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
    }
}
