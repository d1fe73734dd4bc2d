package uikit

import app.mapper.ConfigMapper
import com.accenture.valrobex.model.appSetup.Config
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Login config: the app-setup config as the service sends it becomes the data module's Config. */
@RunWith(RobolectricTestRunner::class)
class ConfigMapperTest {

    @Test
    fun theServiceConfigIsCopiedWithItsContents() {
        val json = """{"platform":"android","version":"7.1","name":"app","status":"A","retire-date":"2030-01-01",
            "contents":[{"name":"terms","title":"Termos","body":"Texto","footer":"fim"}],
            "modules":[{"name":"payment-method","status":"A"}]}"""
        val config = ConfigMapper.toConfig(Gson().fromJson(json, Config::class.java))

        assertEquals("app", config.name)
        assertEquals("2030-01-01", config.retireDate)
        assertEquals("Termos", config.contents.single().title)
        assertEquals("payment-method", config.modules.single().name)
        assertNull(ConfigMapper.toConfig(null))
    }
}
