// Small in-tree stand-in for the Android Image Cropper library (com.theartofdev.edmodo:android-image-cropper,
// GitHub ArthurHub/Android-Image-Cropper), which no registry here serves. Written from the app's use:
// ProfileActivity names only CropImageView.Guidelines.ON when it starts the cropper, so this holds
// just that setting.
package com.theartofdev.edmodo.cropper;

/**
 * Holds the cropper's guideline setting. The stand-in crops without showing a frame, so the
 * setting is accepted and has no visible effect.
 */
public final class CropImageView {

    /** When the crop frame's guidelines show. */
    public enum Guidelines {
        ON
    }

    private CropImageView() {
    }
}
