package events;

/** A native ad of this placement was closed. */
public class AdClosedEvent {
    public final String placement;

    public AdClosedEvent(String placement) {
        this.placement = placement;
    }

    public static AdClosedEvent create(String placement) {
        return new AdClosedEvent(placement);
    }
}
