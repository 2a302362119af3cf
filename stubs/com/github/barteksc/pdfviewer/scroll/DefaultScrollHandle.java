// Stand-in piece of the PDF viewer (see PDFView): the page handle the library draws beside the pages. The
// stand-in draws none; the pages are turned by flinging.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
