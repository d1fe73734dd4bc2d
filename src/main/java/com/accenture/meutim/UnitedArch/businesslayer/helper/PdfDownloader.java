package com.accenture.meutim.UnitedArch.businesslayer.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.shared.invoice.CalteLinRepository;
import app.ui.helpers.CrashReporter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads the PDF of the line's invoice that the invoice cards show first (the first of its
 * complete-invoices list), or of a given invoice, and opens it in a PDF viewer through the app's
 * file provider. A failure (no invoice, no PDF) is only recorded.
 */
public class PdfDownloader {

    private final Context context;

    public PdfDownloader(Context context) {
        this.context = context;
    }

    public void download() {
        CalteLinRepository repository = new CalteLinRepository(context);
        repository.getCalteLin()
                .flatMap(calteLin -> repository.downloadInvoicePdf(calteLin.getPaymentItems().get(0).getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::open, CrashReporter::recordException);
    }

    /** Downloads the PDF of the invoice with this id and opens it, as download() does the first. */
    public void download(String invoiceId) {
        new CalteLinRepository(context).downloadInvoicePdf(invoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::open, CrashReporter::recordException);
    }

    private void open(File file) {
        try {
            Uri uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".com.accenture.valrobex.util.GenericFileProvider", file);
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }
}
