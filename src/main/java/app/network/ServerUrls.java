/*
 * Chooses base URLs by backend environment. getEnvironment maps a build label to an environment
 * name. Each getter starts from a default URL, lets a switch on that name override it, and returns
 * the result through EnvironmentUrls.onBackend. An environment with no case in a getter keeps that
 * getter's default.
 */
package app.network;

import app.config3.EnvironmentUrls;

public class ServerUrls {

    public static String getEnvironment() {

        // The switch is on a fixed literal that matches none of the case labels, so this method
        // returns "PRD", and each getter below takes its PRD branch, or its default in
        // getPaymentApiUrl.
        switch ("7.2.39") {
            case "MCK":
                return "MCK";
            case "UAT2":
                return "UAT2";
            case "UAT3":
                return "UAT3";
            case "LISA":
                return "LISA";
            case "FQA":
                return "FQA";
            // The FQA-HUB label shares the FQA environment name, so it gets the FQA defaults in
            // every getter.
            case "FQA-HUB":
                return "FQA";
            default:
                return "PRD";
        }
    }

    public static String getB2b2cUrl() {

        // This default serves UAT2, UAT3 and FQA, which have no case in this switch.
        String url = "https://retail-dev.internal.example/"; // UAT AND FQA

        switch (getEnvironment()) {
            case "PRD":
                url = "https://b2b2c-api.example/";
                break;
            case "MCK":
                url = "http://203.0.113.10:8083/SampleApi/";
                break;
            case "LISA":
                url = "http://lisa.internal.example:8004/";
                break;
        }

        // The string chosen above is the input to EnvironmentUrls.onBackend, not necessarily the
        // URL that is returned.
        return EnvironmentUrls.onBackend(url);
    }

    public static String getOagUrl() {

        String url = "http://oag-qa01.internal.example:11101/"; // FQA

        switch (getEnvironment()) {
            // PRD and LISA fall through to the same URL here.
            case "PRD":
            case "LISA":
                url = "https://api2.example/";
                break;
            case "MCK":
                url = "http://203.0.113.10:8083/SampleApi/";
                break;
            case "UAT3":
                url = "http://oag-qa01.internal.example:11105/";
                break;
            case "UAT2":
                url = "http://oag-qa.internal.example:11105/";
                break;
        }

        return EnvironmentUrls.onBackend(url);
    }

    public static String getBusinessUrl() {

        // FQA and any name without a case keep this default.
        String url = "http://wso2-fqa.internal.example/business/"; // FQA

        switch (getEnvironment()) {
            case "PRD":
                url = "https://api.example/business/";
                break;
            case "MCK":
                url = "http://203.0.113.10:8083/SampleApi/business/";
                break;
            case "UAT3":
                url = "http://uat3.internal.example:8780/business/";
                break;
            case "UAT2":
                url = "http://wso2-uat.internal.example/business/";
                break;
            case "LISA":
                url = "http://lisa.internal.example:8004/business/";
                break;
        }

        return EnvironmentUrls.onBackend(url);
    }

    public static String getInteractionManagementUrl() {

        String url = "http://wso2-fqa.internal.example/business/interactionManagement/v1/"; // FQA

        switch (getEnvironment()) {
            case "PRD":
                url = "https://api.example/business/interactionManagement/v1/";
                break;
            case "MCK":
                url = "http://203.0.113.10:8083/SampleApi/business/interactionManagement/v1/";
                break;
            case "UAT3":
                url = "http://uat3.internal.example:8780/business/interactionManagement/v1/";
                break;
            case "UAT2":
                url = "http://wso2-uat.internal.example/business/interactionManagement/v1/";
                break;
            case "LISA":
                url = "http://lisa.internal.example:8004/business/";
                break;
        }

        return EnvironmentUrls.onBackend(url);
    }

    public static String getPmidEndpointUrl() {

        // getPmidUrl below repeats this table case for case, so the two pass equal strings to
        // onBackend for every environment.
        String url = "http://pmid-fqa.internal.example:8000/"; // FQA

        switch (getEnvironment()) {
            case "PRD":
                url = "https://pmid.example/";
                break;
            case "MCK":
                url = "https://api.mockin.example/app/";
                break;
            case "UAT2":
                url = "http://pmid-fqa.internal.example:8000/uat2/";
                break;
            case "UAT3":
                url = "http://pmid-fqa.internal.example:8000/uat3/";
                break;
            case "LISA":
                url = "http://lisa.internal.example:8004/";
                break;
        }

        return EnvironmentUrls.onBackend(url);
    }

    public static String getPmidUrl() {

        String url = "http://pmid-fqa.internal.example:8000/"; // FQA

        switch (getEnvironment()) {
            case "PRD":
                url = "https://pmid.example/";
                break;
            case "MCK":
                url = "https://api.mockin.example/app/";
                break;
            case "UAT2":
                url = "http://pmid-fqa.internal.example:8000/uat2/";
                break;
            case "UAT3":
                url = "http://pmid-fqa.internal.example:8000/uat3/";
                break;
            case "LISA":
                url = "http://lisa.internal.example:8004/";
                break;
        }

        return EnvironmentUrls.onBackend(url);
    }

    public static String getWso2BusinessUrl() {

        String url = "http://wso2-fqa.internal.example/business/"; // FQA

        switch (getEnvironment()) {
            case "PRD":
            // LISA gets the PRD URL here, unlike getBusinessUrl, which gives LISA its own host.
            case "LISA":
                url = "https://api.example/business/";
                break;
            case "MCK":
                url = "https://api.mockin.example/app/business/";
                break;
            case "UAT3":
                url = "http://uat3.internal.example:8780/business/";
                break;
            case "UAT2":
                url = "http://wso2-uat.internal.example/business/";
                break;
        }

        return EnvironmentUrls.onBackend(url);
    }

    public static String getPaymentApiUrl() {

        // Only MCK and FQA switch to the second host; PRD, UAT2, UAT3 and LISA keep this default.
        String url = "https://payments-api.example";

        switch (getEnvironment()) {
            case "MCK":
            case "FQA":
                url = "https://stg.payments-api.example";
                break;
        }

        return EnvironmentUrls.onBackend(url);
    }
}
