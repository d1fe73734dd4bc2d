/*
 * Static helpers for roaming screens: one turns a byte count into a short size label with a binary
 * unit, the other builds and formats date text for display.
 */
package com.lanlevio.module.roaming.model.domain;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RoamingHelper {

    public static String formatFileSize(final long size) {
        final long terabyte = 1024L * 1024L * 1024L * 1024L;
        final long gigabyte = 1024L * 1024L * 1024L;
        final long megabyte = 1024L * 1024L;
        final long kilobyte = 1024L;
        final long bytes = 1L;

        final long[] byteSizes = new long[]{terabyte, gigabyte, megabyte, kilobyte, bytes};
        final String[] labels = new String[]{"TB", "GB", "MB", "KB", "B"};

        String formattedSize = null;

        // Zero and negative sizes are rejected, which also guarantees the 1-byte unit below always
        // matches, so the method never returns null.
        if (size < 1) {
            throw new IllegalArgumentException("Invalid file size: " + size);
        }

        // Units run from largest to smallest, so the first one not larger than size wins; 1536
        // skips MB at 1048576 and matches KB, giving 1.5 KB.
        for (int i = 0; i < byteSizes.length; i++) {
            final long byteSize = byteSizes[i];

            if (size >= byteSize) {
                formattedSize = formatWithUnit(size, byteSize, labels[i]);
                break;
            }
        }

        return formattedSize;
    }

    public static String formatWithUnit(final long size, final long divider, final String unitName) {
        // A divider of 1 keeps the raw count; DecimalFormat "0.#" keeps at most one decimal, so
        // 1500 bytes becomes 1.4648 KB and prints as 1.5 KB, and the replace turns a locale comma
        // separator into a dot.
        final double result = divider > 1 ? (double) size / (double) divider : (double) size;
        return new DecimalFormat("0.#").format(result).replace(",", ".") + " " + unitName;
    }

    public static String currentDueDate() {
        // Builds text shaped like dd/MM/yyyy, HHhmm from the current time in the default time
        // zone, then passes it through formatDueDate.
        final Date today = new Date();
        String date = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        date += simpleDateFormat.format(today) + ", ";

        simpleDateFormat = new SimpleDateFormat("HH");
        date += simpleDateFormat.format(today) + "h";

        simpleDateFormat = new SimpleDateFormat("mm");
        date += simpleDateFormat.format(today);

        return formatDueDate(date);
    }

    /**
     * Input in the form yyyy-MM-dd HH:mm:ss is reduced to dd/MM/yyyy; text that fails to parse is
     * returned unchanged after its stack trace is printed.
     */
    public static String formatDueDate(String data) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(data);
            SimpleDateFormat formatBR = new SimpleDateFormat("dd/MM/yyyy");
            return formatBR.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

}
