package com.fenbelio.dashboard.domain.model

import java.util.concurrent.ArrayBlockingQueue

open class SlidingWindow<T> @JvmOverloads constructor(private var maxWindow: Int = DEFAULT_WINDOW_SIZE) {

    /**
     * The capacity is fixed at maxWindow, which must be at least 1, or ArrayBlockingQueue throws
     * IllegalArgumentException.
     */
    var queue: ArrayBlockingQueue<T> = ArrayBlockingQueue<T>(maxWindow)
        private set

    /**
     * Checks if the sliding window is at its maximum capacity.
     *
     * @return `true` if the sliding window is at its maximum capacity, `false` otherwise.
     */
    fun isFull(): Boolean = queue.size >= maxWindow

    /**
     * Adds an element to the sliding window (shortcut for [pushElement]).
     *
     * @param element The element to add.
     */
    fun add(element: T) {
        pushElement(element)
    }

    /**
     * Copies the elements of the sliding window into a new array.
     *
     * @return The elements of the sliding window
     */
    fun toArray(): List<T> = queue.toList()

    /**
     * Inserts an element at the tail of the queue, evicting the oldest one if the window is full.
     *
     * @param o The element to insert in the queue.
     */
    protected fun pushElement(o: T) {
        // Evicting first keeps room in the queue, because ArrayBlockingQueue.offer returns false
        // and drops the element when the queue is full.
        evictOldest()
        queue.offer(o)
    }

    /**
     * Removes the oldest element of the queue if the capacity has already been reached.
     *
     * @return The removed element, or null if nothing was removed
     */
    protected fun evictOldest(): T? {
        // Only removes an element once the size reaches maxWindow, so the window never holds more
        // than maxWindow elements.
        return if (isFull()) queue.poll() else null
    }

    /**
     * Returns, but does not remove, the head of the queue, or null if the queue is empty.
     *
     * @return The head of the queue
     */
    fun peek(): T {
        return queue.peek()
    }

    /**
     * Accessor for [queue] usable from inline functions.
     */
    @PublishedApi
    internal var `access$queue`: ArrayBlockingQueue<T>
        get() = queue
        set(value) {
            queue = value
        }

    companion object {
        val DEFAULT_WINDOW_SIZE = 4096
    }
}
