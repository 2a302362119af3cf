// Stand-in piece of the edmodo image cropper (see CropImage): the guideline modes of its crop view.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
