/*
 * Keeps a Bloom filter of known company names, loaded from a saved file at startup and replaced by
 * newer downloads. configure runs the file load on a background thread; when nothing loads it
 * queues a download through requestVersion(-1). wantToSend yields the version wanted (or null),
 * and doSend takes that Long, downloads the filter, parses it with readBinaryFilter (a gzip object
 * stream, or JSON when Flags.jsonBloomFormat is set), saves the raw bytes and notifies listeners.
 * loadedVersion and filter are replaced together under the object lock, and only by a strictly
 * newer version.
 */
package org.fenberex.norririx.company;

import android.content.Context;
import android.content.Intent;

import com.google.common.hash.BloomFilter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.callmyapp.hash.BloomFilterConverter;
import org.fenberex.norririx.app.AppReceiver;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.ReceivingManager;
import org.fenberex.norririx.app.ReportingSubsystem;
import org.fenberex.norririx.netconnection.NetConnection;
import org.fenberex.norririx.userdata.ConfigurationDataManager;

import app.company.profile.BloomStringFilter;
import app.company.profile.MbteBloomStringFilter;
import app.company.profile.StringFilter;
import app.norririx.web.Flags;
import app.http.HttpMethod;
import app.http.HttpRequest2;
import app.net.response.StreamResponseParser;

public class BloomerManager extends ReportingSubsystem  {
    public interface BloomerListener {
        void onBloomerUpdated();
    }

    public NetConnection netConnection = NetConnection.getInstance(application);

    /**
     * -1 means no filter has been loaded yet.
     */
    public volatile long loadedVersion  = -1;
    /**
     * Highest version asked for through requestVersion; -1 is also what requestVersion(-1) stores
     * to force a download.
     */
    public volatile long requestedVersion = -1;
    public StringFilter filter;
    /**
     * Set by the configure thread once its load attempt ends, whether or not a filter was found;
     * requestVersion and onReceive do nothing before that.
     */
    public volatile boolean ready = false;
    /**
     * Forces one download even when loadedVersion is current; doSend clears it as soon as a
     * download returns, with or without a body.
     */
    public boolean updatePending = false;
    public final Collection<BloomerListener> listeners = Collections.synchronizedCollection(new ArrayList<BloomerListener>());
    /**
     * Pairs from the optional tail of the binary format; each binary read clears it, JSON reads
     * leave it alone.
     */
    public HashMap<String, String> metadata = new HashMap<String, String>();

    public BloomerManager (Context context) {
        super(context, "BloomerManager", "/phone.bloom?bloom");
    }

    @Override
    public void configure() {
        super.configure();
        Thread t = new Thread (new Runnable() {
            @Override
            public void run() {
                if (!loadFromFile()){
                    // ready must be true first or requestVersion returns early; -1 always passes
                    // its check, so a download is queued whenever the disk held nothing usable.
                    ready = true;
                    logInfo("not loaded");
                    requestVersion(-1);
                }
                else{
                    ready = true;
                    notifyAllListeners();
                }
            }
        });
        t.start();
    }

    @Override
    public boolean doSend(Object e) throws IOException {
        // wantToSend supplies either requestedVersion or -1L when an update is pending.
        long version = (Long)e;
        String serverUrl = Flags.jsonBloomFormat ? "/phone.bloom?bloom&format=json" : "/phone.bloom?bloom";

        logInfo("Requesting update of bloomer to " + version);

        // Example: loaded 9, asked 8 returns true with no request. With nothing loaded (-1), or
        // with updatePending set, the download always goes ahead.
        if (loadedVersion > 0 && loadedVersion >= version && !updatePending){
            logInfo("No need to update bloomer to version " + version + " as current version is " + loadedVersion);
            return true;
        }

        HttpRequest2 downloadRequest = new HttpRequest2(HttpMethod.GET, serverUrl);
        downloadRequest.setReportUnavailable(true);
        downloadRequest.setParser(new StreamResponseParser());

        ByteArrayInputStream is = (ByteArrayInputStream) netConnection.runSync(downloadRequest).getResult();
        if (is == null){
            logInfo("Failed to download bloomer update");
            updatePending = false;
            return false;
        }

        updatePending = false;
        // A ByteArrayInputStream ignores the mark limit and is unaffected by close, so the reset
        // below rewinds to the first byte even though the parser closes the stream; the same bytes
        // are parsed, then written to disk.
        is.mark(0);

        if (!readBinaryFilter(is)){
            logInfo("Failed to read loaded bloomer");
            return false;
        }else{
            is.reset();
            // The raw downloaded bytes are saved, so loadFromFile later parses them with the same
            // format flag.
            File f = new File(application.getFilesDir(), "bloomer.bloom");
            try {
                FileOutputStream os = new FileOutputStream(f);
                try {
                    byte[] buff = new byte[65536];

                    int r = 0;
                    // read returns -1 at the end of the data, which ends the loop.
                    do {
                        r = is.read(buff, 0, buff.length);
                        if (r > 0)
                            os.write(buff, 0, r);
                    } while(r >= 0);
                } finally {
                    os.close();
                }
                logInfo("Updated bloomer successfully saved: " + version);
            } catch (IOException e1) {
                // A failed save is only logged; the new filter is already in memory and listeners
                // are still notified.
                logError(e1);
            }
        }

        notifyAllListeners();
        return true;
    }

    /**
     * A listener added after a filter exists gets one callback at once instead of waiting for the
     * next update.
     */
    public void addListener(final BloomerListener l){
        listeners.add(l);
        if (filter != null)
            notifyListener(l);
    }

    /**
     * False while no filter is loaded, so every name counts as possibly known until one arrives. A
     * Bloom filter can report a name it never held, but never misses one it did.
     */
    // Callers ask the other way round, and whether the filter is still being read.
    public boolean contains(String name) { return !isNotKnownCompany(name); }
    /**
     * ready turns true even when no filter was loaded, so false here does not mean a filter
     * exists; isFilterMissing tells that.
     */
    public boolean isLoading() { return !ready; }

    /**
     * Synchronized so it reads filter consistently with the locked swaps in the two readers.
     */
    public synchronized boolean isNotKnownCompany(String companyName){
        return filter != null && !filter.contains(companyName);
    }

    /**
     * A missing file or a failure to open it gives false; parse failures come back false from
     * readBinaryFilter.
     */
    public final boolean loadFromFile(){
        try {
            File f = new File(application.getFilesDir(), "bloomer.bloom");
            if (f.exists()){
                InputStream is = new FileInputStream(f);
                try {
                    return readBinaryFilter(is);
                } finally {
                    is.close();
                }
            }
        } catch (IOException e) {
        }

        return false;
    }

    /**
     * Hands off to the JSON reader when Flags.jsonBloomFormat is set. Binary layout: gzip around
     * an object stream with the serialized filter, a long version, then optionally an int count
     * and that many UTF key/value pairs. True means the stream parsed, even if its version was not
     * newer.
     */
    public final boolean readBinaryFilter(InputStream is){
        if (Flags.jsonBloomFormat)
            return readJsonFilter(is);

        boolean readed = false;
        try {
            GZIPInputStream gzBis = new GZIPInputStream(is);
            // resolveClass throws InvalidClassException for any class isBloomFilterClass refuses,
            // and for every proxy class; that lands in the IOException handler and the method
            // returns false.
            ObjectInputStream ois = new ObjectInputStream(gzBis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isBloomFilterClass(desc.getName()))
                        throw new InvalidClassException(desc.getName(), "unexpected class in bloom filter stream");
                    return super.resolveClass(desc);
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("unexpected proxy class in bloom filter stream");
                }
            };

            BloomFilter bloomFilter = (BloomFilter) ois.readObject();

            long version = ois.readLong();

            // A stream that ends after the version is still accepted: the failure is swallowed and
            // metadata keeps whatever pairs were read, possibly none.
            try{
                metadata.clear();

                int entries = ois.readInt();
                for (int i=0; i !=entries; ++i){
                    metadata.put(ois.readUTF(), ois.readUTF());
                }
            }catch(Exception e){
                // metadata is optional
            }

            ois.close();
            gzBis.close();
            is.close();

            // Example: loaded 5, stream 5 keeps the old filter but still returns true; stream 6
            // replaces both fields together.
            synchronized (this){
                if (version > loadedVersion){
                    loadedVersion = version;
                    filter = new BloomStringFilter(bloomFilter);
                }
            }
            readed = true;
        } catch (IOException e) {
            logError(e);
        } catch (ClassNotFoundException e) {
            logError(e);
        } catch (ClassCastException e) {
            logError(e);
        } catch (Throwable t){
            // Any other failure is logged and reported as false.
            logError(t);
        }
        return readed;
    }

    /**
     * Accepts the Guava hash package, long arrays ("[J" is the JVM name for long[]) and a few
     * java.lang types; the cast after readObject then requires a BloomFilter.
     */
    private static boolean isBloomFilterClass(String name) {
        return name.startsWith("com.google.common.hash.")
                || "[J".equals(name)
                || "java.lang.Enum".equals(name)
                || "java.lang.String".equals(name)
                || "java.lang.Number".equals(name)
                || "java.lang.Integer".equals(name)
                || "java.lang.Long".equals(name);
    }

    /**
     * Reads the whole stream as text, joining lines without separators, and builds the filter
     * through BloomFilterConverter; a null stream gives false.
     */
    public final boolean readJsonFilter(final InputStream is) {
        boolean readed = false;
        if (is != null){
            try {
                BufferedReader r = new BufferedReader(new InputStreamReader(is));
                StringBuilder total = new StringBuilder();
                String line;
                while ((line = r.readLine()) != null) {
                    total.append(line);
                }
                is.close();

                JSONObject obj = new JSONObject(total.toString());
                org.fenberex.callmyapp.hash.BloomFilter bloomFilter = BloomFilterConverter.fromJson(obj);

                // A missing "version" counts as 0, which still exceeds the initial -1, so the
                // first JSON filter is always taken; later ones need a larger number.
                long version = obj.optLong("version", 0l);

                synchronized (this){
                    if (version > loadedVersion){
                        loadedVersion = version;
                        filter = new MbteBloomStringFilter(bloomFilter);
                    }
                }
                readed = true;

            } catch (IOException e) {
                BaseApplication.logError("read bloomer exception: "+e);
            } catch (JSONException e) {
                BaseApplication.logError("failed to form JSONObject for bloom filter " + e);
            }
        }
        return readed;
    }

    public final void notifyAllListeners(){
        for (BloomerListener l : listeners){
            notifyListener(l);
        }
    }

    public final void notifyListener(final BloomerListener l){
        // Callbacks go through the inherited execute rather than running inline here.
        execute(new Runnable(){
            @Override
            public void run() {
                l.onBloomerUpdated();
            }
        });
    }

    @Override
    public void onReceive(ReceivingManager messageManager, AppReceiver appReceiver, Intent intent){
        // Broadcasts are ignored until the startup load has finished.
        if (!ready)
            return;

        super.onReceive(messageManager, appReceiver, intent);
    }

    public void removeListener(BloomerListener listener){
        listeners.remove(listener);
    }

    public void requestVersion(final long version){
        if (!ready)
            return;

        synchronized (this){
            // Example: requested 7, loaded 9. Asking 8 is dropped because 9 is loaded; asking 10
            // stores 10 and calls tryReport. -1 is never dropped.
            if (version != -1 && (requestedVersion >= version || (loadedVersion > 0 && loadedVersion >= version))){
                logInfo("No need to update bloomer to " + version);
                return;
            }
            requestedVersion = version;
        }

        tryReport();
    }

    @Override
    public Object wantToSend() {
        // Null means nothing to send; a disabled configuration always gives null.
        if (!ConfigurationDataManager.isEnabled(application))
            return null;

        if (updatePending)
            return -1l;

        // Example: nothing loaded returns requestedVersion even if it is -1; loaded 9 and
        // requested 10 returns 10; loaded 9 and requested 7 returns null.
        return loadedVersion == -1 || requestedVersion > loadedVersion ? requestedVersion : null;
    }

    public void requestUpdate() {
        // The flag makes wantToSend return -1 and doSend skip its version check.
        updatePending = true;
        tryReport();
    }

    public boolean isFilterMissing(){
        return filter == null;
    }
}
