/*
 * Keeps one observer registry per account number, made on first request, and delivers each post at
 * once, on the posting thread, to every observer added for its id, in the order they were added.
 */
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

/** A post reaches the observers added for its id on the same account, with its arguments. */
public class NotificationCenter {

    public static final int incognito_changed = 1;

    private static final HashMap<Integer, NotificationCenter> instances = new HashMap<>();
    private final HashMap<Integer, ArrayList<Consumer<Object[]>>> observers = new HashMap<>();

    public static synchronized NotificationCenter getInstance(int account) {
        return instances.computeIfAbsent(account, a -> new NotificationCenter());
    }

    public void addObserver(Consumer<Object[]> observer, int id) {
        observers.computeIfAbsent(id, i -> new ArrayList<>()).add(observer);
    }

    public void postNotificationName(int id, Object... args) {
        // An id with no observers loops over an empty list, so its post does nothing; an observer
        // added twice is called twice.
        for (Consumer<Object[]> observer : observers.getOrDefault(id, new ArrayList<>())) {
            observer.accept(args);
        }
    }
}
