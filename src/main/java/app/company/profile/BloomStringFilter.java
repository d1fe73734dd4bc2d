/*
 * Adapts a Guava BloomFilter to StringFilter, so membership answers can be false positives but
 * never false negatives for inserted strings.
 */
package app.company.profile;

import com.google.common.hash.BloomFilter;

public class BloomStringFilter implements StringFilter{

    public BloomFilter<String> filter;

    public BloomStringFilter(BloomFilter<String> filter) {
        this.filter = filter;
    }

    @Override
    public boolean contains(String phone) {
     return filter.mightContain(phone);
    }
}
