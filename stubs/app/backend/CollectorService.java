// Stand-in for the collector of the monitoring SDK (com/hp/rum/mobile, HP AppPulse Mobile), the server that the SDK's
// RUMMonitorService reports a session's device status, user actions, flows, network calls and events to, and its
// crashes, action analyses and health reports. It keeps each report in the backend stand-in's data set.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * The SDK's addresses are RMSettings.CM_URL, ".../hpmobilemon/{api}/{app key}/{device id}" (ProbeUrlResolver).
 * "connect" and "data" carry the reports that MessageFormatter writes (gzip): an "ST;;" line naming the device
 * status columns and a line of their values, then per kind ("ACT", "FLW", "NET", "EVT") a line "ACTH;;..." naming
 * its columns, a line "ACT;;" and a line of values per message, and at the end "SIG;;" with the signature.
 */
final class CollectorService {

    private final Data data;

    CollectorService(BackendServer server, Data data) {
        this.data = data;
        // EumMobileMessageExecuterToServer.setChallenge: a sender's first report; the answer's "cont" ("y" goes on),
        // "ch", "holdFor", "coloringStatus", "aa_probability" and "healthReportEnabled" set the sender up
        server.on("POST", "hpmobilemon/connect/([^/]+)/([^/]+)", (call, path) -> {
            data.addMonitoringReport(report(call, "connect", path));
            call.reply(200, data.object("collectorConnect"));
        });
        // MessageExecutorToServer.sendMessage: the next reports; any 200 answer without X-HP-CM-STOP: 1 goes on
        server.on("POST", "hpmobilemon/data/([^/]+)/([^/]+)", (call, path) -> {
            data.addMonitoringReport(report(call, "data", path));
            call.reply(200, new JsonObject());
        });
        // EumMobileCrashReportSender.send, AnalysisMessageSender.sendMessage, HealthReporter: one JSON object each
        server.on("POST", "hpmobilemon/(crashreport|actionsanalysis|devicehealth)/([^/]+)/([^/]+)", (call, path) -> {
            JsonObject report = new JsonObject();
            report.addProperty("api", path.group(1));
            report.addProperty("app", path.group(2));
            report.addProperty("device", path.group(3));
            report.add("body", JsonParser.parseString(call.body()));
            data.addMonitoringReport(report);
            call.reply(200, new JsonObject());
        });
    }

    /** A status-and-messages report as JSON: its device "status" (column: value) and its "records", each with its "type". */
    private static JsonObject report(Call call, String api, Matcher path) {
        JsonObject report = new JsonObject();
        report.addProperty("api", api);
        report.addProperty("app", path.group(1));
        report.addProperty("device", path.group(2));
        JsonArray records = new JsonArray();
        Map<String, String[]> columns = new HashMap<>();
        String type = null;
        for (String line : call.body().split("\n")) {
            String[] cells = line.split(";;", -1);
            String mark = cells[0];
            if (mark.equals("SIG")) {
                report.addProperty("signature", cells.length > 1 ? cells[1] : "");
            } else if (mark.equals("ST") || mark.matches("(ACT|FLW|NET|EVT)H")) {
                type = mark.equals("ST") ? "ST" : mark.substring(0, mark.length() - 1);
                columns.put(type, Arrays.copyOfRange(cells, 1, cells.length));
            } else if (mark.matches("ACT|FLW|NET|EVT") && cells.length == 2 && cells[1].isEmpty()) {
                type = mark;
            } else if (type != null && !line.isEmpty()) {
                JsonObject record = new JsonObject();
                String[] names = columns.getOrDefault(type, new String[0]);
                for (int i = 0; i < cells.length; i++) {
                    record.addProperty(i < names.length ? names[i] : "column" + i, cells[i]);
                }
                if (type.equals("ST")) {
                    report.add("status", record);
                } else {
                    record.addProperty("type", type);
                    records.add(record);
                }
            }
        }
        report.add("records", records);
        return report;
    }
}
