// Stand-in for the minified name g.f.a.i.k.d.x: com.bumptech.glide.load.resource.bitmap.RoundedCorners (final), which
// rounds the corners with Glide's TransformationUtils.roundedCorners.
package g.f.a.i.k.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class x extends BitmapTransformation {
    private static final byte[] ID = "g.f.a.i.k.d.x.RoundedCorners".getBytes(StandardCharsets.UTF_8);
    private final int roundingRadius;

    public x(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x && ((x) other).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return ID.length * 31 + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
