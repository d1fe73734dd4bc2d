/*
 * Checks TLS hostnames against a fixed whitelist held by a singleton. verify takes the leaf
 * certificate and gathers its DNS subject alternative names through extractSubjectAlts. It accepts
 * only a name that is both whitelisted and equal to the requested hostname. If the certificate has
 * no DNS names, its most specific CN is checked the same way, and any exception yields false.
 */
package com.lanlevio.module.data.source.remote.authentication.ssl;

import cz.msebera.android.httpclient.conn.ssl.DistinguishedNameParser;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import timber.log.Timber;

public class TimWhitelistHostnameVerifier implements HostnameVerifier {
    public static final TimWhitelistHostnameVerifier INSTANCE = new TimWhitelistHostnameVerifier();
    /**
     * The dNSName tag of an X.509 GeneralName, as reported in the first entry of each list
     * returned by getSubjectAlternativeNames.
     */
    private static final int DNS_NAME_TYPE = 2;
    private List<String> whitelist = new ArrayList<>();

    /**
     * Returns null, not an empty list, when the certificate has no alternative names, when they
     * fail to parse, or when none has the requested type. Matching names are lowercased.
     */
    private static List<String> extractSubjectAlts(final X509Certificate cert, final int subjectType) {
        List<String> alts = null;
        Collection<List<?>> subjectAlternativeNames = null;
        try {
            subjectAlternativeNames = cert.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
        }
        if (subjectAlternativeNames != null) {
            for (List<?> aSubjectAlternativeNames : subjectAlternativeNames) {

                // Each entry is a list whose element 0 is the Integer type tag and element 1 is
                // the name, a String for DNS entries.
                @SuppressWarnings("unchecked")

                final int type = ((Integer) aSubjectAlternativeNames.get(0)).intValue();
                if (type == subjectType) {
                    final String ipaddr = (String) aSubjectAlternativeNames.get(1);
                    if (alts == null) {
                        alts = new ArrayList<>();
                    }
                    alts.add(ipaddr.toLowerCase());
                }
            }
        }
        return alts;
    }

    // Accepts the session when a DNS subject alternative name, or else the certificate CN, is whitelisted
    // and matches the requested hostname.
    @Override
    public boolean verify(final String hostname, final SSLSession sslSession) {
        Timber.e("VERIFING" + hostname + " = " + sslSession.getPeerHost());
        boolean verified = false;
        try {
            // The first peer certificate is the server's own. A missing or non-X.509 chain throws,
            // lands in the catch, and the method returns false.
            final X509Certificate x509Certificate = (X509Certificate) sslSession.getPeerCertificates()[0];
            List<String> subjectAlts;
            if ((subjectAlts = extractSubjectAlts(x509Certificate, DNS_NAME_TYPE)) == null || subjectAlts.isEmpty()) {
                String commonName = new DistinguishedNameParser(x509Certificate.getSubjectX500Principal()).findMostSpecific("cn");
                Timber.tag("SSL verify").d("Verify(CN):" + commonName + " = " + hostname + "(session: " + sslSession.getPeerHost() + ")");
                // The whitelist lookup is case-sensitive on the raw CN, while the comparison with
                // the hostname ignores case.
                verified = commonName != null && this.whitelist.contains(commonName) && commonName.equalsIgnoreCase(hostname);
            } else {
                Timber.tag("SSL verify").d("Verify(wildcard):" + subjectAlts.get(0) + " = " + hostname + "(session: " + sslSession.getPeerHost() + ")");
                Iterator<String> iterator = subjectAlts.iterator();
                while (iterator.hasNext()) {
                    String alt = iterator.next();
                    // The alternative names were lowercased, so they match whitelist entries only
                    // when those entries are lowercase. The first match returns true at once; if
                    // the list runs out, verified stays false.
                    if (this.whitelist.contains(alt) && alt.equalsIgnoreCase(hostname)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return verified;
    }

    private TimWhitelistHostnameVerifier() {
        this.whitelist.add("api.carrier.example");
        this.whitelist.add("api2.carrier.example");
    }

    @Override
    public final String toString() {
        return "Carrier - nIIm";
    }
}
