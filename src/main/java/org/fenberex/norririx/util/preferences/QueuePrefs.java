/*
 * Keeps a first-in, first-out queue of strings in a private SharedPreferences file, so it survives
 * restarts. put appends at the write index, get reads the head without removing it, and remove
 * advances the read index. Each change to the queue is committed in one editor batch, and every
 * method is synchronized so the in-memory indexes and the stored keys change together.
 */
package org.fenberex.norririx.util.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Persistent queue: entries are stored under "q<index>", the read index under "r" and the write index under "w".
public class QueuePrefs {

    /**
     * read is -1 while the queue is empty; otherwise entries sit at indexes read through write-1.
     * For example, two puts into an empty queue give read=0 and write=2, so size() is 2.
     */
    private long read;
    private long write;

    private final SharedPreferences prefs;

    public QueuePrefs(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);

        read = prefs.getLong("r", -1);

        // When no read index is stored, the queue counts as empty, so any stored write index is
        // ignored and numbering restarts at 0.
        write = read != -1 ? prefs.getLong("w", 0) : 0L;
    }

    public synchronized String get() {
        return read != -1 ? prefs.getString("q" + read, null) : null;
    }

    public synchronized List<String> getAll() {
        if (read == -1) {
            return Collections.emptyList();
        }

        List<String> list = new ArrayList<String>();

        for (long i = read; i != write; ++i) {
            list.add(prefs.getString("q" + i, null));
        }

        return list;
    }

    public synchronized void put(String value) {
        final SharedPreferences.Editor editor = prefs.edit();

        editor.putString("q" + write, value);

        if (read == -1) {
            read = 0;
            editor.putLong("r", read);
        }

        editor.putLong("w", ++write);

        editor.commit();
    }

    public synchronized void remove() {
        remove(1);
    }

    public synchronized long size() {
        return read != -1 ? write - read : 0L;
    }

    public synchronized void remove(int count) {
        if (read == -1) return;

        final SharedPreferences.Editor editor = prefs.edit();

        // Removing the last entry resets both indexes, so keys start again at q0. The break also
        // ends a count larger than the queue: with read=1 and write=2, remove(5) deletes q1 and
        // stops. A negative count never equals i, so it drains the whole queue.
        for (int i = 0; i != count; ++i) {
            editor.remove("q" + read++);

            if (read == write) {
                read = -1;
                write = 0;
                editor.putLong("w", 0);
                break;
            }
        }

        editor.putLong("r", read);
        editor.commit();
    }
}
