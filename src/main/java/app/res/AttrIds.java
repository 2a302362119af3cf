/*
 * Exposes thirteen fixed int constants as one shared public static array. Entries are read by
 * position, so reordering them changes which value each index yields.
 */
package app.res;

public final class AttrIds {
    public static final int[] ids = {
        16843071,
        16843072,
        2130968721,
        2130968722,
        2130968723,
        2130968725,
        2130968726,
        2130968727,
        2130968867,
        2130968868,
        2130968870,
        2130968871,
        2130968873
    };
}
