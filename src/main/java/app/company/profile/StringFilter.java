/*
 * Membership test on phone-number strings, implemented here by Bloom-filter adapters.
 */
package app.company.profile;

public interface StringFilter {

    boolean contains(String phone);
}
