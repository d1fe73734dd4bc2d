/*
 * Adapter for a two-row RecyclerView where position 0 shows an account information card and
 * position 1 shows a bills card. Each holder is stored in a field when it is created, so
 * releaseHolders can later ask both to reload their data. That only reaches holders that
 * onCreateViewHolder has already made; before that the fields are null and nothing happens.
 */
package app.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.dialog.MyAccountFragment
import app.identity.UserType
import app.invoice.lastbills.LastBillsCard
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.adapters.myaccountholders.MyAccountInfoViewHolder
import data.prefs.LoginPreferences

class AccountBillsAdapter(private val context: Context, private val fragment: MyAccountFragment) : Adapter<ViewHolder>() {
    private var billsHolder: LastBillsCard? = null
    var accountInfoHolder: MyAccountInfoViewHolder? = null
        private set

    /**
     * Refreshes the bills card and reloads the billing profile on whichever holders exist; a
     * holder that is still null is skipped.
     */
    fun releaseHolders() {
        if (billsHolder != null) {
            billsHolder!!.refresh()
        }

        if (accountInfoHolder != null) {
            accountInfoHolder!!.reloadBillingProfile()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 gives type 0 and every other position gives 1, so with a count of 2 each type
     * appears exactly once.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else
            1
    }

    /**
     * Only the information card is bound here, with its position; the bills card gets no bind
     * call. Any exception, such as a failed cast, is printed and swallowed so the list still
     * renders.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val currentItemType = getItemViewType(position)
            if (currentItemType == 0) {
                (holder as MyAccountInfoViewHolder).loadBillingProfile(position)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == 0) {
            // information card
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.card_account_information, parent, false)
            accountInfoHolder = MyAccountInfoViewHolder(view, parent.context, fragment)
            return accountInfoHolder!!
        }

        // Passed to LastBillsCard as its fourth argument; it stays 0 unless the stored login type
        // is UserType.CPFCNPJ, in which case it becomes 6.
        var threeBills = 0
        if (LoginPreferences.getLoginType(context) == UserType.CPFCNPJ) {
            // si es cpfcnpj
            threeBills = 6

        }

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.my_bills_viewholder, parent, false)


        billsHolder = LastBillsCard(view, parent.context, fragment, threeBills, "Minhas Contas")
        return billsHolder!!

    }

    companion object
}
