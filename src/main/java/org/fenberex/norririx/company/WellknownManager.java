/*
 * Keeps a local manifest, a JSON object that maps relative file paths to MD5 hex hashes, together
 * with the files it lists under a "wellknown" directory, and refreshes both from the server.
 * configure loads the manifest from the best stored copy or a bundled asset and moves it into the
 * current storage form. doSend checks the server manifest's ETag, prunes local entries whose
 * hashes fail, diffs the server manifest against the local one, and then fetches the changed files
 * from a CDN or posts the diff and gets the contents back. File writes take fileLock's write lock,
 * getFileBytes takes its read lock, and updateLock serializes whole update runs.
 */
package org.fenberex.norririx.company;

import app.config3.EnvironmentUrls;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.api.RestClientConfiguration;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.GAManager;
import org.fenberex.norririx.app.ValueReportingSubsystem;
import org.fenberex.norririx.userdata.ConfigurationDataManager;
import org.fenberex.norririx.util.StreamUtils;

import app.net.response.ByteResponseParser;
import app.net.response.JsonObjectParser;
import app.http.HttpRequest2;
import app.http.HttpMethod;
import app.http.HttpResponse;
import app.norririx.web.Flags;
import org.apache.commons.io.IOUtils;

public class WellknownManager extends ValueReportingSubsystem {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, returned by provideDefaultUpdateInterval.
     */
    public static final Long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    /**
     * Static, so it is shared by every instance; doSend holds it for the whole run, from the
     * request through every file write.
     */
    public static Object updateLock = new Object();
    /**
     * Keys are paths relative to wellknownDir and values are hex MD5 hashes. diffChangedItems
     * compares it against the server copy, and verifyLocalHashes replaces it with a pruned copy.
     */
    public JSONObject wellknownData;
    public File wellknownDir;
    public File jsonFile;
    public File encFile;
    /**
     * The write lock is held by storeWellknown, saveFile and each per-file write in uploadChanges;
     * getFileBytes holds the read lock while it reads a downloaded file.
     */
    public final ReentrantReadWriteLock fileLock = new ReentrantReadWriteLock();
    /**
     * Listeners are called once for each file written by uploadChanges.
     */
    public final Collection<FileUpdateListener> listeners = Collections.synchronizedCollection(new ArrayList<FileUpdateListener>());
    /**
     * Used in place of encFile when Flags.useEncryptedStorage is set.
     */
    public File encryptedFile;

    /**
     * Only creates the directory and resolves the three candidate manifest files; configure does
     * the loading.
     */
    public WellknownManager(Context applicationContext) {
        super(applicationContext, "WellknownManager", "<unused url>");
        this.wellknownDir = new File(application.getConfiguration().getFilesDir(applicationContext), "wellknown");
        this.wellknownDir.mkdirs();

        jsonFile = new File(wellknownDir, "wellknown.json");
        encFile = new File(wellknownDir, "wellknown_enc.json");
        encryptedFile = new File(wellknownDir, "wellknown_encrypted.json");
    }


    /**
     * notifyListeners ORs every listener's result, and uploadChanges ANDs the negation into its
     * result, so one true keeps the new manifest and ETag from being stored.
     */
    public static abstract class FileUpdateListener {
        /**
         * a true result marks the update as failed
         */
        public abstract boolean onFileChanged(File file, String path, String newHash);

    }

    @Override
    public void configure() {
        super.configure();

        try {

            // Sources are tried in order: the encrypted copy (only when the flag is on), then the
            // encoded file, then the plain file. The encoded copy is moved to encrypted storage
            // when the flag is on, and the plain copy is always re-stored and deleted.
            if (Flags.useEncryptedStorage && encryptedFile.exists()) {
                wellknownData = new JSONObject(BaseApplication.readEncryptedFile(application, wellknownDir, "wellknown_encrypted.json"));
            } else if (encFile.exists()) {
                wellknownData = new JSONObject(BaseApplication.decode(StreamUtils.getStreamContents(new FileInputStream(encFile))));

                if (Flags.useEncryptedStorage) {
                    storeWellknown(wellknownData);
                    encFile.delete();

                }
            } else {

                // If the plain file is missing too, FileInputStream throws and control falls to
                // the bundled-asset fallback below.
                wellknownData = new JSONObject(StreamUtils.getStreamContents(new FileInputStream(jsonFile)));
                storeWellknown(wellknownData);
                jsonFile.delete();
            }

        } catch (Exception e) {

            try {
                // Only the "resources" object of the bundled file becomes the manifest; storing it
                // lets the next configure find a stored copy.
                wellknownData = new JSONObject(StreamUtils.getStreamContents(application.getAssets().open("platform/wellknown.json"))).getJSONObject("resources");
                storeWellknown(wellknownData);
            } catch (Exception ex) {
                // An empty manifest makes every server entry count as new in diffChangedItems.
                wellknownData = new JSONObject();
                try {
                    storeWellknown(wellknownData);
                } catch (IOException ff) {
                }
            }
        }

    }

    @Override
    public boolean doSend(Object wantToSend) throws Exception {
        synchronized (updateLock) {
            logInfo("Request update");


            // The run continues only if an update was requested or tryAcquireUpdate allows one;
            // the request flag is cleared and the run time recorded before any network work.
            if (updateRequested.get() || tryAcquireUpdate()) {
                updateRequested.set(false);
                saveDataAndScheduleNext("wellknown", System.currentTimeMillis());
            } else {
                return true;
            }

            //check local files and their hashes. Entries with a mismatch are dropped from the wellknown data
            if(preferences.getBoolean("dma_use_wellknown_hash_verification", true)) {
                // Verification runs before the diff, so entries it drops show up as new items and
                // their files are fetched again.
                verifyLocalHashes();
            }
            final String host = RestClientConfiguration.getAPIServerHost(application.getPreferences(), "wellknown_udpate");
            // The storage-server URL carries the API host, with a fixed domain suffix removed, as
            // a query parameter.
            String url = EnvironmentUrls.onBackend("https://" + RestClientConfiguration.getStorageServerHost(application, "wellknown_update") +
                    "/wellknown/update?host=" + host.replace(".vendor.example", ""));
            // When the CDN is off, the relative path is used instead, so the request goes to the
            // default API server.
            url = application.getPreferences().getBoolean("dma_use_cdn_wellknown", Flags.useCdnWellknown) ? url : "/wellknown/update";
            HttpRequest2 httpRequest = new HttpRequest2(HttpMethod.GET, url);
            httpRequest.setParser(new JsonObjectParser());
            httpRequest.setReportUnavailable(true);

            // The ETag is saved only after a fully successful run, so a failed run sends the older
            // ETag and the server answers with the full manifest again.
            String etag = application.getPreferences().getString("WELLKNOWN_ETAG_KEY");
            logInfo("etag in preferences=" + etag);
            if (etag != null) {
                httpRequest.addHeader("If-None-Match", etag);

            }
            HttpResponse httpResponse = netConnection.runSync(httpRequest);


            // The header is looked up by its lowercase name. This value becomes the stored ETag
            // only when the update succeeds.
            String hash = (String) httpResponse.getHeaders().get("ETag".toLowerCase());

            logInfo("responsecode for GET wellknown/update=" + httpResponse.getStatusCode());
            if (httpResponse.getStatusCode() == 304) {
                return false;
            }
            JSONObject responseJSON = (JSONObject) httpResponse.getBody();
            if (responseJSON == null) {
                GAManager.trackEvent(application, "json_parse_error", " " + httpResponse.getUrl());
                return false;
            }
            // responseJSON is the server's full manifest; itemsToUpdate holds only the new or
            // changed paths.
            JSONObject itemsToUpdate = diffChangedItems(responseJSON);
            logInfo("responseJSON=" + responseJSON);

            // The same preference picks the mode here and the URL above, so CDN downloads pair
            // with the CDN manifest.
            return preferences.getBoolean("dma_use_cdn_wellknown", Flags.useCdnWellknown) ?
                    downloadFiles(itemsToUpdate, hash, responseJSON) :
                    uploadChanges(itemsToUpdate, hash, responseJSON);
        }
    }

    /**
     * Works in two phases. First every changed file is downloaded to "<path>.tmp" and checked
     * against the server hash. Only if all of them succeed are the temp files renamed into place
     * and the manifest entries updated.
     */
    public final boolean downloadFiles(JSONObject filesToUpdate, String hash, JSONObject responseJSON) throws IOException {
        boolean result = true;
        for (Iterator iterator = filesToUpdate.keys(); iterator.hasNext(); ) {
            try {
                String filePath = (String) iterator.next();

                String fileHash = responseJSON.optString(filePath);
                // asset path followed by its hash as query string
                HttpRequest2 httpRequest = new HttpRequest2(HttpMethod.GET, EnvironmentUrls.onBackend("https://cdn.vendor.example/assets/") + filePath + "?" + fileHash);
                httpRequest.setReportUnavailable(true);
                httpRequest.setMaxRetries(true);
                httpRequest.setParser(new ByteResponseParser());
                byte[] fileContent = (byte[]) netConnection.runSync(httpRequest).getResult();
                logInfo("Got file update: " + filePath);

                String calculatedHash = md5Hex(fileContent);
                // An empty server hash fails this check too, so a path whose hash cannot be read
                // from the manifest is never saved.
                if (!TextUtils.isEmpty(fileHash) && fileHash.equalsIgnoreCase(calculatedHash)) {
                    saveFile(filePath + ".tmp", fileContent);
                } else {
                    logInfo("hash of the file " + filePath + " from server and from wellknown is not equal, quitting " +
                            "hash in wellknown: " + fileHash + " hash from file:" + calculatedHash);
                    // A hash mismatch ends the whole update at once with false, before any
                    // production file is replaced.
                    return false;
                }
            } catch (Exception ex) {
                logErrorException(ex);
                result = false;
            }
        }

        // An exception during any download stops the run here, leaving the production files and
        // the stored manifest unchanged.
        if (!result) {
            return false;
        }
        //ok we got all files, now rename it to normal  file name - move it to production
        logInfo("All files are retrieved, and stored as a tmp files. Will move it to prod");
        for (Iterator iterator = filesToUpdate.keys(); iterator.hasNext(); ) {
            try {
                String filePath = (String) iterator.next();
                String fileHash = responseJSON.optString(filePath);
                File tmpDataFile = resolveInWellknownDir(filePath + ".tmp");
                File prodFile = resolveInWellknownDir(filePath);
                // The old file is deleted first so that renameTo has no existing target in its
                // way.
                if (prodFile.exists()) {
                    prodFile.delete();
                }
                if (tmpDataFile.renameTo(prodFile)) {
                    logInfo("file " + filePath + ".tmp renamed to  " + filePath);
                } else {
                    logInfo("failed to rename file " + filePath + ".tmp renamed to  " + filePath);
                }
                wellknownData.put(filePath, fileHash);
            } catch (Exception ex) {
                logErrorException(ex);
                result = false;
            }
        }
        // Both the manifest and the ETag are stored only when all steps succeeded and there was
        // either a changed file or an ETag. For example, 0 changed files and an empty ETag store
        // nothing.
        if ((filesToUpdate.length() > 0 || !TextUtils.isEmpty(hash)) && result) {
            storeWellknown(responseJSON);
            logInfo("wellknown store eTag=" + hash);
            //storeNewWellknownEtag
            application.getPreferences().putString("WELLKNOWN_ETAG_KEY", hash);
        }
        return result;
    }

    /**
     * Writes under the write lock: encrypted when the flag is on, otherwise encoded. A
     * GeneralSecurityException is logged and swallowed, while an IOException is logged and
     * rethrown to the caller.
     */
    public final void storeWellknown(JSONObject responseJSON) throws IOException {
        fileLock.writeLock().lock();

        try {
            if (Flags.useEncryptedStorage) {
                if (!encryptedFile.exists()) {
                    // The directory is resolved and created again in case it has been removed
                    // since construction.
                    this.wellknownDir = new File(application.getConfiguration().getFilesDir(application), "wellknown");
                    this.wellknownDir.mkdirs();
                }

                BaseApplication.writeEncryptedFile(application, wellknownDir, "wellknown_encrypted.json", responseJSON.toString());

                return;

            } else {
                if (!encFile.exists()) {
                    wellknownDir = new File(application.getConfiguration().getFilesDir(application), "wellknown");
                    wellknownDir.mkdirs();
                    // encFile is pointed at the recreated directory so that later reads in
                    // configure find the copy written here.
                    encFile = new File(wellknownDir, "wellknown_enc.json");
                }

                writeEncodedJson(encFile, responseJSON);
            }
        } catch (GeneralSecurityException e) {
            BaseApplication.logInfo("Cannot write to the file: " + e);
            return;
        } catch (IOException e) {
            BaseApplication.logInfo("Cannot write to the file: " + e);
            throw e;
        } finally {
            fileLock.writeLock().unlock();
        }
    }

    /**
     * The path goes through resolveInWellknownDir, so a path that escapes the directory throws
     * IOException before anything is written.
     */
    public final void saveFile(String filePath, byte[] content) throws IOException {
        fileLock.writeLock().lock();
        try {
            File file = resolveInWellknownDir(filePath);
            // A directory sitting at the target name is deleted, and the parent directories are
            // created, before the file is opened.
            if (file.exists() && file.isDirectory()) {
                file.delete();
            }
            file.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(file);
            try {
                logInfo("writing file " + file);
                IOUtils.copy(new ByteArrayInputStream(content), out);
                logInfo("copied file to " + file);
            } finally {
                out.close();
            }
            logInfo("closed file " + file);
        } finally {
            fileLock.writeLock().unlock();
        }
    }

    /**
     * Both paths are canonicalized, so ".." and symlinks are resolved. With base /d/wk,
     * "img/a.png" gives /d/wk/img/a.png, "../x" gives /d/x and is rejected, and "" gives /d/wk
     * itself, which is rejected because the prefix requires a trailing separator.
     */
    private File resolveInWellknownDir(String relativePath) throws IOException {
        File base = wellknownDir.getCanonicalFile();
        File file = new File(base, relativePath).getCanonicalFile();
        if (!file.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Invalid file path: " + relativePath);
        }
        return file;
    }

    @Override
    public Long provideDefaultUpdateInterval() {
        return ONE_DAY_MILLIS;
    }

    public static boolean isAssetUrl(String url) {
        return url.matches("(http|https)://.*/assets.*");
    }

    public static boolean isZipWellknownUrl(String url) {
        return url.matches("zip://.*/wellknown_.*");
    }

    /**
     * The URL is mapped to a path under the wellknown directory, and the file is served from
     * memory, from disk, or from the bundled assets, in that order. Any other URL gives null.
     */
    public byte[] getFileBytes(String url) {
        logInfo("Get stream: " + url);

        String relativePath = null;

        if (isZipWellknownUrl(url)) {
            int i = url.indexOf(".zip");
            relativePath = url.substring(i + 4);
        } else if (isAssetUrl(url)) {
            relativePath = url.replaceFirst("(http|https)://.*/assets", "");
        }


        if (relativePath != null) {

            // The manifest is served from memory, so callers see the pruned and updated state even
            // before it is stored.
            if (wellknownData != null && "/wellknown.json".equalsIgnoreCase(relativePath)) {
                ByteArrayOutputStream o = new ByteArrayOutputStream();
                try {
                    return wellknownData.toString().getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    logErrorException(e);
                    return null;
                }
            }
            fileLock.readLock().lock();

            try {

                File data;
                try {
                    data = resolveInWellknownDir(relativePath);
                } catch (IOException e) {
                    logErrorException(e);
                    return null;
                }
                if (data.exists()) {
                    try {
                        ByteArrayOutputStream o = new ByteArrayOutputStream();
                        InputStream in = new FileInputStream(data);
                        try {
                            IOUtils.copy(in, o);
                        } finally {
                            in.close();
                        }
                        return o.toByteArray();
                    } catch (Exception e) {
                        logErrorException(e);
                        return null;
                    }
                }
            } finally {
                fileLock.readLock().unlock();
            }
            // When no downloaded copy exists, the bundled asset at the same relative path is
            // returned.
            return StreamUtils.getAssetAsByteArray(application, "http://anyhost/assets" + relativePath);
        }

        return null;
    }

    /**
     * POSTs the diff, which maps each path to its local hash or to "" if the path is new. Each key
     * of the response is "path@hash" and its value is the file's Base64 content. For example,
     * "img/a.png@abc" gives fileName "img/a.png" and fileHash "abc".
     */
    public final boolean uploadChanges(JSONObject changedData, String hash, JSONObject responseJSON) throws IOException {
        boolean result = true;
        HttpRequest2 httpRequest = new HttpRequest2(HttpMethod.POST, "/wellknown/update?exactly-as=true");
        httpRequest.setBody(changedData.toString());
        httpRequest.setReportUnavailable(true);
        httpRequest.setMaxRetries(true);
        httpRequest.setParser(new JsonObjectParser());
        JSONObject data = (JSONObject) netConnection.runSync(httpRequest).getResult();
        if (data == null) {
            return false;
        }
        logInfo("Got files update: " + data.length() + " eTag=" + hash);
        for (Iterator iterator = data.keys(); iterator.hasNext(); ) {
            String fileAndHash = (String) iterator.next();
            // A key with no '@' gives -1 here, so substring(0, -1) throws and the catch marks the
            // run as failed.
            int atPosition = fileAndHash.indexOf('@');
            String fileHash = fileAndHash.substring(atPosition + 1);
            String fileName = fileAndHash.substring(0, atPosition);
            logInfo("Got file update: " + fileName);

            try {
                // The path is checked before the lock is taken, so an escaping path skips the file
                // and fails the run without a write.
                File file = resolveInWellknownDir(fileName);
                fileLock.writeLock().lock();

                try {
                    byte[] content = Base64.decode(data.getString(fileAndHash), Base64.DEFAULT);

                    if (file.exists() && file.isDirectory()) {
                        file.delete();
                    }
                    file.getParentFile().mkdirs();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        IOUtils.copy(new ByteArrayInputStream(content), out);
                    } finally {
                        out.close();
                    }

                    // Manifest entries change only in memory here; they are persisted by
                    // storeWellknown at the end, and only if everything succeeded.
                    wellknownData.put(fileName, fileHash);
                } finally {
                    fileLock.writeLock().unlock();
                }

                // Listeners run after the write lock has been released.
                result &= !notifyListeners(file, fileName, fileHash);
            } catch (Exception ex) {
                logErrorException(ex);
                result = false;
            }
        }

        // Same storage rule as in downloadFiles: all files succeeded, and there was either data or
        // an ETag.
        if ((data.length() > 0 || !TextUtils.isEmpty(hash)) && result) {
            storeWellknown(responseJSON);
            logInfo("wellknown store eTag=" + hash);
            //storeNewWellknownEtag
            application.getPreferences().putString("WELLKNOWN_ETAG_KEY", hash);
        }
        return result;
    }

    public final boolean notifyListeners(final File file, final String path, final String hash) {
        boolean failed = false;
        for (FileUpdateListener listener : listeners) {
            failed |= listener.onFileChanged(file, path, hash);
        }
        return failed;
    }

    @Override
    public Object wantToSend() {
        if (ConfigurationDataManager.isReady(application)) {
            return getUserDataKey("wellknown");
        } else {
            scheduleNextUpdate();
            return null;
        }
    }

    /**
     * Rebuilds the manifest with only those entries whose content, taken from the downloaded file
     * or else the bundled asset, still matches its hash. The rebuilt copy replaces and stores the
     * manifest only when at least one entry failed, and entries that threw an exception are left
     * out of it as well.
     */
    public final void verifyLocalHashes() {
        boolean needToUpdate = true;
        JSONObject updatedWellknownData = new JSONObject();
        for (Iterator i = wellknownData.keys(); i.hasNext(); ) {
            try {
                String filePath = (String) i.next();
                String fileHashInWellknownFile = wellknownData.getString(filePath);

                File file = new File(wellknownDir, filePath);
                byte[] fileContent = null;
                if (file.exists()) {
                    ByteArrayOutputStream o = new ByteArrayOutputStream();
                    InputStream in = new FileInputStream(file);
                    try {
                        IOUtils.copy(in, o);
                    } finally {
                        in.close();
                    }
                    fileContent = o.toByteArray();
                } else {
                    fileContent = StreamUtils.getAssetAsByteArray(application, "http://anyhost/assets/" + filePath);
                }
                // A file found neither on disk nor in the assets gives null content, so its entry
                // is dropped just like a hash mismatch.
                if (fileContent == null || !fileHashInWellknownFile.equalsIgnoreCase(md5Hex(fileContent))) {
                    // we don't have this file or fig with hashes should be updated
                    needToUpdate = false;
                    // rewrite wellknown data to delete a file from the records in wollknown file
                } else {
                    updatedWellknownData.put(filePath, fileHashInWellknownFile);
                }
            } catch (JSONException e) {
                logErrorException(e);

            } catch (IOException e) {
                logErrorException(e);
            }
        }
        if (!needToUpdate) {
            try {
                wellknownData = updatedWellknownData;
                storeWellknown(wellknownData);
            } catch (IOException e) {
                logErrorException(e);
            }
        }
    }

    /**
     * Produces 32 lowercase hex digits, padding each byte to two digits, so 0x0A becomes "0a".
     * Returns "" if MD5 is unavailable.
     */
    public static String md5Hex(final byte[] input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input);

            byte[] bytes = messageDigest.digest();

            StringBuilder buffer = new StringBuilder();
            for (byte b : bytes) {
                String s = Integer.toHexString(b & 0xFF);
                while (s.length() < 2) {
                    s = "0" + s;
                }
                buffer.append(s);
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * For each server path, the result holds the local hash when the two values differ, and ""
     * when the path is absent locally. Local-only paths are not included. For example, local
     * {a:1,b:2} and server {a:1,b:3,c:4} give {b:2,c:""}.
     */
    public final JSONObject diffChangedItems(JSONObject responseJSON) {
        JSONObject data = new JSONObject();
        for (Iterator i = responseJSON.keys(); i.hasNext(); ) {
            try {
                String filePath = (String) i.next();
                if (wellknownData.has(filePath)) {
                    // Values are compared with equals on the JSON values, so a hash stored as a
                    // different type counts as changed.
                    if (!wellknownData.get(filePath).equals(responseJSON.get(filePath))) {
                        logInfo("Updated item in wellkonwn=" + filePath + ":" + responseJSON.get(filePath));
                        data.put(filePath, wellknownData.get(filePath));
                    }
                } else {
                    logInfo("New item in wellkonwn=" + filePath + ":" + responseJSON.get(filePath));
                    data.put(filePath, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public void reload() {
        // The paths are resolved again first, because the configured files directory may have
        // changed, and then the manifest is reloaded through configure.
        this.wellknownDir = new File(application.getConfiguration().getFilesDir(application), "wellknown");
        this.wellknownDir.mkdirs();

        jsonFile = new File(wellknownDir, "wellknown.json");
        encFile = new File(wellknownDir, "wellknown_enc.json");
        encryptedFile = new File(wellknownDir, "wellknown_encrypted.json");

        configure();
    }

    public final void writeEncodedJson(File encFile, JSONObject src) throws IOException{
        // Writes the output of BaseApplication.encode in the platform default charset; configure
        // reads it back through BaseApplication.decode.
        final Charset charset = Charset.defaultCharset();
        OutputStream o = new FileOutputStream(encFile);
        try {
            IOUtils.copy(new StringReader(BaseApplication.encode(src.toString())), o, charset);
        } finally {
            o.close();
        }
    }

    public Object getUserDataKey(String s) {
        // Returns its argument unchanged; wantToSend passes "wellknown".
        return s;
    }
}
