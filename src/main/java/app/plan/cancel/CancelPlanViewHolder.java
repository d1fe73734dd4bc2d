/*
 * Shows one of two cancel-plan links in a list row, choosing between them by the profile's SMB
 * check when the holder is built, and sends a tap on either link to the same handler. That handler
 * sends an analytics event only for master profiles, with labels that differ between SMB and
 * family profiles. It then opens LanriRixActivity marked as coming from the plan row. The
 * constructor looks the views up before it attaches listeners, and that order matters.
 */
package app.plan.cancel;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.module.lanririx.presentation.LanriRixActivity;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;

public class CancelPlanViewHolder extends RecyclerView.ViewHolder {
    public TextView familyCancelText;
    public TextView smbCancelText;

    public CancelPlanViewHolder(View itemView) {
        super(itemView);

        // bindViews must run first, because setClickListeners calls methods on both fields and
        // they stay null until the lookups fill them.
        bindViews(itemView);
        setClickListeners();

        if (ProfileManagerFamily.isSMB()) {
            familyCancelText.setVisibility(View.GONE);
            smbCancelText.setVisibility(View.VISIBLE);
            // setPaintFlags replaces the text's paint flags with only the underline flag; it does
            // not add to the existing flags.
            smbCancelText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            familyCancelText.setVisibility(View.VISIBLE);
            smbCancelText.setVisibility(View.GONE);
        }
    }

    private void onFamilyCancelClick(View view) {
        openCancelPlan(view);
    }

    private void onSmbCancelClick(View view) {
        openCancelPlan(view);
    }

    public final void bindViews(View itemView) {
        familyCancelText = itemView.findViewById(ViewIds.family_cancel_plan);
        smbCancelText = itemView.findViewById(ViewIds.smb_cancel_plan);
    }

    public final void openCancelPlan(View view) {
        // A profile that is neither a master SMB nor a master family profile sends no event but
        // still reaches the activity launch below.
        if (ProfileManagerFamily.isSMB() && ProfileManagerFamily.isMaster()) {
            new AnalyticsManager(itemView.getContext());
            AnalyticsManager.Companion.getInstance(itemView.getContext()).sendLabeledEvent("SampleCarrier-{SEGMENT}-Perfil-Empresa",
                    "Cancelamento-Plano",
                    "Cancelar-Plano",
                    TrackingTarget.ALL);
        } else if (ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()) {
            new AnalyticsManager(itemView.getContext());
            AnalyticsManager.Companion.getInstance(itemView.getContext()).sendLabeledEvent("SampleCarrier-{SEGMENT}-Meu-Perfil",
                    "{SEGMENT}-Plano-Servicos-Usuario",
                    String.format("{SEGMENT}-%s", itemView.getContext().getString(StringResourceIds.cancel_plan_message)),
                    TrackingTarget.ALL);
        }

        // The activity starts from the tapped view's context, and every launch from this row sets
        // extra_from_plan to true.
        Intent intent = new Intent(view.getContext(), LanriRixActivity.class);
        intent.putExtra("extra_from_plan", true);

        view.getContext().startActivity(intent);
    }

    public final void setClickListeners() {
        familyCancelText.setOnClickListener(this::onFamilyCancelClick);
        smbCancelText.setOnClickListener(this::onSmbCancelClick);
    }
}
