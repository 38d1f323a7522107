// Stand-in for the stark basic library's INewReqRetCallback: the result callback of its server
// requests.
package stark.common.basic.retrofit;

/**
 * Hears the outcome of a request: a result code, a message and the answer (null on failure).
 *
 * @param <T> the answer's type
 */
public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, T data);
}
