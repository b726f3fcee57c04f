// Small in-tree stand-in for the Android Image Cropper library (com.theartofdev.edmodo:android-image-cropper,
// GitHub ArthurHub/Android-Image-Cropper), which no registry here serves. Written from the app's use in
// ProfileActivity: CropImage.activity().setGuidelines(..).start(activity), then in onActivityResult for
// request code 203, CropImage.getActivityResult(data).getUri()/getError() and
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts CropImageActivity for a result and reads the result it hands back.
 */
public final class CropImage {

    /** The request code start() uses; the caller's onActivityResult receives it. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /** The result code CropImageActivity finishes with when the picked image could not be cropped. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_URI = "com.theartofdev.edmodo.cropper.URI";
    static final String EXTRA_ERROR = "com.theartofdev.edmodo.cropper.ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /**
     * Reads the result CropImageActivity finished with: the cropped image's Uri on success, the
     * error on failure.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return new ActivityResult(null, null);
        }
        Uri uri = data.getParcelableExtra(EXTRA_URI);
        String error = data.getStringExtra(EXTRA_ERROR);
        return new ActivityResult(uri, error == null ? null : new Exception(error));
    }

    /** Collects the crop settings and starts the crop activity. */
    public static final class ActivityBuilder {

        private ActivityBuilder() {
        }

        /** Accepted for the caller's sake; the stand-in shows no crop frame to draw them on. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** What the crop activity handed back. */
    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped image, a file in the app's cache dir; null unless the crop succeeded. */
        public Uri getUri() {
            return uri;
        }

        /** Why the crop failed; null unless it did. */
        public Exception getError() {
            return error;
        }
    }
}
