// Stand-in for ch.boye.httpclientandroidlib.entity.BasicHttpEntity (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib.entity;

import java.io.InputStream;

import ch.boye.httpclientandroidlib.Header;
import ch.boye.httpclientandroidlib.HttpEntity;

public class BasicHttpEntity implements HttpEntity {
    private InputStream content;
    private long length = -1;

    @Override
    public InputStream getContent() {
        if (content == null) {
            throw new IllegalStateException("Content has not been provided");
        }
        return content;
    }

    public void setContent(InputStream content) {
        this.content = content;
    }

    @Override
    public long getContentLength() {
        return length;
    }

    public void setContentLength(long length) {
        this.length = length;
    }

    @Override
    public Header getContentType() {
        return null;
    }
}
