/* Backend replacement (stand-in for the shop's member API, which can't be had): one action of the server. */
package server;

public interface Action {
    /** Answers one request; the value is sent as JSON (a String is sent as is). */
    Object run(Req q) throws Exception;
}
