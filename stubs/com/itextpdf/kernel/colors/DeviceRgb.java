package com.itextpdf.kernel.colors;

import java.awt.Color;

/**
 * Thin hand-on class: the name the templates use for an RGB colour (iText 7's DeviceRgb, which is not
 * used here). It is a java.awt.Color, the colour type OpenPDF draws with.
 */
public class DeviceRgb extends Color {
    public DeviceRgb(int r, int g, int b) {
        super(r, g, b);
    }
}
