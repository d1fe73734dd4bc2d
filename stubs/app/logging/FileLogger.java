// Stand-in for NorriRix's FileLogger (another maker's SDK; not in the tree): appends log lines to a file in the given
// folder, starting again when the file grows past its maximum size.
package app.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileLogger {
    private File file;
    private LogUploader uploader;
    private long maxFileSize = 1024 * 1024;

    public FileLogger(File dir) throws IOException {
        this.file = new File(dir, "norririx.log");
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("can't create " + file);
        }
    }

    public File getFile() {
        return file;
    }

    /** Writes from now on to the given file instead. */
    public void setLogFile(File file) {
        this.file = file;
    }

    /** The uploader that the app hands this logger's file to (app.logging.NetLogUploader). */
    public void setUploader(LogUploader uploader) {
        this.uploader = uploader;
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public synchronized void clear() {
        file.delete();
    }

    private synchronized void write(String level, String msg, String tag, Throwable t) {
        if (file.length() > maxFileSize) {
            file.delete();
        }
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date())
                    + " " + level + " " + tag + " " + msg);
            if (t != null) {
                t.printStackTrace(out);
            }
        } catch (IOException ignored) {
            // logging must never break the caller
        }
    }

    public void info(String msg, String tag) { write("I", msg, tag, null); }
    public void info(String msg, String tag, Throwable t) { write("I", msg, tag, t); }
    public void warn(String msg, String tag) { write("W", msg, tag, null); }
    public void warn(String msg, String tag, Throwable t) { write("W", msg, tag, t); }
    public void error(String msg, String tag) { write("E", msg, tag, null); }
    public void error(String msg, String tag, Throwable t) { write("E", msg, tag, t); }
}
