// Stand-in for NorriRix's MapInfoWindowAdapter (another maker's SDK; not in the tree): the info window of a marker on
// NorriRix's map screen: its title and, below, its snippet, inside the map's default frame.
package app.drawables;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final Context context;

    public MapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        TextView text = new TextView(context);
        String snippet = marker.getSnippet();
        text.setText(snippet == null ? marker.getTitle() : marker.getTitle() + "\n" + snippet);
        return text;
    }
}
