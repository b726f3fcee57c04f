package com.brivivia.homeaccess;

import android.graphics.ImageDecoder;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * The host's part for pictures on file Uris (ImageDecoder.createSource(resolver, file Uri), as a
 * device decodes them): Robolectric's LEGACY ImageDecoder shadow (4.18.1) reads images from bytes and
 * streams but not from a file descriptor, which is how ImageDecoder opens a file from SDK 31 on. This
 * reads the file's bytes and hands them to the shadow's byte-array decoder.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 31)
public class ShadowFdImageDecoder extends ShadowImageDecoder {

    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
            ImageDecoder.Source src) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(fd);
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return ImageDecoder_nCreateByteArray(bytes.toByteArray(), 0, bytes.size(), src);
    }
}
