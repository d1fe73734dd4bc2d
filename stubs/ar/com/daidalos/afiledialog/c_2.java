// Stand-in for the minified name ar.com.daidalos.afiledialog.c_2: aFileDialog's FileChooserDialog (aFileDialog is not
// served by Maven Central). A dialog that lists a folder (sub-folders first, then the files whose names match the
// filter), opens folders on a tap and hands a tapped file to its listeners. setCanCreateFiles is kept (no create row
// here); the listener's two callbacks keep their minified name a.
package ar.com.daidalos.afiledialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c_2 extends Dialog {
    public interface OnFileSelectedListener {
        void a(Dialog source, File file);

        void a(Dialog source, File folder, String name);
    }

    private final List<OnFileSelectedListener> listeners = new ArrayList<>();
    private final ListView list;
    private String filter;
    private boolean showOnlySelectable;
    private boolean canCreateFiles;
    private boolean folderMode;
    private File folder;

    public c_2(Context context) {
        super(context);
        list = new ListView(context);
        setContentView(list);
    }

    public void setFilter(String filterRegex) {
        filter = filterRegex;
        refresh();
    }

    public void setShowOnlySelectable(boolean onlySelectable) {
        showOnlySelectable = onlySelectable;
        refresh();
    }

    public void setCanCreateFiles(boolean createFiles) {
        canCreateFiles = createFiles;
    }

    public void setFolderMode(boolean selectFolders) {
        folderMode = selectFolders;
        refresh();
    }

    public void loadFolder(String folderPath) {
        folder = new File(folderPath);
        refresh();
    }

    public void addListener(OnFileSelectedListener listener) {
        listeners.add(listener);
    }

    private boolean selectable(File file) {
        if (folderMode) {
            return file.isDirectory();
        }
        return file.isFile() && (filter == null || file.getName().matches(filter));
    }

    private void refresh() {
        if (folder == null) {
            return;
        }
        setTitle(folder.getPath());
        final List<File> entries = new ArrayList<>();
        File parent = folder.getParentFile();
        if (parent != null) {
            entries.add(parent);
        }
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files, (x, y) -> x.isDirectory() != y.isDirectory() ? (x.isDirectory() ? -1 : 1)
                    : x.getName().compareToIgnoreCase(y.getName()));
            for (File file : files) {
                if (file.isDirectory() || !showOnlySelectable || selectable(file)) {
                    entries.add(file);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (File file : entries) {
            names.add(file.equals(parent) ? ".." : file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((adapterView, view, position, id) -> {
            File file = entries.get(position);
            if (file.isDirectory()) {
                if (folderMode && !file.equals(parent)) {
                    for (OnFileSelectedListener listener : new ArrayList<>(listeners)) {
                        listener.a(this, file);
                    }
                    return;
                }
                folder = file;
                refresh();
            } else if (selectable(file)) {
                for (OnFileSelectedListener listener : new ArrayList<>(listeners)) {
                    listener.a(this, file);
                }
            }
        });
    }
}
