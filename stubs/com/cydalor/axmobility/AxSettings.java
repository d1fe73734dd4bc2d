// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the core's settings (the server key through its transport driver, boot and periodic sessions, log, client name
// and version, parameter values to report, a data-model template) and their builder, which the platform settings
// (android.AxSettings) extend. A builder value left unset keeps the default or, through applyBuilderChanges, the
// value that the settings already hold.
package com.cydalor.axmobility;

import com.cydalor.axmobility.datamodel.ObjectTemplate;
import com.cydalor.axmobility.transport.Axtract;
import com.cydalor.axmobility.transport.TR069;
import com.cydalor.axmobility.transport.TransportDriver;
import com.cydalor.axmobility.transport.TransportDriverModel;
import com.cydalor.axmobility.type.LogLevel;

import java.util.HashMap;
import java.util.Map;

public class AxSettings {
    private static final int DEFAULT_PERIODIC = 180;
    private static final String DEFAULT_LOG_TAG = "com.cydalor.axmobility";

    private TransportDriver transportDriver;
    private boolean boot = true;
    private int periodic = DEFAULT_PERIODIC;
    private String logTag = DEFAULT_LOG_TAG;
    private LogLevel logLevel = LogLevel.INFO;
    private String clientName;
    private String clientVersion;
    private final Map<String, Object> spvs = new HashMap<>();
    private ObjectTemplate objectTemplate;
    private final String rootPath = System.getProperty("user.dir", ".");
    private final String dependencyPath = "";

    protected AxSettings(Builder<?> builder) throws AxException {
        applyBuilderChanges(builder);
    }

    public static TransportDriver deserializeTransportDriver(String key) {
        return key == null ? null : TR069.Builder().build(key);
    }

    public static TransportDriver deserializeTransportDriver(TransportDriverModel model, Object raw) {
        if (model == null || raw == null) {
            return null;
        }
        return model == TransportDriverModel.AXTRACT ? Axtract.Builder().deserialize(raw) : TR069.Builder().deserialize(raw);
    }

    /** Takes over each value that the builder was given. */
    protected void applyBuilderChanges(Builder<?> builder) {
        if (builder.transportDriver != null) transportDriver = builder.transportDriver;
        if (builder.boot != null) boot = builder.boot;
        if (builder.periodic != null) periodic = builder.periodic;
        if (builder.logTag != null) logTag = builder.logTag;
        if (builder.logLevel != null) logLevel = builder.logLevel;
        if (builder.clientName != null) clientName = builder.clientName;
        if (builder.clientVersion != null) clientVersion = builder.clientVersion;
        if (builder.objectTemplate != null) objectTemplate = builder.objectTemplate;
        spvs.putAll(builder.spvs);
    }

    public void updatePeriodicInterval(int periodic) {
        this.periodic = periodic;
    }

    public String getKey() {
        return transportDriver == null ? null : transportDriver.getRawKey();
    }

    public TransportDriverModel getTransportDriverModel() {
        return transportDriver == null ? null : transportDriver.getType();
    }

    public Object serializeTransportDriver() {
        return transportDriver == null ? null : transportDriver.serialize();
    }

    public boolean getBoot() {
        return boot;
    }

    public int getPeriodic() {
        return periodic;
    }

    public String getLogTag() {
        return logTag;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public Map<String, Object> getSpvs() {
        return spvs;
    }

    public ObjectTemplate getObjectTemplate() {
        return objectTemplate;
    }

    public String getRootPath() {
        return rootPath;
    }

    public String getDependencyPath() {
        return dependencyPath;
    }

    public abstract static class Builder<T extends Builder<T>> {
        private TransportDriver transportDriver;
        private Boolean boot;
        private Integer periodic;
        private String logTag;
        private LogLevel logLevel;
        private String clientName;
        private String clientVersion;
        private final Map<String, Object> spvs = new HashMap<>();
        private ObjectTemplate objectTemplate;

        public abstract T self();

        public abstract AxSettings build() throws AxException;

        public T withTransportDriver(TransportDriver transportDriver) {
            this.transportDriver = transportDriver;
            return self();
        }

        public T withBoot(boolean boot) {
            this.boot = boot;
            return self();
        }

        public T withPeriodic(int periodic) {
            this.periodic = periodic;
            return self();
        }

        public T withLogTag(String logTag) {
            this.logTag = logTag;
            return self();
        }

        public T withLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return self();
        }

        public T withClientName(String clientName) {
            this.clientName = clientName;
            return self();
        }

        public T withClientVersion(String clientVersion) {
            this.clientVersion = clientVersion;
            return self();
        }

        /** A parameter value to report to the server; a later value under the same name replaces it. */
        public T spv(String name, Object value) {
            spvs.put(name, value);
            return self();
        }

        public T withDatamodelObjectTemplate(ObjectTemplate objectTemplate) {
            this.objectTemplate = objectTemplate;
            return self();
        }
    }
}
