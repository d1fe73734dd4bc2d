/*
 * Shows a chart point's value in a label centred above the selected point. refreshContent takes
 * the candle's high for CandleEntry objects and y for other entries, formats it with
 * AppUtils2.formatValue, and appends the entry's attached data string as a unit.
 */
package com.accenture.valrobex.custom;

import android.content.Context;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import com.accenture.chartlib.components.MarkerView;
import com.accenture.chartlib.data.CandleEntry;
import com.accenture.chartlib.data.Entry;

import chart.highlight.Highlight;
import app.util.AppUtils2;

/**
 * Custom implementation of the MarkerView.
 */
public class MyMarkerView extends MarkerView {

    /**
     * Set once in the constructor; refreshContent rewrites its text on each highlight.
     */
    public TextView contentText;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // findViewById returns null when the layout has no tvContent view, and refreshContent
        // would then fail on setText.
        contentText = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        String xUnitGraph = "";
        // The attached data must be a String, or the cast throws ClassCastException; with no data
        // only the number is shown.
        if (e.getData() != null) {
            xUnitGraph = (String) e.getData();
        }
        String yValue;
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            // Going through String.valueOf turns the float into a double by its decimal text, so
            // 1.1f becomes 1.1 and not 1.100000023841858.
            yValue = AppUtils2.formatValue(Double.parseDouble(String.valueOf(ce.getHigh())));
        } else {
            yValue = AppUtils2.formatValue(Double.parseDouble(String.valueOf(e.getY())));
        }
        // The unit is joined with no separator, so any space must be part of the data string.
        contentText.setText(yValue + xUnitGraph);
    }
}
