/*
 * Callback that, once an ad is done, unwinds the given AnimationFragment's back stack and opens a
 * full PDF preview of that fragment's path in preview mode.
 */
package com.selmebex.makerpro.fragments;

import ads.AdDoneCallback;

import utils.InvoiceSettings;

public final class PreviewOpener extends AdDoneCallback {
    public final AnimationFragment fragment;

    public PreviewOpener(AnimationFragment animationFragment) {
        super();
        this.fragment = animationFragment;
    }

    // Goes back four screens, then opens the full PDF preview.
    @Override
    public final void onAdDone() {
        this.fragment.navigateBack();
        this.fragment.navigateBack();
        this.fragment.navigateBack();
        this.fragment.navigateBack();
        this.fragment.showFragment(new FullPreviewPdfFragment(this.fragment.path, InvoiceSettings.PREVIEW_MODE), true);
    }
}
