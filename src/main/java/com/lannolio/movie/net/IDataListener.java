package com.lannolio.movie.net;

/**
 * Answer of one request, delivered on the main thread.
 */
public interface IDataListener<T> {

    void onSuccess(T data);

    /** code is the HTTP status, or -1 when there was none or the body could not be read. */
    void onFail(int code, String message);
}
