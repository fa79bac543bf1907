/*
 * Passes objects between parts of the app through one serialized PublishSubject: post feeds it,
 * and toObservable filters it.
 */
package app.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: posted objects go to every current subscriber of their type.
 */
public class EventBus {

    private static final EventBus instance = new EventBus();

    /**
     * A PublishSubject replays nothing, so an event reaches only the subscribers present when it
     * is posted. toSerialized makes onNext calls from several threads arrive one at a time.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Events of the given type posted from now on.
     */
    public <T> Observable<T> toObservable(Class<T> type) {
        // ofType matches by instanceof, so asking for a supertype also yields its subtypes.
        return bus.ofType(type);
    }
}
