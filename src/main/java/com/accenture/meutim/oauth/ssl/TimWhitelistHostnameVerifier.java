/*
 * Accepts a TLS session when the server certificate names a host found in a fixed list. verify
 * reads the leaf certificate and, if it carries DNS subject alternative names, accepts as soon as
 * one of them is in the list. Only when there are no such names does it compare the subject CN
 * instead. Any exception during the check is reported to Crashlytics and the result is false. The
 * single shared INSTANCE holds the list, which the private constructor fills once.
 */
package com.accenture.meutim.oauth.ssl;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import cz.msebera.android.httpclient.conn.ssl.e;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 *
 * Verifica os nomes DNS alternativos ou o CN do certificado do servidor contra a lista de hosts permitidos
 */
public class TimWhitelistHostnameVerifier implements HostnameVerifier {

    public static final TimWhitelistHostnameVerifier INSTANCE = new TimWhitelistHostnameVerifier();

    /**
     * Matched by exact string equality with no wildcard expansion; SAN values are lower-cased
     * before the comparison, so entries here must be lower-case for them to match.
     */
    private List<String> whitelist = new ArrayList<String>();

    private TimWhitelistHostnameVerifier() {
        whitelist.add ("api.operator.example");
        whitelist.add ("api2.operator.example");
    }

    @Override
    public boolean verify(String host, SSLSession session) {
    	
    	String peerHost = session.getPeerHost();
    	
    	Log.d("VERIFING", host + " = " + peerHost);
    	
        boolean isValid = false;
        try {

            // Index 0 is the peer's own certificate; an empty chain throws and ends in the catch,
            // which yields false.
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            List<String> cns = extractSubjectAlts(cert, DNS_NAME_TYPE);
            // SANs take precedence: when any DNS SAN exists the CN is never checked, and if none
            // of the SANs match, the method falls through with isValid still false.
            if (cns != null && !cns.isEmpty()) {
                // Verify the DNS subject alternative names
            	Log.d("SSL verify", "Verify(wildcard):" +cns.get(0) +  " = " + host + "(session: " + peerHost + ")");
                for (String white : cns) {
                    if (whitelist.contains(white)) {
                        return true;
                    }
                }
            } else {
                // Verify the CN
                X500Principal principal = cert.getSubjectX500Principal();
                String name = new e(principal).a("cn");
                
                Log.d("SSL verify", "Verify(CN):" + name + " = " + host + "(session: " + peerHost + ")");
                // The CN is compared as returned, without the lower-casing that SAN values
                // receive.
                isValid =  whitelist.contains(name);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        return isValid;
    }

    /**
     * 2 is the dNSName tag of the X.509 GeneralName choice, as reported in the first element of
     * each getSubjectAlternativeNames entry.
     */
    private static final int DNS_NAME_TYPE = 2;

    /**
     * Each entry is a list of a type code and a value, and for DNS names the value is a String.
     * The method returns lower-cased values whose type equals subjectType, or null rather than an
     * empty list when there is no SAN extension, parsing fails or nothing matches; verify treats
     * null and empty alike.
     */
    private static List<String> extractSubjectAlts(X509Certificate cert, int subjectType) {

        Collection<List<?>> entries = null;
        try {
            entries = cert.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            /* Ignored */
        }

        List<String> subtypes = null;
        if (entries != null) {
            for (List<?> entry : entries) {
                Integer type = (Integer) entry.get(0);
                if (type.intValue() == subjectType ) {
                    String alt = (String) entry.get(1);
                    if (subtypes == null) {
                        subtypes = new ArrayList<String>();
                    }
                    subtypes.add(alt.toLowerCase());
                }
            }
        }
        return subtypes;
    }

    @Override
    public final String toString() {
        // Fixed label returned whenever the verifier is printed.
        return "Operator - nIIm";
    }
}
