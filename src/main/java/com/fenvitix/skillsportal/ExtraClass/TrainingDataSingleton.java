/*
 * Keeps two integer lists for the whole process through one eagerly created instance. Callers add
 * and remove entries and read the live lists directly.
 */
package com.fenvitix.skillsportal.ExtraClass;

import java.util.ArrayList;
import java.util.List;

public class TrainingDataSingleton {
    private static final TrainingDataSingleton ourInstance = new TrainingDataSingleton();

    private List<Integer> key = new ArrayList<>();
    private List<Integer> value = new ArrayList<>();



    private TrainingDataSingleton() {
    }

    public static TrainingDataSingleton getInstance() {
        return ourInstance;
    }

    public List<Integer> getKey() {
        // The list itself is returned, not a copy, so changes made by the caller alter the shared
        // selection too.
        return key;
    }

    public List<Integer> getValue() {
        return value;
    }

    public void addKey(int key) {
        this.key.add(key);
    }

    public void addValue(int value) {
        this.value.add(value);
    }

    // remove by element, not by index
    public void removeKey(int key) {
        // Boxing selects remove(Object). It drops only the first equal entry and does nothing if
        // the value is absent; an id added twice keeps one copy.
        this.key.remove(Integer.valueOf(key));
    }
    public void removeValue(int value) {
        this.value.remove(Integer.valueOf(value));
    }
}
