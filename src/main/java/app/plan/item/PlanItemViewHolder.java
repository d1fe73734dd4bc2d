/*
 * Fills one plan row in a list. The constructor looks up the name, logo and line-quantity views
 * and sets the logo from the profile type. bind then writes the plan title and the line count.
 * Non-SMB profiles get the plan name as the title, and SMB profiles get the first parameter of the
 * plan's "internet" attribute.
 */
package app.plan.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.module.data.model.plan.Attribute;
import com.lanlevio.module.data.model.plan.Parameter;
import com.lanlevio.module.data.model.plan.Plan;
import com.lanlevio.module.data.model.plan.PlanDetail;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import app.resources2.DrawableIds;
import app.resources2.ViewIds;
import app.ui.helpers.CrashReporter;

public class PlanItemViewHolder extends RecyclerView.ViewHolder {
    public TextView planNameText;
    public ImageView logoImage;
    public TextView lineQuantityText;

    public Context context;

    public PlanItemViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();

        planNameText = itemView.findViewById(ViewIds.tv_plan_name_title);
        logoImage = itemView.findViewById(ViewIds.img_logo);
        lineQuantityText = itemView.findViewById(ViewIds.tv_line_quantity);

        loadLogo();
    }

    public void bind(PlanDetail planDetail, boolean isMaster, String lineQuantity) {
        // With no detail or no plan, the row's views keep whatever they showed before, which
        // matters when the holder is recycled.
        if (planDetail != null && planDetail.getPlan() != null) {
            bindPlan(planDetail.getPlan(), isMaster, lineQuantity);
        }
    }

    public final void loadLogo() {
        // Family profiles get the first drawable; every other profile, SMB included, gets the
        // second.
        int logoResource = ProfileManagerFamily.isFamily()
                ? DrawableIds.logo_tim_black_profile
                : DrawableIds.ic_logo_plano_empresa_digital;

        logoImage.setImageDrawable(AppCompatResources.getDrawable(logoImage.getContext(), logoResource));
    }

    public final void bindPlan(Plan plan, Boolean isMaster, String lineQuantity) {
        String planName;

        if (ProfileManagerFamily.isSMB()) {
            // SMB plans are titled with the value of their "internet" attribute, or left empty
            planName = "";
            for (Attribute attribute : plan.getAttributes()) {
                if (attribute.getName().equalsIgnoreCase("internet")) {
                    try {
                        // Only the first parameter of the first matching attribute is used. An
                        // empty parameter collection or an element that is not a Parameter throws;
                        // the exception is recorded and the title is left empty.
                        planName = ((Parameter) attribute.getParameters().toArray()[0]).getValue();
                    } catch (Exception exception) {
                        CrashReporter.recordException(exception);
                        planName = "";
                    }
                    break;
                }
            }
        } else {
            planName = plan.getName();
        }

        // An SMB plan with no "internet" attribute keeps the empty title set before the loop.
        planNameText.setText(planName);

        try {
            // For non-master rows the line quantity view is hidden.
            if (isMaster) {
                lineQuantityText.setText(lineQuantity);
                lineQuantityText.setVisibility(View.VISIBLE);
            } else {
                lineQuantityText.setVisibility(View.GONE);
            }
        } catch (NumberFormatException exception) {
            lineQuantityText.setVisibility(View.GONE);
        }
    }
}
