/*
 * Holds one process-wide subject. post pushes an event into it, and toObservable filters it by
 * class, so a subscriber gets only events of that type posted after it subscribes.
 */
package bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus: what is posted reaches every current observer of its type.
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    /**
     * toSerialized lets post be called from several threads at once.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return getInstance();
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return subject.ofType(type);
    }
}
