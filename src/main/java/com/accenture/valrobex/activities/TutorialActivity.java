/*
 * Shows a paged tutorial whose page set and page count depend on the current customer segment,
 * with a dot indicator that hides on the last page. Skipping records in preferences that the
 * tutorial was seen, along with the version prefix. Completion then opens the main screen when the
 * "from" extra is "terms" and otherwise closes the task. Back moves one page at a time and asks
 * for confirmation before leaving from the first page.
 */
package com.accenture.valrobex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrobex.core.manager.ProfileManager;

import app.account.adapter.UserSegmentPagerAdapter;
import app.dialog.AppDialog2;
import app.util.PrefsHelper;

import me.relex.circleindicator.CircleIndicator;
import timber.log.Timber;

public class TutorialActivity extends BaseActivity {

    /**
     * Taken from BaseActivity in onCreate and passed to MainActivity as "msisdn".
     */
    public Long msisdn;

    @Bind(R.id.viewPagerTutorial) public ViewPager viewPagerTutorial;

    public static final String logTag = TutorialActivity.class.getSimpleName();
    /**
     * Stays 0 when there is no valid customer.
     */
    public int pageCount;

    /**
     * Read from the "from" extra; a null value makes completion close the task instead of opening
     * the main screen.
     */
    public String origin;

    public void openMainScreen() {
        Intent i = new Intent(TutorialActivity.this, MainActivity.class);
        i.putExtra("msisdn", msisdn);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        // Ends this activity together with those below it in the task, so back cannot return to
        // them.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);

        try {
            this.msisdn = super.getMsisdn();
            // A missing extras bundle throws here and is only logged, which leaves origin null.
            origin = getIntent().getExtras().getString("from");
        } catch (Exception e) {
            Timber.d(logTag, "fail to receive extras " + e.getMessage());
        }
        
        UserSegmentPagerAdapter adapter = null;

        // Without a valid customer no adapter is set and the pager stays empty. The branch order
        // chooses the segment: activated profile, then company flag, then special customer, then
        // the default; only the special customer gets 6 pages.
        if (ProfileManager.INSTANCE.hasValidCustomer()) {
            if (ProfileManager.INSTANCE.isProfileActivated()) {
                pageCount = 5;
                adapter = new UserSegmentPagerAdapter(this.getSupportFragmentManager(), "pre", pageCount);

            } else if (ProfileManager.INSTANCE.hasCompanyFlag()) {
                pageCount = 5;
                adapter = new UserSegmentPagerAdapter(this.getSupportFragmentManager(), "pos", pageCount);
            } else if (ProfileManager.INSTANCE.isSpecialCustomer()) {
                pageCount = 6;
                adapter = new UserSegmentPagerAdapter(this.getSupportFragmentManager(), "controleFatura", pageCount);
            } else {
                pageCount = 5;
                adapter = new UserSegmentPagerAdapter(this.getSupportFragmentManager(), "controleExpress", pageCount);
            }

            viewPagerTutorial.setAdapter(adapter);
            viewPagerTutorial.setCurrentItem(0);

        }

        final CircleIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(viewPagerTutorial);

        viewPagerTutorial.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Hides the indicator on the last page; with 5 pages that is position 4. With
                // pageCount 0 the target is -1, so the indicator never hides.
                if (position == pageCount - 1) {
                    indicator.setVisibility(View.GONE);
                } else {
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    @OnClick(R.id.txtJump)
    public void nextScreen() {
        completeTutorial();
    }

    public final void completeTutorial() {
        // Stores the tutorial-seen flag under "TS".
        PrefsHelper.putPrefixedBoolean(getApplicationContext(), "TS", true);

        String buildVersion = "7.2.39";
        // Keeps the text before any dash. "7.2.39" has no dash, so items[0] is the whole string
        // and is stored under "TV".
        String[] items = buildVersion.split("-");
        String version = items[0];
        PrefsHelper.putString2(getApplicationContext(), "TV", version);

        finishOrOpenMain(origin);
    }

    public final void finishOrOpenMain(String origin) {
        if ("terms".equals(origin)) {
            openMainScreen();
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page, confirming the dialog finishes the activity, while cancelling calls
        // the builder's enableAndShow. On any other page, back steps to the previous page.
        if (viewPagerTutorial.getCurrentItem() == 0) {
            AppDialog2.Builder dialogFragment = new AppDialog2.Builder(R.string.mensagem_sair_titulo, R.string.mensagem_sair);
            dialogFragment.setActivity(this)
                    .setConfirmListener(this::finish)
                    .cancelLabel(R.string.mensagem_button_no)
                    .setCancelListener(dialogFragment::enableAndShow)
                    .build()
                    .show(getSupportFragmentManager(), "DIALOG_APP");
        } else {
            viewPagerTutorial.setCurrentItem(viewPagerTutorial.getCurrentItem() - 1);
        }
    }
}
