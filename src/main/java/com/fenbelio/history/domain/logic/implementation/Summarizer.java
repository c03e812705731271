package com.fenbelio.history.domain.logic.implementation;

import java.util.ArrayList;
import java.util.List;

/**
 * Used for storing data points during a training session without hogging too much memory.
 * <p>
 * It has a maximum number of elements it can store. When this number is reached, the
 * summarizer reduces the data set by only saving half the values. After that, it only
 * keeps every 2^n-th added value, where n is the number of reductions made so far.
 * </p>
 *
 * @param <T> is the type of the values being summarized.
 */
public class Summarizer<T> {

    private final int maxSize;
    private List<T> values;
    public static final int DEFAULT_SIZE = 2048;
    private int elementsAdded = 0;
    private int summaryLevel = 0;

    public Summarizer(int maxSize) {
        this.maxSize = maxSize;
        values = new ArrayList<>();
    }

    public Summarizer() {
        this(DEFAULT_SIZE);
    }


    public void add(T value) {
        // After n reductions only every 2^n-th added value is considered. For example, at level 2
        // only elementsAdded 0, 4, 8 … are kept.
        if (elementsAdded % ((int) Math.pow(2, summaryLevel)) == 0) {
            // Halving happens just before an add that would exceed maxSize, so the list never
            // grows past it. With 2048 it drops to 1024, then adds one.
            if (values.size() >= maxSize) {
                removeValues();
                ++summaryLevel;
            }
            values.add(value);
        }

        ++elementsAdded;
    }

    public List<T> getSummary() {
        // Returns the live list, not a copy. It is replaced by a new list on each reduction.
        return values;
    }

    private void removeValues() {
        List<T> newValues = new ArrayList<>();
        for (int i = 0; i < values.size(); i = i + 2) {
            newValues.add(values.get(i));
        }

        values.clear();
        values = newValues;
    }
}
