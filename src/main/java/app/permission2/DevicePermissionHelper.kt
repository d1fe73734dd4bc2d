package app.permission2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.resources3.cache.CacheCleaner
import app.ui.helpers.CrashReporter
import com.accenture.valrobex.activities.LoginActivity
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import org.fenberex.norririx.util.AutoStartHelper
import org.fenberex.norririx.util.XiaomiUtils

/**
 * Constructing this helper runs initModules, so ModuleHawk is initialised before any overlay flag
 * is read or written.
 */
class DevicePermissionHelper(context: Context) : BasePermissionHelper(context) {

    init {
        initModules()
    }

    fun requestAutoStartPermission() {
        try {
            // The prompt is shown only once. Later calls just log a warning.
            if (!AutoStartHelper.hasEverRequested(context)) {
                // This throws ClassCastException if the helper was built with a context that is
                // not an AppCompatActivity. The catch below logs it instead of crashing. The
                // result comes back to that activity with request code 1239.
                AutoStartHelper.requestAutoStartWithOnResult(context as AppCompatActivity, 1239)
            } else {
                CrashReporter.logWarning("AUTO START PERMISSION", "Auto Start Permission already requested")
            }
        } catch (e: Exception) {
            CrashReporter.logInfo("ERROR_AUTO_START_PERMISSION", e.message.toString())
        }
    }

    fun startLoginActivity(activity: Activity) {
        // The intent is built from the helper's context, but the result is delivered to the given
        // activity under request code 1238.
        ActivityCompat.startActivityForResult(activity, Intent(context, LoginActivity::class.java),
            1238, null)
    }

    fun requestOverlayPermission(activity: Activity) {
        try {
            // The first call finds neither flag set. It marks the request as running and lets
            // handleOverlayPermission decide the flag. Nothing in this class clears the running
            // flag, so every later call takes the else branch.
            if (!isOverlayWasRequested() && !isOverlayPermissionRunning()) {
                // Primeira vez: marcar como rodando e solicitar a permissão
                setOverlayPermissionRunning()
                handleOverlayPermission(activity)
            } else {
                // Já foi solicitado antes, apenas abrir as configurações
                setOverlayWasRequested(true)
                // Every call opens the settings screen; the branches differ only in which flags
                // they store.
                openOverlaySettings(activity)
            }
        }catch (e: Exception){
            // Any failure, from storage or from launching settings, is logged and not rethrown.
            CrashReporter.logInfo("ERROR_OVERLAY", e.message.toString())
        }
    }

    /**
     * ModuleHawk.init must come before the flag getters and setters, which read and write through
     * ModuleHawk.
     */
    fun initModules() {
        CacheCleaner.clearCache(context)
        ModuleHawk.init(context)
    }

    fun openOverlaySettings(activity: Activity) {
        // Below API 23 this does nothing, and no result with code 1237 ever arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package URI opens the overlay toggle for this app rather than the full list of
            // apps.
            val myIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            ActivityCompat.startActivityForResult(activity, myIntent, 1237, null)
        }

    }

    /**
     * Before API 23 the overlay right is treated as granted.
     */
    fun canDrawOverlays() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(context) else true

    /**
     * Verifica se a solicitação de permissão de overlay está sendo executada com base no estado armazenado.
     *
     * @return Verdadeiro se a solicitação de permissão de overlay estiver em andamento, falso caso contrário.
     */
    fun isOverlayPermissionRunning() = if (ModuleHawk.contains("OVERLAY_PERMISSION_IS_RUNNING")) ModuleHawk.get<Boolean>("OVERLAY_PERMISSION_IS_RUNNING") else false

    /**
     * A missing key reads as false, so a fresh install counts as never requested.
     */
    fun isOverlayWasRequested() = if (ModuleHawk.contains("OVERLAY_WAS_REQUESTED")) ModuleHawk.get<Boolean>("OVERLAY_WAS_REQUESTED") else false

    fun handleOverlayPermission(activity: Activity) {
        // The flag is stored as true only when the screen is opened for a missing permission. It
        // is false when the permission is already granted or the API is below 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!canDrawOverlays())) {
            // Requests overlay permission.
            setOverlayWasRequested(true)
            openOverlaySettings(activity)
        } else {
            setOverlayWasRequested(false)
            openOverlaySettings(activity)
        }
    }

    /**
     * Define o valor booleano que indica se a permissão de overlay está em execução.
     *
     * @return Verdadeiro se o valor foi definido com sucesso, falso caso contrário.
     */
    fun setOverlayPermissionRunning(): Boolean {
       return ModuleHawk.put("OVERLAY_PERMISSION_IS_RUNNING", true)
    }

    /**
     * Define o booleano que indica se a permissão de overlay foi solicitada anteriormente.
     *
     * @param wasRequested Verdadeiro se a permissão de overlay já foi solicitada.
     * @return Verdadeiro se o valor foi definido com sucesso, falso caso contrário.
     */
    fun setOverlayWasRequested(wasRequested: Boolean):Boolean {
        return ModuleHawk.put("OVERLAY_WAS_REQUESTED", wasRequested)
    }

    /**
     * Solicita permissões específicas para dispositivos Xiaomi.
     */
    fun requestXiaomiPermissions() {
        // newInstance may return null, and then nothing is queried or logged.
        val xiaomiPermissions = XiaomiUtils.newInstance(context)
        xiaomiPermissions?.let { xiaomiUtils ->
            try {
                // This skips the query once a manual request has been recorded.
                if (!XiaomiUtils.hasEverRequestedManually(context)) {
                    xiaomiUtils.queryXiaomiOtherPermissions(context, true)
                }
            } catch (e: Exception) {
                CrashReporter.logInfo("ERROR_XIAOMI_PERMISSION", e.message.toString())
            }
        }
    }

    companion object
}
