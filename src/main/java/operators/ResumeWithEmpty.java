package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/** Ends a stream quietly on error: the error is replaced by an empty completion. */
public final class ResumeWithEmpty {

    private ResumeWithEmpty() {
    }

    public static <T> ObservableTransformer<T, T> getInstance() {
        return upstream -> upstream.onErrorResumeNext(Observable.<T>empty());
    }
}
