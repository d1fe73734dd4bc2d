/*
 * Small Android helpers that map a VAS type name to a stored id through ClassificationPreferences,
 * swap fragments and show toasts.
 */
package vas.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences

val classificationPreferences: Lazy<ClassificationPreferences> = lazy { ClassificationPreferences }

fun getClassificationPreferences(): ClassificationPreferences = classificationPreferences.value

/**
 * Maps VAS_HERO to the Hero id and both Avulso spellings to the Avulso id; any other name, such as
 * "VAS_X", gives an empty string without reading preferences.
 */
fun Context.getVasTypeId(vasType: String): String {
    return when (vasType) {
        "VAS_HERO" -> {
            getClassificationPreferences().getVasTypeIdByName(this, "Hero")
        }
        "VAS_AVULSO", "VasAvulso" -> {
            getClassificationPreferences().getVasTypeIdByName(this, "Avulso")
        }
        else -> ""
    }
}

/**
 * The same lookup for callers that hold the context apart; a null name gives an empty string.
 */
@JvmName("getVasTypeIdOf")
fun getVasTypeId(context: Context, vasType: String?): String = context.getVasTypeId(vasType.orEmpty())

fun replaceFragment(activity: FragmentActivity, tag: String, instance: Fragment, containerId: Int, hasAddToBackStackOnTransition: Boolean) {
    val transaction = activity.supportFragmentManager.beginTransaction()
    // With the back stack, the tag only names the back stack entry and the fragment gets no tag,
    // so findFragmentByTag(tag) can find the new fragment only in the other branch; commit
    // schedules the change rather than running it at once.
    when {
        hasAddToBackStackOnTransition -> {
            transaction.addToBackStack(tag)
                .replace(containerId, instance)
                .commit()
        }
        else -> {
            transaction.replace(containerId, instance, tag)
                .commit()
        }
    }
}

fun Context.showToast(text: CharSequence, duration: Int) {
    Toast.makeText(this, text, duration).show()
}
