/*
 * Reads CPU figures from Linux sysfs and procfs files: current and min/max frequency per core, the
 * core count, and a usage percentage from two samples of /proc/stat. Each reader returns a marker
 * value instead of throwing: -1, or a pair of -1, when a frequency read fails, and 0 for usage
 * when reading fails or on Android O and later. Frequencies are divided by 1000, so a file holding
 * 1800000 yields 1800.
 */
package com.cydalor.axmobility.android.utils;

import android.os.Build;
import android.util.Pair;

import java.io.RandomAccessFile;

public class CpuInfo {

    /**
     * Public and non-final, so reassigning it redirects every later frequency read to another base
     * directory.
     */
    public static String CPU_INFO_DIR = "/sys/devices/system/cpu/";

    static public long getCurrentFreq(int cpu) {
        // For cpu 2 this builds /sys/devices/system/cpu/cpu2/cpufreq/scaling_cur_freq.
        String file = CPU_INFO_DIR + "cpu" + cpu + "/cpufreq/scaling_cur_freq";
        try (RandomAccessFile reader = new RandomAccessFile(file, "r")) {
            // An empty file gives a null line, and parseLong then throws NumberFormatException,
            // which the catch turns into -1.
            long cur = Long.parseLong(reader.readLine()) / 1000;
            return cur;
        } catch (Exception e) {
            Log.e(Constants.DEFAULT_LOG_TAG, "CpuInfo getCurrentFreq():" + e.getMessage());
            return -1;
        }
    }

    static public Pair<Long, Long> getMinMaxFreq(int cpu) {
        String minfile = CPU_INFO_DIR + "cpu" + cpu + "/cpufreq/cpuinfo_min_freq";
        String maxfile = CPU_INFO_DIR + "cpu" + cpu + "/cpufreq/cpuinfo_max_freq";
        // Both files are opened and parsed before the pair is built, so a failure in either gives
        // (-1, -1), never one valid value beside one failed value.
        try (RandomAccessFile min_reader = new RandomAccessFile(minfile, "r");
             RandomAccessFile max_reader = new RandomAccessFile(maxfile, "r")) {
            long min = Long.parseLong(min_reader.readLine()) / 1000;
            long max = Long.parseLong(max_reader.readLine()) / 1000;

            return Pair.create(min, max);
        } catch (Exception e) {
            Log.e(Constants.DEFAULT_LOG_TAG, "CpuInfo getMinMaxFreq():" + e.getMessage());
            return Pair.create(-1L, -1L);
        }
    }


    public static int getNumberOfCores() {
        int numberOfCores = Runtime.getRuntime().availableProcessors();
        return numberOfCores;
    }

    public static int getUsageCPU() {
        // From O onward the method returns 0 without touching /proc/stat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return 0;
        } else {
            try {
                RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r"); // throws FileNotFoundException
                // The first line is the aggregate cpu line; after splitting on runs of spaces
                // token 0 is the label and token 4 is idle, while tokens 1-3 and 6-8 are summed as
                // busy time, leaving token 5 (iowait) out.
                String[] tokens = reader.readLine().split(" +");  // Split on one or more spaces
                long idle1 = Long.parseLong(tokens[4]);
                long cpu1 = Long.parseLong(tokens[1]) + Long.parseLong(tokens[2]) + Long.parseLong(tokens[3])
                        + Long.parseLong(tokens[6]) + Long.parseLong(tokens[7]) + Long.parseLong(tokens[8]);
                try {
                    // The pause lets the counters advance between the two samples; an interrupt is
                    // swallowed and the second sample is simply taken early.
                    Thread.sleep(360);
                } catch (Exception e) {
                }

                // Seeking back to 0 rereads the same first line with updated counters instead of
                // reading the next line.
                reader.seek(0);
                String load = reader.readLine(); //throws IOException
                reader.close(); //throws IOException

                tokens = load.split(" +");

                long idle2 = Long.parseLong(tokens[4]);
                long cpu2 = Long.parseLong(tokens[1]) + Long.parseLong(tokens[2]) + Long.parseLong(tokens[3])
                        + Long.parseLong(tokens[6]) + Long.parseLong(tokens[7]) + Long.parseLong(tokens[8]);

                // Busy delta over busy-plus-idle delta, times 100: busy 1000 to 1300 and idle 5000
                // to 5100 gives 300 * 100 / 400 = 75. If no counter changed this is 0/0, which is
                // NaN in float, and the cast turns it into 0.
                return (int) ((cpu2 - cpu1) * 100.0F / (cpu2 + idle2 - cpu1 - idle1));
            } catch (Exception ex) {
                // Any failure, including a short or malformed line, reports 0, the same value as
                // an idle CPU.
                return (int) 0.0;
            }
        }
    }

}
