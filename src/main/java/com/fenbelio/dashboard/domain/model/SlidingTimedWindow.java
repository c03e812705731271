/*
 * Keeps timestamped values from the most recent time window, oldest first, in a bounded queue; add
 * evicts by age before appending, and toArray copies the values out in that order.
 */
package com.fenbelio.dashboard.domain.model;

import java.lang.reflect.Array;
import java.util.concurrent.ArrayBlockingQueue;

public class SlidingTimedWindow<T> {

    public static final int DEFAULT_TIME_WINDOW = 10000;

    private int timeWindow;
    private boolean isFull;
    private ArrayBlockingQueue<TimedVariable<T>> queue;

    public static class TimedVariable<T> {

        public final T variable;
        public final long time;

        public TimedVariable(T var, long timestamp) {
            variable = var;
            time = timestamp;
        }
    }

    public SlidingTimedWindow(int timeWindow_ms) {

        timeWindow = 0;
        isFull = false;

        timeWindow = timeWindow_ms;

        // Capacity is 100, and offer discards a new entry without error once 100 are held.
        queue = new ArrayBlockingQueue<>(100);
    }

    public SlidingTimedWindow() {
        this(DEFAULT_TIME_WINDOW);
    }

    public void add(T var, long timestamp) {

        TimedVariable<T> entry = new TimedVariable<>(var, timestamp);

        // Drop entries older than the time window
        while (queue.size() > 0 && timestamp - queue.peek().time > timeWindow) {
            // Only the head is checked, and eviction is strict: with a 10000 ms window, an entry
            // at 0 survives an add at 10000 but not one at 10001.
            queue.poll();
            // Set on the first age eviction and never cleared.
            isFull = true;
        }
        queue.offer(entry);
    }

    public T[] toArray(T[] arr, Class<T> clazz) {

        if (arr == null) {
            arr = (T[]) Array.newInstance(clazz, queue.size());
        }

        // A supplied array must be at least queue.size() long; any extra slots are left as they
        // were.
        int i = 0;
        for (TimedVariable<T> q : queue) {
            arr[i++] = q.variable;
        }
        return arr;
    }

    public boolean isFull() {
        return isFull;
    }
}
