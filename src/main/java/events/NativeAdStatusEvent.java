package events;

/** Load status of a native ad: 1 cached ad at hand, 2 loaded, 4 failed. */
public class NativeAdStatusEvent {
    public final String placement;
    public final String adUnitId;
    public final int status;

    public NativeAdStatusEvent(String placement, String adUnitId, int status) {
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.status = status;
    }

    public static NativeAdStatusEvent create(String placement, String adUnitId, int status) {
        return new NativeAdStatusEvent(placement, adUnitId, status);
    }
}
