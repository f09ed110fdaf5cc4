package events;

/** A native ad of this placement was opened (clicked through). */
public class AdOpenedEvent {
    public final String placement;

    public AdOpenedEvent(String placement) {
        this.placement = placement;
    }

    public static AdOpenedEvent create(String placement) {
        return new AdOpenedEvent(placement);
    }
}
