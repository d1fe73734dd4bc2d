package uikit

import android.os.Looper
import app.backend.BackendServer
import app.push.config.presenter.ConfigPushPresenter
import app.push.config.view.ConfigPushView
import com.accenture.meutim.model.configPush.ConfigsProtocol
import com.google.gson.Gson
import com.lanlevio.module.data.model.notification.configPush.ConfigService
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.data.source.remote.api.pushoptin.PushOptinService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Push settings: the presenter asks the settings server through the push opt-in service and tells its view. */
@RunWith(RobolectricTestRunner::class)
class ConfigPushPresenterTest {

    private lateinit var server: BackendServer
    private val shown = mutableListOf<String>()

    private val view = object : ConfigPushView {
        override fun setPresenter() {}
        override fun showConfigError() { shown += "error" }
        override fun showPatchError() { shown += "patch-error" }
        override fun showConfig(result: ConfigService) { shown += "config" }
        override fun onConfigPatched(result: ConfigsProtocol) { shown += "patched" }
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun withoutASignedInLineTheViewShowsTheError() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(OkHttpClient())
        val presenter = ConfigPushPresenter(PushOptinService(TimApiFactory(retrofit), context, AccessTokenRepository(context)))
        presenter.start()
        presenter.attach(view, context)

        presenter.callGetConfig()
        val deadline = System.currentTimeMillis() + 5_000
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("error"), shown)
    }
}
