package app.permission2

import android.Manifest.permission.ANSWER_PHONE_CALLS
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.PROCESS_OUTGOING_CALLS
import android.Manifest.permission.READ_CALL_LOG
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECEIVE_BOOT_COMPLETED
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Holds the context used by subclasses for flags, settings intents and activity launches.
 */
open class BasePermissionHelper(val context: Context) {

    /**
     * Retorna uma lista de permissões necessárias com base no nível da versão do Android.
     *
     * @return Lista de permissões necessárias.
     */
    fun getRequiredPermissions(): List<String> {
        // Four entries are always present; more are added by SDK level. Example: on API 30 the
        // list holds 7 entries (4 base, 2 from API 28, 1 from API 23), and on API 33 it holds 8.
        val permissions = mutableListOf<String>()

        permissions.add(PROCESS_OUTGOING_CALLS)
        permissions.add(CALL_PHONE)
        permissions.add(READ_PHONE_STATE)
        permissions.add(RECEIVE_BOOT_COMPLETED)


        // Verificação por versão do SDK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(POST_NOTIFICATIONS)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissions.add(ANSWER_PHONE_CALLS)
            permissions.add(READ_CALL_LOG)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions.add(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        }

        return permissions
    }

    /**
     * Solicita permissões específicas para o aplicativo.
     *
     * @param activity A atividade na qual as permissões serão solicitadas.
     * @param permissions Um array de permissões a serem solicitadas.
     * @param requestCode O código de solicitação para identificar o resultado.
     */
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * Solicita permissões que ainda não foram concedidas.
     *
     * @param permissionList Lista de permissões a serem solicitadas.
     * @param activity A atividade que irá solicitar as permissões.
     * @param requestCode O código de solicitação para identificar o resultado.
     * @param callback Callback que é chamado após o processamento das permissões.
     */
    fun requestMissingPermissions(
        permissionList: List<String>,
        activity: Activity,
        requestCode: Int,
        callback: PermissionCallback
    ) {
        // Only permissions not yet granted are requested again. Granted ones are filtered out so
        // the system dialog lists just the missing ones.
        val permissionsNeeded = arrayListOf<String>()

        for (permission in permissionList) {
            // Overlay access is granted through its settings screen, not the runtime dialog.
            if (permission == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) continue
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission)
            }
        }

        if (permissionsNeeded.isNotEmpty()) {
            // When a request is issued, onComplete is not called here. The outcome arrives through
            // the activity's permission result for requestCode.
            requestPermissions(activity, permissionsNeeded.toTypedArray(), requestCode)
        } else {
            // An empty input list, or one where everything is already granted, completes at once
            // without showing a dialog.
            callback.onComplete()
        }
    }

    // Interface de Callback para confirmar o término da operação
    interface PermissionCallback {
        fun onComplete()
    }

    companion object
}
