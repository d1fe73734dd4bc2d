/*
 * Shows a content menu screen by inflating frag_content_menu, with no state or behaviour of its
 * own beyond that.
 */
package app.content.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resources2.LayoutRes;

public class ContentMenuFragment extends Fragment {

    public ContentMenuFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.frag_content_menu, container, false);
    }
}
