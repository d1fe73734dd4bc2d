package app.tracking

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Written from its one user (app.profile.FlutterBridge, whose dashboard metrics send it as the event's date): the
 * moment of a tracked event as the dashboard reads it, day first with a 24-hour clock (the built bridge,
 * app.flutter.bridge.FlutterBridge, sends the same stamp).
 */
object TrackingSession {

    @JvmStatic
    fun getIdentifier(): String? =
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale("pt", "BR")).format(Calendar.getInstance().time)
}
