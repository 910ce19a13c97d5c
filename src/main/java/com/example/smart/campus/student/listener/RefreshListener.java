/*
 * Single no-argument callback, refresh, for implementers to act on when notified.
 */
package com.example.smart.campus.student.listener;

public interface RefreshListener {
    void refresh();
}
