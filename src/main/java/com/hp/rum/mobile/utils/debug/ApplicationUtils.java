/*
 * Inspects the package manager to decide whether the running app is signed with the debug
 * certificate and whether it was installed without an installer package. Each check returns false
 * when it cannot decide. Its broad exception handler also sets
 * RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT to 0, but only while that setting is still null and
 * dynamic configuration is 0.
 */
package com.hp.rum.mobile.utils.debug;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/**
 * Helpers for checking how the application was signed and installed.
 */
public class ApplicationUtils
{
    /**
     * Compared against the hashCode of a certificate's public key object, not against a digest of
     * the certificate bytes.
     */
    public final static int DEBUG_CERTIFICATE_HASHCODE = -1659679566;
    /**
     * A certificate's subject must equal this name. X500Principal equality compares canonical
     * forms, so spacing and case differences in attribute values do not matter.
     */
    private static final X500Principal DEBUG_DN = new X500Principal(
                                                                    "CN=Android Debug,O=Android,C=US");

    /**
     * Returns whether the application is signed with the debug certificate whose public key hash matches
     * DEBUG_CERTIFICATE_HASHCODE.
     *
     * @param context
     * @return
     */
    public static boolean isSignedDebugByAppPulseM(final Context context)
    {
        try
        {
            PackageManager mPm = context.getPackageManager();
            // GET_SIGNATURES is needed so that pinfo.signatures is filled in for the certificate
            // loop below.
            PackageInfo pinfo = mPm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = pinfo.signatures;
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // The result depends on the first certificate that either has a non-debug subject,
            // which returns false at once, or has a public key, which returns the hash comparison.
            // Certificates with a debug subject but no key are skipped.
            for (int i = 0; i < signatures.length; i++)
            {
                ByteArrayInputStream stream = new ByteArrayInputStream(signatures[i].toByteArray());
                X509Certificate cert = (X509Certificate)cf.generateCertificate(stream);
                // We need to check the dn to confirm that the app is signed for debugging
                if (!cert.getSubjectX500Principal().equals(DEBUG_DN))
                {
                    return false;
                }
                RLog.log('i', "Application is signed in debug signing");
                if (cert.getPublicKey() != null)
                {
                    int certHash = cert.getPublicKey().hashCode();
                    RLog.log('i', "Certificate hash code is " + certHash);
                    // This is also the signature of AppPulse M application.
                    return certHash == DEBUG_CERTIFICATE_HASHCODE ? true: false;
                }
            }
            // Reached only when there are no signatures, or when every certificate had the debug
            // subject but no public key.
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {}
        catch (CertificateException e) {}
        catch (Exception e)
        {
            RLog.log('i', "There was a problem in checking certificate of the app, getting config", e);
            // Falls back to turning deep analysis off only when nothing else has set it yet and
            // dynamic configuration is 0.
            if (RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT == null &&
                RMSettings.ENABLE_DYNAMIC_CONFIGURATION == 0)
            {
                RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT = 0;
            }
        }
        // A missing package or an unparsable certificate also ends here with false, but without
        // logging.
        return false;
    }

    /**
     * Returns whether the application has no installer package, i.e. it was side-loaded.
     */
    public static boolean isAppSideLoaded(final Context context)
    {
        boolean isSideLoaded = false;

        try
        {

            PackageManager mPm = context.getPackageManager();
            String installer = mPm.getInstallerPackageName(context.getPackageName());

            // TextUtils.isEmpty treats null and "" alike. getInstallerPackageName gives null when
            // no installer was recorded for the package.
            if (TextUtils.isEmpty(installer))
            {
                RLog.log('i', "Application is side-loaded");
                isSideLoaded = true;
            }

        }
        catch (Exception e)
        {
            RLog.log('i', "There was a problem in checking if app is side-loaded, getting config", e);
            // Applies the same fallback as the signature check, and the method still returns
            // false.
            if (RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT == null &&
                RMSettings.ENABLE_DYNAMIC_CONFIGURATION == 0)
            {
                RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT = 0;
            }
        }
        return isSideLoaded;
    }
}
