package com.lannolio.movie.net;

/**
 * Answer of one request, delivered on the main thread.
 */
public interface IDataListener<T> {

    void onSuccess(T data);

    /** code is the HTTP status, or -1 when no answer could be read; an unparsable body keeps its status. */
    void onFail(int code, String message);
}
