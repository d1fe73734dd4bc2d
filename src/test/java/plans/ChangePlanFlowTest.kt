package plans

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.presentation.changeplan.view.activity.ChangePlanActivity
import com.valrobex.presentation.changeplan.view.activity.ChangePlanSuccessActivity
import com.valrobex.presentation.changeplan.view.fragment.ChangePlanFifthStepFragment
import com.valrobex.presentation.changeplan.view.fragment.ChangePlanFirstStepFragment
import com.valrobex.presentation.changeplan.view.fragment.ChangePlanFourthStepFragment
import com.valrobex.presentation.changeplan.view.fragment.ChangePlanSecondStepFragment
import com.valrobex.presentation.changeplan.view.fragment.ChangePlanThirdStepFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recharge.Backend

/**
 * The step-by-step plan change of the signed-in line as its screens run it: the line's data, the plans it may
 * change to, payment and due day, address, summary; the confirmed order changes the plan and the success screen
 * shows its protocol.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePlanFlowTest {

    private lateinit var signedIn: SignedIn
    private val msisdn = "21998761234"

    @Before
    fun start() {
        signedIn = SignedIn(msisdn, "2580")
    }

    @After
    fun stop() = signedIn.stop()

    /** The step's list as the screen lays it out (the steps scroll in the rest of the screen). */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theConfirmedStepsChangeThePlanAndTheSuccessScreenShowsItsProtocol() {
        val flow = Robolectric.buildActivity(ChangePlanActivity::class.java).setup().get()
        fun step() = flow.supportFragmentManager.findFragmentById(R.id.container_change_plan)
        fun next(done: () -> Boolean) { assertTrue(flow.btnConfirm.isEnabled); flow.btnConfirm.performClick(); Backend.waitFor(condition = done) }

        Backend.waitFor { (step() as? ChangePlanFirstStepFragment)?.accountAddress != null }
        (step() as ChangePlanFirstStepFragment).apply {
            editDateBirth.setText("01/01/1990")
            editMotherName.setText("Maria Souza")
            editCEP.setText("01310-100")
        }
        next { (step() as? ChangePlanSecondStepFragment)?.recyclerViewPlanOffers?.adapter != null }

        val plan = laidOut((step() as ChangePlanSecondStepFragment).recyclerViewPlanOffers).findViewHolderForAdapterPosition(0)!!
        laidOut(plan.itemView.findViewById(R.id.rv_offers)).getChildAt(0).findViewById<RadioButton>(R.id.rb_no_fidelization_description).performClick()
        next { (step() as? ChangePlanThirdStepFragment)?.recyclerChangePlan?.adapter != null }

        val payment = step() as ChangePlanThirdStepFragment
        payment.contentInvoice.performClick()
        laidOut(payment.recyclerChangePlan).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_date_pay).performClick()
        next { step() is ChangePlanFourthStepFragment }
        // The address of the postal code given in the first step; the number is the customer's to type.
        val address = step() as ChangePlanFourthStepFragment
        assertEquals("Paulista", address.editStreet.text.toString())
        address.editNumber.setText("1000")
        next { step() is ChangePlanFifthStepFragment }
        next { flow.isFinishing }

        assertEquals("PRE_MENSAL", signedIn.server.data().customer(msisdn).get("planId").asString)
        val protocol = signedIn.server.data().list("protocols").last().asJsonObject
        assertEquals("Troca de plano", protocol["type"].asString)
        val success = Robolectric.buildActivity(ChangePlanSuccessActivity::class.java, shadowOf(flow).nextStartedActivity).setup().get()
        assertEquals(protocol["number"].asString, success.textNumberProtocol.text.toString())
        assertEquals(View.VISIBLE, success.textNumberProtocol.visibility)
    }

    @Test
    fun theSecondStepShowsItsPlansWhenTheOffersHaveNoImages() {
        val flow = Robolectric.buildActivity(ChangePlanActivity::class.java).setup().get()
        fun step() = flow.supportFragmentManager.findFragmentById(R.id.container_change_plan)

        Backend.waitFor { (step() as? ChangePlanFirstStepFragment)?.accountAddress != null }
        (step() as ChangePlanFirstStepFragment).apply {
            editDateBirth.setText("01/01/1990")
            editMotherName.setText("Maria Souza")
            editCEP.setText("01310-100")
        }
        flow.btnConfirm.performClick()
        Backend.waitFor { (step() as? ChangePlanSecondStepFragment)?.recyclerViewPlanOffers?.adapter != null }

        // The stand-in's offers name no image, so no image load reports back; the plans still replace the loading view.
        val plans = step() as ChangePlanSecondStepFragment
        laidOut(plans.recyclerViewPlanOffers)
        assertEquals(View.VISIBLE, plans.recyclerViewPlanOffers.visibility)
        assertEquals(View.GONE, plans.constraintChangePlanLoading.visibility)
    }
}
