package ads;

/** Callback type of BannerAdView's callback accessors (the view keeps none). */
public abstract class AdCallback {
}
