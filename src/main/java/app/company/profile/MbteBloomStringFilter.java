/*
 * Adapts a BloomFilter from the hash package to StringFilter by delegating contains to its
 * mightContain.
 */
package app.company.profile;

import org.fenberex.callmyapp.hash.BloomFilter;

public class MbteBloomStringFilter implements StringFilter{

    public BloomFilter<String> filter;

    public MbteBloomStringFilter(BloomFilter<String> filter) {
        this.filter = filter;
    }

    @Override
    public boolean contains(String phone) {
     return filter.mightContain(phone);
    }
}
