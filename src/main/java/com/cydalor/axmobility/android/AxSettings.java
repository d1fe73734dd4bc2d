/*
 * Android-side settings that add a device-ID choice, a notification, a task type, a TLS CA cert
 * and QR data to the core settings, built through a self-typed builder and kept in settings.json
 * in the app's files directory. save always writes a Java-serialized StreamData snapshot, while
 * restore parses JSON through JsonData when the text is wrapped in braces and otherwise
 * deserializes. Both restore paths rebuild the object through the builder, so the constructor's
 * key check runs again. Builder.build(Context) prefers the restored settings, overlays values set
 * on the builder, and falls back to a fresh object when anything in that path throws.
 */
package com.cydalor.axmobility.android;

import android.content.Context;

import com.cydalor.axmobility.AxException;
import com.cydalor.axmobility.android.settings.CPEID;
import com.cydalor.axmobility.android.settings.Notification;
import com.cydalor.axmobility.android.taskmanager.TaskType;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.annotations.InternalApi;
import com.cydalor.axmobility.datamodel.ObjectTemplate;
import com.cydalor.axmobility.transport.TransportDriver;
import com.cydalor.axmobility.transport.TransportDriverModel;
import com.cydalor.axmobility.type.LogLevel;
import com.cydalor.axmobility.utils.File;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AxSettings extends com.cydalor.axmobility.AxSettings implements Serializable {
  private final CPEID cpeid;
  private final Notification notification;
  /**
   * taskType and cacert are not final, unlike the other fields, because Builder.build(Context)
   * overwrites them on settings restored from disk.
   */
  private TaskType taskType;
  private String cacert;

  private final String qrData;

  /**
   * Get an AxSettings Builder class for customization.
   *
   * @return AxSettings Builder class
   */
  public static Builder<?> Builder() {
    return new InnerBuilder();
  }

  /**
   * The single path shared by save and both restore paths, so a file written in either format is
   * found at the same place.
   */
  private static String getFilename(Context context) {
    return context.getFilesDir().getAbsolutePath() + "/settings.json";
  }

  /**
   * Any failure (no file, unreadable content, blocked caller, missing key) is logged and yields
   * 180; for example, on a first launch before any save, restore throws and the result is 180.
   */
  public static int getPeriodicInterval(Context context) {
    int defaultValue = 180;
    try {
      return restore(context).getPeriodic();
    } catch (Exception e) {
      Log.e("com.cydalor.axmobility", String.format("unable to retrieve PII, using default '%s'", defaultValue), e);
    }

    return defaultValue;
  }

  /** Restore the settings saved on disc, either as JSON or as serialized content */
  public static AxSettings restore(Context context)
      throws NullPointerException, AxException, IOException, ClassNotFoundException {

    // The current call stack is handed to SDK.blockedCall; when it reports true the restore is
    // refused with an unchecked exception, which the callers here that catch Exception turn into a
    // default or a no-op.
    if (SDK.blockedCall(new Exception().getStackTrace())) {
      throw new RuntimeException("not allowed to call this method");
    }

    String content = File.read(getFilename(context));

    // A null read result becomes a NullPointerException, which is why the signature declares it.
    Objects.requireNonNull(content);

    // Only the first and last characters are tested; anything else goes to the stream path, which
    // opens the file again rather than using content.
    if (content.startsWith("{") && content.endsWith("}")) {
      return restoreFromJsonContent(content);
    } else {
      return restoreFromSerializedContent(context);
    }
  }

  private static AxSettings restoreFromJsonContent(String content)
      throws AxException {

    // Gson maps the snake_case keys through @SerializedName; keys absent from the JSON leave the
    // Java defaults (null, false, 0).
    JsonData data = new Gson().fromJson(content, JsonData.class);

    // The JSON holds only the key string, and the transport driver is rebuilt from it by the core
    // class.
    TransportDriver driver = com.cydalor.axmobility.AxSettings.deserializeTransportDriver(data.key);

    // withCpeID, withNotification, withTaskType and withTLSCacert repeat the blocked-call check,
    // and withTaskType also rejects PRECISE in the ISP flavor, so stored data or the calling stack
    // can make restoring throw here.
    return AxSettings.Builder()
        .withBoot(data.boot)
        .withPeriodic(data.periodic)
        .withLogTag(data.logTag)
        .withLogLevel(data.logLevel)
        .withCpeID(data.cpeid)
        .withClientName(data.clientName)
        .withClientVersion(data.clientVersion)
        .userSpv(data.spv)
        .withNotification(data.notification)
        .withTaskType(data.taskType)
        .withTLSCacert(data.cacert)
        .withTransportDriver(driver)
        .withDatamodelObjectTemplate(data.objectTemplate)
        .build();
  }

  private static AxSettings restoreFromSerializedContent(Context context)
      throws IOException, ClassNotFoundException, AxException {
    // Both streams are closed in the finally path even when readObject fails or the cast throws
    // ClassCastException because the file holds another type.
    FileInputStream inputStream = new FileInputStream(getFilename(context));
    StreamData data;
    try {
      ObjectInputStream object = new ObjectInputStream(inputStream);

      data = (StreamData) object.readObject();
      object.close();
    } finally {
      inputStream.close();
    }

    // The driver is rebuilt from the model plus the serialized form StreamData captured through
    // serializeTransportDriver.
    TransportDriver driver = com.cydalor.axmobility.AxSettings.deserializeTransportDriver(
        data.transportDriverModel,
        data.transportDriver
    );

    return AxSettings.Builder()
        .withTransportDriver(driver)
        .withCpeID(data.cpeid)
        .withNotification(data.notificationName == null && data.notificationIcon == 0
            ? null
            : new Notification(data.notificationName, data.notificationIcon))
        .withTaskType(data.taskType)
        .withTLSCacert(data.cacert)
        .withBoot(data.boot)
        .withPeriodic(data.periodic)
        .withLogTag(data.logTag)
        .withLogLevel(data.logLevel)
        .withClientName(data.clientName)
        .withClientVersion(data.clientVersion)
        .userSpv(data.spv)
        .withDatamodelObjectTemplate(data.objectTemplate)
        .build();
  }

  @InternalApi
  public static void
  updatePeriodicInterval(Context context, int periodicInterval) {
    // Restore, change, then save; a failure at any step is logged without the exception and
    // swallowed, so the caller cannot tell whether the interval was stored.
    try {

      AxSettings settings = restore(context);
      settings.updatePeriodicInterval(periodicInterval);
      settings.save(context);

    } catch (Exception e) {
      Log.e("com.cydalor.axmobility", "unable to update the current PII");
    }
  }

  /** Get the CPE ID specifying what value to report as ID device */
  public CPEID getCpeID() {
    return cpeid;
  }

  /** Get the Notification class defining the Notification icon and label to show */
  public Notification getNotification() {
    return notification;
  }


  public String getQrData() {
    return qrData;
  }

  public static String getLastQRScan(Context context) {
    return "";
  }

  public static void writeLastQRScan(Context context, String qrScan) throws IOException {}

  /** Get the TLS CA cert */
  public String getTLSCacert() {
    return cacert;
  }

  /** Get the TaskType state */
  public TaskType getTaskType() {
    return taskType;
  }

  public void save(Context context) throws IOException {

    // Opening the stream truncates the file before anything is written, so a failed write leaves a
    // partial file; restore then fails on it and getPeriodicInterval falls back to 180.
    FileOutputStream outputStream = new FileOutputStream(getFilename(context));
    try {
      ObjectOutputStream outputStreamOut = new ObjectOutputStream(outputStream);
      outputStreamOut.writeObject(new StreamData(this));
      outputStreamOut.close();
    } finally {
      outputStream.close();
    }
  }

  /**
   * super(builder) runs first, so the key is read from the core settings after they are set up; a
   * null or empty key throws AxException and no object is returned.
   */
  private AxSettings(Builder<?> builder) throws AxException {
    super(builder);
    this.cpeid = builder.cpeid;
    this.notification = builder.notification;
    this.taskType = builder.taskType;
    this.cacert = builder.cacert;
    this.qrData = builder.qrData;

    String key = super.getKey();


    // throw an exception in case there is an invalid key
    if (key == null || key.equals("")) {
      throw new AxException("missing a valid AXM_KEY to init AxMobility SDK/CORE, provide a valid key at AxSettings.Builder().withKey(AXM_KEY)");
    }


  }

  /** Generic builder */
  @SuppressWarnings({"NullableProblems", "unused"})
  public abstract static class Builder<T extends Builder<T>>
      extends com.cydalor.axmobility.AxSettings.Builder<T> {

    // Defaults used when the matching setter is never called: report the IMEI and use deferrable
    // tasks.
    private CPEID cpeid = CPEID.IMEI;
    private Notification notification = null;
    private TaskType taskType = TaskType.DEFERRABLE;
    private String cacert = null;
    private String qrData = null;


    // Records only the withTLSCacert and withTaskType values, null included, so build(Context) can
    // tell a value set to null from one never set by using containsKey.
    private HashMap<String, Object> traceCalls = new HashMap<>();

    /** Set SPV values to report to the server */
    public T userSpv(Map<String, Object> spvs) {
      // Each entry is passed to spv; a null map throws NullPointerException.
      for (Map.Entry<String, Object> entry : spvs.entrySet()) {
        spv(entry.getKey(), entry.getValue());
      }
      return self();
    }

    /** Set the CPE ID specifying what value to report as ID device */
    public T withCpeID(CPEID cpeID) {
      if (SDK.blockedCall(new Exception().getStackTrace())) {
        throw new RuntimeException("not allowed to call this method");
      }
      this.cpeid = cpeID;
      return self();
    }

    /**
     * Set the Notification configuration defining Notification icon and label. If null, no
     * Notification is shown
     */
    public T withNotification(Notification notification) {
      if (SDK.blockedCall(new Exception().getStackTrace())) {
        throw new RuntimeException("not allowed to call this method");
      }
      this.notification = notification;
      return self();
    }

    /**
     * Set a TLS CA cert
     */
    public T withTLSCacert(String cacert) {
      if (SDK.blockedCall(new Exception().getStackTrace())) {
        throw new RuntimeException("not allowed to call this method");
      }
      traceCalls.put("withTLSCacert", cacert);
      this.cacert = cacert;
      return self();
    }


    /** Set the {@link TaskType} value. */
    public T withTaskType(TaskType taskType) {
      if (SDK.blockedCall(new Exception().getStackTrace())) {
        throw new RuntimeException("not allowed to call this method");
      }

      // Checked after the caller check, so in the ISP flavor PRECISE fails even for callers that
      // are allowed.
      if (SDK.isISPFlavor() && taskType == TaskType.PRECISE) {
        throw new RuntimeException("TaskType not available");
      }

      traceCalls.put("withTaskType", taskType);
      this.taskType = taskType;
      return self();
    }

    @InternalApi
    @Override
    public AxSettings build() throws AxException {
      return new AxSettings(this);
    }

    public AxSettings build(Context context) throws AxException {
      try {
        AxSettings settings = AxSettings.restore(context);
        Log.d("com.cydalor.axmobility", "We have settings to load from disc");

        // Only the two traced fields are copied directly, and only when they differ; for example,
        // stored cacert "A" with withTLSCacert(null) on the builder leaves the restored settings
        // with a null cacert, while an untouched builder leaves "A" in place.
        if (traceCalls.size() > 0) {
          if (traceCalls.containsKey("withTLSCacert")) {
            String newCacert = (String) traceCalls.get("withTLSCacert");
            if (!Objects.equals(settings.cacert, newCacert)) {
              settings.cacert = newCacert;
            }
          }

          if (traceCalls.containsKey("withTaskType")) {
            TaskType newTaskType = (TaskType) traceCalls.get("withTaskType");
            if (settings.taskType != newTaskType) {
              settings.taskType = newTaskType;
            }
          }
        }

        // The restored object is then given the builder, and it is that object, not a new one,
        // that is returned.
        settings.applyBuilderChanges(this);
        return settings;
      } catch (Exception e) {
        return new AxSettings(this);
      }
    }
  }

  public static class InnerBuilder extends Builder<InnerBuilder> {
    /**
     * The private constructor means builders come only from AxSettings.Builder(); self returns
     * this so chained setters keep the concrete type.
     */
    private InnerBuilder() {}

    @Override
    public InnerBuilder self() {
      return this;
    }
  }

  /**
   * Snapshot written by save. Its default serialVersionUID is derived from the class shape, so
   * changing its fields makes files saved earlier fail to deserialize, which getPeriodicInterval
   * and build(Context) then turn into defaults.
   */
  public static class StreamData implements Serializable {
    public TransportDriverModel transportDriverModel;
    public Object transportDriver;
    public CPEID cpeid;
    public int notificationIcon;
    public String notificationName;
    public TaskType taskType;
    public String cacert;

    public boolean boot;
    public int periodic;
    public String logTag;
    public LogLevel logLevel;
    public String clientName;
    public String clientVersion;
    public Map<String, Object> spv;

    public ObjectTemplate objectTemplate;

    public StreamData(AxSettings settings) {

      this.transportDriverModel = settings.getTransportDriverModel();
      this.transportDriver = settings.serializeTransportDriver();

      this.cpeid = settings.getCpeID();
      // With no notification, icon stays 0 and name stays null, the pair
      // restoreFromSerializedContent reads as no notification.
      if (settings.getNotification() != null) {
        this.notificationIcon = settings.getNotification().getIcon();
        this.notificationName = settings.getNotification().getName();
      }



      this.taskType = settings.getTaskType();

      this.cacert = settings.getTLSCacert();

      this.boot = settings.getBoot();
      this.periodic = settings.getPeriodic();
      this.logTag = settings.getLogTag();
      this.logLevel = settings.getLogLevel();
      this.clientName = settings.getClientName();
      this.clientVersion = settings.getClientVersion();
      this.spv = settings.getSpvs();
      this.objectTemplate = settings.getObjectTemplate();
    }
  }

  /**
   * In the code shown it is only read, by restoreFromJsonContent; save never writes this format.
   */
  public static class JsonData {
    @SerializedName("key")
    public String key;

    @SerializedName("boot")
    public boolean boot;

    @SerializedName("periodic")
    public int periodic;

    @SerializedName("log_tag")
    public String logTag;

    @SerializedName("log_level")
    public LogLevel logLevel;

    @SerializedName("cpe_id")
    public CPEID cpeid;

    @SerializedName("client_name")
    public String clientName;

    @SerializedName("client_version")
    public String clientVersion;

    @SerializedName("spv")
    public Map<String, Object> spv;

    @SerializedName("notification")
    public Notification notification;

    @SerializedName("task_type")
    public TaskType taskType;

    @SerializedName("cacert")
    public String cacert;

    @SerializedName("qr_data")
    public String qrData;

    @SerializedName("datamodel_object_template")
    public ObjectTemplate objectTemplate;

    public JsonData(String key, boolean boot, int periodic, String logTag, LogLevel logLevel, CPEID cpeid, String clientName, String clientVersion, Map<String, Object> spv, Notification notification, TaskType taskType, String cacert, String qrData, ObjectTemplate objectTemplate) {
      this.key = key;
      this.boot = boot;
      this.periodic = periodic;
      this.logTag = logTag;
      this.logLevel = logLevel;
      this.cpeid = cpeid;
      this.clientName = clientName;
      this.clientVersion = clientVersion;
      this.spv = spv;
      this.notification = notification;
      this.taskType = taskType;
      this.cacert = cacert;
      this.qrData = qrData;
      this.objectTemplate = objectTemplate;
    }
  }
}
