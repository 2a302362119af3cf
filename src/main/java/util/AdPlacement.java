package util;

/** Ad unit ids of the older screens' banners (placeholders, as elsewhere in the app). */
public final class AdPlacement {
    public static final String UNIT = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Every placement is the one UNIT, so all these banners request the same ad unit.
     */
    public static final String invoiceListBanner = UNIT, paymentMethodBanner = UNIT, QUOTE_LIST = UNIT, SIGNATURE = UNIT,
            TAX = UNIT, TEMPLATE_LIST = UNIT, termScreen = UNIT, invoiceListScreen = UNIT, pdfViewScreen = UNIT,
            clientList = UNIT, clientAdd = UNIT, itemAdd = UNIT, ITEM_LIST = UNIT, ITEM_SELECT = UNIT, ITEM_ADD = UNIT;
}
