/*
 * Returns the ObjectBox box for any entity class, taken from the BoxStore that
 * BaseApp.getContext() exposes on each call.
 */
package com.example.smart.campus.student.db;

import com.example.smart.campus.student.base.BaseApp;

import io.objectbox.Box;
import io.objectbox.BoxStore;

public class BlogDao {

    public static <T> Box<T> getBox(Class<T> clazz) {
        BoxStore boxStore = BaseApp.getContext().getBoxStore();
        return boxStore.boxFor(clazz);
    }
}
