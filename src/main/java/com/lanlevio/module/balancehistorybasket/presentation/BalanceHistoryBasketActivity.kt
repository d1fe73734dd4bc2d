/*
 * Shows the balance history list: onCreate binds the adapter to the recycler view, attaches this
 * activity to the presenter as its view, then starts the presenter and asks it to load the
 * history, and onDestroy stops it. The presenter must be assigned before onCreate runs, because
 * reading an unset lateinit property throws.
 */
package com.lanlevio.module.balancehistorybasket.presentation

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.balance.history.BalanceHistoryAdapter
import app.balance.history.BalanceHistoryView
import app.balancehistory.di.BalanceHistoryPresenter
import com.lanlevio.module.shared.base.BaseActivity

class BalanceHistoryBasketActivity : BaseActivity(), BalanceHistoryView {
    lateinit var balanceHistoryBasketPresenter : BalanceHistoryPresenter
    lateinit var recyclerView : RecyclerView
    private val model: BalanceHistoryAdapter = BalanceHistoryAdapter()

    private fun initRecycler() {
        recyclerView = findViewById(ViewIds.recycler_consult_recharge)
        recyclerView.adapter = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set first, since initRecycler looks the recycler up inside it.
        setContentView(LayoutRes.act_consultation_recharge)
        initRecycler()
        setPresenter()
        balanceHistoryBasketPresenter.start()
        balanceHistoryBasketPresenter.loadHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        balanceHistoryBasketPresenter.stop()
    }

    override fun setPresenter() {
        balanceHistoryBasketPresenter.attachView(this)
    }
}
