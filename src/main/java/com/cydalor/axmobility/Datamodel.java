/*
 * Fronts the native datamodel reached through JNI. Templates and read/write hooks are collected in
 * static lists by the public registration methods. initialize then passes them to the native layer
 * in a fixed order: registered templates, the settings template, read hooks, then write hooks.
 * Finally it writes the wrapper's identity parameters. Each public API method first asks
 * SDK.blockedCall to vet its caller. Native failures, shown by a negative return or a nonzero last
 * error, become AxException with the native error text.
 */
package com.cydalor.axmobility;

import com.cydalor.axmobility.annotations.PublicApi;
import com.cydalor.axmobility.datamodel.ObjectTemplate;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.Table;
import com.cydalor.axmobility.datamodel.WriteHook;
import com.cydalor.axmobility.jni.JNI;
import com.cydalor.axmobility.utils.Log;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class Datamodel {
    /**
     * These lists live for the life of the class and nothing removes entries, so a hook registered
     * twice is added twice and registered natively twice by initialize.
     */
    private static final ArrayList<ReadHook> readHooks = new ArrayList<>();
    private static final ArrayList<WriteHook> writeHooks = new ArrayList<>();
    private static final ArrayList<ObjectTemplate> objectTemplates = new ArrayList<>();


    @PublicApi
    public static void addDatamodelTemplate(ObjectTemplate template) throws RuntimeException {
        // A fresh exception's stack trace has this method at index 0 and its caller at index 1,
        // which is exactly what blockedCall inspects.
        if(SDK.blockedCall(new Exception().getStackTrace())){
            throw new RuntimeException(Constants.Error_NOT_ALLOWED_TO_CALL);
        }
        objectTemplates.add(template);
    }

    /**
     * Calls cleanup on write hooks before read hooks; the lists keep their entries afterward.
     */
    public static void cleanupHooks() {
        for(WriteHook hook : writeHooks) {
            hook.cleanup();
        }
        for(ReadHook hook : readHooks) {
            hook.cleanup();
        }
    }

    @PublicApi
    public static void clearNextInstances(Table table) throws AxException, RuntimeException {
        if(SDK.blockedCall(new Exception().getStackTrace())){
            throw new RuntimeException(Constants.Error_NOT_ALLOWED_TO_CALL);
        }
        // A negative return means failure, and the message comes from the native last-error code.
        if(JNI.dm_instance_delete_next(table.getHandle()) < 0) {
            throw new AxException(JNI.strerror(JNI.get_last_error()));
        }
    }

    @PublicApi
    public static Object get(String name) throws AxException {
        if(SDK.blockedCall(new Exception().getStackTrace())){
            throw new RuntimeException(Constants.Error_NOT_ALLOWED_TO_CALL);
        }
        if(!isNameValid(name)) {
            throw new AxException(Constants.Error_INVALID_DATAMODEL_NAME);
        }

        return JNI.dm_get(name);
    }

    @PublicApi
    public static Table getNextInstance(Table table) throws AxException, RuntimeException {
        if(SDK.blockedCall(new Exception().getStackTrace())){
            throw new RuntimeException(Constants.Error_NOT_ALLOWED_TO_CALL);
        }
        long handle = JNI.dm_get_next_object_instance(table.getHandle()) ;
        // Success is judged by the last error code, not the returned handle, so a nonzero last
        // error after the call always throws.
        if(JNI.get_last_error() != 0) {
            throw new AxException(JNI.strerror(JNI.get_last_error()));
        }
        return new Table(handle);
    }

    @PublicApi
    public static Table getObjectInstance(String objectName) throws AxException, RuntimeException {
        if(SDK.blockedCall(new Exception().getStackTrace())){
            throw new RuntimeException(Constants.Error_NOT_ALLOWED_TO_CALL);
        }

        long handle = JNI.dm_get_object_instance(objectName) ;
        if(JNI.get_last_error() != 0) {
            throw new AxException(JNI.strerror(JNI.get_last_error()));
        }
        return new Table(handle);
    }

    @PublicApi
    public static Object getPending(String name) throws AxException {
        if(SDK.blockedCall(new Exception().getStackTrace())){
            throw new RuntimeException(Constants.Error_NOT_ALLOWED_TO_CALL);
        }
        if(!isNameValid(name)) {
            throw new AxException(Constants.Error_INVALID_DATAMODEL_NAME);
        }

        return JNI.dm_get_pending(name);
    }

    public static void initialize(AxSettings settings, CPE cpe) throws AxException {
        // Any template the native layer rejects stops initialization immediately, leaving later
        // templates and all hooks unregistered.
        for(ObjectTemplate template : objectTemplates) {
            Log.d(String.format(Locale.getDefault(),"Adding datamodel object template '%s.%s'", template.getParent(), template.getName()));
            if(JNI.dm_add_template(template) < 0) {
                throw new AxException(JNI.strerror(JNI.get_last_error()));
            }
        }

        // The settings template is added after the statically registered ones.
        if(settings.getObjectTemplate() != null) {
            ObjectTemplate template = settings.getObjectTemplate();
            Log.d(String.format(Locale.getDefault(),"Adding datamodel object template '%s.%s' from settings", template.getParent(), template.getName()));
            if(JNI.dm_add_template(template) < 0) {
                throw new AxException(JNI.strerror(JNI.get_last_error()));
            }
        }

        for (ReadHook readHook : readHooks) {
            if(JNI.dm_register_read_hook(readHook) < 0) {
                throw new AxException(JNI.strerror(JNI.get_last_error()));
            }
        }

        for (WriteHook writeHook : writeHooks) {
            if(JNI.dm_register_write_hook(writeHook) < 0) {
                throw new AxException(JNI.strerror(JNI.get_last_error()));
            }
        }

        // Wrapper parameters are written only after all templates and hooks are registered.
        updateWrapperParameters(settings, cpe);

        Log.d("Datamodel wrapper ready");
    }

    private static boolean isNameValid(String name) {
        // A full path such as "Device.DeviceInfo.ModelName" passes, while a bare "ModelName" fails
        // for lacking a dot.
        return !Utils.nameIsInvalid(name) && name.contains(".");
    }

    @PublicApi
    public static void registerReadHook(ReadHook hook) throws RuntimeException {
        if(SDK.blockedCall(new Exception().getStackTrace())){
            throw new RuntimeException(Constants.Error_NOT_ALLOWED_TO_CALL);
        }
        readHooks.add(hook);
    }

    @PublicApi
    public static void registerWriteHook(WriteHook hook) throws RuntimeException {
        if(SDK.blockedCall(new Exception().getStackTrace())){
            throw new RuntimeException(Constants.Error_NOT_ALLOWED_TO_CALL);
        }
        writeHooks.add(hook);
    }

    @PublicApi
    public static void set(String name, Object value) throws AxException, RuntimeException {
        if(SDK.blockedCall(new Exception().getStackTrace())){
            throw new RuntimeException(Constants.Error_NOT_ALLOWED_TO_CALL);
        }
        if(!isNameValid(name)) {
            throw new AxException(Constants.Error_INVALID_DATAMODEL_NAME + ":" + name);
        }

        //Fails on a null value
        Objects.requireNonNull(value);

        // Native code signals a failed write with a negative return.
        if(JNI.dm_set(name, value) < 0) {
            throw new AxException(Constants.Error_UNABLE_TO_SET_DATAMODEL_OBJECT + ":" + name + ":" + JNI.strerror(JNI.get_last_error()));
        }
    }

    /**
     * These calls go through the public set, but blockedCall sees this Datamodel method as the
     * caller, which is inside the SDK package, so they are never blocked.
     */
    private static void updateWrapperParameters(AxSettings settings, CPE cpe) throws AxException {
        String releaseFlavor = SDK.getFlavor();
        set(Constants.DM_RELEASE_FLAVOR, releaseFlavor);

        // Only the flavor is written on Android; everything below applies to other platforms.
        if(!SDK.isAndroid()) {
            String wrapperVersionName = SDK.getFlavorVersion();

            set(Constants.DM_WRAPPER_VERSION, wrapperVersionName);
            set(Constants.DM_CLIENT_NAME, settings.getClientName());
            set(Constants.DM_CLIENT_VERSION, settings.getClientVersion());
            set(Constants.DM_DEVICE_PRODUCT_CLASS, "LIB");

            // With a null CPE, model, manufacturer, CPE id and its source are left unwritten.
            if(cpe != null) {
                set(Constants.DM_DEVICE_MODEL, cpe.getModel());
                set(Constants.DM_DEVICE_MANUFACTURER, cpe.getManufacturer());
                set(Constants.DM_CPEID, cpe.getID());
                set(Constants.DM_CPEID_SOURCE, cpe.getSource());
            }

            // For any flavor other than cydalor, the software version is the TR143 version
            // directly concatenated with the wrapper version. For example, "2.0-" and "1.3.0-rc1"
            // give "2.0-1.3.0-rc1".
            if(!releaseFlavor.equals(Constants.FLAVOR_CYDALOR)) {
                String tr143Version = (String)get(Constants.DM_TR143_VERSION);
                set(Constants.DM_DEVICE_SOFTWARE_VERSION, tr143Version + wrapperVersionName );
            }
        }
    }

    @PublicApi
    public static void set(Table table, String name, Object value) throws AxException, RuntimeException {
        if(SDK.blockedCall(new Exception().getStackTrace())){
            throw new RuntimeException(Constants.Error_NOT_ALLOWED_TO_CALL);
        }
        // Unlike the name-only set, no dot is required here; only Utils.nameIsInvalid is checked.
        if(Utils.nameIsInvalid(name)) {
            throw new AxException(Constants.Error_INVALID_DATAMODEL_NAME + ":" + name);
        }

        //Fails on a null value
        Objects.requireNonNull(value);

        if(JNI.dm_instance_set(table.getHandle(), name, value) < 0) {
            throw new AxException(Constants.Error_UNABLE_TO_SET_DATAMODEL_OBJECT + ":" + name + ":" + JNI.strerror(JNI.get_last_error()));
        }
    }
}
