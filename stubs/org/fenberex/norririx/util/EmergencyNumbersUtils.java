// Stand-in for NorriRix's EmergencyNumbersUtils (another maker's SDK; not in the tree): the numbers that are never
// intercepted: the common emergency numbers, and Brazil's.
package org.fenberex.norririx.util;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class EmergencyNumbersUtils {
    private EmergencyNumbersUtils() {
    }

    public static Set<String> getEmergencyNumbers(Context context, boolean isSimMissing) {
        Set<String> numbers = new HashSet<>(Arrays.asList("112", "911", "190", "192", "193", "199", "197", "198"));
        if (isSimMissing) {
            numbers.addAll(Arrays.asList("000", "08", "110", "118", "119", "999"));
        }
        return numbers;
    }
}
