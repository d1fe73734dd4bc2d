/*
 * Each of the five createSocket overloads lets the wrapped factory make the socket, then passes it
 * through supportTlsProtocols, which sets an SSLSocket's enabled protocols to TLS_PROTOCOLS.
 * Cipher suite queries go straight to the delegate and are returned unchanged.
 */
package app.di2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Wraps another factory and restricts every created SSL socket to TLSv1.2.
public class TlsEnforcingSocketFactory extends SSLSocketFactory {

    /**
     * Passed to setEnabledProtocols. If the platform does not support a listed protocol, that call
     * throws IllegalArgumentException.
     */
    public static final String[] TLS_PROTOCOLS = new String[]{"TLSv1.2"};

    public final SSLSocketFactory delegate;

    public TlsEnforcingSocketFactory(SSLSocketFactory base) {
        delegate = base;
    }

    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
        // This overload layers over an existing socket; the socket it returns is restricted the
        // same way as the others.
        return supportTlsProtocols(delegate.createSocket(socket, s, i, b));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String s, int i) throws IOException, UnknownHostException {
        return supportTlsProtocols(delegate.createSocket(s, i));
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress inetAddress, int i1)
            throws IOException, UnknownHostException {
        return supportTlsProtocols(delegate.createSocket(s, i, inetAddress, i1));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return supportTlsProtocols(delegate.createSocket(inetAddress, i));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1, int i1)
            throws IOException {
        return supportTlsProtocols(delegate.createSocket(inetAddress, i, inetAddress1, i1));
    }

    public final Socket supportTlsProtocols(Socket socket) {
        // Sockets that are not an SSLSocket are returned untouched, so a delegate that hands back
        // a plain socket gets no protocol change.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }
}
