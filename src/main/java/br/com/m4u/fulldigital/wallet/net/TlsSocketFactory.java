/*
 * SSLSocketFactory that wraps a TLS SSLContext built on the platform's default trust store. It
 * limits every socket it creates to the TLSv1.1 and TLSv1.2 protocols. The constructor must run
 * initTrustManagers before initialising the context, because trustManagers is null until then.
 * getTrustManager returns the same X509TrustManager that the context uses, so callers get a
 * matching factory and trust manager pair.
 */
package br.com.m4u.fulldigital.wallet.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;

    private TrustManager[] trustManagers;

    public TlsSocketFactory() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        initTrustManagers();
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is presented; a null SecureRandom lets the
        // provider use its default.
        sslContext.init(null, trustManagers, null);
        delegate = sslContext.getSocketFactory();
    }

    /**
     * Only SSLSocket instances are changed. The call replaces the provider's default protocol
     * list, so TLSv1.0 and TLSv1.3 are not offered, and it throws IllegalArgumentException if the
     * platform lacks either listed version.
     */
    private Socket enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }
        return socket;
    }

    private void initTrustManagers() throws KeyStoreException, NoSuchAlgorithmException {
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trusted CA certificates.
        trustManagerFactory.init((KeyStore) null);
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Requires exactly one X509TrustManager so that getTrustManager can cast index 0 without
        // checking. Any other result aborts construction with an IllegalStateException that lists
        // what was found.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(
                    "Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        this.trustManagers = trustManagers;
    }

    public X509TrustManager getTrustManager() {
        return (X509TrustManager) trustManagers[0];
    }

    @Override
    public Socket createSocket() throws IOException {
        return enableTls(delegate.createSocket());
    }

    @Override
    public Socket createSocket(String s, int i) throws IOException {
        return enableTls(delegate.createSocket(s, i));
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress inetAddress, int i1) throws IOException {
        return enableTls(delegate.createSocket(s, i, inetAddress, i1));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return enableTls(delegate.createSocket(inetAddress, i));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1, int i1) throws IOException {
        return enableTls(delegate.createSocket(inetAddress, i, inetAddress1, i1));
    }

    /**
     * Layers TLS over an already-connected socket; the boolean is autoClose, meaning closing the
     * TLS socket also closes the underlying one.
     */
    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
        return enableTls(delegate.createSocket(socket, s, i, b));
    }

    /**
     * Cipher suites are not narrowed; they come straight from the delegate.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }
}
