package app.nav.chooseplan

import android.content.Context
import feature.launcher.ActivityLauncher

/** Written from its caller (DeepLinkHandler, the choose-plan deep link): opens the plan change offers. */
object ChoosePlanNavigator {

    @JvmStatic
    fun openChoosePlan(context: Context) {
        ActivityLauncher.launch(
            context = context,
            className = "com.lanlevio.module.changeplan.presentation.view.ChangePlanActivity",
            extras = {
                putExtra("ENTER_ANIM", android.R.anim.fade_in)
                putExtra("EXIT_ANIM", android.R.anim.fade_out)
            }
        )
    }
}
