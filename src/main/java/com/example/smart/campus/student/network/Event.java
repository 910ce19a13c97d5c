/*
 * Wraps one value behind a handled flag, so the first reader gets the value and every later call
 * gets null.
 */
package com.example.smart.campus.student.network;

/**
 * LiveData 中只处理一次的事件（如异常提示），重新订阅时不再重复处理
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * 第一次调用返回内容，之后返回 null
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        // A null content cannot be told apart from an event that was already handled.
        hasBeenHandled = true;
        return content;
    }
}
