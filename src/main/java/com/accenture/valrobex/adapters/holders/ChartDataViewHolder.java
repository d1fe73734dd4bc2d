/*
 * Drives a line chart inside a list row, switching between loading, error, empty and chart panels
 * based on state kept on the DataHistoryAdapter. bindChart acts only when the adapter's
 * redrawChart flag is set, and it clears the flag first. It then shows loading or error, or
 * prepares adapter.chartData and passes it to loadChartData. loadChartData sets the zoom from the
 * number of points, adds a limit line when the limit feature is on, sets the left axis from the
 * data maxima and hands the points to setChartData. Clicking the error or loading panel asks the
 * adapter to refresh, and the refill button opens the packages screen.
 */
package com.accenture.valrobex.adapters.holders;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.chartlib.charts.LineChart;
import com.accenture.chartlib.data.Entry;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.custom.MyMarkerView;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.ixrevex.presentation.view.fragment.PackagesFragment;

import app.util.AppUtils2;
import app.valrobex.ui.FragmentNavigator;

import g.a.a.a.b;
import g.a.a.c.e_2;
import g.a.a.c.f_2;
import g.a.a.d.g_2;
import g.a.a.d.j_2;
import g.a.a.d.k_2;
import g.a.a.i.c_2;
import g.a.a.i.d_2;
import g.a.a.k.h_2;
import app.account.adapter.DataHistoryAdapter;
import app.account.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the chart's gesture and value-selection listener in setupChart; every callback of
 * those two interfaces below is left empty.
 */
public class ChartDataViewHolder extends BaseViewHolder implements c_2, d_2 {

    @Bind(R.id.chart)
    public LineChart mChartMonthly;

    @Bind(R.id.chart_empty_state)
    public LinearLayout chart_empty_state;

    @Bind(R.id.chart_state)
    public LinearLayout chart_state;

    @Bind(R.id.chart_error)
    public LinearLayout char_error;

    @Bind(R.id.lnExceededConsumption)
    public LinearLayout exceededConsumption;

    @Bind(R.id.txtConsumedAmount)
    public TextView txtConsumedAmount;

    @Bind(R.id.viewConsumedAmount)
    public View viewConsumedAmount;

    @Bind(R.id.chart_loading)
    public LinearLayout chart_loading;

    /**
     * Source of the chart data, the redraw, waiting and blocked flags, and the context and
     * fragment this holder reads.
     */
    public DataHistoryAdapter adapter;

    // a missing value is treated as zero
    public final String nullToZero(String value) {
        // "0D" parses as zero with both Double.parseDouble and Float.valueOf, which accept a
        // trailing D.
        return value == null ? "0D" : value;
    }

    public f_2 leftAxis;
    public k_2 lineDataSet;
    public MyMarkerView markerView;
    public g.a.a.c.d_2 limitLine;

    /**
     * Filled by setChartData: a blank label, one label per x value, then another blank.
     */
    public ArrayList<String> xLabels = new ArrayList<String>();
    public ArrayList<Entry> entries = new ArrayList<Entry>();



    public ChartDataViewHolder(View view, DataHistoryAdapter adapter) {

        super(view);
        // Fields must be bound and adapter assigned before setupChart, which uses mChartMonthly,
        // the consumed-amount views, isLimitEnabled and adapter.context.
        ButterKnife.bind(this, view);
        this.adapter = adapter;

        setupChart();
    }

    /**
     * Each of the four show methods makes one of the error, empty, chart and loading panels
     * visible and hides the other three.
     */
    public final void showErrorState() {
        this.char_error.setVisibility(View.VISIBLE);
        this.chart_empty_state.setVisibility(View.GONE);
        this.chart_state.setVisibility(View.GONE);
        this.chart_loading.setVisibility(View.GONE);
    }

    @OnClick(R.id.chart_error)
    public void charError() {
        this.adapter.refreshChartIfNeeded();
    }

    @OnClick(R.id.refil_button)
    public void refilClick() {

        Fragment newFragment = new PackagesFragment();
        Bundle args = new Bundle();
        args.putInt("type", 2);
        newFragment.setArguments(args);

        // The adapter's context is cast to FragmentActivity, so this click only works where that
        // context is one.
        FragmentNavigator.addOrFindFragment((FragmentActivity) adapter.context, "PackageFragment", newFragment, R.id.home_container);
    }

    public final void showEmptyState() {
        this.char_error.setVisibility(View.GONE);
        this.chart_empty_state.setVisibility(View.VISIBLE);
        this.chart_state.setVisibility(View.GONE);
        this.chart_loading.setVisibility(View.GONE);
    }

    public final void showLoadingState() {
        this.char_error.setVisibility(View.GONE);
        this.chart_empty_state.setVisibility(View.GONE);
        this.chart_state.setVisibility(View.GONE);
        this.chart_loading.setVisibility(View.VISIBLE);
    }

    public final void showChartState() {
        this.char_error.setVisibility(View.GONE);
        this.chart_empty_state.setVisibility(View.GONE);
        this.chart_state.setVisibility(View.VISIBLE);
        this.chart_loading.setVisibility(View.GONE);
    }

    @OnClick(R.id.chart_loading)
    public void reloadChartError() {
        this.adapter.refreshChartIfNeeded();
    }

    /**
     * Guarded by getData(), so it runs only after setChartData has given the chart data and set
     * lineDataSet; invalidate then requests a redraw.
     */
    public final void clearChartData() {
        if (this.mChartMonthly != null && this.mChartMonthly.getData() != null) {
            ((j_2) this.mChartMonthly.getData()).e();
            this.lineDataSet.M0();
            ((j_2) this.mChartMonthly.getData()).o().clear();
            this.mChartMonthly.invalidate();
        }
    }

    public void bindChart(int position) {

        // The flag is cleared before any branch, so even an early return for loading or error uses
        // up the request; the adapter must set the flag again to redraw once data arrives.
        if(this.adapter.redrawChart){
            this.adapter.redrawChart = false;

            // Awaiting data is checked before the null check, so a pending request shows loading
            // rather than error.
            if(this.adapter.chartAwaitingData) {
                showLoadingState();
                return;
            }

            if (this.adapter.chartData == null) {
                showErrorState();
                return;
            }


            if (this.adapter.chartData != null) {
                clearChartData();

                if(this.adapter.isBlocked()) {

                    // For a blocked line a positive franchise scales the chart to it; zero or
                    // less falls back to the default chart.
                    if (this.adapter.fragment.getFranchise()>0) {
                        this.adapter.chartData.applyCorePackageValue(this.adapter.fragment.getFranchise());
                    } else {
                        this.adapter.chartData.initDefaultChart();
                    }

                } else {
                    this.adapter.chartData.initDefaultChart();
                }
                loadChartData();
            }

        }
    }

    public final void loadChartData() {
        // The point count comes from the y values; the x labels are read separately in
        // setChartData.
        int numberOfEntries = this.adapter.chartData.getLineY().size();

        if (numberOfEntries == 0) {
            showEmptyState();
            return;
        }

        // Every three points add one step of minimum x zoom; for example, 5 points give
        // setZoomScale(2). Counts above 12 match no case and leave the zoom as it was.
        switch (numberOfEntries) {
            case 1:
            case 2:
            case 3:
                setZoomScale(1);
                break;
            case 4:
            case 5:
            case 6:
                setZoomScale(2);
                break;
            case 7:
            case 8:
            case 9:
                setZoomScale(3);
                break;
            case 10:
            case 11:
            case 12:
                setZoomScale(4);
                break;
        }

        // Fewer than four points fit at zoom 1, so touch is turned off for them.
        if (numberOfEntries < 4) {
            this.mChartMonthly.setTouchEnabled(false);
        } else {
            this.mChartMonthly.setTouchEnabled(true);
        }

        // The limit line has to be created here, before setupLeftAxis adds it to the axis.
        if (isLimitEnabled()) {
            updateConsumedAmountLabel();
        }
        // getLineMax and getLineYMax must hold numeric strings, because Float.parseFloat throws on
        // null or other text and nothing here catches it.
        setupLeftAxis(Float.parseFloat(this.adapter.chartData.getLineMax()));
        updateLeftAxisLimit(Float.parseFloat(this.adapter.chartData.getLineYMax()));
        showChartState();
        // The chart panel is made visible before the data goes in and before renderChartImage
        // reads the chart's width and height.
        setChartData(this.adapter);
        renderChartImage();
    }

    // highlights every point and draws the chart onto an off-screen bitmap
    public final void renderChartImage() {
        try {
            List<g.a.a.f.d_2> highlights = new ArrayList<>();
            for (int h = 0; h < ((j_2) this.mChartMonthly.getData()).m(); h++) {
                for (int i = 0; i < ((j_2) this.mChartMonthly.getData()).g(); i++) {
                    highlights.add(new g.a.a.f.d_2(h, i));
                }
            }
            this.mChartMonthly.q(highlights.toArray(new g.a.a.f.d_2[highlights.size()]));

            // A view that is not yet laid out reports a size of 0, and createBitmap rejects zero
            // sizes, so each side is at least 1 pixel.
            Bitmap image = Bitmap.createBitmap(
                    this.mChartMonthly.getWidth() > 0 ? this.mChartMonthly.getWidth() : 1,
                    this.mChartMonthly.getHeight() > 0 ? this.mChartMonthly.getHeight() : 1,
                    Bitmap.Config.RGB_565);
            Canvas bitmapCanvas = new Canvas(image);
            bitmapCanvas.drawColor(Color.WHITE);
            this.mChartMonthly.l(bitmapCanvas);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public final void updateConsumedAmountLabel() {
        // The franchise string goes through nullToZero for each use; for example, a null franchise
        // puts the limit line at 0 with labels built from 0.0.
        String symbol = AppUtils2.getLabelPrefix(Double.parseDouble(nullToZero(adapter.chartData.getFranchise())));
        String value = AppUtils2.getLabelSuffix(Double.parseDouble(nullToZero(adapter.chartData.getFranchise())));
        createLimitLine(Float.valueOf(nullToZero(adapter.chartData.getFranchise())), symbol + value);
    }

    public final boolean isLimitEnabled() {
        // True only when the context is a MainActivity, the profile has the company flag and the
        // fragment reports consumption as active. The null checks make it return false rather than
        // throw when the adapter, context or fragment is missing.
        return adapter != null && adapter.context != null && adapter.context instanceof MainActivity && ProfileManager.INSTANCE.hasCompanyFlag() && adapter.getFragment() != null && adapter.getFragment().getConsumptionActive();
    }

    public final void updateLeftAxisLimit(float val) {
        this.mChartMonthly.getAxisLeft().B();
        this.mChartMonthly.B(val, 0f, f_2.a.LEFT);
    }

    public void setupChart() {
        // Runs from the constructor, so consumed-amount visibility reflects the limit state at
        // creation time.
        updateConsumedAmountVisibility();

        this.mChartMonthly.setOnChartGestureListener(this);
        this.mChartMonthly.setOnChartValueSelectedListener(this);
        this.mChartMonthly.setDrawGridBackground(false);
        this.mChartMonthly.getLegend().g(false);
        this.mChartMonthly.setHighlightPerTapEnabled(false);

        // no description text
        this.mChartMonthly.setDescription("");
        this.mChartMonthly.setBackgroundColor(Color.WHITE);

        // disable scaling
        this.mChartMonthly.setScaleEnabled(false);

        this.mChartMonthly.getAxisLeft().y(false);
        this.mChartMonthly.getAxisRight().g(false);
        this.mChartMonthly.getXAxis().y(true);
        this.mChartMonthly.getXAxis().J(e_2.a.BOTTOM);
        this.mChartMonthly.getXAxis().I(true);

        this.mChartMonthly.g(2000, b.c_2.EaseInOutQuart);

        this.markerView = new MyMarkerView(this.adapter.context, R.layout.custom_marker_view);
        this.mChartMonthly.setMarkerView(this.markerView);
    }

    public final void setupLeftAxis(float limite) {
        this.leftAxis = this.mChartMonthly.getAxisLeft();

        this.leftAxis.v();
        // limitLine is set only by createLimitLine, which loadChartData reaches just before this
        // call under the same limit condition.
        if (isLimitEnabled() && this.adapter.fragment.hasFranchise()) {
            this.leftAxis.i(limitLine);
        }
        this.leftAxis.w(limite);
        this.leftAxis.x(0f);
        this.leftAxis.j(10f, 10f, 0f);
        this.leftAxis.X(true);
        this.leftAxis.z(false);
        this.leftAxis.Y(4, true);
    }

    public final void setConsumedAmountVisible(boolean visible) {
        if (visible) {
            this.txtConsumedAmount.setVisibility(View.VISIBLE);
            this.viewConsumedAmount.setVisibility(View.VISIBLE);
        } else {
            this.txtConsumedAmount.setVisibility(View.GONE);
            this.viewConsumedAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same condition that gates the limit line in createLimitLine and setupLeftAxis.
     */
    public final void updateConsumedAmountVisibility() {
        if (isLimitEnabled() && this.adapter.fragment.hasFranchise()) {
            setConsumedAmountVisible(true);
        } else {
            setConsumedAmountVisible(false);
        }
    }

    public final void setChartData(final DataHistoryAdapter adapter) {

        // Labels and values are counted separately; getUnitYPoints must have at least as many
        // items as there are y values.
        int chartXLabelSize = adapter.chartData.getLineX().size();
        int chartXDataSize = adapter.chartData.getLineY().size();

        // empty labels pad both ends of the x axis
        xLabels.add("");

        for (int i = 0; i < chartXLabelSize; i++) {
            xLabels.add(adapter.chartData.getLineX().get(i));
        }

        xLabels.add("");

        for (int i = 0; i < chartXDataSize; i++) {
            float val = Float.parseFloat(adapter.chartData.getLineY().get(i));
            // Each point's x is i + 1 so that it sits under label i + 1, after the leading blank;
            // for example, three values land at 1, 2 and 3, with labels at 0 through 4.
            Entry entry = new Entry(val, i + 1);
            entry.d(adapter.chartData.getUnitYPoints().get(i));
            entries.add(entry);
        }

        // When the chart already has data, its first data set is reused with the new entries and
        // labels; otherwise a new styled data set and data object are built.
        if (this.mChartMonthly.getData() != null && ((j_2) this.mChartMonthly.getData()).g() > 0) {
            this.lineDataSet = (k_2) ((j_2) this.mChartMonthly.getData()).f(0);
            this.lineDataSet.O0(entries);

            ((j_2) this.mChartMonthly.getData()).y(xLabels);
            this.mChartMonthly.v();
        } else {
            this.lineDataSet = new k_2(entries, "");

            this.lineDataSet.U0(3f);
            this.lineDataSet.Y0(8f);

            this.lineDataSet.a1(true);
            this.lineDataSet.X0(Color.WHITE);
            this.lineDataSet.W0(ContextCompat.getColor(this.adapter.context, R.color.colorCerulean));
            this.lineDataSet.J0(ContextCompat.getColor(this.adapter.context, R.color.colorCerulean));
            this.lineDataSet.T0(Color.BLUE);
            this.lineDataSet.K0(false);
            this.lineDataSet.b1(true);
            this.lineDataSet.Z0(0.2f);
            this.lineDataSet.L0(10f);
            this.lineDataSet.Q0(false);

            ArrayList<g.a.a.g.b.f_2> dataSets = new ArrayList<g.a.a.g.b.f_2>();
            dataSets.add(this.lineDataSet); // add the data sets

            // create a data object with the datasets
            g_2<g.a.a.g.b.f_2> data = new j_2(xLabels, dataSets);

            // Value labels show the number followed by the chart's unit; for example, 2.5 with
            // unit GB reads "2.5 GB".
            data.x(new g.a.a.e.f_2() {
                @Override
                public String a(float value, Entry entry, int dataSetIndex, h_2 viewPortHandler) {
                    return value + " " + adapter.chartData.getUnit();
                }
            });

            this.mChartMonthly.setData(data);

        }
    }

    public final void createLimitLine(float value, String label) {
        // Always replaces limitLine, but styles it only when the limit feature is on and the
        // fragment has a franchise.
        this.limitLine = new g.a.a.c.d_2(value, label);
        if (isLimitEnabled() && this.adapter.fragment.hasFranchise()) {
            styleLimitLine();
        }
    }

    public final void styleLimitLine() {
        limitLine.r(2f);
        limitLine.p(g.a.a.c.d_2.a.LEFT_TOP);
        limitLine.h(10f);
        limitLine.q(ContextCompat.getColor(this.adapter.context, R.color.coolGrey));
    }

    @Override
    public void S(MotionEvent me, g.a.a.i.b.a lastPerformedGesture) {

    }

    @Override
    public void M() {

    }

    @Override
    public void F(MotionEvent me) {

    }

    @Override
    public void d(MotionEvent me, g.a.a.i.b.a lastPerformedGesture) {

    }

    @Override
    public void j0(MotionEvent me) {

    }

    @Override
    public void p0(MotionEvent me) {

    }

    @Override
    public void B(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void T(Entry e, int dataSetIndex, g.a.a.f.d_2 h) {

    }

    @Override
    public void c0(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void O(MotionEvent me, float dX, float dY) {

    }


    /**
     * Sets the minimum x scale to scale and the minimum y scale to 1, so the chart cannot zoom out
     * past that factor horizontally.
     */
    public final void setZoomScale(float scale) {
        this.mChartMonthly.setScaleMinima(scale, 1.0f);
    }


}
