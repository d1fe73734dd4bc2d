// Stand-in for ch.boye.httpclientandroidlib.HttpHost (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib;

public class HttpHost {
    private final String hostName;
    private final int port;
    private final String schemeName;

    public HttpHost(String hostName, int port, String schemeName) {
        this.hostName = hostName;
        this.port = port;
        this.schemeName = schemeName == null ? "http" : schemeName;
    }

    public HttpHost(String hostName) {
        this(hostName, -1, null);
    }

    public String getHostName() {
        return hostName;
    }

    public int getPort() {
        return port;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String toURI() {
        return schemeName + "://" + hostName + (port >= 0 ? ":" + port : "");
    }

    @Override
    public String toString() {
        return toURI();
    }
}
