// Stand-in for uCrop's com.yalantis.ucrop.UCropFragmentCallback (uCrop is not served here): what a crop screen tells
// its caller.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
