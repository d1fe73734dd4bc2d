/*
 * Base for activities whose layout comes from data binding. onCreate asks the subclass for a
 * layout id and keeps the generated binding.
 */
package com.valrobex.essential.core.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingActivity<T: ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = getLayoutId()
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    abstract fun getLayoutId(): Int
}
