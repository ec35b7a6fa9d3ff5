// Stand-in for OkHttp's Protocol in the StatusLine copy: the two versions a status line gives.
package unnamed;

public enum HttpProtocol {
    HTTP_1_0,
    HTTP_1_1
}
