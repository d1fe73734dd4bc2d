/*
 * Runs media capture for a Cordova app: it launches the system sound recorder or one of its own
 * camera activities, then hands each successful result to a background task on the plugin thread
 * pool. execute resets the shared per-call state (callback, results, duration, quality) and checks
 * both RECORD_AUDIO and CAMERA. When one is missing it stores the action in pendingAction and asks
 * for both, and onRequestPermissionResult replays that action with the options execute already
 * saved. Request codes 0, 1 and 2 tie each launch to its branch in onActivityResult.
 */
package org.fenberex.norririx.plugins.mediacapture;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.plugins.MediaPluginsUtils;
import org.fenberex.norririx.util.PermissionUtils;

import app.capture.tasks.AudioResultTask;
import app.capture.tasks.CaptureErrors;
import app.capture.tasks.CaptureImageTask;
import app.capture.tasks.CaptureVideoTask;

public class Capture extends CordovaPlugin {
    /**
     * Replaced on every execute, so onActivityResult, sendError and the tasks always answer the
     * most recent call.
     */
    public CallbackContext callbackContext;
    /**
     * Emptied on every execute; when a capture ends without RESULT_OK, a non-empty array is sent
     * as success instead of error 3.
     */
    public JSONArray results;
    /**
     * onRequestPermissionResult ignores any permission result carrying another code.
     */
    public final int permissionRequestCode = 125;

    /**
     * Action name waiting for a permission answer; set back to "" once the answer is handled,
     * granted or denied.
     */
    public String pendingAction = "";

    /**
     * Written by execute before any permission request, so a replayed action uses the same
     * duration and quality.
     */
    public double duration = 0;
    public String quality = "low";

    /**
     * Request code 0; no output file is passed, and the result intent is later given to
     * AudioResultTask.
     */
    public final void captureAudio() {
    	Intent intent = new Intent(android.provider.MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        cordova.startActivityForResult(this, intent, 0);
    }
    /**
     * Request code 1. If the target file cannot be created, error 0 is sent and no activity
     * starts.
     */
    public final void captureImage(String quality) {
    	Intent intent = new Intent(cordova.getActivity(), CaptureImageActivity.class);

    	// pass the requested quality to the capture activity
        intent.putExtra("EXTRA_QUALITY", quality);

        File mediaFile = MediaPluginsUtils.getMediaFile(cordova.getActivity(), "Capture.jpg");
        try {
            prepareFile(mediaFile);
        } catch (IOException e) {
            sendError(CaptureErrors.create(0));
            return;
        }

    	// CaptureBaseActivity reads this URI back from EXTRA_OUTPUT and uses it as its output
    	// location.
    	intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mediaFile));
        try {
        	cordova.startActivityForResult(this, intent, 1);
        }
        catch (ActivityNotFoundException e) {
        	Toast.makeText(cordova.getActivity(), "CaptureImageActivity is not declared. Cannot start it", Toast.LENGTH_SHORT).show();
        	BaseApplication.i("CaptureImageActivity is not in Manifest, cannot start it");
        }
    }
    public final void captureVideo(String quality, double duration) {
        Intent intent = new Intent(cordova.getActivity(), CaptureVideoActivity.class);

        // pass the requested duration and quality to the capture activity
        intent.putExtra("EXTRA_DURATION", duration);
        intent.putExtra("EXTRA_QUALITY", quality);

        File mediaFile = MediaPluginsUtils.getMediaFile(cordova.getActivity(), "Capture.mp4");
        try {
            // createNewFile leaves an existing file untouched, so the old video is deleted first
            // to start from a new empty file.
            if (mediaFile.exists()) {
            	mediaFile.delete();
            }
            prepareFile(mediaFile);
        } catch (IOException e) {
            sendError(CaptureErrors.create(0));
            return;
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mediaFile));
        try {
            cordova.startActivityForResult(this, intent, 2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(cordova.getActivity(), "CaptureVideoActivity is not declared. Cannot start it", Toast.LENGTH_SHORT).show();
            BaseApplication.i("CaptureVideoActivity is not in Manifest, cannot start it");
        }
    }
    /**
     * callbackContext is null until execute has run once.
     */
    public void sendError(JSONObject err){
        callbackContext.error(err);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        this.callbackContext = callbackContext;
        this.results = new JSONArray();
        this.duration = 0;
        this.quality = "low";
        // optJSONObject gives null when args is empty or its first item is not an object; the
        // defaults of 0 and "low" then stay.
        JSONObject options = args.optJSONObject(0);
        if (options != null) {
	        this.duration = options.optDouble("duration", 0);
	        this.quality = options.optString("quality", "low");
        }

        // All three actions need both permissions, even image capture.
        if (cordova.hasPermission(Manifest.permission.RECORD_AUDIO) && cordova.hasPermission(Manifest.permission.CAMERA)) {
            if (action.equals("captureAudio")) {
                captureAudio();
            } else if (action.equals("captureImage")) {
                captureImage(quality);
            } else if (action.equals("captureVideo")) {
                captureVideo(quality, duration);
            } else {
                // Unknown actions return false only when permissions are already held.
                return false;
            }
            // Reached only on this direct path, not when an action is replayed after a permission
            // grant.
            MediaPluginsUtils.scheduleMediaFilesDelete(cordova.getActivity());
        } else {
            // An unknown action also lands here and returns true; after the grant it matches no
            // branch and is dropped.
            pendingAction = action;
            cordova.requestPermissions(this, permissionRequestCode, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        }
        // true also while a permission request is pending; the answer comes later through
        // callbackContext.
        return true;
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Permission is checked again at result time; an audio failure gives error 2 and a camera
        // failure gives error 1, the same codes onRequestPermissionResult uses.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case 0:
                if (PermissionUtils.checkPermissionGranted(webView.getContext(), Manifest.permission.RECORD_AUDIO)){
                    // Only the audio task gets the result intent; the image and video tasks get
                    // none because their output path was fixed by EXTRA_OUTPUT at launch.
                    AudioResultTask audioTask = new AudioResultTask(this, this.callbackContext, intent);
                    this.cordova.getThreadPool().execute(audioTask);
                } else {
                    sendError(CaptureErrors.create(2));
                }
                break;
            case 1:
                if (PermissionUtils.checkPermissionGranted(webView.getContext(), Manifest.permission.CAMERA)){
                    CaptureImageTask imageTask = new CaptureImageTask(this, this.callbackContext);
                    this.cordova.getThreadPool().execute(imageTask);
                } else {
                    sendError(CaptureErrors.create(1));
                }

                break;
            case 2:
                if (PermissionUtils.checkPermissionGranted(webView.getContext(), Manifest.permission.CAMERA)){
                    CaptureVideoTask videoTask = new CaptureVideoTask(this, this.callbackContext);
                    this.cordova.getThreadPool().execute(videoTask);
                } else {
                    sendError(CaptureErrors.create(1));
                }

                break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if(this.results.length() > 0){
                // return partial results
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, this.results));
            }else{
                sendError(CaptureErrors.create(3));
            }
        } else {
            if(this.results.length() > 0){
                // return partial results
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, this.results));
            }else{
                sendError(CaptureErrors.create(3));
            }
        }
    }
    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        if(requestCode == permissionRequestCode){
            // A single denied permission drops the pending action and sends a permission error
            // callback.
            for(int res:grantResults){
                if(res != PackageManager.PERMISSION_GRANTED){
                    // For example, a denied camera during captureVideo sends error 1, and a denial
                    // during captureAudio sends error 2.
                    sendError(CaptureErrors.create(pendingAction.equals("captureAudio") ? 2 : 1));
                    pendingAction = "";
                    return; // failed - one of requested permissions denied
                }
            }
            // Reuses the quality and duration fields saved by the execute call that asked for
            // permission.
            if(pendingAction.equals("captureAudio")){
                captureAudio();
            }else if(pendingAction.equals("captureImage")){
                captureImage(quality);
            }else if(pendingAction.equals("captureVideo")){
                captureVideo(quality, duration);
            }

            pendingAction = "";
        }
    }
    /**
     * createNewFile returns false without error when the file exists; setWritable(true, false)
     * grants write access to all users, not only the owner.
     */
    public static void prepareFile(File file) throws IOException {
        file.createNewFile();
        file.setWritable(true, false);
    }
}
