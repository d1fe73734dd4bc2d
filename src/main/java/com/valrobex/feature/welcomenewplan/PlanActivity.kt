/*
 * Shows a swipeable carousel with one PlanSlideFragment for each entry in the details of the
 * Intervention passed in the launching intent, with a circle indicator following the pager.
 * onCreate first updates onboarding and presentation-count preferences, then reads the
 * intervention and stores its page count. Only after that does it attach the adapter, because the
 * inner PlanPagerAdapter reads both values from the activity. The back key steps back through the
 * slides, and the plan_ib button leaves for MainActivity.
 */
package com.valrobex.feature.welcomenewplan

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.BaseActivity
import com.accenture.valrobex.activities.MainActivity
import plan.model.Intervention
import plan.PlanSlideFragment
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Activity que exibe os slides do plano
 */
class PlanActivity : BaseActivity() {

    /**
     * Variável com o número do cliente
     */
    private var msisdn: Long = 0

    /**
     * Variável que representa a contagem de itens
     */
    private var pageCount: Int = 0

    /**
     * Variável que inicializa a activity com base no objeto intervention
     */
    private lateinit var intervention: Intervention

    /**
     * Objeto responsável pelos slides do carrossel
     */
    private val pagerAdapter: PlanPagerAdapter = PlanPagerAdapter(supportFragmentManager)


    /**
     * On the first slide the default back behaviour runs; on any other slide back moves one page
     * left, for example from index 2 to 1.
     */
    override fun onBackPressed() {
        val mPager = plan_vp
        if (mPager.currentItem == 0) super.onBackPressed()
        else mPager.currentItem = mPager.currentItem - 1
    }

    /**
     * Lifecycle onCreate
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_plan)

        msisdn = super.getMsisdn()

        // This is written as true on every creation, so the flag records that the onboarding has
        // been shown at least once.
        SharedPreferencesManager.setBoolean(
            this,
            SharedPreferencesEnum.KEY_WELCOME_ONBOARDING_FIRST_OPEN,
            true
        )

        // When the maximum preference is non-zero, the current count goes up by one per creation
        // (2 becomes 3); when it is 0, the count is reset to 0.
        if (SharedPreferencesManager.getInt(
                this,
                SharedPreferencesEnum.KEY_INTERVENTION_MAX_QUANTITY_PRESENTATION
            ) != 0
        ) {
            SharedPreferencesManager.setInt(
                this,
                SharedPreferencesEnum.KEY_INTERVENTION_CURRENT_QUANTITY_PRESENTATION,
                (SharedPreferencesManager.getInt(
                    this,
                    SharedPreferencesEnum.KEY_INTERVENTION_CURRENT_QUANTITY_PRESENTATION
                ) + 1)
            )
        } else {
            SharedPreferencesManager.setInt(
                this,
                SharedPreferencesEnum.KEY_INTERVENTION_CURRENT_QUANTITY_PRESENTATION,
                (0)
            )
        }

        // The non-null cast throws if the extra is absent or is not an Intervention.
        intervention = intent.getSerializableExtra("intervention") as Intervention
        // getCount returns this stored value, not the live list size.
        pageCount = intervention.details.size

        // The adapter is set only here, after intervention and pageCount exist, because getItem
        // and getCount read them.
        plan_vp.apply {
            adapter = pagerAdapter
        }

        plan_ci_steps.apply {
            setViewPager(plan_vp)
            // Registering the indicator's observer and then notifying makes it redraw its dots for
            // pageCount pages.
            pagerAdapter.registerDataSetObserver(dataSetObserver)
            pagerAdapter.notifyDataSetChanged()
        }


        plan_ib.setOnClickListener {
            // When opened from home, MainActivity starts on the existing task after this activity
            // finishes; otherwise openMainActivity replaces the whole task.
            if (SharedPreferencesManager.getBoolean(
                    this,
                    SharedPreferencesEnum.KEY_WELCOME_ONBOARDING_OPENED_FROM_HOME
                )
            ) {
                val mainIntent = Intent(this, MainActivity::class.java)
                finish()
                startActivity(mainIntent)

            } else {
                openMainActivity()
            }
        }
    }

    /**
     * Método responsável por abrir MainActivity
     */
    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("msisdn", getMsisdn())
        // Together these flags clear the back stack, so MainActivity becomes the root and back
        // cannot return to the slides.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Adapter responsável para os slides do carrossel
     */
    inner class PlanPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

        /**
         * The fragment is built for the detail at this position and receives that detail directly.
         */
        override fun getItem(position: Int): PlanSlideFragment {
            return PlanSlideFragment(intervention.details[position])
        }

        override fun getCount(): Int {
            return pageCount
        }
    }

    companion object
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val PlanActivity.plan_ci_steps: me.relex.circleindicator.CircleIndicator get() = findViewById(R.id.plan_ci_steps)
private val PlanActivity.plan_ib: android.view.View get() = findViewById(R.id.plan_ib)
/**
 * Each access runs findViewById again, which is why onBackPressed reads plan_vp once into a local.
 */
private val PlanActivity.plan_vp: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.plan_vp)
