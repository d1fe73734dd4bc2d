/*
 * Renders a list of bills as expandable rows, each showing status, due date and amount, plus
 * action buttons chosen from the bill's status and the customer's eligibility. onBindViewHolder
 * hands each bill, along with the one shared pelbeZa, to BillViewHolder.bind. bind resolves the
 * status enum first, then fills the text fields and then the actions. Each action's click goes
 * straight to the CalteLinListener that was passed in.
 */
package app.caltelin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.caltelin.view.CalteLinListener
import app.home.bottomnav.BottomMenuHelper
import app.invoice.status.CalteLinHelper
import app.permission2.CurrencyFormat
import app.permission2.DateUtils
import br.com.timbrasil.valrobex.R
import com.valrobex.essential.ui.customview.feature.lastaccounts.expandable.ExpandableLastAccountView
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum

/**
 * One row per bill. Every row shares the same pelbeZa, which may be null.
 */
class BillsAdapter(
  private val context: Context,
  private val bills: List<PaymentItemsItemDomain>,
  private val pelbeZa: PelbeZaResponse?,
  private val listener: CalteLinListener
) : RecyclerView.Adapter<BillsAdapter.BillViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BillViewHolder {
    // attachToRoot is false because RecyclerView attaches the row itself; parent is passed only so
    // the layout params are resolved.
    val itemView = LayoutInflater.from(context).inflate(R.layout.last_bills_expandable, parent, false)
    return BillViewHolder(itemView, context, listener)
  }

  override fun onBindViewHolder(
    holder: BillViewHolder,
    position: Int
  ) {
    holder.bind(bills[position], pelbeZa)
  }

  override fun getItemCount(): Int = bills.size

  class BillViewHolder(
    itemView: View,
    private val context: Context,
    private val listener: CalteLinListener
  ) : RecyclerView.ViewHolder(itemView) {

    /**
     * Reassigned on every bind because holders are recycled, so it always matches the bill
     * currently shown.
     */
    lateinit var calteLin: CalteLinEnum

    fun bind(items: PaymentItemsItemDomain, pelbeZa: PelbeZaResponse?) {
      val expandableView = itemView.findViewById<ExpandableLastAccountView>(R.id.exp_view_item)

      // Must run before bindDetails and bindActions, since both read the lateinit calteLin and
      // would throw if it were unset.
      calteLin = CalteLinEnum.Companion.getType(items)
      expandableView.setBackgroundOptions(R.color.backGroundGray)

      bindDetails(expandableView, items)
      bindActions(expandableView, items, pelbeZa)
    }

    fun bindDetails(
      expandableView: ExpandableLastAccountView,
      items: PaymentItemsItemDomain
    ) {
      // The same status colour tints the icon, the status text and the amount, so the three always
      // match.
      val color = calteLin.statusColor

      expandableView.setCardIcon(ContextCompat.getDrawable(context, calteLin.icon), color)
      expandableView.setStatusText(calteLin.statusText, color)
      if (items?.dueDate != null) {
        val dateLabel = DateUtils.getMonthLabel(items.dueDate, false)
        val beautifulDate = DateUtils.convertDateToBrDate(items.dueDate)
        val invoiceDateText = context.getString(R.string.invoice_date, dateLabel, beautifulDate)
        expandableView.setInfoText(invoiceDateText, null)
      } else {
        // The text is cleared rather than left alone, so a recycled row never keeps a previous
        // bill's date.
        expandableView.setInfoText("", null)
      }

      // The decimal point is turned into a comma before formatting; for example "123.45" is passed
      // on as "123,45".
      val amount = CurrencyFormat.formatCurrencyString(items?.chargeAmount?.replace(".", ","))
      expandableView.setValueText(amount, color)
    }

    fun bindActions(
      expandableView: ExpandableLastAccountView,
      items: PaymentItemsItemDomain,
      pelbeZa: PelbeZaResponse?
    ) {
      // Clears every option first, because a recycled view may still show buttons from the bill it
      // held before; each button below is then added back only if its condition holds.
      expandableView.hideOptions()
      if (CalteLinHelper.canPayWithPix(items?.status, items.urlPix)) {
        expandableView.showPix {
          listener.onPixRequested(items)
        }
      }

      if (CalteLinHelper.findStatus(items?.status).hasBarcode) {
        expandableView.showBarCode {
          listener.onDetailsRequested(items)
        }
      }

      // The stimulus button needs both a status with a barcode available and a non-null pelbeZa,
      // so every row shows it or none does, depending on what the adapter received.
      if (CalteLinHelper.isBarcodeAvailable(items?.status) && pelbeZa != null) {
        expandableView.showPelbeZa(pelbeZa.name, pelbeZa.text) {
          listener.onStimulusRequested(items, pelbeZa)
        }
      }

      // Eligible customers always get the billet button, whatever the status. Everyone else gets
      // the account button only when the bill is not cancelled.
      if (BottomMenuHelper.isCustomerEligible()) {
        expandableView.showSeeBillet {
          listener.onBarcodeRequested(items?.linkBB)
        }
      } else {
        if (CalteLinHelper.isNotCancelled(items?.status)) {
          expandableView.showSeeAccount {
            listener.onPaymentRequested(items.id, items.status)
          }
        }
      }
    }
  }
}
