/*
 * Checks the device for signs of root through five separate probes, each returning true on its
 * first hit: known su or busybox file paths, installed root-manager packages, a `which su` lookup,
 * test-keys in the build tags, and running services with su-app process names. `isRooted` joins
 * them with a short-circuit OR, so later probes run only while earlier ones find nothing. The
 * probes share no state, and only the package and service probes use the held Context.
 */
package app.ui.helpers

import android.app.ActivityManager
import android.content.Context
import android.os.Build

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class RootDetector(private val context: Context) {

    fun hasSuBinary(): Boolean {
        for (p in SU_BINARY_PATHS) if (File(p).exists()) return true
        return false
    }

    fun hasRootManagerPackage(): Boolean {
        val pm = context.packageManager
        for (pkg in ROOT_MANAGER_PACKAGES) {
            try {
                // `getPackageInfo` throws when the package is not installed, so the catch turns a
                // missing package into "try the next one"; any other exception is treated the same
                // way.
                if (pm.getPackageInfo(pkg, 0) != null) return true
            } catch (e: Exception) {
                // não instalado
            }
        }
        return false
    }

    fun canExecuteSu(): Boolean {
        var result = false
        var process: Process? = null
        try {
            // Any line of output from `which` counts as finding su. If the `which` binary is
            // absent, `exec` throws and `result` stays false.
            process = Runtime.getRuntime().exec(
                arrayOf("/system/xbin/which", "su")
            )
            val br = BufferedReader(InputStreamReader(process.inputStream))
            if (br.readLine() != null) result = true
        } catch (e: Exception) {
            // ignore
        } finally {
            process?.destroy()
        }
        return result
    }

    fun isRooted(): Boolean =
        hasSuBinary() || canExecuteSu() || hasTestKeys() || hasSuProcess() || hasRootManagerPackage()


    @Suppress("DEPRECATION")
    fun hasSuProcess(): Boolean {
        // From Android O on, `getRunningServices` reports only the caller's own services, so this
        // probe answers false there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (p in am.getRunningServices(150)) {
            for (name in SU_APP_NAMES) {
                // This is a case-sensitive substring match over at most 150 services, so a process
                // such as "eu.chainfire.supersu" matches "supersu".
                if (p.process.contains(name)) return true
            }
        }
        return false
    }

    fun hasTestKeys(): Boolean = Build.TAGS != null && Build.TAGS.contains("test-keys")

    companion object {
        private val SU_BINARY_PATHS = arrayListOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su",
            "/system/xbin/busybox",
        )
        private val SU_APP_NAMES = arrayListOf("supersu", "superuser")
        private val ROOT_MANAGER_PACKAGES = arrayListOf(
            "com.thirdparty.superuser",
            "eu.chainfire.supersu",
            "com.noshufou.android.su",
            "com.koushikdutta.superuser",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine",
            "com.topjohnwu.magisk",
        )
    }
}
