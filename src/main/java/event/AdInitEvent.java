package event;

/** Posted on the EventBus once the ad library has finished its initialisation. */
public class AdInitEvent {
}
