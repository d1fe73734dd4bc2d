/*
 * Maps the app's runtime build type to base URLs, per-environment key values and an authenticator
 * implementation. The build type comes from VERSION_NAME, which must be set before any endpoint is
 * read; until then it is empty and every lookup resolves as PRD2. Each URL getter reads the build
 * type again on every access, picks a constant through a when over the environment names, and
 * passes the result through EnvironmentUrls.onBackend. A few getters fall back to another getter
 * instead of a constant. Matching is exact and case-sensitive everywhere except
 * getAuthenticatorInstance, which ignores case.
 */
package com.lanlevio.module.data.source.remote

import android.content.Context
import app.config3.EnvironmentUrls
import com.lanlevio.module.data.source.remote.authentication.token.TimAuthenticator
import com.lanlevio.module.data.source.remote.authentication.token.fqa.TimOAMAuthenticatorFqa
import com.lanlevio.module.data.source.remote.authentication.token.prd.TimOAMAuthenticator
import com.lanlevio.module.data.source.remote.authentication.token.uat.TimOAMAuthenticatorUat

/**
 * Stateless apart from the three mutable version fields, so every getter reflects VERSION_NAME as
 * it is at the moment of the call.
 */
object URLs {

    /**
     * Compile-time constant, separate from VERSION_NAME; getBuildType never reads it.
     */
    const val APP_VERSION = "6.35"

    const val AUTH_TOKEN = "Authorization-Token"
    /**
     * Each of these holds a header name and its value in one string, unlike AUTH_TOKEN, which is
     * only a header name.
     */
    const val CONTENT_TYPE_JSON = "Content-Type: application/json"
    const val CONTENT_URL_ENCODED = "Content-Type: application/x-www-form-urlencoded"

    // ENVIRONMENT
    const val UAT2 = "UAT2"
    const val UAT3 = "UAT3"
    const val PRD = "PRD"
    const val FQA_HUB = "FQA-HUB"
    const val FQA = "FQA"
    const val PRD2 = "PRD2"
    /**
     * These three names are private, so no caller can pass them in; OAM is matched only by
     * getMockWSO2ServicesEndpoint and getAuthenticatorInstance, and the two MCKBLE names only
     * inside this object.
     */
    private const val OAM = "OAM"
    private const val MCKBLE_QA = "MCKBLE_QA"
    private const val MCKBLE_ANDROID = "MCKBLE_ANDROID"
    const val LISA = "LISA"
    const val MCK = "MCK"
    private const val URL_TOKEN_EX = "https://qa-token.carrier-mocks.example/"
    private const val URL_MOCK = "http://203.0.113.10:8083/AppApi/"
    private const val URL_MOCK_BUSINESS = "http://203.0.113.10:8083/AppApi/business/"
    private const val URL_MOCKABLE_ANDROID = "http://android.carrier-mocks.example/"
    private const val URL_MOCKABLE_QA = "http://qa.carrier-mocks.example/"

    private const val URL_MOCKIN = "https://mockin.carrier-vendor.example/app/"
    private const val URL_FQA = "http://oagqa01.internal.carrier-corp.example:11101/"
    private const val URL_DASHBOARD_FQA = "http://oagqa01.internal.carrier-corp.example:11106/"
    private const val URL_UAT2_OAG = "http://oagqa.internal.carrier-corp.example:11105/"

    private const val URL_PMID_FQA = "http://pmidfqa.internal.carrier-corp.example:8000/"
    private const val URL_PMID_UAT2 = "http://pmidfqa.internal.carrier-corp.example:8000/uat2/"
    private const val URL_PMID_UAT3 = "http://pmidfqa.internal.carrier-corp.example:8000/uat3/"
    private const val URL_PMID = "https://pmid.carrier-corp.example/"

    private const val URL_SEAMLESS_FQA = "http://oamwebcsfqa.internal.carrier-corp.example/"
    private const val URL_SEAMLESS_PRD = "https://auth1.carrier.example/"
    private const val URL_UAT3 = "http://oagqa01.internal.carrier-corp.example:11105/"
    private const val URL_PRD = "https://api.carrier.example/"
    private const val URL_PRD2 = "https://api2.carrier.example/"

    private const val URL_WSO2_FQA = "http://wso2fqa.internal.carrier-corp.example/"
    private const val URL_WSO2_UAT2 = "http://wso2uat.internal.carrier-corp.example/"
    private const val URL_WSO2_UAT3 = "http://rjolnxf324.internal.carrier-corp.example:8780/business/"
    private const val URL_WSO2_PRD = "https://api.carrier.example/"
    private const val URL_MOCKABLE_WSO2_API = "https://demo-api.carrier-mocks.example/"
    private const val URL_MOCK_MOCKABLEIO = "https://demo-io.carrier-mocks.example/"

    private const val URL_API_SWO2 = "http://wso2fqa.internal.carrier-corp.example/business/"
    private const val URL_PRD_SWO2 = "https://api.carrier.example/business/"

    /**
     * Built by const string concatenation at compile time. URL_WSO2_UAT3 already ends in
     * "business/", so only "interactionManagement/v1/" is appended to it, while the other bases
     * add "business/" first.
     */
    private const val URL_API_SWO2_INTERACTION_QA =
        URL_MOCKABLE_QA + "AppApi/interactionManagement/v1/"
    private const val URL_API_SWO2_INTERACTION_UAT2 =
        URL_WSO2_UAT2 + "business/interactionManagement/v1/"
    private const val URL_API_SWO2_INTERACTION_UAT3 =
        URL_WSO2_UAT3 + "interactionManagement/v1/"
    private const val URL_API_SWO2_INTERACTION_FQA =
        URL_WSO2_FQA + "business/interactionManagement/v1/"
    private const val URL_API_SWO2_INTERACTION_PRD =
        URL_WSO2_PRD + "business/interactionManagement/v1/"

    private const val URL_API_SWO2_INTERACTION_MCK =
        URL_MOCK + "business/interactionManagement/v1/"

    // CHATBOT SETTINGS
    private const val URL_CHATBOT_PROD = "https://chat1.carrier.example/"
    private const val URL_CHATBOT_TESTING = "https://chat-testing.carrier-vendor.example/"
    private const val URL_CHATBOT_FQA = "https://otq1chat.internal.carrier-corp.example/"

    const val URL_PLAY_STORE =
        "https://play.google.com/store/apps/details?id=com.example.carrierapp"
    const val URL_SANTANDER_BANK = "https://www.santandernet.com.br/default.asp"
    const val URL_ITAU_BANK = "https://ww27.itau.com.br/Concessionaria/Concession" +
            "ariaWebApp/Home.aspx"

    const val URL_BRADESCO_BANK = "https://www.ib2.bradesco.com.br/ibpfgeral/siteaSiteInicio.jsf"
    const val URL_TIM_DOMAIN = "carrier.example"
    const val URL_TIM_ACQUIA = "https://www.carrier.example"
    const val URL_TIM_ACQUIA_MCK = "https://mockin.carrier-vendor.example/app/"
    const val HTTPS = "https://"
    const val HTTP = "http://"
    /**
     * Written by the app at startup. VERSION_NAME drives every build-type decision below;
     * VERSION_CODE and USER_AGENT are not read in this object.
     */
    var VERSION_CODE = 0
    var VERSION_NAME = ""
    var USER_AGENT = ""

    // The build type is the part after "-" in the version name; PRD2 when there is none
    fun getBuildType(): String {

        // The limit of 2 keeps later dashes in the suffix, so "6.35-FQA-HUB" yields "FQA-HUB", not
        // "FQA". A trailing dash, as in "6.35-", yields an empty build type that matches no
        // branch, so every getter returns its else value.
        return if (VERSION_NAME.contains("-")) {
            val arrIdent: List<String> = VERSION_NAME.split("-", limit = 2)
            arrIdent[1]
        } else {
            PRD2
        }
    }


    /**
     * LISA, FQA and FQA_HUB share one chat key, and every other build type, including an empty or
     * unknown one, gets the other.
     */
    fun getKeyChat(): String {
        val buildType = getBuildType()
        return when {
            buildType.equals(LISA) -> "meu-tim-03"
            buildType.equals(FQA) -> "meu-tim-03"
            buildType.equals(FQA_HUB) -> "meu-tim-03"
            else -> "meu-tim-07"
        }
    }

    /**
     * FQA and LISA share the FQA chat host, and PRD and PRD2 share the production host. UAT2,
     * UAT3, MCK, FQA_HUB and any unknown value get the testing host.
     */
    internal val chatBotEndpoint: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(FQA) -> URL_CHATBOT_FQA
            buildType.equals(LISA) -> URL_CHATBOT_FQA
            buildType.equals(PRD) -> URL_CHATBOT_PROD
            buildType.equals(PRD2) -> URL_CHATBOT_PROD
            else -> URL_CHATBOT_TESTING
        })
    }

    /**
     * FQA_HUB and OAM are not listed, so they fall to URL_PRD2, the same as an unknown value. All
     * three mock-style types share URL_MOCK.
     */
    internal val servicesEndpoint: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(FQA) -> URL_FQA
            buildType.equals(UAT2) -> URL_UAT2_OAG
            buildType.equals(UAT3) -> URL_UAT3
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004" + "/"
            buildType.equals(PRD) -> URL_PRD
            buildType.equals(PRD2) -> URL_PRD2
            buildType.equals(MCKBLE_QA) -> URL_MOCK
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCK
            buildType.equals(MCK) -> URL_MOCK
            else -> URL_PRD2
        })
    }

    /**
     * Every test environment (FQA, UAT2, UAT3, LISA) shares the dashboard FQA host, and only MCK
     * reaches the mock server.
     */
    internal fun getServicesEndpointAnalytics(): String {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCK) -> URL_MOCK
            buildType.equals(FQA) -> URL_DASHBOARD_FQA
            buildType.equals(UAT2) -> URL_DASHBOARD_FQA
            buildType.equals(UAT3) -> URL_DASHBOARD_FQA
            buildType.equals(LISA) -> URL_DASHBOARD_FQA
            buildType.equals(PRD) -> URL_PRD
            buildType.equals(PRD2) -> URL_PRD2
            else -> URL_PRD2
        })
    }

    /**
     * LISA is not listed here, unlike in servicesEndpoint, so a LISA build gets URL_PRD2 from the
     * else branch.
     */
    internal val servicesDashboardEndpoint: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(FQA) -> URL_DASHBOARD_FQA
            buildType.equals(UAT2) -> URL_UAT2_OAG
            buildType.equals(UAT3) -> URL_UAT3
            buildType.equals(PRD) -> URL_PRD
            buildType.equals(PRD2) -> URL_PRD2
            buildType.equals(MCKBLE_QA) -> URL_MOCK
            buildType.equals(MCK) -> URL_MOCK
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCK
            else -> URL_PRD2
        })
    }

    /**
     * PRD and the else branch both give URL_WSO2_PRD, so PRD2, FQA_HUB and OAM also get the
     * production host.
     */
    val WSO2ServicesEndpoint: String get() {
        val buildType = getBuildType()

        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCKBLE_QA) -> URL_MOCKABLE_QA
            buildType.equals(FQA) -> URL_WSO2_FQA
            buildType.equals(MCK) -> URL_MOCK
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004" + "/"
            buildType.equals(UAT2) -> URL_WSO2_UAT2
            buildType.equals(UAT3) -> URL_WSO2_UAT3
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCKABLE_ANDROID
            buildType.equals(PRD) -> URL_WSO2_PRD

            else -> URL_WSO2_PRD
        })
    }

    /**
     * For any type other than the two MCKBLE names, the result comes from WSO2ServicesEndpoint,
     * which has already gone through onBackend, so that value passes through onBackend twice.
     */
    val WSO2ServicesEndpointForCustomers: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCKABLE_ANDROID
            buildType.equals(MCKBLE_QA) -> URL_MOCKABLE_QA
            else -> WSO2ServicesEndpoint
        })
    }

    /**
     * Same mapping as WSO2ServicesEndpoint except that MCK gets URL_MOCK_MOCKABLEIO instead of
     * URL_MOCK.
     */
    val WSO2MockableIo: String get() {
        val buildType = getBuildType()

        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCKBLE_QA) -> URL_MOCKABLE_QA
            buildType.equals(FQA) -> URL_WSO2_FQA
            buildType.equals(MCK) -> URL_MOCK_MOCKABLEIO
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004/"
            buildType.equals(UAT2) -> URL_WSO2_UAT2
            buildType.equals(UAT3) -> URL_WSO2_UAT3
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCKABLE_ANDROID
            buildType.equals(PRD) -> URL_WSO2_PRD
            buildType.equals(PRD2) -> URL_WSO2_PRD

            else -> URL_WSO2_PRD
        })
    }

    /**
     * LISA and MCKBLE_ANDROID get a bare host without the interaction path, while every other type
     * gets a base ending in "interactionManagement/v1/", so request paths resolve differently on
     * those two.
     */
    val WSO2InteratorServiceEndpoint: String get() {
        val buildType = getBuildType()

        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCKBLE_QA) -> URL_API_SWO2_INTERACTION_QA
            buildType.equals(FQA) -> URL_API_SWO2_INTERACTION_FQA
            buildType.equals(MCK) -> URL_API_SWO2_INTERACTION_MCK
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004/"
            buildType.equals(UAT2) -> URL_API_SWO2_INTERACTION_UAT2
            buildType.equals(UAT3) -> URL_API_SWO2_INTERACTION_UAT3
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCKABLE_ANDROID
            buildType.equals(PRD) -> URL_API_SWO2_INTERACTION_PRD
            buildType.equals(PRD2) -> URL_API_SWO2_INTERACTION_PRD

            else -> URL_API_SWO2_INTERACTION_PRD
        })
    }



    // METHOD FOR PRODUCT/CATEGORY MOCKS
    fun getMockWSO2ServicesEndpoint(): String {
        // The only URL getter that matches OAM, mapping it to the FQA host. MCK gets the same mock
        // URL as the Acquia getters rather than URL_MOCK.
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCKBLE_QA) -> URL_MOCKABLE_QA
            buildType.equals(FQA) -> URL_WSO2_FQA
            buildType.equals(MCK) -> URL_TIM_ACQUIA_MCK
            buildType.equals(OAM) -> URL_WSO2_FQA
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004/"
            buildType.equals(PRD) -> URL_WSO2_PRD
            buildType.equals(PRD2) -> URL_WSO2_PRD
            buildType.equals(UAT2) -> URL_WSO2_UAT2
            buildType.equals(UAT3) -> URL_WSO2_UAT3
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCKABLE_ANDROID
            else -> URL_WSO2_PRD
        })
    }

    /**
     * PRD and PRD2 both get URL_PRD2, while an unknown type gets URL_WSO2_PRD. MCK and
     * MCKBLE_ANDROID share URL_MOCKABLE_WSO2_API.
     */
    internal val WSO2ServicesEndpointSecondApi: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCKBLE_QA) -> URL_MOCKABLE_QA
            buildType.equals(FQA) -> URL_WSO2_FQA
            buildType.equals(MCK) -> URL_MOCKABLE_WSO2_API
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004" + "/"
            buildType.equals(PRD2) -> URL_PRD2
            buildType.equals(UAT2) -> URL_WSO2_UAT2
            buildType.equals(UAT3) -> URL_WSO2_UAT3
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCKABLE_WSO2_API
            buildType.equals(PRD) -> URL_PRD2
            else -> URL_WSO2_PRD
        })
    }

    /**
     * The else branch is the FQA business URL, not a production one, so the MCKBLE types, FQA_HUB,
     * OAM and an empty type all land on it. PRD maps to URL_PRD, without the "business/" segment
     * that PRD2 gets.
     */
    val mockableSWO2ServiceEndpoint: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(FQA) -> URL_API_SWO2
            buildType.equals(MCK) -> URL_MOCK_BUSINESS
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004" + "/"
            buildType.equals(PRD2) -> URL_PRD_SWO2
            buildType.equals(UAT2) -> URL_WSO2_UAT2
            buildType.equals(UAT3) -> URL_WSO2_UAT3
            buildType.equals(PRD) -> URL_PRD
            else -> URL_API_SWO2
        })
    }

    /**
     * Delegates to servicesEndpoint for every type but the two MCKBLE names, so that result is
     * passed through onBackend a second time here.
     */
    val servicesEndpointForProduct: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCKBLE_QA) -> URL_MOCKABLE_QA
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCKABLE_ANDROID
            else -> servicesEndpoint
        })
    }

    /**
     * Unlike servicesEndpoint, both MCKBLE_QA and MCK point at the mock server's "business/" path,
     * while MCKBLE_ANDROID gets the plain mock base.
     */
    internal val servicesEndpointToBusinessMock: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCKBLE_QA) -> URL_MOCK_BUSINESS
            buildType.equals(FQA) -> URL_FQA
            buildType.equals(MCK) -> URL_MOCK_BUSINESS
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004" + "/"
            buildType.equals(PRD2) -> URL_PRD2
            buildType.equals(UAT2) -> URL_UAT2_OAG
            buildType.equals(UAT3) -> URL_UAT3
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCK
            buildType.equals(PRD) -> URL_PRD

            else -> URL_PRD2
        })
    }

    /**
     * Same outcome as servicesEndpointForProduct, written with if/else instead of when; any other
     * type delegates to servicesEndpoint.
     */
    internal val mockServicesEndpoint: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(if (buildType.equals(MCKBLE_ANDROID)) {
            URL_MOCKABLE_ANDROID
        } else if (buildType.equals(MCKBLE_QA)) {
            URL_MOCKABLE_QA
        } else {
            servicesEndpoint
        })
    }

    /**
     * PRD2 is not listed, so it falls to the production URL_PMID through the else branch, as PRD
     * does explicitly. UAT2 and UAT3 differ only by a path suffix on the FQA host.
     */
    val PMIDServiceEndpoint: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(PRD) -> URL_PMID
            buildType.equals(UAT2) -> URL_PMID_UAT2
            buildType.equals(UAT3) -> URL_PMID_UAT3
            buildType.equals(FQA) -> URL_PMID_FQA
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004" + "/"
            buildType.equals(MCKBLE_QA) -> URL_MOCKABLE_QA
            buildType.equals(MCK) -> URL_MOCK
            buildType.equals(MCKBLE_ANDROID) -> URL_MOCKABLE_ANDROID
            else -> URL_PMID
        })
    }

    /**
     * The test environments FQA, UAT2, UAT3 and LISA share the FQA host, while MCK, like PRD, PRD2
     * and any unknown type, uses the production host.
     */
    val serviceSeamlessEndpoint: String get() {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(PRD) -> URL_SEAMLESS_PRD
            buildType.equals(UAT2) -> URL_SEAMLESS_FQA
            buildType.equals(UAT3) -> URL_SEAMLESS_FQA
            buildType.equals(FQA) -> URL_SEAMLESS_FQA
            buildType.equals(MCK) -> URL_SEAMLESS_PRD
            buildType.equals(LISA) -> URL_SEAMLESS_FQA
            buildType.equals(PRD2) -> URL_SEAMLESS_PRD
            else -> URL_SEAMLESS_PRD
        })
    }

    /**
     * Only MCK and LISA are redirected; every other build type gets the public site.
     */
    fun getTimAcquiaServicesEndpoint(): String {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCK) -> URL_TIM_ACQUIA_MCK
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004" + "/"
            else -> URL_TIM_ACQUIA
        })
    }

    /**
     * The FQA and PRD2 branches give the same URL as the else branch, so only MCK and LISA change
     * the result.
     */
    fun getMockingAcquiaServicesEndpoint(): String {
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(MCK) -> URL_TIM_ACQUIA_MCK
            buildType.equals(LISA) -> HTTP + "snedlsa02v.internal.carrier-corp.example:8004" + "/"
            buildType.equals(FQA) -> URL_TIM_ACQUIA
            buildType.equals(PRD2) -> URL_TIM_ACQUIA
            else -> URL_TIM_ACQUIA
        })
    }

    /**
     * Only FQA and FQA_HUB get URL_WSO2_FQA, and PRD2 gets URL_WSO2_PRD. Every other build type,
     * PRD included, gets URL_MOCK.
     */
    val renlaTraEndpoint: String get() {
        // PRD2 is listed, but plain PRD is not, so the two production-named types resolve to
        // different hosts.
        val buildType = getBuildType()
        return EnvironmentUrls.onBackend(when {
            buildType.equals(FQA) -> URL_WSO2_FQA
            buildType.equals(PRD2) -> URL_WSO2_PRD
            buildType.equals(FQA_HUB) -> URL_WSO2_FQA
            else -> URL_MOCK
        })
    }

    /**
     * Each == compares strings by content and is case-sensitive, so "lisa" returns false.
     * getBuildType is evaluated again for each comparison, up to four times per call.
     */
    fun isBRQMock(): Boolean {
        return getBuildType() == MCKBLE_QA
                || getBuildType() == MCK
                || getBuildType() == MCKBLE_ANDROID
                || getBuildType() == LISA
    }

    // KEY VALUES PER BUILD TYPE
    fun getBuildTypeKey(): String {
        // FQA, MCK, UAT2, UAT3 and FQA_HUB share one value, and PRD2 and every other type,
        // including LISA and an empty build type, share the second. Unlike the URL getters, the
        // value is returned without onBackend.
        val buildType = getBuildType()
        return when {
            buildType.equals(FQA) -> "A1OiDFWkoRjHBxJMzWfpDOqLteyPFRMlkvZzRFb10YQeWBMfrlSuxsV/67XwgHMNrITGXe+d9rofzOtfmxwLZu/OephZGvGsnGX/ddJV2/o="
            buildType.equals(MCK) -> "A1OiDFWkoRjHBxJMzWfpDOqLteyPFRMlkvZzRFb10YQeWBMfrlSuxsV/67XwgHMNrITGXe+d9rofzOtfmxwLZu/OephZGvGsnGX/ddJV2/o="
            buildType.equals(UAT2) -> "A1OiDFWkoRjHBxJMzWfpDOqLteyPFRMlkvZzRFb10YQeWBMfrlSuxsV/67XwgHMNrITGXe+d9rofzOtfmxwLZu/OephZGvGsnGX/ddJV2/o="
            buildType.equals(UAT3) -> "A1OiDFWkoRjHBxJMzWfpDOqLteyPFRMlkvZzRFb10YQeWBMfrlSuxsV/67XwgHMNrITGXe+d9rofzOtfmxwLZu/OephZGvGsnGX/ddJV2/o="
            buildType.equals(FQA_HUB) -> "A1OiDFWkoRjHBxJMzWfpDOqLteyPFRMlkvZzRFb10YQeWBMfrlSuxsV/67XwgHMNrITGXe+d9rofzOtfmxwLZu/OephZGvGsnGX/ddJV2/o="
            buildType.equals(PRD2) -> "X6nBK9cagomGwB1rpKWOvimkPvWBeSJGlNxthDZuW3jIr/P9B/bwjx69MlFsfmMP6y9lEx0VxBnxRN48BIp5BOp4TMWteJ1HVFrreOsNNqM="
            else -> "X6nBK9cagomGwB1rpKWOvimkPvWBeSJGlNxthDZuW3jIr/P9B/bwjx69MlFsfmMP6y9lEx0VxBnxRN48BIp5BOp4TMWteJ1HVFrreOsNNqM="
        }
    }

    /**
     * Comparisons ignore case, so "fqa" selects the FQA authenticator even though every URL getter
     * would treat it as unknown. FQA and LISA share the FQA variant, UAT2 and UAT3 the UAT one,
     * and OAM and everything else the default one. A new instance is created on every call, bound
     * to the given callback and context.
     */
    fun getAuthenticatorInstance(
        context: Context, callback: TimAuthenticator.AuthenticatorCallback
    ): TimAuthenticator {
        return when {
            getBuildType().equals(OAM, true) -> TimOAMAuthenticator(callback, context)
            getBuildType().equals(FQA, true) -> TimOAMAuthenticatorFqa(callback, context)
            getBuildType().equals(UAT3, true) -> TimOAMAuthenticatorUat(callback, context)
            getBuildType().equals(UAT2, true) -> TimOAMAuthenticatorUat(callback, context)
            getBuildType().equals(LISA, true) -> TimOAMAuthenticatorFqa(callback, context)
            else -> TimOAMAuthenticator(callback, context)
        }
    }


}
